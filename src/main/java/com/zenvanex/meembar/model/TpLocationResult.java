package com.zenvanex.meembar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The reply of the travel location lookup.
 */
public class TpLocationResult {

    @Expose
    @SerializedName("results")
    private TpLocationResultItem results;

    public TpLocationResultItem getResults() {
        return results;
    }
}
