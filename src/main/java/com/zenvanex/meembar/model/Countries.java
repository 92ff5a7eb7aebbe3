/*
 * Maps a country through Gson and stores it in Realm under id. Each source fills only its own
 * keys, so an object read from one source leaves the other source's fields null.
 */
package com.zenvanex.meembar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A country: read from the bundled country list (id, name, sort_name) or from the
 * server (code, name, phone_code); stored by Realm.
 */
public class Countries extends RealmObject {

    /**
     * Primary key: saving a country whose id is already stored replaces that row through
     * RealmHelper.save.
     */
    @PrimaryKey
    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("sort_name")
    private String sort_name;

    /**
     * code and phoneCode have getters only; sort_name also has a setter, like id and name.
     */
    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("phone_code")
    private String phoneCode;

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSort_name() {
        return sort_name;
    }

    public void setSort_name(String sort_name) {
        this.sort_name = sort_name;
    }

    public String getCode() {
        return code;
    }

    public String getPhoneCode() {
        return phoneCode;
    }
}
