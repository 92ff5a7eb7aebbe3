/*
 * Describes an edition as both a Gson-parsed JSON object and a Realm entity, so an instance read
 * from the server can be stored locally as it is. Each field maps a snake_case key through
 * @SerializedName, and the id also serves as the Realm primary key.
 */
package com.zenvanex.meembar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Edition extends RealmObject {

    /**
     * This is the Realm primary key, so no two stored editions can share an id. An int field is 0
     * when the JSON has no id key.
     */
    @SerializedName("id")
    @Expose
    @PrimaryKey
    private int id;

    @SerializedName("identifier")
    @Expose
    private String identifier;

    @SerializedName("language")
    @Expose
    private String language;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("english_name")
    @Expose
    private String englishName;

    @SerializedName("format")
    @Expose
    private String format;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("country_code")
    @Expose
    private String countryCode;

    @SerializedName("country_name")
    @Expose
    private String countryName;

    /**
     * The boxed Integer lets a missing or null status stay null instead of becoming 0, so callers
     * that unbox it must check for null first.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    /**
     * The Java name differs from its key: the country_flag key fills flagImageUrl.
     */
    @SerializedName("country_flag")
    @Expose
    private String flagImageUrl;

    /**
     * The language_english_name key fills languageName, while english_name above fills
     * englishName, so the two hold separate values.
     */
    @SerializedName("language_english_name")
    @Expose
    private String languageName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getFlagImageUrl() {
        return flagImageUrl;
    }

    public void setFlagImageUrl(String flagImageUrl) {
        this.flagImageUrl = flagImageUrl;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

}
