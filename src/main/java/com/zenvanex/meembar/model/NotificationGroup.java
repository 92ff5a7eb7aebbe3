/*
 * Summarises one group of notifications as Gson reads it: the history ids in the group, three int
 * counters, the group key and its text, the group's first notification as a nested Notification,
 * and an image path. Every accessor only copies a field. Nothing computes the counters from the id
 * list or keeps them in step with it.
 */
package com.zenvanex.meembar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationGroup {

    /**
     * The explicit null matches what Gson leaves when the key is absent, so callers must
     * null-check before reading the list.
     */
    @SerializedName("app_notification_history_id_list")
    @Expose
    private List<Integer> appNotificationHistoryIdList = null;
    @SerializedName("app_notification_history_new")
    @Expose
    private int appNotificationHistoryNew;
    /**
     * The key is spelled recieve to match the server JSON exactly; changing the spelling here
     * would leave this field at 0.
     */
    @SerializedName("app_notification_history_recieve")
    @Expose
    private int appNotificationHistoryRecieve;
    @SerializedName("app_notification_history_open")
    @Expose
    private int appNotificationHistoryOpen;
    /**
     * Same JSON key as Notification's typeNotificationGroupKey field.
     */
    @SerializedName("type_notification_group_key")
    @Expose
    private int typeNotificationGroupKey;
    @SerializedName("type_notification_group_text")
    @Expose
    private String typeNotificationGroupText;
    /**
     * Gson builds this as a full Notification from the nested object. Its payload is not parsed
     * until getDataResponseJson is called on it.
     */
    @SerializedName("first_app_notification_history")
    @Expose
    private Notification firstNotification;
    @SerializedName("image_path")
    @Expose
    private String imagePath;

    public int getAppNotificationHistoryNew() {
        return appNotificationHistoryNew;
    }

    public void setAppNotificationHistoryNew(int appNotificationHistoryNew) {
        this.appNotificationHistoryNew = appNotificationHistoryNew;
    }

    public int getAppNotificationHistoryRecieve() {
        return appNotificationHistoryRecieve;
    }

    public void setAppNotificationHistoryRecieve(int appNotificationHistoryRecieve) {
        this.appNotificationHistoryRecieve = appNotificationHistoryRecieve;
    }

    public int getAppNotificationHistoryOpen() {
        return appNotificationHistoryOpen;
    }

    public void setAppNotificationHistoryOpen(int appNotificationHistoryOpen) {
        this.appNotificationHistoryOpen = appNotificationHistoryOpen;
    }

    public int getTypeNotificationGroupKey() {
        return typeNotificationGroupKey;
    }

    public void setTypeNotificationGroupKey(int typeNotificationGroupKey) {
        this.typeNotificationGroupKey = typeNotificationGroupKey;
    }

    public String getTypeNotificationGroupText() {
        return typeNotificationGroupText;
    }

    public void setTypeNotificationGroupText(String typeNotificationGroupText) {
        this.typeNotificationGroupText = typeNotificationGroupText;
    }

    public List<Integer> getAppNotificationHistoryIdList() {
        return appNotificationHistoryIdList;
    }

    public void setAppNotificationHistoryIdList(List<Integer> appNotificationHistoryIdList) {
        this.appNotificationHistoryIdList = appNotificationHistoryIdList;
    }

    public Notification getFirstNotification() {
        return firstNotification;
    }

    public void setFirstNotification(Notification firstNotification) {
        this.firstNotification = firstNotification;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
