/*
 * Holds one attraction or activity record that Gson fills from JSON keys with the same capitalised
 * names. Each getter and setter reads or writes one field directly, with no checks. The class is
 * Serializable but declares no serialVersionUID, so the runtime derives one from the class shape,
 * and adding, removing or retyping a field makes copies serialized earlier fail to load.
 */
package com.zenvanex.meembar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlaceJsonDetailActtraction implements Serializable{

    @Expose
    @SerializedName("ActivityId")
    private String ActivityId;

    /**
     * This is a primitive int, so a missing or null JSON key leaves it at 0 rather than null, and
     * callers cannot tell an absent category from category 0.
     */
    @Expose
    @SerializedName("PlaceCategoryID")
    private int PlaceCategoryID;

    @Expose
    @SerializedName("ActivityCategoryId")
    private String ActivityCategoryId;
    @Expose
    @SerializedName("PlaceId")
    private String PlaceId;
    /**
     * Latitude and Longitude keep the coordinate text exactly as received, so callers that need
     * numbers must parse them and handle empty or non-numeric strings.
     */
    @Expose
    @SerializedName("Latitude")
    private String Latitude;
    @Expose
    @SerializedName("Longitude")
    private String Longitude;


    @Expose
    @SerializedName("ActivityName")
    private String ActivityName;
    @Expose
    @SerializedName("CountryName")
    private String CountryName;

    @Expose
    @SerializedName("PartnerCityId")
    private String PartnerCityId;
    @Expose
    @SerializedName("CityName")
    private String CityName;

    /**
     * Getter Setter
     *
     */

    public int getPlaceCategoryID() {
        return PlaceCategoryID;
    }

    public void setPlaceCategoryID(int placeCategoryID) {
        PlaceCategoryID = placeCategoryID;
    }

    public String getActivityCategoryId() {
        return ActivityCategoryId;
    }

    public void setActivityCategoryId(String activityCategoryId) {
        ActivityCategoryId = activityCategoryId;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }


    public String getPlaceId() {
        return PlaceId;
    }

    public void setPlaceId(String placeId) {
        PlaceId = placeId;
    }


    public String getActivityId() {
        return ActivityId;
    }

    public void setActivityId(String activityId) {
        ActivityId = activityId;
    }

    public String getActivityName() {
        return ActivityName;
    }

    public void setActivityName(String activityName) {
        ActivityName = activityName;
    }

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String countryName) {
        CountryName = countryName;
    }

    public String getPartnerCityId() {
        return PartnerCityId;
    }

    public void setPartnerCityId(String partnerCityId) {
        PartnerCityId = partnerCityId;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }
}
