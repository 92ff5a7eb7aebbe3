/*
 * Maps one attraction entry of the JSON to fields Gson fills from the keys named in
 * @SerializedName: where it is (place and city), how it looks (title, image), how it rates (score,
 * participants, reviews) and what it costs (discount, sell and market price). Every field has only
 * a getter.
 */
package com.zenvanex.meembar.model.klook;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An attraction (a Klook activity) with its prices in USD.
 */
public class AttractionDetails {

    @Expose
    @SerializedName("place_id")
    private int placeId;

    @Expose
    @SerializedName("city_name")
    private String cityName;

    @Expose
    @SerializedName("activity_title")
    private String activityTitle;

    @Expose
    @SerializedName("activity_image_url")
    private String activityImageUrl;

    /**
     * Kept as a double, so a fractional score from the JSON survives; an absent key gives 0.
     */
    @Expose
    @SerializedName("activity_score")
    private double activityScore;

    @Expose
    @SerializedName("activity_participate")
    private double activityParticipate;

    @Expose
    @SerializedName("activity_review_total")
    private int activityReviewTotal;

    @Expose
    @SerializedName("activity_discount")
    private int activityDiscount;

    /**
     * Sell and market price are stored side by side as read; this class derives no discount or
     * other price from them.
     */
    @Expose
    @SerializedName("activity_sell_price")
    private double activitySellPrice;

    @Expose
    @SerializedName("activity_market_price")
    private double activityMarketPrice;

    public int getPlaceId() {
        return placeId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public String getActivityImageUrl() {
        return activityImageUrl;
    }

    public double getActivityScore() {
        return activityScore;
    }

    public double getActivityParticipate() {
        return activityParticipate;
    }

    public int getActivityReviewTotal() {
        return activityReviewTotal;
    }

    public int getActivityDiscount() {
        return activityDiscount;
    }

    public double getActivitySellPrice() {
        return activitySellPrice;
    }

    public double getActivityMarketPrice() {
        return activityMarketPrice;
    }
}
