/*
 * A point of interest that Gson fills from JSON and that Realm can persist as its own table, keyed
 * by name. Its natural ordering is by distance, so sorting a list of these puts the nearest place
 * first.
 */
package com.zenvanex.meembar.model.hotel.travelpayouts;

import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PlaceOfInterest extends RealmObject implements Comparable<PlaceOfInterest> {

    /**
     * The name is the Realm primary key, so two places with the same name cannot both be stored: a
     * plain insert of the second one fails, while an insert-or-update overwrites the first.
     */
    @PrimaryKey
    @SerializedName("name")
    private
    String name;

    @SerializedName("lon")
    private
    double lon;

    @SerializedName("lat")
    private
    double lat;

    @SerializedName("rating")
    private
    double rating;

    @SerializedName("category")
    private
    String category;

    @SerializedName("distance")
    private
    double distance;

    public PlaceOfInterest(String name, double lon, double lat, double rating, String category, double distance) {
        this.name = name;
        this.lon = lon;
        this.lat = lat;
        this.rating = rating;
        this.category = category;
        this.distance = distance;
    }

    /**
     * Realm and Gson build instances through this public no-argument constructor and then set the
     * fields.
     */
    public PlaceOfInterest() {

    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getRating() {
        return rating;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    @Override
    public int compareTo(@NonNull PlaceOfInterest placeOfInterest) {
        // Orders by ascending distance: with 0.5 and 1.2, the 0.5 place sorts first.
        // Double.compare puts -0.0 before 0.0 and NaN after every other value.
        return Double.compare(this.getDistance(), placeOfInterest.getDistance());
    }

}
