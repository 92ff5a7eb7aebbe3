/*
 * Gson model of one review in a user's history. It holds the overall ratting and ratting_price
 * scores, per-aspect scores such as food, staff and cleanliness, and the review text and remarks.
 * It also carries author details, review and place images, like and sub-comment data, and two
 * halal-friendly flags. getStarRating and getCostRating turn the raw scores into whole-star counts
 * by dividing by 20 and adding 0.4 before rounding, returning 0 for any score of 0 or below.
 * getDefaultImage picks a category placeholder the same way HistoryLike does.
 */
package com.zenvanex.meembar.model;

import com.zenvanex.meembar.R;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HistoryReview {

    /**
     * Parsed as an int here, whereas GooglePlace keeps its place_id as a string.
     */
    @SerializedName("place_id")
    private int placeId;
    /**
     * Per-aspect scores, each read from the JSON key of the same name; any key absent from the
     * JSON leaves its field at 0.
     */
    @SerializedName("muslim_friendly")
    private int muslim_friendly;
    @SerializedName("value_for_money")
    private int value_for_money;
    @SerializedName("location")
    private int location;
    @SerializedName("facilities")
    private int facilities;
    @SerializedName("staff")
    private int staff;
    @SerializedName("cleanliness")
    private int cleanliness;
    @SerializedName("food")
    private int food;
    @SerializedName("service")
    private int service;
    @SerializedName("environment")
    private int environment;

    @SerializedName("place_category_id")
    private int placeCategoryId;
    private int id;
    /**
     * Raw overall score that getStarRating scales to stars.
     */
    @SerializedName("ratting")
    private int ratting;
    /**
     * Raw price score that getCostRating scales the same way.
     */
    @SerializedName("ratting_price")
    private int rattingPrice;
    @SerializedName("comment_detail")
    private String commentDetail;
    @SerializedName("remarks")
    private String remarks;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("date_create")
    private String dateCreate;
    @SerializedName("verification_status_id")
    private int verificationStatusId;
    @SerializedName("user_image")
    private String userImage;
    @SerializedName("user_name")
    private String userName;
    /**
     * Review images under array_image_string, kept separate from the place images under
     * array_image_string_place.
     */
    @SerializedName("array_image_string")
    private List<String> arrayImageString;

    /**
     * Read from count_reviews, abs_ratting, abs_price and count_like; neither rating method uses
     * them.
     */
    @SerializedName("count_reviews")
    private int countReviews;

    @SerializedName("abs_ratting")
    private int absRatting;

    @SerializedName("abs_price")
    private int absPrice;

    @SerializedName("count_like")
    private int countLike;

    @SerializedName("is_like")
    private int isLike;

    /**
     * Sub-comments arrive as plain strings, not nested objects.
     */
    @SerializedName("sub_comment")
    private List<String> subComment;

    @SerializedName("place_name")
    private String placeName;

    @SerializedName("array_image_string_place")
    private List<String> placeImages;

    /**
     * The field names differ from their keys, is_friendly and is_friendly_place, so search by key
     * when matching the server format.
     */
    @SerializedName("is_friendly")
    private int isHalalFriendly;

    @SerializedName("is_friendly_place")
    private int isPlaceHalalFriendly;

    public int getMuslim_friendly() {
        return muslim_friendly;
    }

    public void setMuslim_friendly(int muslim_friendly) {
        this.muslim_friendly = muslim_friendly;
    }

    public int getValue_for_money() {
        return value_for_money;
    }

    public void setValue_for_money(int value_for_money) {
        this.value_for_money = value_for_money;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public int getFacilities() {
        return facilities;
    }

    public void setFacilities(int facilities) {
        this.facilities = facilities;
    }

    public int getStaff() {
        return staff;
    }

    public void setStaff(int staff) {
        this.staff = staff;
    }

    public int getCleanliness() {
        return cleanliness;
    }

    public void setCleanliness(int cleanliness) {
        this.cleanliness = cleanliness;
    }

    public int getFood() {
        return food;
    }

    public void setFood(int food) {
        this.food = food;
    }

    public int getService() {
        return service;
    }

    public void setService(int service) {
        this.service = service;
    }

    public int getEnvironment() {
        return environment;
    }

    public void setEnvironment(int environment) {
        this.environment = environment;
    }

    public int getPlaceCategoryId() {
        return placeCategoryId;
    }

    public void setPlaceCategoryId(int placeCategoryId) {
        this.placeCategoryId = placeCategoryId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPlaceId() {
        return placeId;
    }

    public void setPlaceId(int placeId) {
        this.placeId = placeId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getRatting() {
        return ratting;
    }

    public void setRatting(int ratting) {
        this.ratting = ratting;
    }

    public int getRattingPrice() {
        return rattingPrice;
    }

    public void setRattingPrice(int rattingPrice) {
        this.rattingPrice = rattingPrice;
    }

    public String getCommentDetail() {
        return commentDetail;
    }

    public void setCommentDetail(String commentDetail) {
        this.commentDetail = commentDetail;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getVerificationStatusId() {
        return verificationStatusId;
    }

    public void setVerificationStatusId(int verificationStatusId) {
        this.verificationStatusId = verificationStatusId;
    }

    public String getDateCreate() {
        return dateCreate;
    }

    public void setDateCreate(String dateCreate) {
        this.dateCreate = dateCreate;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public List<String> getArrayImageString() {
        return arrayImageString;
    }

    public void setArrayImageString(List<String> arrayImageString) {
        this.arrayImageString = arrayImageString;
    }

    public int getCountReviews() {
        return countReviews;
    }

    public void setCountReviews(int countReviews) {
        this.countReviews = countReviews;
    }

    public int getAbsRatting() {
        return absRatting;
    }

    public void setAbsRatting(int absRatting) {
        this.absRatting = absRatting;
    }

    public int getAbsPrice() {
        return absPrice;
    }

    public void setAbsPrice(int absPrice) {
        this.absPrice = absPrice;
    }

    public int getCountLike() {
        return countLike;
    }

    public void setCountLike(int countLike) {
        this.countLike = countLike;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public List<String> getSubComment() {
        return subComment;
    }

    public void setSubComment(List<String> subComment) {
        this.subComment = subComment;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    /**
     * Dividing by 20 and adding 0.4 before rounding rounds up unless the quotient is within 0.1
     * above a whole number. For example, 50 gives 2.5 + 0.4 = 2.9, so 3; 60 gives 3.4, so 3; 70
     * gives 3.9, so 4; 100 gives 5; and 1 gives 0.45, so 0 despite being positive.
     */
    public int getStarRating() {
        float rating = getRatting();
        // This guard keeps negative scores out of the formula; without it, -20 would give round(-1
        // + 0.4) = round(-0.6) = -1.
        if (rating <= 0) return 0;
        return Math.round((rating / 20) + .4f);
    }

    /**
     * Uses the same scale as getStarRating, applied to rattingPrice with float division by 20f: 30
     * gives 1.5 + 0.4 = 1.9, rounded to 2, and 0 or below gives 0.
     */
    public int getCostRating() {
        int rating = getRattingPrice();
        if (rattingPrice <= 0) return 0;
        return Math.round((rattingPrice / 20f) + .4f);
    }

    /**
     * Same mapping as HistoryLike: 1 restaurant, 2 mosque and 3 hotel placeholder, and otherwise
     * 0, meaning no drawable.
     */
    public int getDefaultImage() {
        int temp = 0;
        switch (placeCategoryId) {
            case 1:
                temp = R.drawable.ic_place_holder_restaurants_new;
                break;
            case 2:
                temp = R.drawable.ic_place_holder_mosques_new;
                break;
            case 3:
                temp = R.drawable.ic_place_holder_hotel_new;
                break;
            default:
                temp = 0;
                break;
        }
        return temp;
    }

    public List<String> getPlaceImages() {
        return placeImages;
    }

    public void setPlaceImages(List<String> placeImages) {
        this.placeImages = placeImages;
    }

    public int getIsHalalFriendly() {
        return isHalalFriendly;
    }

    public void setIsHalalFriendly(int isHalalFriendly) {
        this.isHalalFriendly = isHalalFriendly;
    }

    public int getIsPlaceHalalFriendly() {
        return isPlaceHalalFriendly;
    }

    public void setIsPlaceHalalFriendly(int isPlaceHalalFriendly) {
        this.isPlaceHalalFriendly = isPlaceHalalFriendly;
    }
}
