/*
 * Delivers the integer picked in the category search bottom dialog to a static SearchFragment
 * method, along with the fragment bound when the listener was built.
 */
package com.zenvanex.meembar.ui.discover.view;

import com.zenvanex.meembar.ui.discover.view.dialog.ChooseCategorySearchBottomDialog;

final class SearchFragment$$Lambda$5 implements ChooseCategorySearchBottomDialog.ChooseCategorySearchListener {
    private final SearchFragment arg$1;

    private SearchFragment$$Lambda$5(SearchFragment searchFragment) {
        this.arg$1 = searchFragment;
    }

    public static ChooseCategorySearchBottomDialog.ChooseCategorySearchListener lambdaFactory$(SearchFragment searchFragment) {
        return new SearchFragment$$Lambda$5(searchFragment);
    }

    @Override // com.zenvanex.meembar.ui.discover.view.dialog.ChooseCategorySearchBottomDialog.ChooseCategorySearchListener
    public void onChanged(int i) {
        // The int is passed through unchanged, with no range check at this point.
        SearchFragment._lambda$changeCate$3(this.arg$1, i);
    }
}
