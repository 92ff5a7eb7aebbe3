/*
 * Orders Place objects by forwarding each comparison to a static SearchFragment method; it is
 * stateless, so lambdaFactory$ always returns the same instance.
 */
package com.zenvanex.meembar.ui.discover.view;

import com.zenvanex.meembar.model.Place;

import java.util.Comparator;

final class SearchFragment$$Lambda$12 implements Comparator {
    private static final SearchFragment$$Lambda$12 instance = new SearchFragment$$Lambda$12();

    private SearchFragment$$Lambda$12() {
    }

    public static Comparator lambdaFactory$() {
        return instance;
    }

    @Override // java.util.Comparator
    public int compare(Object obj, Object obj2) {
        // Non-Place arguments throw ClassCastException.
        return SearchFragment._lambda$sortHotel$10((Place) obj, (Place) obj2);
    }
}
