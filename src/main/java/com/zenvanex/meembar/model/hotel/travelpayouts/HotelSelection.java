/*
 * A read-only record that Gson fills from a city's selection reply. hotel_id is a primitive long,
 * so a missing id reads as 0, while name, hotelType and lastPriceInfo stay null when their keys
 * are absent.
 */
package com.zenvanex.meembar.model.hotel.travelpayouts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A hotel of a city's selection (the suggested properties), with its last known price.
 */
public class HotelSelection {

    @Expose
    @SerializedName("hotel_id")
    private long hotelId;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * stars and rating are ints, so a fractional JSON value such as 4.5 makes Gson fail to parse
     * instead of rounding it.
     */
    @Expose
    @SerializedName("stars")
    private int stars;

    @Expose
    @SerializedName("rating")
    private int rating;

    @Expose
    @SerializedName("hotel_type")
    private List<String> hotelType;

    @Expose
    @SerializedName("last_price_info")
    private LastPriceInfo lastPriceInfo;

    public long getHotelId() {
        return hotelId;
    }

    public String getName() {
        return name;
    }

    public int getStars() {
        return stars;
    }

    public int getRating() {
        return rating;
    }

    public List<String> getHotelType() {
        return hotelType;
    }

    public LastPriceInfo getLastPriceInfo() {
        return lastPriceInfo;
    }
}
