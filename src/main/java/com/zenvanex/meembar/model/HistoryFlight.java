/*
 * Gson model of one flight history entry. Travel details, airports and cities arrive as lists of
 * strings, while passenger details and mode arrive as single strings, each under the snake_case
 * key in its @SerializedName.
 */
package com.zenvanex.meembar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HistoryFlight {
    /**
     * The three lists start null and Gson leaves them null when their keys are absent, so callers
     * must check for null before iterating.
     */
    @SerializedName("travel_detail")
    @Expose
    private List<String> travelDetail = null;
    @SerializedName("passenger_detail")
    @Expose
    private String passengerDetail;
    @SerializedName("airports")
    @Expose
    private List<String> airports = null;
    @SerializedName("cities")
    @Expose
    private List<String> cities = null;
    @SerializedName("mode")
    @Expose
    private String mode;

    public List<String> getTravelDetail() {
        return travelDetail;
    }

    public void setTravelDetail(List<String> travelDetail) {
        this.travelDetail = travelDetail;
    }

    public String getPassengerDetail() {
        return passengerDetail;
    }

    public void setPassengerDetail(String passengerDetail) {
        this.passengerDetail = passengerDetail;
    }

    public List<String> getAirports() {
        return airports;
    }

    public void setAirports(List<String> airports) {
        this.airports = airports;
    }

    public List<String> getCities() {
        return cities;
    }

    public void setCities(List<String> cities) {
        this.cities = cities;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

}
