/*
 * Runnable posted to the place pager that attaches the fragment's hotel pager adapter, deferring
 * setAdapter until after the layout callback that built it returns.
 */
package com.zenvanex.meembar.ui.discover.view;

final class SearchFragment$6$$Lambda$3 implements Runnable {
    private final SearchFragment$6 arg$1;

    private SearchFragment$6$$Lambda$3(SearchFragment$6 layoutListener) {
        this.arg$1 = layoutListener;
    }

    public static Runnable lambdaFactory$(SearchFragment$6 layoutListener) {
        return new SearchFragment$6$$Lambda$3(layoutListener);
    }

    @Override // java.lang.Runnable
    public void run() {
        SearchFragment$6._lambda$onGlobalLayout$2(this.arg$1);
    }
}
