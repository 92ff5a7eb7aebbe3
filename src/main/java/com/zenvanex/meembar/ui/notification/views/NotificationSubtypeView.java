/*
 * Callbacks that NotificationSubtypeFragment implements to receive pages of a group's
 * notifications, read-status changes, deletions and a notification to open.
 */
package com.zenvanex.meembar.ui.notification.views;

import com.zenvanex.meembar.base.BaseView;
import com.zenvanex.meembar.model.Notification;

import java.util.List;

public interface NotificationSubtypeView extends BaseView {
    /**
     * When append is true the items extend the current list; otherwise they replace it.
     */
    void showNotificationList(List<Notification> notifications, boolean append);

    void updateNotificationListStatus(int notificationId, boolean isAll);

    void deleteNotification(int notificationId, boolean isAll);

    void openNotificationDetails(Notification notification);
}
