/*
 * Maps a state through Gson and stores it in Realm under id as primary key; setters allow building
 * one in code, and saving an id already stored replaces that row.
 */
package com.zenvanex.meembar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A state of a country; stored by Realm.
 */
public class States extends RealmObject {

    @PrimaryKey
    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Text, read as sent; there is no getter for it here.
     */
    @Expose
    @SerializedName("country_id")
    private String countryId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
