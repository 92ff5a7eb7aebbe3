/*
 * Wraps the list Gson reads from the JSON key "popularity". The explicit null start is the default
 * anyway, so a missing key leaves it null.
 */
package com.zenvanex.meembar.model.hotel.travelpayouts;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HotelSelectionResult {
    @SerializedName("popularity")
    private List<HotelSelection> hotelSelectionList = null;

    public List<HotelSelection> getHotelSelectionList() {
        return hotelSelectionList;
    }

    public void setHotelSelectionList(List<HotelSelection> hotelSelectionList) {
        this.hotelSelectionList = hotelSelectionList;
    }
}
