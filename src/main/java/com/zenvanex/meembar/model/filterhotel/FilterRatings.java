package com.zenvanex.meembar.model.filterhotel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The counts of a histogram filter (prices or ratings), one per group.
 */
public class FilterRatings {

    @Expose
    @SerializedName("counts")
    private List<Integer> counts;

    public List<Integer> getCounts() {
        return counts;
    }
}
