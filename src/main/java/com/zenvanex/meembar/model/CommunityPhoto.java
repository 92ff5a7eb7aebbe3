/*
 * Maps one shared photo from JSON through Gson; the like count and the user's own like are the
 * only fields with setters, so they can change in place after parsing while the rest stay as sent.
 */
package com.zenvanex.meembar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A photo of a place shared by a user, with its likes.
 */
public class CommunityPhoto {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("image_path")
    private String imagePath;

    @Expose
    @SerializedName("user_name")
    private String userName;

    @Expose
    @SerializedName("user_image_link")
    private String userImageLink;

    /**
     * This int and the boolean below default to 0 and false when their keys are absent, which
     * reads as no likes and not liked.
     */
    @Expose
    @SerializedName("total_like")
    private int totalLike;

    @Expose
    @SerializedName("is_like")
    private boolean like;

    /**
     * Both dates stay as the server's text; nothing here parses them.
     */
    @Expose
    @SerializedName("modified_date")
    private String modifiedDate;

    @Expose
    @SerializedName("created_date")
    private String createdDate;

    public int getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserImageLink() {
        return userImageLink;
    }

    public int getTotalLike() {
        return totalLike;
    }

    public void setTotalLike(int totalLike) {
        this.totalLike = totalLike;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public String getCreatedDate() {
        return createdDate;
    }
}
