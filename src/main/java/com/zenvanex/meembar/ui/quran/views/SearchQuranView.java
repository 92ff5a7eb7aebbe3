/*
 * Callback through which a presenter hands a Quran search screen its list of results.
 */
package com.zenvanex.meembar.ui.quran.views;

import com.zenvanex.meembar.base.BaseView;
import com.zenvanex.meembar.model.QuranSearch;

import java.util.List;

public interface SearchQuranView extends BaseView {
    void showSearchResult(List<QuranSearch> quranSearchList);
}
