package com.zenvanex.meembar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The reply of a like: the place's like count after it.
 */
public class CountLike {

    @Expose
    @SerializedName("count_like")
    private int countLike;

    public int getCountLike() {
        return countLike;
    }
}
