/*
 * Callbacks through which a presenter hands the ayah screen its loaded ayahs and its list of
 * editions.
 */
package com.zenvanex.meembar.ui.quran.views;

import com.zenvanex.meembar.base.BaseView;
import com.zenvanex.meembar.model.AyahServer;
import com.zenvanex.meembar.model.Edition;

import java.util.List;

public interface AyahView extends BaseView {

    void getAyahList(List<AyahServer> ayahServerList);

    void getEditionList(List<Edition> editionList);
}
