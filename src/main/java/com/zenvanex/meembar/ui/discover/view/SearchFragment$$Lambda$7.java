/*
 * Notifies the bound SearchFragment, through a static method, when Google Maps reports that the
 * map has finished loading and rendering.
 */
package com.zenvanex.meembar.ui.discover.view;

import com.google.android.gms.maps.GoogleMap;

final class SearchFragment$$Lambda$7 implements GoogleMap.OnMapLoadedCallback {
    private final SearchFragment arg$1;

    private SearchFragment$$Lambda$7(SearchFragment searchFragment) {
        this.arg$1 = searchFragment;
    }

    public static GoogleMap.OnMapLoadedCallback lambdaFactory$(SearchFragment searchFragment) {
        // A new callback per call, each holding its own fragment reference.
        return new SearchFragment$$Lambda$7(searchFragment);
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback
    public void onMapLoaded() {
        SearchFragment._lambda$onMapReady$5(this.arg$1);
    }
}
