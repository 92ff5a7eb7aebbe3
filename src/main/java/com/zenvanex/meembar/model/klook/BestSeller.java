/*
 * Carries one activity record for a city, which Gson maps from snake_case JSON keys through
 * @SerializedName, with a getter and setter for each field. Gson writes the fields directly, so a
 * key missing from the JSON leaves an int or double field at 0 and a String, Boolean or Object
 * field at null. The @Expose marks only matter when the Gson instance is built to skip unmarked
 * fields; every field here carries one, so such a parser still reads them all.
 */
package com.zenvanex.meembar.model.klook;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BestSeller  {

    /**
     * Numeric ids are int fields, so Gson rejects a fractional JSON number such as 12.5 here with
     * a syntax exception instead of truncating it.
     */
    @SerializedName("city_id")
    @Expose
    private int cityId;
    @SerializedName("city_name")
    @Expose
    private String cityName;

    /**
     * id is a separate key from activity_id and city_id; the class stores all three without
     * linking them.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("country_name")
    @Expose
    private String countryName;
    @SerializedName("activity_id")
    @Expose
    private int activityId;
    @SerializedName("activity_title")
    @Expose
    private String activityTitle;
    @SerializedName("activity_subtitle")
    @Expose
    private String activitySubtitle;
    @SerializedName("url_seo")
    @Expose
    private String urlSeo;
    @SerializedName("activity_instance")
    @Expose
    private int activityInstance;
    @SerializedName("activity_image_url")
    @Expose
    private String activityImageUrl;
    @SerializedName("activity_video_url")
    @Expose
    private String activityVideoUrl;
    /**
     * Score and prices are doubles, so a JSON integer such as 199 is read as 199.0 and a decimal
     * keeps its fraction.
     */
    @SerializedName("activity_score")
    @Expose
    private double activityScore;
    @SerializedName("activity_currency")
    @Expose
    private String activityCurrency;
    @SerializedName("activity_market_price")
    @Expose
    private double activityMarketPrice;
    @SerializedName("activity_sell_price")
    @Expose
    private double activitySellPrice;
    /**
     * Read as a double, so a JSON value of 2 comes back from the getter as 2.0.
     */
    @SerializedName("activity_spec_price_type")
    @Expose
    private double activitySpecPriceType;
    @SerializedName("activity_spec_price_type_desc")
    @Expose
    private String activitySpecPriceTypeDesc;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON token: a string becomes a
     * String, a number a Double, an object a Map, an array a List, and null stays null.
     */
    @SerializedName("activity_start_time")
    @Expose
    private Object activityStartTime;
    /**
     * Boolean wrappers rather than boolean, so an absent or null key stays null; unboxing the
     * getter result into a boolean then throws NullPointerException.
     */
    @SerializedName("activity_sold_out")
    @Expose
    private Boolean activitySoldOut;
    @SerializedName("activity_published")
    @Expose
    private Boolean activityPublished;
    /**
     * The numeric count and the formatted string under activity_participate_format are stored
     * independently; neither is derived from the other here.
     */
    @SerializedName("activity_participate")
    @Expose
    private double activityParticipate;
    @SerializedName("activity_participate_format")
    @Expose
    private String activityParticipateFormat;
    @SerializedName("activity_hot_state")
    @Expose
    private String activityHotState;
    /**
     * An int, so the same fractional-number rule as the id fields applies.
     */
    @SerializedName("activity_discount")
    @Expose
    private int activityDiscount;
    @SerializedName("activity_review_total")
    @Expose
    private int activityReviewTotal;
    @SerializedName("activity_image_url_host")
    @Expose
    private String activityImageUrlHost;
    /**
     * activity_bestseller is read as a String, not a Boolean, so whatever text the payload holds
     * is kept unchanged.
     */
    @SerializedName("activity_bestseller")
    @Expose
    private String activityBestseller;

    @SerializedName("language")
    @Expose
    private String language;


    @SerializedName("klook_url")
    @Expose
    private String klookUrl;

    /**
     * Accessors hold no logic, and setters do not validate, so any value, including null or a
     * negative number, is stored as given.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public String getActivitySubtitle() {
        return activitySubtitle;
    }

    public void setActivitySubtitle(String activitySubtitle) {
        this.activitySubtitle = activitySubtitle;
    }

    public String getUrlSeo() {
        return urlSeo;
    }

    public void setUrlSeo(String urlSeo) {
        this.urlSeo = urlSeo;
    }

    public int getActivityInstance() {
        return activityInstance;
    }

    public void setActivityInstance(int activityInstance) {
        this.activityInstance = activityInstance;
    }

    public String getActivityImageUrl() {
        return activityImageUrl;
    }

    public void setActivityImageUrl(String activityImageUrl) {
        this.activityImageUrl = activityImageUrl;
    }

    public String getActivityVideoUrl() {
        return activityVideoUrl;
    }

    public void setActivityVideoUrl(String activityVideoUrl) {
        this.activityVideoUrl = activityVideoUrl;
    }

    public double getActivityScore() {
        return activityScore;
    }

    public void setActivityScore(double activityScore) {
        this.activityScore = activityScore;
    }

    public String getActivityCurrency() {
        return activityCurrency;
    }

    public void setActivityCurrency(String activityCurrency) {
        this.activityCurrency = activityCurrency;
    }

    public double getActivityMarketPrice() {
        return activityMarketPrice;
    }

    /**
     * The int argument widens into the double field, so 150 is stored as 150.0; values read by
     * Gson go straight to the field and may keep a fraction.
     */
    public void setActivityMarketPrice(int marketPrice) {
        activityMarketPrice = marketPrice;
    }

    public double getActivitySellPrice() {
        return activitySellPrice;
    }

    public void setActivitySellPrice(double activitySellPrice) {
        this.activitySellPrice = activitySellPrice;
    }

    public double getActivitySpecPriceType() {
        return activitySpecPriceType;
    }

    /**
     * Same widening as the market price setter: an int such as 3 is stored as 3.0.
     */
    public void setActivitySpecPriceType(int specPriceType) {
        activitySpecPriceType = specPriceType;
    }

    public String getActivitySpecPriceTypeDesc() {
        return activitySpecPriceTypeDesc;
    }

    public void setActivitySpecPriceTypeDesc(String activitySpecPriceTypeDesc) {
        this.activitySpecPriceTypeDesc = activitySpecPriceTypeDesc;
    }

    /**
     * Callers need an instanceof check before casting, because the runtime type depends on the
     * shape of the JSON token, as described at the field.
     */
    public Object getActivityStartTime() {
        return activityStartTime;
    }

    public void setActivityStartTime(Object activityStartTime) {
        this.activityStartTime = activityStartTime;
    }

    public Boolean getActivitySoldOut() {
        return activitySoldOut;
    }

    public void setActivitySoldOut(Boolean activitySoldOut) {
        this.activitySoldOut = activitySoldOut;
    }

    public Boolean getActivityPublished() {
        return activityPublished;
    }

    public void setActivityPublished(Boolean activityPublished) {
        this.activityPublished = activityPublished;
    }

    public double getActivityParticipate() {
        return activityParticipate;
    }

    public void setActivityParticipate(double activityParticipate) {
        this.activityParticipate = activityParticipate;
    }

    public String getActivityParticipateFormat() {
        return activityParticipateFormat;
    }

    public void setActivityParticipateFormat(String activityParticipateFormat) {
        this.activityParticipateFormat = activityParticipateFormat;
    }

    public String getActivityHotState() {
        return activityHotState;
    }

    public void setActivityHotState(String activityHotState) {
        this.activityHotState = activityHotState;
    }

    public int getActivityDiscount() {
        return activityDiscount;
    }

    public void setActivityDiscount(int activityDiscount) {
        this.activityDiscount = activityDiscount;
    }

    public int getActivityReviewTotal() {
        return activityReviewTotal;
    }

    public void setActivityReviewTotal(int activityReviewTotal) {
        this.activityReviewTotal = activityReviewTotal;
    }

    public String getActivityImageUrlHost() {
        return activityImageUrlHost;
    }

    public void setActivityImageUrlHost(String activityImageUrlHost) {
        this.activityImageUrlHost = activityImageUrlHost;
    }

    public String getActivityBestseller() {
        return activityBestseller;
    }

    public void setActivityBestseller(String activityBestseller) {
        this.activityBestseller = activityBestseller;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getKlookUrl() {
        return klookUrl;
    }

    public void setKlookUrl(String klookUrl) {
        this.klookUrl = klookUrl;
    }
}
