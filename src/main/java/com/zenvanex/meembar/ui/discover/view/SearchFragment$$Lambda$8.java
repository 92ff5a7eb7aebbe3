/*
 * Hands the filter settings and accompanying string produced by FilterFragment to a static
 * SearchFragment method, together with the fragment bound when the listener was built.
 */
package com.zenvanex.meembar.ui.discover.view;

import com.zenvanex.meembar.model.FilterSearch;
import com.zenvanex.meembar.ui.place.views.FilterFragment;

final class SearchFragment$$Lambda$8 implements FilterFragment.OnCreateFilterDoneListener {
    private final SearchFragment arg$1;

    private SearchFragment$$Lambda$8(SearchFragment searchFragment) {
        this.arg$1 = searchFragment;
    }

    public static FilterFragment.OnCreateFilterDoneListener lambdaFactory$(SearchFragment searchFragment) {
        return new SearchFragment$$Lambda$8(searchFragment);
    }

    @Override // com.zenvanex.meembar.ui.place.views.FilterFragment.OnCreateFilterDoneListener
    public void onFilter(FilterSearch filterSearch, String str) {
        // Both values are passed on exactly as received; no null or empty check happens here.
        SearchFragment._lambda$openFilter$6(this.arg$1, filterSearch, str);
    }
}
