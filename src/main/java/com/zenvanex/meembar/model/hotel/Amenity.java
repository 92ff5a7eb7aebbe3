package com.zenvanex.meembar.model.hotel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A hotel or room amenity of the hotel search; category is "hotel" or "room".
 */
public class Amenity {

    @Expose
    @SerializedName("category")
    private String category;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("slug")
    private String slug;

    public String getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }
}
