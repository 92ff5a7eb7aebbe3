/*
 * Holds one surah as a Realm record built from camelCase JSON keys, including a list of its Ayah
 * records. Public getters and setters forward to realmGet$/realmSet$ methods over plain fields,
 * and a managed Realm proxy overrides those methods to reach the database. Every field except the
 * primary key carries @Expose, and the ayahs list links each surah to Ayah rows in the same Realm.
 */
package com.zenvanex.meembar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zenvanex_meembar_model_SurahRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Surah extends RealmObject implements com_zenvanex_meembar_model_SurahRealmProxyInterface {

    @PrimaryKey
    @SerializedName("number")
    private Integer number;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("englishName")
    private String englishName;
    @Expose
    @SerializedName("englishNameTranslation")
    private String englishNameTranslation;
    @Expose
    @SerializedName("revelationType")
    private String revelationType;
    /**
     * The count is boxed, so a caller that unboxes getNumberOfAyahs into an int gets a
     * NullPointerException when the count was never set.
     */
    @Expose
    @SerializedName("numberOfAyahs")
    private Integer numberOfAyahs;
    /**
     * On a managed Surah this list holds links to Ayah rows; on a fresh unmanaged instance it is
     * null.
     */
    @Expose
    @SerializedName("ayahs")
    private RealmList<Ayah> ayahs;

    public Surah() {
        // Realm proxies need their object context injected on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // This clears the list through the accessor, so getAyahs returns null until setAyahs or
        // Gson assigns a list, and callers must check for null before iterating.
        realmSet$ayahs(null);
    }

    public Integer getNumber() {
        return realmGet$number();
    }

    public void setNumber(Integer number) {
        realmSet$number(number);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getEnglishName() {
        return realmGet$englishName();
    }

    public void setEnglishName(String englishName) {
        realmSet$englishName(englishName);
    }

    public String getEnglishNameTranslation() {
        return realmGet$englishNameTranslation();
    }

    public void setEnglishNameTranslation(String englishNameTranslation) {
        realmSet$englishNameTranslation(englishNameTranslation);
    }

    public String getRevelationType() {
        return realmGet$revelationType();
    }

    public void setRevelationType(String revelationType) {
        realmSet$revelationType(revelationType);
    }

    public Integer getNumberOfAyahs() {
        return realmGet$numberOfAyahs();
    }

    public void setNumberOfAyahs(Integer numberOfAyahs) {
        realmSet$numberOfAyahs(numberOfAyahs);
    }

    public RealmList<Ayah> getAyahs() {
        return realmGet$ayahs();
    }

    public void setAyahs(RealmList<Ayah> ayahs) {
        realmSet$ayahs(ayahs);
    }

    @Override
    public RealmList<Ayah> realmGet$ayahs() {
        return ayahs;
    }

    @Override
    public String realmGet$englishName() {
        return englishName;
    }

    @Override
    public String realmGet$englishNameTranslation() {
        return englishNameTranslation;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public Integer realmGet$number() {
        return number;
    }

    @Override
    public Integer realmGet$numberOfAyahs() {
        return numberOfAyahs;
    }

    @Override
    public String realmGet$revelationType() {
        return revelationType;
    }

    @Override
    public void realmSet$ayahs(RealmList<Ayah> ayahs) {
        this.ayahs = ayahs;
    }

    @Override
    public void realmSet$englishName(String englishName) {
        this.englishName = englishName;
    }

    @Override
    public void realmSet$englishNameTranslation(String englishNameTranslation) {
        this.englishNameTranslation = englishNameTranslation;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$number(Integer number) {
        this.number = number;
    }

    @Override
    public void realmSet$numberOfAyahs(Integer numberOfAyahs) {
        this.numberOfAyahs = numberOfAyahs;
    }

    @Override
    public void realmSet$revelationType(String revelationType) {
        this.revelationType = revelationType;
    }

}
