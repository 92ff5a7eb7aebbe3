/*
 * Holds one coupon as Gson parses it; the validity bounds stay raw strings, and this class never
 * parses or compares them as dates.
 */
package com.zenvanex.meembar.model.promotion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A coupon of a promotion, valid from startTime to endTime ("yyyy-MM-dd'T'HH:mm:ss").
 */
public class Coupon {

    @Expose
    @SerializedName("coupon_code")
    private String couponCode;

    @Expose
    @SerializedName("start_time")
    private String startTime;

    @Expose
    @SerializedName("end_time")
    private String endTime;

    public String getCouponCode() {
        return couponCode;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
