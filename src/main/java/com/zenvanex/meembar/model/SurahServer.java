/*
 * Holds one surah summary as a Realm record read from snake_case JSON keys, with an image string
 * in place of a verse list. Public getters and setters forward to realmGet$/realmSet$ methods over
 * plain fields, and a managed Realm proxy overrides those methods to read and write the database.
 * Unlike the camelCase surah model, the key here is a primitive int and the verse count comes from
 * a key named ayah_number.
 */
package com.zenvanex.meembar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zenvanex_meembar_model_SurahServerRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SurahServer extends RealmObject implements com_zenvanex_meembar_model_SurahServerRealmProxyInterface {

    /**
     * This primitive int key becomes 0 when the JSON has no number, and that 0 then matches any
     * other unnumbered object as the same primary key.
     */
    @PrimaryKey
    @SerializedName("number")
    private int number;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("english_name")
    private String englishName;
    @Expose
    @SerializedName("english_name_translation")
    private String englishNameTranslation;
    @Expose
    @SerializedName("revelation_type")
    private String revelationType;
    /**
     * The field is named numberOfAyahs but reads the JSON key ayah_number. It is a boxed Integer,
     * so unboxing a missing value throws a NullPointerException.
     */
    @Expose
    @SerializedName("ayah_number")
    private Integer numberOfAyahs;
    /**
     * This keeps the image reference exactly as received, and nothing in this class loads or
     * checks it.
     */
    @Expose
    @SerializedName("surah_image")
    private String surahImage;

    /**
     * There is no list to clear here, so an unmanaged instance starts with null Strings, a null
     * count and number 0.
     */
    public SurahServer() {
        // Realm proxies need their object context injected on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getNumber() {
        return realmGet$number();
    }

    public void setNumber(int number) {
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

    public String getSurahImage() {
        return realmGet$surahImage();
    }

    public void setSurahImage(String surahImage) {
        realmSet$surahImage(surahImage);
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
    public int realmGet$number() {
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
    public String realmGet$surahImage() {
        return surahImage;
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
    public void realmSet$number(int number) {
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

    @Override
    public void realmSet$surahImage(String surahImage) {
        this.surahImage = surahImage;
    }

}
