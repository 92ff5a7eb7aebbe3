package com.zenvanex.meembar.remote.eventbus;

/**
 * Posted after a recent view was added or removed, so the recent-view lists reload.
 */
public class RefreshRecentViewEvent {
}
