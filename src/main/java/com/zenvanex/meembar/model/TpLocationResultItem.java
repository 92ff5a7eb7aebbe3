/*
 * Gson fills both lists from the lookup's results object; either list stays null when its key is
 * missing from the JSON, and the setters let a caller replace a list afterwards.
 */
package com.zenvanex.meembar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenvanex.meembar.model.hotel.travelpayouts.HotelSearchByName;

import java.util.List;

/**
 * The cities and the hotels found by a location lookup.
 */
public class TpLocationResultItem {

    @Expose
    @SerializedName("locations")
    private List<Location> locations;

    @Expose
    @SerializedName("hotels")
    private List<HotelSearchByName> hotels;

    public List<Location> getLocations() {
        return locations;
    }

    public void setLocations(List<Location> locations) {
        this.locations = locations;
    }

    /**
     * Each hotel entry keeps its id and locationId as text, not as numbers.
     */
    public List<HotelSearchByName> getHotels() {
        return hotels;
    }

    public void setHotels(List<HotelSearchByName> hotels) {
        this.hotels = hotels;
    }
}
