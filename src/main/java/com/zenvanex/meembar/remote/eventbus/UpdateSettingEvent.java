package com.zenvanex.meembar.remote.eventbus;

/**
 * Posted after the user's settings were read from the server, so the account screen shows them.
 */
public class UpdateSettingEvent {
}
