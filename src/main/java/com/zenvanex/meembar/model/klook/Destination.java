/*
 * Holds one destination city parsed by Gson from the keys in @SerializedName. Most fields only
 * have getters; the city name and the best-seller list also have setters, so code holding the
 * object can replace them after parsing.
 */
package com.zenvanex.meembar.model.klook;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A destination city; its best sellers are read separately and set on it.
 */
public class Destination {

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

    @Expose
    @SerializedName("city_image")
    private String cityImage;

    @Expose
    @SerializedName("klook_url")
    private String klookUrl;

    /**
     * Null when the JSON lacks best_seller_list until setBestSellerList is called; the setter
     * stores the given list reference itself, not a copy.
     */
    @Expose
    @SerializedName("best_seller_list")
    private List<BestSeller> bestSellerList;

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * Overwrites the parsed city_name; the old value is not kept.
     */
    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCityImage() {
        return cityImage;
    }

    public String getKlookUrl() {
        return klookUrl;
    }

    public List<BestSeller> getBestSellerList() {
        return bestSellerList;
    }

    public void setBestSellerList(List<BestSeller> bestSellerList) {
        this.bestSellerList = bestSellerList;
    }
}
