/*
 * Supplies a new FragmentNewHome as the content of this tab; Tab3Fragment returns the same type,
 * but each call still makes a separate instance.
 */
package com.zenvanex.meembar.ui.home.tabs;

import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.ui.discover.FragmentNewHome;

public class Tab6Fragment extends BaseTabFragment {

    @Override
    public BaseFragment initFragment() {
        return new FragmentNewHome();
    }
}
