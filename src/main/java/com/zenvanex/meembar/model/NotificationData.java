/*
 * Maps one notifications reply through Gson: a list of notifications, a list of their groups and a
 * count, each read through a getter.
 */
package com.zenvanex.meembar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of the user's notifications with their groups and the unread count.
 */
public class NotificationData {

    @Expose
    @SerializedName("notification_list")
    private List<Notification> notificationList;

    @Expose
    @SerializedName("notification_group_list")
    private List<NotificationGroup> notificationGroupList;

    /**
     * Primitive, so a missing key gives 0; the two lists instead stay null when their keys are
     * missing.
     */
    @Expose
    @SerializedName("app_notification_history_new")
    private int appNotificationHistoryNew;

    public List<Notification> getNotificationList() {
        return notificationList;
    }

    public List<NotificationGroup> getNotificationGroupList() {
        return notificationGroupList;
    }

    public int getAppNotificationHistoryNew() {
        return appNotificationHistoryNew;
    }
}
