/*
 * Gson fills both lists from the autocomplete reply, and either stays null when its key is
 * missing. City and Hotel both implement ICityHotel, so a caller can put them in one list of id
 * and name entries.
 */
package com.zenvanex.meembar.model.hotel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The cities and hotels found by the hotel autocomplete.
 */
public class AutocompleteCityHotel {

    @Expose
    @SerializedName("cities")
    private List<City> cities;

    @Expose
    @SerializedName("hotels")
    private List<Hotel> hotels;

    public List<City> getCities() {
        return cities;
    }

    public List<Hotel> getHotels() {
        return hotels;
    }
}
