/*
 * Holds a single search identifier that Gson reads from the JSON key "search_id", with a plain
 * getter and setter.
 */
package com.zenvanex.meembar.model.fly;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchID {

    @Expose
    @SerializedName("search_id")
    private String search_id;

    public String getSearch_id() {
        return search_id;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }
}
