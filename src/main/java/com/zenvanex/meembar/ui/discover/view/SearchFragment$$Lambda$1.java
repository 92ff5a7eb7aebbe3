/*
 * Wraps a static SearchFragment callback as an RxJava Function on a ViewGroup; it keeps no state,
 * so one shared instance serves every request.
 */
package com.zenvanex.meembar.ui.discover.view;

import android.view.ViewGroup;

import io.reactivex.functions.Function;

final class SearchFragment$$Lambda$1 implements Function {
    private static final SearchFragment$$Lambda$1 instance = new SearchFragment$$Lambda$1();

    private SearchFragment$$Lambda$1() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) throws Exception {
        // Any argument that is not a ViewGroup fails here with ClassCastException.
        return SearchFragment._lambda$initView$0((ViewGroup) obj);
    }
}
