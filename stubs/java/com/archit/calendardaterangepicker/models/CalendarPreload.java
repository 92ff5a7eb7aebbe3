// Stand-in for the forked calendardaterangepicker: the price calendar response, one price per departure date.
package com.archit.calendardaterangepicker.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CalendarPreload {

    @SerializedName("prices")
    private List<ObjectPrice> prices;

    public List<ObjectPrice> getPrices() {
        return prices;
    }
}
