/*
 * Supplies a new FragmentNewHome as the content of this tab through the BaseTabFragment
 * initFragment hook; Tab6Fragment returns the same fragment type.
 */
package com.zenvanex.meembar.ui.home.tabs;

import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.ui.discover.FragmentNewHome;

public class Tab3Fragment extends BaseTabFragment {
    @Override
    public BaseFragment initFragment() {
        return new FragmentNewHome();
    }
}
