/*
 * Describes one daily promotion entry as Gson maps it from JSON, one field per snake_case key,
 * with plain getters and setters. It holds only the summary fields. The detail payload has its own
 * class, which repeats these keys and adds the longer texts and item lists.
 */
package com.zenvanex.meembar.model.promotion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Promotion {

    @SerializedName("daily_promotion_id")
    @Expose
    private int dailyPromotionId;
    @SerializedName("promo_title")
    @Expose
    private String promoTitle;
    /**
     * Start and end times stay as raw strings; nothing here parses or compares them, so any format
     * check belongs to callers.
     */
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;
    @SerializedName("place_category_id")
    @Expose
    private int placeCategoryId;
    /**
     * promotion_type_key is stored as a bare int; this class does not map it to a named type.
     */
    @SerializedName("promotion_type_key")
    @Expose
    private int promotionTypeKey;
    /**
     * remain_date is an int, so a missing key yields 0, which cannot be told apart from an
     * explicit 0.
     */
    @SerializedName("remain_date")
    @Expose
    private  int remainDate;
    @SerializedName("image_path")
    @Expose
    private String imagePath;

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
}
