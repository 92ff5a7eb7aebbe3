/*
 * A read-only record that Gson fills from the autocomplete JSON. It implements ICityHotel through
 * its id and name, so it can sit in a list next to hotels.
 */
package com.zenvanex.meembar.model.hotel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * A city found by the hotel autocomplete; location holds "lat" and "lon".
 */
public class City implements ICityHotel {

    /**
     * A boxed Long, so getId returns null when the JSON has no id.
     */
    @Expose
    @SerializedName("id")
    private Long id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("fullname")
    private String fullname;

    @Expose
    @SerializedName("countryCode")
    private String countryCode;

    @Expose
    @SerializedName("latinCountry")
    private String latinCountry;

    @Expose
    @SerializedName("hotelsCount")
    private int hotelsCount;

    /**
     * A list, because one city can have more than one code; it is null when the key is missing.
     */
    @Expose
    @SerializedName("iata")
    private List<String> iata;

    /**
     * Defaults to 0.0 when absent; this class never compares or sorts by it.
     */
    @Expose
    @SerializedName("score")
    private double score;

    /**
     * A missing "lat" or "lon" key makes get return null, and unboxing that into a double throws a
     * NullPointerException.
     */
    @Expose
    @SerializedName("location")
    private Map<String, Double> location;

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getFullname() {
        return fullname;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getLatinCountry() {
        return latinCountry;
    }

    public int getHotelsCount() {
        return hotelsCount;
    }

    public List<String> getIata() {
        return iata;
    }

    public double getScore() {
        return score;
    }

    public Map<String, Double> getLocation() {
        return location;
    }
}
