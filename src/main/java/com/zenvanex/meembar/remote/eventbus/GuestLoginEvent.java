package com.zenvanex.meembar.remote.eventbus;

/**
 * Posted when a guest has signed in from the login screen, so the screens reload for the user.
 */
public class GuestLoginEvent {
}
