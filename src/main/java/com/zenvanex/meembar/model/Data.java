/*
 * Maps one product of a search reply through Gson; Result wraps a list of these, and the expiry
 * date and image URL stay as unparsed text.
 */
package com.zenvanex.meembar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A product found by a product search.
 */
public class Data {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("expiry_date")
    private String expiryDate;

    @Expose
    @SerializedName("image_url")
    private String imageUrl;

    public String getName() {
        return name;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
