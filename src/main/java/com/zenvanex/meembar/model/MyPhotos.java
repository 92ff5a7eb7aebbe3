/*
 * Maps one of the user's submitted photos through Gson, with the place it was sent for and its
 * status; every field is read only through getters.
 */
package com.zenvanex.meembar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A photo the user suggested for a place, with its review status (0 pending, 1 rejected, 4 accepted).
 */
public class MyPhotos {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("place_id")
    private int placeId;

    @Expose
    @SerializedName("place_name")
    private String placeName;

    @Expose
    @SerializedName("place_category_id")
    private int placeCategoryId;

    /**
     * A primitive int, so an absent status key reads as 0, the same code as pending.
     */
    @Expose
    @SerializedName("status")
    private int status;

    @Expose
    @SerializedName("image_path")
    private String imagePath;

    /**
     * Text as sent; nothing here parses it.
     */
    @Expose
    @SerializedName("created_date")
    private String createdDate;

    public int getId() {
        return id;
    }

    public int getPlaceId() {
        return placeId;
    }

    public String getPlaceName() {
        return placeName;
    }

    public int getPlaceCategoryId() {
        return placeCategoryId;
    }

    public int getStatus() {
        return status;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getCreatedDate() {
        return createdDate;
    }
}
