/*
 * A Gson wrapper that reads the JSON array under the key ListParentId into a list of PartnerInfo
 * entries.
 */
package com.zenvanex.meembar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListPartnerInfo {

    @SerializedName("ListParentId")
    @Expose
    private List<PartnerInfo> listPartnerInfo = null;

    public ListPartnerInfo() {
    }

    public ListPartnerInfo(List<PartnerInfo> listPartnerInfo) {
        this.listPartnerInfo = listPartnerInfo;
    }

    public List<PartnerInfo> getListPartnerInfo() {
        return listPartnerInfo;
    }

    public void setListPartnerInfo(List<PartnerInfo> listPartnerInfo) {
        this.listPartnerInfo = listPartnerInfo;
    }

}
