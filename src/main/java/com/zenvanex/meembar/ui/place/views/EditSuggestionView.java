/*
 * Extends BaseView with one callback, onEditSuggestion(), for views that handle suggestion edits.
 */
package com.zenvanex.meembar.ui.place.views;

import com.zenvanex.meembar.base.BaseView;

public interface EditSuggestionView extends BaseView {

    void onEditSuggestion();
}
