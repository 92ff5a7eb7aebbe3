package com.zenvanex.meembar.remote.eventbus;

/**
 * Asks the home feed to keep its scroll position after a destination is picked from home.
 */
public class FixedHomeScreenPositionEvent {
}
