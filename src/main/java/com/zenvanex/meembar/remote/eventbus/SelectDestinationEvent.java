package com.zenvanex.meembar.remote.eventbus;

import com.zenvanex.meembar.model.GooglePlace;

/**
 * The destination picked for a hotel search, so the hotel search form shows it.
 */
public class SelectDestinationEvent {

    private GooglePlace place;

    public SelectDestinationEvent(GooglePlace place) {
        this.place = place;
    }

    public GooglePlace getPlace() {
        return place;
    }
}
