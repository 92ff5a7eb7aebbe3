/*
 * Maps one city of a travel location search from camelCase JSON through Gson. Most fields have
 * setters, so an object can also be built or changed in code; countryCode, countryIso, iata and
 * score can be set but have no getter here. Coordinates come as two Geo objects, geo and location,
 * each read from its own key.
 */
package com.zenvanex.meembar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A city from the travel location lookup.
 */
public class Location {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("cityName")
    private String cityName;

    @Expose
    @SerializedName("fullName")
    private String fullName;

    /**
     * Text, not a number, so a count must be parsed before arithmetic; Integer.parseInt throws
     * NumberFormatException on non-digit text.
     */
    @Expose
    @SerializedName("hotelsCount")
    private String hotelsCount;

    @Expose
    @SerializedName("countryCode")
    private String countryCode;

    @Expose
    @SerializedName("countryIso")
    private String countryIso;

    @Expose
    @SerializedName("iata")
    private List<String> iata;

    /**
     * Defaults to 0.0 when the key is absent.
     */
    @Expose
    @SerializedName("score")
    private double score;

    /**
     * Either Geo may be null when its key is missing, and both hold latitude and longitude as
     * strings that need parsing.
     */
    @Expose
    @SerializedName("geo")
    private Geo geo;

    @Expose
    @SerializedName("location")
    private Geo location;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getHotelsCount() {
        return hotelsCount;
    }

    public void setHotelsCount(String hotelsCount) {
        this.hotelsCount = hotelsCount;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryIso(String countryIso) {
        this.countryIso = countryIso;
    }

    public void setIata(List<String> iata) {
        this.iata = iata;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public Geo getGeo() {
        return geo;
    }

    public void setGeo(Geo geo) {
        this.geo = geo;
    }

    public Geo getLocation() {
        return location;
    }

    public void setLocation(Geo location) {
        this.location = location;
    }
}
