/*
 * A Realm-persisted record of one prayer-time location, also filled by Gson from the JSON keys
 * zone, negeri, lokasi, lat and lng. Latitude and longitude are kept as text, so nothing here
 * parses or range-checks them.
 */
package com.zenvanex.meembar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class JakimLocationDetails extends RealmObject {
    @SerializedName("zone")
    private String zone;
    @SerializedName("negeri")
    @Expose
    private String negeri;
    /**
     * lokasi is the Realm primary key, so each stored location needs a distinct lokasi.
     */
    @PrimaryKey
    @SerializedName("lokasi")
    @Expose
    private String lokasi;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lng")
    @Expose
    private String lng;

    /**
     * Realm and Gson both need this no-argument constructor to create instances before filling
     * their fields.
     */
    public JakimLocationDetails() {
    }

    public JakimLocationDetails(String zone, String negeri, String lokasi, String lat, String lng) {
        this.zone = zone;
        this.negeri = negeri;
        this.lokasi = lokasi;
        this.lat = lat;
        this.lng = lng;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getNegeri() {
        return negeri;
    }

    public void setNegeri(String negeri) {
        this.negeri = negeri;
    }

    public String getLokasi() {
        return lokasi;
    }

    public void setLokasi(String lokasi) {
        this.lokasi = lokasi;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

}
