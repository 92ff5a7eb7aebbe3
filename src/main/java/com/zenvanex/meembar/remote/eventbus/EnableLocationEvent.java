package com.zenvanex.meembar.remote.eventbus;

/**
 * Posted once the location permission is granted.
 */
public class EnableLocationEvent {
}
