/*
 * Pairs a place partner id with a partner type int, which Gson maps under the capitalised keys
 * PlacePartnerId and PlacePartnerType.
 */
package com.zenvanex.meembar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PartnerInfo {

    @SerializedName("PlacePartnerId")
    @Expose
    private int placePartnerId;
    @SerializedName("PlacePartnerType")
    @Expose
    private int placePartnerType;

    public PartnerInfo(int placePartnerId, int placePartnerType) {
        this.placePartnerId = placePartnerId;
        this.placePartnerType = placePartnerType;
    }

    /**
     * Leaves both ints at 0; Gson or the setters must fill them afterwards.
     */
    public PartnerInfo() {
    }

    public int getPlacePartnerId() {
        return placePartnerId;
    }

    public void setPlacePartnerId(int placePartnerId) {
        this.placePartnerId = placePartnerId;
    }

    public int getPlacePartnerType() {
        return placePartnerType;
    }

    public void setPlacePartnerType(int placePartnerType) {
        this.placePartnerType = placePartnerType;
    }
}
