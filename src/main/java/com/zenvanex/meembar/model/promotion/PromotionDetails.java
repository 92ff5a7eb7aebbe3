/*
 * Holds the full detail of a daily promotion as Gson reads it from JSON: the same summary keys as
 * the list entry class, plus description, introduction and terms text and four lists split by kind
 * of item. It does not extend the summary class, so each shared key is declared again and has to
 * be kept in step by hand if the JSON changes. Each list field is null, not empty, when its key is
 * missing, so callers should check before iterating. Getters hand back the stored list itself, so
 * changes made through them are visible on this object.
 */
package com.zenvanex.meembar.model.promotion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PromotionDetails {

    /**
     * The text fields are kept exactly as the payload sends them; this class does no trimming or
     * markup handling.
     */
    @SerializedName("promo_description")
    @Expose
    private String promoDescription;
    @SerializedName("promo_introduction")
    @Expose
    private String promoIntroduction;
    @SerializedName("promo_term_condition")
    @Expose
    private String promoTermCondition;
    @SerializedName("daily_promotion_id")
    @Expose
    private int dailyPromotionId;
    @SerializedName("promo_title")
    @Expose
    private String promoTitle;
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;
    @SerializedName("place_category_id")
    @Expose
    private int placeCategoryId;
    @SerializedName("promotion_type_key")
    @Expose
    private int promotionTypeKey;
    /**
     * A missing remain_date leaves 0, the same as an explicit 0.
     */
    @SerializedName("remain_date")
    @Expose
    private  int remainDate;
    @SerializedName("image_path")
    @Expose
    private String imagePath;

    /**
     * The unsuffixed list_daily_promotion_detail key maps to Coupon elements, while the suffixed
     * keys below map to the hotel, flight and attraction element types; Gson builds each element
     * from the declared generic type of its field.
     */
    @SerializedName("list_daily_promotion_detail")
    @Expose
    private List<Coupon> couponList;

    @SerializedName("list_daily_promotion_detail_hotel")
    @Expose
    private List<PromotionDetailsHotel> promotionDetailsHotelList;

    @SerializedName("list_daily_promotion_detail_flight")
    @Expose
    private List<PromotionDetailsFlight> promotionDetailsFlightList;

    @SerializedName("list_daily_promotion_detail_attraction")
    @Expose
    private List<PromotionDetailsAttraction> promotionDetailsAttractionList;

    /**
     * Accessors are plain pass-throughs with no validation, so setters accept null lists and any
     * numbers.
     */
    public int getDailyPromotionId() {
        return dailyPromotionId;
    }

    public void setDailyPromotionId(int dailyPromotionId) {
        this.dailyPromotionId = dailyPromotionId;
    }

    public String getPromoTitle() {
        return promoTitle;
    }

    public void setPromoTitle(String promoTitle) {
        this.promoTitle = promoTitle;
    }

    public String getPromoDescription() {
        return promoDescription;
    }

    public void setPromoDescription(String promoDescription) {
        this.promoDescription = promoDescription;
    }

    public String getPromoIntroduction() {
        return promoIntroduction;
    }

    public void setPromoIntroduction(String promoIntroduction) {
        this.promoIntroduction = promoIntroduction;
    }

    public String getPromoTermCondition() {
        return promoTermCondition;
    }

    public void setPromoTermCondition(String promoTermCondition) {
        this.promoTermCondition = promoTermCondition;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getPlaceCategoryId() {
        return placeCategoryId;
    }

    public void setPlaceCategoryId(int placeCategoryId) {
        this.placeCategoryId = placeCategoryId;
    }

    public int getPromotionTypeKey() {
        return promotionTypeKey;
    }

    public void setPromotionTypeKey(int promotionTypeKey) {
        this.promotionTypeKey = promotionTypeKey;
    }

    public int getRemainDate() {
        return remainDate;
    }

    public void setRemainDate(int remainDate) {
        this.remainDate = remainDate;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public List<Coupon> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<Coupon> couponList) {
        this.couponList = couponList;
    }

    /**
     * Getter order differs from field order, which has no effect on Gson because it matches fields
     * by key.
     */
    public List<PromotionDetailsAttraction> getPromotionDetailsAttractionList() {
        return promotionDetailsAttractionList;
    }

    public void setPromotionDetailsAttractionList(List<PromotionDetailsAttraction> promotionDetailsAttractionList) {
        this.promotionDetailsAttractionList = promotionDetailsAttractionList;
    }

    public List<PromotionDetailsFlight> getPromotionDetailsFlightList() {
        return promotionDetailsFlightList;
    }

    public void setPromotionDetailsFlightList(List<PromotionDetailsFlight> promotionDetailsFlightList) {
        this.promotionDetailsFlightList = promotionDetailsFlightList;
    }

    public List<PromotionDetailsHotel> getPromotionDetailsHotelList() {
        return promotionDetailsHotelList;
    }

    public void setPromotionDetailsHotelList(List<PromotionDetailsHotel> promotionDetailsHotelList) {
        this.promotionDetailsHotelList = promotionDetailsHotelList;
    }
}
