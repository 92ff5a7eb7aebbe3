package com.zenvanex.meembar.remote.eventbus;

/**
 * Asks the home feed to reload its recent views.
 */
public class ReloadRecentViewNumberEvent {
}
