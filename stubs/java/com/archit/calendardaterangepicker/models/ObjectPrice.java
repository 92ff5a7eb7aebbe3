// Stand-in for the forked calendardaterangepicker: the cheapest price found for one departure date.
package com.archit.calendardaterangepicker.models;

import com.google.gson.annotations.SerializedName;

public class ObjectPrice {

    @SerializedName("depart_date")
    private String depart_date;

    @SerializedName("price")
    private String price;

    public String getDepart_date() {
        return depart_date;
    }

    public String getPrice() {
        return price;
    }
}
