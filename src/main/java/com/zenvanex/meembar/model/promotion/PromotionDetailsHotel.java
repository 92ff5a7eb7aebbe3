/*
 * Maps a hotel offer from JSON: coupon and image, a city as a long location id and a name,
 * check-in and check-out strings, and the guests; Gson fills each field from its @SerializedName
 * key and the class only has getters.
 */
package com.zenvanex.meembar.model.promotion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A hotel offer of a promotion: a city, the dates ("yyyy-MM-dd'T'HH:mm:ss") and the guests
 * (children as their ages, e.g. "3,7").
 */
public class PromotionDetailsHotel {

    @Expose
    @SerializedName("coupon_code")
    private String couponCode;

    @Expose
    @SerializedName("promo_image")
    private String promoImage;

    /**
     * A long rather than an int, so ids beyond the int range parse without overflow.
     */
    @Expose
    @SerializedName("city_location_id")
    private long cityLocationId;

    @Expose
    @SerializedName("city_location_name")
    private String cityLocationName;

    @Expose
    @SerializedName("check_in")
    private String checkIn;

    @Expose
    @SerializedName("check_out")
    private String checkOut;

    @Expose
    @SerializedName("adults")
    private int adults;

    /**
     * A string, not a count: "3,7" means two children aged 3 and 7, and this class never splits
     * it.
     */
    @Expose
    @SerializedName("children")
    private String children;

    public String getCouponCode() {
        return couponCode;
    }

    public String getPromoImage() {
        return promoImage;
    }

    public long getCityLocationId() {
        return cityLocationId;
    }

    public String getCityLocationName() {
        return cityLocationName;
    }

    public String getCheckIn() {
        return checkIn;
    }

    public String getCheckOut() {
        return checkOut;
    }

    public int getAdults() {
        return adults;
    }

    public String getChildren() {
        return children;
    }
}
