package com.zenvanex.meembar.model.hotel.travelpayouts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The reply that starts a hotel search: its search id.
 */
public class SearchIdResult {

    @Expose
    @SerializedName("searchId")
    private String searchId;

    public String getSearchId() {
        return searchId;
    }
}
