package com.zenvanex.meembar.model.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The details of the backend's Quran replies (surahs, ayahs, editions, search).
 */
public class QuranDetailsResult<T> {

    @Expose
    @SerializedName("data")
    private T data;

    public T getData() {
        return data;
    }
}
