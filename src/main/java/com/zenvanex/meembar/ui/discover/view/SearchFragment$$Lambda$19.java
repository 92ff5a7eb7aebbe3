/*
 * Maps a ViewGroup to a result through a static SearchFragment method as an RxJava Function; it is
 * stateless, so lambdaFactory$ always returns one shared instance.
 */
package com.zenvanex.meembar.ui.discover.view;

import android.view.ViewGroup;

import io.reactivex.functions.Function;

final class SearchFragment$$Lambda$19 implements Function {
    private static final SearchFragment$$Lambda$19 instance = new SearchFragment$$Lambda$19();

    private SearchFragment$$Lambda$19() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) throws Exception {
        // A non-ViewGroup argument throws ClassCastException.
        return SearchFragment._lambda$setListResultAdapterType$17((ViewGroup) obj);
    }
}
