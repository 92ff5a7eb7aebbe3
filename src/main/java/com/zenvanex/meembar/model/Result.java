/*
 * Maps a product search reply through Gson; the list of Data items sits inside the DetailsResult
 * under details, which is null when absent.
 */
package com.zenvanex.meembar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenvanex.meembar.model.base.DetailsResult;

import java.util.List;

/**
 * The reply of a product search.
 */
public class Result {

    @Expose
    @SerializedName("details")
    private DetailsResult<List<Data>> details;

    public DetailsResult<List<Data>> getDetails() {
        return details;
    }
}
