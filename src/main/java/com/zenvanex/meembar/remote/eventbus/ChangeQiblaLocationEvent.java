package com.zenvanex.meembar.remote.eventbus;

/**
 * The name of the prayer location, shown on the Qibla compass.
 */
public class ChangeQiblaLocationEvent {

    private String location;

    public ChangeQiblaLocationEvent(String location) {
        this.location = location;
    }

    public String getLocation() {
        return location;
    }
}
