package com.zenvanex.meembar.model.filterhotel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A booking site (gate) of the hotel search.
 */
public class GatePayment {

    @Expose
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
