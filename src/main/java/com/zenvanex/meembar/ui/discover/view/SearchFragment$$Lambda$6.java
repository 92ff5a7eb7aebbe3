/*
 * Forwards Google Maps marker clicks to a static SearchFragment method together with the bound
 * fragment.
 */
package com.zenvanex.meembar.ui.discover.view;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

final class SearchFragment$$Lambda$6 implements GoogleMap.OnMarkerClickListener {
    private final SearchFragment arg$1;

    private SearchFragment$$Lambda$6(SearchFragment searchFragment) {
        this.arg$1 = searchFragment;
    }

    public static GoogleMap.OnMarkerClickListener lambdaFactory$(SearchFragment searchFragment) {
        return new SearchFragment$$Lambda$6(searchFragment);
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
    public boolean onMarkerClick(Marker marker) {
        // Under the Google Maps contract, returning true consumes the click so the default camera
        // move and info window are skipped; false keeps them.
        return SearchFragment._lambda$onMapReady$4(this.arg$1, marker);
    }
}
