/*
 * Stores one image path as a Realm object, read by Gson from the image_path key.
 */
package com.zenvanex.meembar.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class PlaceImage extends RealmObject {

    @SerializedName("image_path")
    private String imagePath;

    /**
     * Realm needs this public no-argument constructor to create instances.
     */
    public PlaceImage() {
    }

    public PlaceImage(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
