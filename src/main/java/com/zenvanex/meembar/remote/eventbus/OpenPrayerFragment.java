package com.zenvanex.meembar.remote.eventbus;

/**
 * Asks the main screen to show the prayer tab.
 */
public class OpenPrayerFragment {
}
