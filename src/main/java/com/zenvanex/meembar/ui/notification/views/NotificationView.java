/*
 * Callbacks a notification screen receives: a NotificationData page, loaded or added as more, an
 * updated list, and a notification to open.
 */
package com.zenvanex.meembar.ui.notification.views;

import com.zenvanex.meembar.base.BaseView;
import com.zenvanex.meembar.model.Notification;
import com.zenvanex.meembar.model.NotificationData;

public interface NotificationView extends BaseView {

    void showNotification(NotificationData notificationData, boolean isLoadMore);

    void updateNotificationList(NotificationData notificationData);

    void openNotificationDetails(Notification notification);
}
