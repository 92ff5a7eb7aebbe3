/*
 * Wraps a list of TranslactionLog entries under the JSON key ListTransaction. It has a getter and
 * a setter, so it can be built by code or parsed from JSON.
 */
package com.zenvanex.meembar.model.tracking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListEvent {
    @Expose
    @SerializedName("ListTransaction")
    private List<TranslactionLog> listTransaction;

    public List<TranslactionLog> getListTransaction() {
        return listTransaction;
    }

    public void setListTransaction(List<TranslactionLog> listTransaction) {
        this.listTransaction = listTransaction;
    }
}
