package com.zenvanex.meembar.model.hotel.travelpayouts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An amenity of a hotel in the travel hotel lists; category is "hotel" or "room".
 */
public class Amenity {

    @Expose
    @SerializedName("category")
    private String category;

    public String getCategory() {
        return category;
    }
}
