/*
 * Maps a past check-in from JSON through Gson, keeping its place, images and creation text as
 * sent, and offers a placeholder drawable chosen by its place category through getDefaultImage.
 */
package com.zenvanex.meembar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenvanex.meembar.R;

import java.util.List;

/**
 * A check-in of the user at a place.
 */
public class HistoryCheckIn {

    @Expose
    @SerializedName("place_id")
    private int placeId;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("address")
    private String address;

    /**
     * Null, not empty, when the key is absent; check it before indexing.
     */
    @Expose
    @SerializedName("array_image_string")
    private List<String> arrayImageString;

    /**
     * Text as sent; nothing here parses it.
     */
    @Expose
    @SerializedName("date_create")
    private String dateCreate;

    @Expose
    @SerializedName("place_category_id")
    private int placeCategoryId;

    public int getPlaceId() {
        return placeId;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public List<String> getArrayImageString() {
        return arrayImageString;
    }

    public String getDateCreate() {
        return dateCreate;
    }

    public int getPlaceCategoryId() {
        return placeCategoryId;
    }

    public int getDefaultImage() {
        // Placeholder by category: 1 restaurant, 2 mosque, 3 hotel; other ids give no image.
        switch (placeCategoryId) {
            case 1:
                return R.drawable.ic_place_holder_restaurants_new;
            case 2:
                return R.drawable.ic_place_holder_mosques_new;
            case 3:
                return R.drawable.ic_place_holder_hotel_new;
            default:
                // 0 is not a valid Android resource id, so a caller must test for it instead of
                // passing it on as a drawable.
                return 0;
        }
    }
}
