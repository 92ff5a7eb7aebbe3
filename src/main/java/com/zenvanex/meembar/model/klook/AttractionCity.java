/*
 * Maps one city object of the attraction search JSON: Gson fills the id, name and coordinates, and
 * parses the nested attraction_details array into a list of AttractionDetails objects; getters
 * only read these values back.
 */
package com.zenvanex.meembar.model.klook;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A city found by the attraction search, with its top attractions.
 */
public class AttractionCity {

    @Expose
    @SerializedName("city_id")
    private int cityId;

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
     * Stays null when the JSON has no attraction_details key, so getAttractionDetails can return
     * null rather than an empty list.
     */
    @Expose
    @SerializedName("attraction_details")
    private List<AttractionDetails> attractionDetails;

    public int getCityId() {
        return cityId;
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

    public List<AttractionDetails> getAttractionDetails() {
        return attractionDetails;
    }
}
