/*
 * Forwards Tencent map marker clicks to a static SearchFragment method along with the fragment
 * bound at creation, and hands that method's boolean back to the map.
 */
package com.zenvanex.meembar.ui.discover.view;

import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.tencentmap.mapsdk.map.TencentMap;

final class SearchFragment$$Lambda$3 implements TencentMap.OnMarkerClickListener {
    private final SearchFragment arg$1;

    private SearchFragment$$Lambda$3(SearchFragment searchFragment) {
        this.arg$1 = searchFragment;
    }

    public static TencentMap.OnMarkerClickListener lambdaFactory$(SearchFragment searchFragment) {
        // A new listener per call; it keeps the fragment reachable for as long as the map holds
        // it.
        return new SearchFragment$$Lambda$3(searchFragment);
    }

    @Override // com.tencent.tencentmap.mapsdk.map.TencentMap.OnMarkerClickListener
    public boolean onMarkerClick(Marker marker) {
        return SearchFragment._lambda$drawOnMap$1(this.arg$1, marker);
    }
}
