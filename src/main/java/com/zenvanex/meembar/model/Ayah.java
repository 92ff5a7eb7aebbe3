/*
 * Maps one ayah object from camelCase JSON through Gson and lets Realm persist it; the class
 * exposes no getters or setters.
 */
package com.zenvanex.meembar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * An ayah of a Surah from the alquran-style service (camelCase JSON); stored by Realm with
 * its surah.
 */
public class Ayah extends RealmObject {

    /**
     * No field is a primary key, so RealmHelper.save inserts a further row for the same ayah
     * instead of replacing it.
     */
    @Expose
    @SerializedName("number")
    private Integer number;

    @Expose
    @SerializedName("numberInSurah")
    private Integer numberInSurah;

    @Expose
    @SerializedName("text")
    private String text;

    @Expose
    @SerializedName("juz")
    private Integer juz;

    @Expose
    @SerializedName("manzil")
    private Integer manzil;

    @Expose
    @SerializedName("page")
    private Integer page;

    @Expose
    @SerializedName("ruku")
    private Integer ruku;

    @Expose
    @SerializedName("hizbQuarter")
    private Integer hizbQuarter;

    @Expose
    @SerializedName("audio")
    private String audio;

    /**
     * Three more text forms sit beside text; each stays null when its key is absent.
     */
    @Expose
    @SerializedName("textArabic")
    private String textArabic;

    @Expose
    @SerializedName("textGivenLanguage")
    private String textGivenLanguage;

    @Expose
    @SerializedName("textGivenLanguageInLatin")
    private String textGivenLanguageInLatin;
}
