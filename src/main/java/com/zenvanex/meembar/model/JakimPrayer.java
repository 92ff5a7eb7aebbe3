/*
 * A Realm-persisted prayer timetable for a single day, filled by Gson from the JSON keys
 * datestamp, imsak, subuh, syuruk, zohor, asar, maghrib, isyak and date. Each prayer time and the
 * date are held as plain strings, so no parsing, ordering or format check happens here. Because
 * datestamp is the primary key, Realm keeps one row per datestamp value.
 */
package com.zenvanex.meembar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class JakimPrayer extends RealmObject {
    /**
     * A boxed Integer rather than an int, so when the JSON lacks datestamp the key stays null
     * instead of silently becoming 0.
     */
    @PrimaryKey
    @SerializedName("datestamp")
    @Expose
    private Integer datestamp;
    @SerializedName("imsak")
    @Expose
    private String imsak;
    @SerializedName("subuh")
    @Expose
    private String subuh;
    @SerializedName("syuruk")
    @Expose
    private String syuruk;
    @SerializedName("zohor")
    @Expose
    private String zohor;
    @SerializedName("asar")
    @Expose
    private String asar;
    @SerializedName("maghrib")
    @Expose
    private String maghrib;
    @SerializedName("isyak")
    @Expose
    private String isyak;
    /**
     * date is a separate text form of the day, and nothing here keeps it consistent with
     * datestamp.
     */
    @SerializedName("date")
    @Expose
    private String date;

    public String getDate() {
        return date;
    }

    /**
     * Realm and Gson both need this empty constructor to create instances before filling their
     * fields.
     */
    public JakimPrayer() {
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Integer getDatestamp() {
        return datestamp;
    }

    public void setDatestamp(Integer datestamp) {
        this.datestamp = datestamp;
    }

    public String getImsak() {
        return imsak;
    }

    public void setImsak(String imsak) {
        this.imsak = imsak;
    }

    public String getSubuh() {
        return subuh;
    }

    public void setSubuh(String subuh) {
        this.subuh = subuh;
    }

    public String getSyuruk() {
        return syuruk;
    }

    public void setSyuruk(String syuruk) {
        this.syuruk = syuruk;
    }

    public String getZohor() {
        return zohor;
    }

    public void setZohor(String zohor) {
        this.zohor = zohor;
    }

    public String getAsar() {
        return asar;
    }

    public void setAsar(String asar) {
        this.asar = asar;
    }

    public String getMaghrib() {
        return maghrib;
    }

    public void setMaghrib(String maghrib) {
        this.maghrib = maghrib;
    }

    public String getIsyak() {
        return isyak;
    }

    public void setIsyak(String isyak) {
        this.isyak = isyak;
    }

}
