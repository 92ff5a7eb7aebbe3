package com.zenvanex.meembar.remote.eventbus;

/**
 * Posted after a user action that changes the history counters, so the history hub reloads them.
 */
public class ReloadHistoryNumberEvent {
}
