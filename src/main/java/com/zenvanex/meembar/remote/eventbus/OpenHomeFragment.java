package com.zenvanex.meembar.remote.eventbus;

/**
 * Asks the main screen to show the home (discover) tab.
 */
public class OpenHomeFragment {
}
