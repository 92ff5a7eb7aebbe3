package com.zenvanex.meembar.remote.eventbus;

/**
 * The number of unread notifications, shown on the bottom navigation badge.
 */
public class UpdateNotificationBadgeEvent {

    private int unreadNotificationCount;

    public UpdateNotificationBadgeEvent(int unreadNotificationCount) {
        this.unreadNotificationCount = unreadNotificationCount;
    }

    public int getUnreadNotificationCount() {
        return unreadNotificationCount;
    }
}
