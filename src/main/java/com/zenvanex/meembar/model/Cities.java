/*
 * Maps a city from JSON through Gson and stores it in Realm under its id as primary key. Setters
 * let code build one without JSON before saving it.
 */
package com.zenvanex.meembar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A city of a state; stored by Realm.
 */
public class Cities extends RealmObject {

    @PrimaryKey
    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Holds the id of the city's state; there is no getter for it here.
     */
    @Expose
    @SerializedName("state_id")
    private Integer state_id;

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState_id(Integer state_id) {
        this.state_id = state_id;
    }
}
