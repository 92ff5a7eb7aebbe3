package com.zenvanex.meembar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reviews of a place from other sites.
 */
public class ThirdPartyReviewResult {

    @Expose
    @SerializedName("reviews")
    private List<ThirdPartyReviewItem> reviews;

    public List<ThirdPartyReviewItem> getReviews() {
        return reviews;
    }
}
