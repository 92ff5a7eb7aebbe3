package com.zenvanex.meembar.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * A city the user picked in the attraction search, kept by Realm as a recent search (one
 * row a city, newest by saveDate).
 */
public class AttractionPlace extends RealmObject {

    @PrimaryKey
    private int cityId;

    private String cityName;

    private Date saveDate;

    private double latitude;

    private double longitude;

    public AttractionPlace() {
    }

    public AttractionPlace(String cityName, Date saveDate, double latitude, double longitude, int cityId) {
        this.cityName = cityName;
        this.saveDate = saveDate;
        this.latitude = latitude;
        this.longitude = longitude;
        this.cityId = cityId;
    }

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
}
