/*
 * Maps one outside review through Gson: a numeric rating, the author, the review text with
 * separate positive and negative parts, the gate name and a creation time kept as text. Every
 * field is read only through getters.
 */
package com.zenvanex.meembar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A review of a place from another site (gate).
 */
public class ThirdPartyReviewItem {

    /**
     * A double, so fractional ratings keep their value; a missing key gives 0.0.
     */
    @Expose
    @SerializedName("rating")
    private double rating;

    @Expose
    @SerializedName("author_name")
    private String authorName;

    @Expose
    @SerializedName("text")
    private String text;

    /**
     * Each text part is null when its key is absent.
     */
    @Expose
    @SerializedName("text_plus")
    private String textPlus;

    @Expose
    @SerializedName("text_minus")
    private String textMinus;

    @Expose
    @SerializedName("gate_name")
    private String gateName;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    public double getRating() {
        return rating;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getText() {
        return text;
    }

    public String getTextPlus() {
        return textPlus;
    }

    public String getTextMinus() {
        return textMinus;
    }

    public String getGateName() {
        return gateName;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
