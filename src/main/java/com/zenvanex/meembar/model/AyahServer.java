/*
 * Maps one ayah row of a Quran edition, keyed in snake_case, onto fields through Gson and persists
 * it in Realm. Each ayah also carries its surah's id, number and names and its edition's id,
 * identifier and name, so one row stands without joins. Only the text, audio, numbering and juz
 * getters are public; the other fields are written by Gson and Realm alone.
 */
package com.zenvanex.meembar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * An ayah of one Quran edition from the backend (the same keys as QuranSearch); stored by
 * Realm. audio holds "###" where the reciter goes.
 */
public class AyahServer extends RealmObject {

    /**
     * The primary key: RealmHelper.save with an id already stored replaces that row instead of
     * adding one.
     */
    @PrimaryKey
    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("number")
    private Integer number;

    @Expose
    @SerializedName("text")
    private String text;

    @Expose
    @SerializedName("audio")
    private String audio;

    /**
     * Boxed Integer, like the other counters here, so an absent key stays null, and unboxing it
     * into an int would throw NullPointerException.
     */
    @Expose
    @SerializedName("number_in_surah")
    private Integer numberInSurah;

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
    @SerializedName("hizb_quarter")
    private Integer hizbQuarter;

    @Expose
    @SerializedName("sajda")
    private Integer sajda;

    @Expose
    @SerializedName("sajda_id")
    private Integer sajdaId;

    @Expose
    @SerializedName("sajda_recommended")
    private Integer sajdaRecommended;

    @Expose
    @SerializedName("sajda_obligatory")
    private Integer sajdaObligatory;

    @Expose
    @SerializedName("quran_surah_id")
    private Integer quranSurahId;

    @Expose
    @SerializedName("quran_surah_number")
    private Integer quranSurahNumber;

    @Expose
    @SerializedName("quran_surah_name")
    private String quranSurahName;

    @Expose
    @SerializedName("quran_surah_english_name")
    private String quranSurahEnglishName;

    @Expose
    @SerializedName("quran_edition_id")
    private Integer quranEditionId;

    /**
     * Has no JSON mapping, unlike the other fields, so it is set in code; a sortField of
     * "saveDate" in RealmHelper.findAll lists rows newest first.
     */
    private Date saveDate;

    @Expose
    @SerializedName("quran_edition_indentifier")
    private String quranEditionIndentifier;

    @Expose
    @SerializedName("status")
    private Integer status;

    @Expose
    @SerializedName("ar_text")
    private String arText;

    @Expose
    @SerializedName("phonetic_text")
    private String phoeneticText;

    /**
     * Text, unlike the Integer numberInSurah; each of the two is read through its own getter.
     */
    @Expose
    @SerializedName("number_in_surah_arabic")
    private String numberInSurahArabic;

    @Expose
    @SerializedName("quran_edition_name")
    private String quranEditionName;

    public String getText() {
        return text;
    }

    public String getAudio() {
        return audio;
    }

    public Integer getNumberInSurah() {
        return numberInSurah;
    }

    public Integer getJuz() {
        return juz;
    }

    public String getArText() {
        return arText;
    }

    public String getPhoeneticText() {
        return phoeneticText;
    }

    public String getNumberInSurahArabic() {
        return numberInSurahArabic;
    }
}
