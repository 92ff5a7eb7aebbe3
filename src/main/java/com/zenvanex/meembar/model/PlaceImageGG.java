/*
 * Stores one image path as its own Realm object type, filled by Gson from the image_path key.
 */
package com.zenvanex.meembar.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class PlaceImageGG extends RealmObject {

    @SerializedName("image_path")
    private String imagePath;

    /**
     * Realm requires this public no-argument constructor when it builds instances.
     */
    public PlaceImageGG() {
    }

    public PlaceImageGG(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
