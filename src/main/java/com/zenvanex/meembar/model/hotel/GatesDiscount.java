/*
 * Holds one gate's discounts from the "discounts" JSON object, keyed by a Long parsed from its
 * keys; HotelDiscount flattens these maps.
 */
package com.zenvanex.meembar.model.hotel;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class GatesDiscount {

    @SerializedName("discounts")
    private HashMap<Long, Discount> discounts;

    public HashMap<Long, Discount> getDiscounts() {
        return discounts;
    }

    public void setDiscounts(HashMap<Long, Discount> discounts) {
        this.discounts = discounts;
    }
}
