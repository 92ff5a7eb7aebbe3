/*
 * Relays the map's loaded event to one HotelFragment. onMapLoaded calls the static
 * HotelFragment.handleMapLoaded with the wrapped fragment, which was fixed when create ran.
 */
package com.zenvanex.meembar.ui.hotel.views;

import com.google.android.gms.maps.GoogleMap;

final class MapLoadedCallback implements GoogleMap.OnMapLoadedCallback {
    private final HotelFragment arg$1;

    private MapLoadedCallback(HotelFragment instance) {
        this.arg$1 = instance;
    }

    public static GoogleMap.OnMapLoadedCallback create(HotelFragment instance) {
        return new MapLoadedCallback(instance);
    }

    public void onMapLoaded() {
        HotelFragment.handleMapLoaded(arg$1);
    }
}
