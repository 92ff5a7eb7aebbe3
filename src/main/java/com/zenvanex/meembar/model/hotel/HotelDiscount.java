/*
 * Discounts for one hotel, grouped by gate id under "gates_rooms", plus a flattening into a single
 * list.
 */
package com.zenvanex.meembar.model.hotel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HotelDiscount {

    @Expose
    @SerializedName("gates_rooms")
    private HashMap<Long, GatesDiscount> gatesDiscountMap;

    /**
     * Walks every gate, then every discount in it, and writes the gate key into the Discount
     * itself before adding it. The returned objects are the map's own, the inner discount ids are
     * dropped, and order follows HashMap iteration. Only inner maps and entries are null-checked,
     * so gatesDiscountMap and each of its values must be non-null.
     */
    public List<Discount> getDiscounts() {
        List<Discount> discountList = new ArrayList<>();
        for (Long gateId : gatesDiscountMap.keySet()) {
            GatesDiscount gatesDiscount = gatesDiscountMap.get(gateId);
            HashMap<Long, Discount> discountHashMap = gatesDiscount.getDiscounts();

            if (discountHashMap != null) {
                for (Long discountId : discountHashMap.keySet()) {
                    Discount discount = discountHashMap.get(discountId);
                    if (discount != null) {
                        discount.setGateId(gateId);
                        discountList.add(discount);
                    }

                }
            }
        }
        return discountList;
    }

    public HashMap<Long, GatesDiscount> getGatesDiscountMap() {
        return gatesDiscountMap;
    }

    public void setGatesDiscountMap(HashMap<Long, GatesDiscount> gatesDiscountMap) {
        this.gatesDiscountMap = gatesDiscountMap;
    }
}
