/*
 * One discounted offer: an old price plus a signed percentage change, from which the new price is
 * computed on demand.
 */
package com.zenvanex.meembar.model.hotel;

import android.support.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Discount implements Comparable<Discount> {
    @SerializedName("change_percentage")
    private int changePercentage;

    @SerializedName("old_price")
    private float oldPrice;

    @Expose
    private Long gateId;

    private float oldPricePerNight;

    /**
     * Applies the percentage to the old price. For example, old 200 with change -15 gives 200 +
     * 200*-15/100 = 170, and a positive change raises the price.
     */
    public float getNewPrice() {
        return oldPrice + oldPrice * changePercentage / 100.0f;
    }

    public int getChangePercentage() {
        return changePercentage;
    }

    public void setChangePercentage(int changePercentage) {
        this.changePercentage = changePercentage;
    }

    public float getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(float oldPrice) {
        this.oldPrice = oldPrice;
    }

    public Long getGateId() {
        return gateId;
    }

    public void setGateId(Long gateId) {
        this.gateId = gateId;
    }

    /**
     * Casts the stored float and drops the fraction, so 89.9 returns 89.
     */
    public int getOldPricePerNight() {
        return (int) oldPricePerNight;
    }

    public void setOldPricePerNight(float oldPricePerNight) {
        this.oldPricePerNight = oldPricePerNight;
    }

    @Override
    public int compareTo(@NonNull Discount o) {
        // The arguments are swapped, so sorting is descending by new price: an offer at 170 sorts
        // before one at 90.
        return Float.compare(o.getNewPrice(), getNewPrice());
    }
}
