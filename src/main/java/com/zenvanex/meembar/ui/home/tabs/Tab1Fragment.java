/*
 * Supplies a new PrayersFragment as the content of this tab through the BaseTabFragment
 * initFragment hook, building a fresh instance on each call.
 */
package com.zenvanex.meembar.ui.home.tabs;

import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.ui.prayer.views.PrayersFragment;

public class Tab1Fragment extends BaseTabFragment {
    @Override
    public BaseFragment initFragment() {
        return new PrayersFragment();
    }
}
