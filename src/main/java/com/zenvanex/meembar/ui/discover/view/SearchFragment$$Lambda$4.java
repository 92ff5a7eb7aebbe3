/*
 * Passes the list chosen in a CurrencyDialog to a static SearchFragment method together with the
 * fragment this listener was created for.
 */
package com.zenvanex.meembar.ui.discover.view;

import com.zenvanex.meembar.ui.account.dialog.CurrencyDialog;

import java.util.List;

final class SearchFragment$$Lambda$4 implements CurrencyDialog.CurrencyListener {
    private final SearchFragment arg$1;

    private SearchFragment$$Lambda$4(SearchFragment searchFragment) {
        this.arg$1 = searchFragment;
    }

    public static CurrencyDialog.CurrencyListener lambdaFactory$(SearchFragment searchFragment) {
        return new SearchFragment$$Lambda$4(searchFragment);
    }

    @Override // com.zenvanex.meembar.ui.account.dialog.CurrencyDialog.CurrencyListener
    public void onChanged(List list) {
        // The list arrives as a raw List; its element type is not checked here.
        SearchFragment._lambda$changeCurrency$2(this.arg$1, list);
    }
}
