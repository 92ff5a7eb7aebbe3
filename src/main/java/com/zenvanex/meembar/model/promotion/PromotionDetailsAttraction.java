/*
 * Maps an attraction offer from JSON: a coupon code and image, plus the city by name, coordinates
 * and partner city id, each filled by Gson from its @SerializedName key and exposed only through
 * getters.
 */
package com.zenvanex.meembar.model.promotion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An attraction offer of a promotion.
 */
public class PromotionDetailsAttraction {

    @Expose
    @SerializedName("coupon_code")
    private String couponCode;

    @Expose
    @SerializedName("promo_image")
    private String promoImage;

    @Expose
    @SerializedName("city_name")
    private String cityName;

    @Expose
    @SerializedName("latitude")
    private double latitude;

    @Expose
    @SerializedName("longitude")
    private double longitude;

    /**
     * Read from partner_city_id; reads as 0 when the key is absent, indistinguishable here from a
     * real id 0.
     */
    @Expose
    @SerializedName("partner_city_id")
    private int partnerCityId;

    public String getCouponCode() {
        return couponCode;
    }

    public String getPromoImage() {
        return promoImage;
    }

    public String getCityName() {
        return cityName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getPartnerCityId() {
        return partnerCityId;
    }
}
