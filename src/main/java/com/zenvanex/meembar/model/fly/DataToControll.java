package com.zenvanex.meembar.model.fly;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * What the flight result screens share about the search shown: its request and its mode (1 for
 * a multi-city search, 0 otherwise).
 */
public class DataToControll {

    @Expose
    @SerializedName("searchRequest")
    private SearchRequest searchRequest;

    @Expose
    @SerializedName("mode")
    private int mode;

    public SearchRequest getSearchRequest() {
        return searchRequest;
    }

    public void setSearchRequest(SearchRequest searchRequest) {
        this.searchRequest = searchRequest;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * A leg of a multi-city search as the editor lists it.
     */
    public static class LocationList {
    }
}
