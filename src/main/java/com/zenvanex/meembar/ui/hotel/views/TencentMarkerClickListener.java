/*
 * Forwards Tencent map marker taps to one HotelFragment through the static
 * HotelFragment.drawOnMapMarkerClick, together with the tapped Marker.
 */
package com.zenvanex.meembar.ui.hotel.views;

import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.tencentmap.mapsdk.map.TencentMap;

final class TencentMarkerClickListener implements TencentMap.OnMarkerClickListener {
    private final HotelFragment arg$1;

    private TencentMarkerClickListener(HotelFragment instance) {
        this.arg$1 = instance;
    }

    public static TencentMap.OnMarkerClickListener create(HotelFragment instance) {
        return new TencentMarkerClickListener(instance);
    }

    public boolean onMarkerClick(Marker marker) {
        // The boolean from the fragment is returned to the Tencent map unchanged; this class adds
        // no handling of its own.
        return HotelFragment.drawOnMapMarkerClick(arg$1, marker);
    }
}
