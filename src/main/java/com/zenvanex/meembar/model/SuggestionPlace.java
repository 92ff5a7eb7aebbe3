package com.zenvanex.meembar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A city with the number of places suggested in it.
 */
public class SuggestionPlace {

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("count_number")
    private int countNumber;

    public String getCity() {
        return city;
    }

    public int getCountNumber() {
        return countNumber;
    }
}
