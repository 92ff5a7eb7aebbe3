/*
 * Forwards Google Maps marker taps to one HotelFragment. onMarkerClick calls the static
 * HotelFragment.handleMapMarkerClick with the wrapped fragment and the tapped Marker.
 */
package com.zenvanex.meembar.ui.hotel.views;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

final class GoogleMarkerClickListener implements GoogleMap.OnMarkerClickListener {
    private final HotelFragment arg$1;

    private GoogleMarkerClickListener(HotelFragment instance) {
        this.arg$1 = instance;
    }

    public static GoogleMap.OnMarkerClickListener create(HotelFragment instance) {
        return new GoogleMarkerClickListener(instance);
    }

    public boolean onMarkerClick(Marker marker) {
        // The result goes straight back to Google Maps: true consumes the tap and stops the
        // default camera move and info window, while false lets them run.
        return HotelFragment.handleMapMarkerClick(arg$1, marker);
    }
}
