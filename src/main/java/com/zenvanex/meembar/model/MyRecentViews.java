/*
 * A Gson-mapped entry for a place a user viewed recently. It carries ids, the place name, one
 * image path, a list of image strings, a single street line and a creation date. getDefaultImage
 * is the only method with logic. It maps placeCategoryId to a bundled drawable resource id and
 * falls back to a general photo for any other category.
 */
package com.zenvanex.meembar.model;

import com.zenvanex.meembar.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyRecentViews {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("meembar_user_id")
    @Expose
    private int meembarUserId;
    @SerializedName("place_id")
    @Expose
    private int placeId;

    @SerializedName("place_category_id")
    private int placeCategoryId;

    @SerializedName("image_path")
    @Expose
    private String imagePath;
    @SerializedName("date_create")
    @Expose
    private String dateCreate;
    @SerializedName("place_name")
    @Expose
    private String placeName;

    @SerializedName("array_image_string_place")
    @Expose
    private List<String> arrayImageStringPlace;

    @SerializedName("street1")
    @Expose
    private String address;

    public MyRecentViews() {
    }

    /**
     * Sets every field except placeCategoryId and address. The category stays 0, so
     * getDefaultImage gives defaultphoto, and address stays null until their setters run.
     */
    public MyRecentViews(int id, int meembarUserId, int placeId, String imagePath, String dateCreate, String placeName, List<String> arrayImageStringPlace) {
        this.id = id;
        this.meembarUserId = meembarUserId;
        this.placeId = placeId;
        this.imagePath = imagePath;
        this.dateCreate = dateCreate;
        this.placeName = placeName;
        this.arrayImageStringPlace = arrayImageStringPlace;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMeembarUserId() {
        return meembarUserId;
    }

    public void setMeembarUserId(int meembarUserId) {
        this.meembarUserId = meembarUserId;
    }

    public int getPlaceId() {
        return placeId;
    }

    public void setPlaceId(int placeId) {
        this.placeId = placeId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getDateCreate() {
        return dateCreate;
    }

    public void setDateCreate(String dateCreate) {
        this.dateCreate = dateCreate;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public List<String> getArrayImageStringPlace() {
        return arrayImageStringPlace;
    }

    public void setArrayImageStringPlace(List<String> arrayImageStringPlace) {
        this.arrayImageStringPlace = arrayImageStringPlace;
    }

    public int getPlaceCategoryId() {
        return placeCategoryId;
    }

    public void setPlaceCategoryId(int placeCategoryId) {
        this.placeCategoryId = placeCategoryId;
    }

    /**
     * Returns an Android resource id, not an image, so the caller still has to load it. A category
     * of 1 gives the restaurants placeholder, 2 the mosques placeholder and 3 the hotel
     * placeholder. Any other value, including 0 and negatives, gives defaultphoto.
     */
    public int getDefaultImage() {
        switch (placeCategoryId) {
            case 1:
                return R.drawable.ic_place_holder_restaurants_new;
            case 2:
                return R.drawable.ic_place_holder_mosques_new;
            case 3:
                return R.drawable.ic_place_holder_hotel_new;
            default:
                return R.drawable.defaultphoto;
        }
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
