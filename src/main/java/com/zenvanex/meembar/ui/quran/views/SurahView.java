/*
 * Callback through which a presenter hands a list of SurahServer records to its view.
 */
package com.zenvanex.meembar.ui.quran.views;

import com.zenvanex.meembar.base.BaseView;
import com.zenvanex.meembar.model.SurahServer;

import java.util.List;

public interface SurahView extends BaseView {
    void  updateSurahServer(List<SurahServer> serverList);
}
