/*
 * Holds a review summary parsed from JSON by Gson through @SerializedName keys. The outer class
 * carries the place's overall category scores, a total_reviews count and the list_rating array.
 * The nested List_rating class carries one user's review, with the same category keys plus ids,
 * user name and image, comment, status and timestamp fields. The outer class has only getters, so
 * its values come only from deserialization, while List_rating also has setters so entries can be
 * filled or changed in code. All scores stay strings, so callers parse them before doing any
 * arithmetic.
 */
package com.zenvanex.meembar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DataReview {

    /**
     * Returns 0 when the JSON has no total_reviews key, because an int field keeps its default
     * value.
     */
    public int getTotal_reviews() {
        return total_reviews;
    }

    @Expose
    @SerializedName("total_reviews")
    private int total_reviews;

    /**
     * One element of the list_rating array. Gson fills it by the same key mapping as the outer
     * class. Its setters let code build an entry by hand or change a parsed one before it is shown
     * or sent.
     */
    public static class List_rating {

        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("place_id")
        private String place_id;
        @Expose
        @SerializedName("user_id")
        private String user_id;
        @Expose
        @SerializedName("user_image_link")
        private String user_image_link;
        @Expose
        @SerializedName("user_name")
        private String user_name;
        public void setUser_image_link(String user_image_link) {
            this.user_image_link = user_image_link;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setCreated_by(String created_by) {
            this.created_by = created_by;
        }

        public void setModified_create(String modified_create) {
            this.modified_create = modified_create;
        }

        public void setSync_status(String sync_status) {
            this.sync_status = sync_status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        @Expose
        @SerializedName("created_by")
        private String created_by;
        @Expose
        @SerializedName("modified_create")
        private String modified_create;
        @Expose
        @SerializedName("sync_status")
        private String sync_status;
        @Expose
        @SerializedName("status")
        private String status;
        public void setComment_detail(String comment_detail) {
            this.comment_detail = comment_detail;
        }

        public void setDate_create(String date_create) {
            this.date_create = date_create;
        }

        @Expose
        @SerializedName("comment_detail")
        private String comment_detail;
        @Expose
        @SerializedName("date_create")
        private String date_create;
        @Expose
        @SerializedName("facilities")
        private String facilities;
        @Expose
        @SerializedName("staff")
        private String staff;
        @Expose
        @SerializedName("cleanliness")
        private String cleanliness;
        @Expose
        @SerializedName("location")
        private String location;
        /**
         * The reviewer's overall score is kept as text like the category fields, so a value such
         * as "4.5" has to be parsed before it can be compared or averaged.
         */
        @Expose
        @SerializedName("user_score")
        private String user_score;

        public void setFacilities(String facilities) {
            this.facilities = facilities;
        }

        public void setStaff(String staff) {
            this.staff = staff;
        }

        public void setCleanliness(String cleanliness) {
            this.cleanliness = cleanliness;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setUser_score(String user_score) {
            this.user_score = user_score;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setPlace_id(String place_id) {
            this.place_id = place_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_image_link() {
            return user_image_link;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getCreated_by() {
            return created_by;
        }

        public String getModified_create() {
            return modified_create;
        }

        public String getSync_status() {
            return sync_status;
        }

        public String getStatus() {
            return status;
        }

        public String getComment_detail() {
            return comment_detail;
        }

        public String getDate_create() {
            return date_create;
        }

        public String getFacilities() {
            return facilities;
        }

        public String getStaff() {
            return staff;
        }

        public String getCleanliness() {
            return cleanliness;
        }

        public String getLocation() {
            return location;
        }

        public String getUser_score() {
            return user_score;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getPlace_id() {
            return place_id;
        }

        public String getId() {
            return id;
        }

        public String getFood() {
            return food;
        }

        public void setFood(String food) {
            this.food = food;
        }

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }

        public String getEnvironment() {
            return environment;
        }

        public void setEnvironment(String environment) {
            this.environment = environment;
        }

        public String getMuslimFriendly() {
            return muslimFriendly;
        }

        public void setMuslimFriendly(String muslimFriendly) {
            this.muslimFriendly = muslimFriendly;
        }

        public String getValueForMoney() {
            return valueForMoney;
        }

        public void setValueForMoney(String valueForMoney) {
            this.valueForMoney = valueForMoney;
        }

        @SerializedName("food")
        private String food;


        @Expose
        @SerializedName("service")
        private String service;
        @Expose
        @SerializedName("environment")
        private String environment;
        @Expose
        @SerializedName("muslim_friendly")
        private String muslimFriendly;
        /**
         * The value_for_money key fills valueForMoney here, while the outer class keeps the key's
         * snake_case spelling as its field name.
         */
        @Expose
        @SerializedName("value_for_money")
        private String valueForMoney;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller's changes show in this
     * object. It is null when the JSON had no list_rating key.
     */
    public ArrayList<List_rating> getList_rating() {
        return list_rating;
    }

    public String getFacilities() {
        return facilities;
    }

    public String getStaff() {
        return staff;
    }

    public String getCleanliness() {
        return cleanliness;
    }

    public String getLocation() {
        return location;
    }

    /**
     * The getter name keeps the key's snake_case form, while getMuslimFriendly below uses
     * camelCase for a key that is also snake_case.
     */
    public String getValue_for_money() {
        return value_for_money;
    }

    public String getUser_score() {
        return user_score;
    }

    public String getFood() {
        return food;
    }

    public String getService() {
        return service;
    }

    public String getEnvironment() {
        return environment;
    }

    public String getMuslimFriendly() {
        return muslimFriendly;
    }

    /**
     * These are aggregate scores for the whole place and run parallel to the per-review fields in
     * List_rating. The outer class has no setters, so these values change only when Gson fills
     * them.
     */
    @Expose
    @SerializedName("value_for_money")
    private String value_for_money;
    @Expose
    @SerializedName("user_score")
    private String user_score;
    @Expose
    @SerializedName("food")
    private String food;
    @Expose
    @SerializedName("service")
    private String service;
    @Expose
    @SerializedName("environment")
    private String environment;
    @Expose
    @SerializedName("muslim_friendly")
    private String muslimFriendly;
    /**
     * Holds the individual reviews. Its size is not tied to total_reviews by any code here, so the
     * two counts can differ.
     */
    @Expose
    @SerializedName("list_rating")
    private ArrayList<List_rating> list_rating;
    @Expose
    @SerializedName("facilities")
    private String facilities;
    @Expose
    @SerializedName("staff")
    private String staff;
    @Expose
    @SerializedName("cleanliness")
    private String cleanliness;
    @Expose
    @SerializedName("location")
    private String location;
}
