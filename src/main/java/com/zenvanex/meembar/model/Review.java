/*
 * Maps one review or check-in through Gson and lets a list of reviews be sorted, such as with
 * Collections.sort, by creation date through compareTo. getImageOfType turns the place category
 * into a round badge drawable.
 */
package com.zenvanex.meembar.model;

import android.support.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenvanex.meembar.R;

import java.util.Date;
import java.util.List;

/**
 * A review or check-in of a place. dateCreate is read as an ISO 8601 date with a zone
 * (e.g. "2019-03-01T08:30:00Z"). Reviews sort newest first.
 */
public class Review implements Comparable<Review> {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("user_id")
    private int userId;

    @Expose
    @SerializedName("user_name")
    private String userName;

    @Expose
    @SerializedName("user_image")
    private String userImage;

    @Expose
    @SerializedName("comment_detail")
    private String commentDetail;

    /**
     * A java.util.Date rather than text, so Gson converts it while parsing and compareTo reads it
     * directly.
     */
    @Expose
    @SerializedName("date_create")
    private Date dateCreate;

    @Expose
    @SerializedName("ratting")
    private int ratting;

    /**
     * Null, not empty, when the key is missing.
     */
    @Expose
    @SerializedName("list_image_url")
    private List<String> listImageUrl;

    @Expose
    @SerializedName("place_name")
    private String placeName;

    @Expose
    @SerializedName("place_category_id")
    private int placeCategoryId;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getCommentDetail() {
        return commentDetail;
    }

    public Date getDateCreate() {
        return dateCreate;
    }

    public int getRatting() {
        return ratting;
    }

    public List<String> getListImageUrl() {
        return listImageUrl;
    }

    public String getPlaceName() {
        return placeName;
    }

    public int getPlaceCategoryId() {
        return placeCategoryId;
    }

    public int getImageOfType() {
        // The badge of the place category: 1 restaurant, 2 mosque, 3 hotel; others have none.
        switch (placeCategoryId) {
            case 1:
                return R.drawable.circle_restaurant;
            case 2:
                return R.drawable.circle_mosque;
            case 3:
                return R.drawable.circle_hotel;
            default:
                // 0 is not a valid Android resource id, so it must not be drawn as an image.
                return 0;
        }
    }

    @Override
    public int compareTo(@NonNull Review o) {
        // Newest first; reviews without a date go last.
        if (dateCreate == null) {
            // This review has no date: it ties with another undated review (0) and sorts after any
            // dated one (1).
            return o.dateCreate == null ? 0 : 1;
        }
        // Arguments reversed for descending order: with this at time 100 and o at 200,
        // o.dateCreate.compareTo(dateCreate) is positive, so this goes after the newer o. A dated
        // this against an undated o gives -1, keeping this first.
        return o.dateCreate == null ? -1 : o.dateCreate.compareTo(dateCreate);
    }
}
