package com.zenvanex.meembar.model.hotel.travelpayouts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The reply of a travel hotel list or hotel detail request: its details hold the hotels, the
 * search id and the amenities.
 */
public class TPHotelResult {

    @Expose
    @SerializedName("details")
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }
}
