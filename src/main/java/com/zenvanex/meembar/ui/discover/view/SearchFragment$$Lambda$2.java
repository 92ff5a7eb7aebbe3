/*
 * Routes item clicks to the SearchFragment it was made for, which opens the detail view of the
 * clicked Place.
 */
package com.zenvanex.meembar.ui.discover.view;

import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.model.Place;

final class SearchFragment$$Lambda$2 implements OnItemClickListener {
    private final SearchFragment arg$1;

    private SearchFragment$$Lambda$2(SearchFragment searchFragment) {
        this.arg$1 = searchFragment;
    }

    public static OnItemClickListener lambdaFactory$(SearchFragment searchFragment) {
        // Each call builds a new listener bound to the given fragment, unlike the shared stateless
        // instances used for comparators.
        return new SearchFragment$$Lambda$2(searchFragment);
    }

    @Override // com.zenvanex.meembar.base.OnItemClickListener
    public void onItemClick(Object obj) {
        this.arg$1.openPlaceDetail((Place) obj);
    }
}
