/*
 * Holds one currency's entry of an attraction's price list as Gson reads it from JSON, mapping
 * each snake_case key onto a field; the getters only read, and nothing is set after parsing.
 */
package com.zenvanex.meembar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The prices of an attraction in one currency, as the server sends them per currency.
 */
public class ActivityPriceByCurrency {

    @Expose
    @SerializedName("currency_code")
    private String currencyCode;

    @Expose
    @SerializedName("activity_market_price")
    private double activityMarketPrice;

    /**
     * Read as sent: the class does not derive it from the market and selling prices, and a missing
     * key leaves it at 0.0.
     */
    @Expose
    @SerializedName("activity_selling_price")
    private double activitySellingPrice;

    @Expose
    @SerializedName("activity_discount")
    private double activityDiscount;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public double getActivityMarketPrice() {
        return activityMarketPrice;
    }

    public double getActivitySellingPrice() {
        return activitySellingPrice;
    }

    public double getActivityDiscount() {
        return activityDiscount;
    }
}
