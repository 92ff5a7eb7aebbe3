/*
 * Carries one search hit as Gson parses it: place id, place name and city name come from the
 * @SerializedName keys and are only read back through getters.
 */
package com.zenvanex.meembar.model.klook;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An attraction activity found by the attraction search.
 */
public class AttractionActivity {

    /**
     * Reads as 0 when the JSON lacks place_id, since an int field keeps its default.
     */
    @Expose
    @SerializedName("place_id")
    private int placeId;

    @Expose
    @SerializedName("place_name")
    private String placeName;

    @Expose
    @SerializedName("city_name")
    private String cityName;

    public int getPlaceId() {
        return placeId;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getCityName() {
        return cityName;
    }
}
