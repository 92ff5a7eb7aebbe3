/*
 * Maps one nearby-city entry to a name, an image URL and a Klook link, each filled by Gson from
 * its @SerializedName key and read back only through getters.
 */
package com.zenvanex.meembar.model.klook;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A city near the chosen destination, linking to Klook.
 */
public class NearbyCity {

    @Expose
    @SerializedName("city_name")
    private String cityName;

    @Expose
    @SerializedName("klook_image_url")
    private String klookImageUrl;

    @Expose
    @SerializedName("klook_url")
    private String klookUrl;

    public String getCityName() {
        return cityName;
    }

    public String getKlookImageUrl() {
        return klookImageUrl;
    }

    public String getKlookUrl() {
        return klookUrl;
    }
}
