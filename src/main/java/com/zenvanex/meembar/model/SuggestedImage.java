/*
 * Maps an image URL and its status through Gson and persists it in Realm; with no primary key,
 * each save adds a row rather than replacing one.
 */
package com.zenvanex.meembar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * A photo suggested for a place, with its review status.
 */
public class SuggestedImage extends RealmObject {

    @Expose
    @SerializedName("image_url")
    private String imageUrl;

    @Expose
    @SerializedName("image_status")
    private int imageStatus;

    public String getImageUrl() {
        return imageUrl;
    }

    public int getImageStatus() {
        return imageStatus;
    }
}
