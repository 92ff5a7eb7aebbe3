package com.zenvanex.meembar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A reward badge of the user; open tells whether it is unlocked.
 */
public class Badge {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("image_small")
    private String imageSmall;

    @Expose
    @SerializedName("open")
    private boolean open;

    public String getName() {
        return name;
    }

    public String getImageSmall() {
        return imageSmall;
    }

    public boolean getOpen() {
        return open;
    }
}
