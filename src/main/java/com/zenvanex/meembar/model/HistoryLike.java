/*
 * Gson model of one like in a user's history, holding the item's ids, the place name, images, and
 * a created date kept as the raw server string. getDefaultImage turns placeCategoryId into a
 * placeholder drawable using the same three-way switch as HistoryReview.
 */
package com.zenvanex.meembar.model;

import com.zenvanex.meembar.R;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HistoryLike {
    private int id;

    @SerializedName("meembar_user_id")
    private int meembarUserId;

    @SerializedName("data_type")
    private int dataType;

    /**
     * Kept as an int exactly as sent, not converted to a boolean.
     */
    @SerializedName("is_like")
    private int isLike;

    @SerializedName("created_date")
    private String createdDate;

    @SerializedName("place_name")
    private String placeName;

    @SerializedName("array_image_string")
    private List<String> arrayImageString;

    /**
     * Drives getDefaultImage, and stays 0 when the key is missing from the JSON.
     */
    @SerializedName("place_category_id")
    private int placeCategoryId;

    @SerializedName("review_id")
    private int reviewId;

    public int getPlaceCategoryId() {
        return placeCategoryId;
    }

    public void setPlaceCategoryId(int placeCategoryId) {
        this.placeCategoryId = placeCategoryId;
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

    public int getReviewId() {
        return reviewId;
    }

    public void setReviewId(int reviewId) {
        this.reviewId = reviewId;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public List<String> getArrayImageString() {
        return arrayImageString;
    }

    public void setArrayImageString(List<String> arrayImageString) {
        this.arrayImageString = arrayImageString;
    }

    /**
     * Category 1 gives the restaurant placeholder, 2 the mosque one and 3 the hotel one. Any other
     * value, including a missing category, returns 0, which Android never uses as a resource id,
     * so callers must treat 0 as no image.
     */
    public int getDefaultImage() {
        int temp = 0;
        switch (placeCategoryId) {
            case 1:
                temp = R.drawable.ic_place_holder_restaurants_new;
                break;
            case 2:
                temp = R.drawable.ic_place_holder_mosques_new;
                break;
            case 3:
                temp = R.drawable.ic_place_holder_hotel_new;
                break;
            default:
                temp = 0;
                break;
        }
        return temp;
    }
}
