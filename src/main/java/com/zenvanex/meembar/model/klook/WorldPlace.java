/*
 * Maps one city entry to its name, coordinates and image link, filled by Gson from the
 * @SerializedName keys; the class offers only getters.
 */
package com.zenvanex.meembar.model.klook;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A city of the top halal restaurants or world mosques lists.
 */
public class WorldPlace {

    @Expose
    @SerializedName("city_name")
    private String cityName;

    /**
     * Plain doubles, so a missing key reads as 0.0, which is itself a valid point on the map.
     */
    @Expose
    @SerializedName("latitude")
    private double latitude;

    @Expose
    @SerializedName("longitude")
    private double longitude;

    @Expose
    @SerializedName("image_link")
    private String imageLink;

    public String getCityName() {
        return cityName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getImageLink() {
        return imageLink;
    }
}
