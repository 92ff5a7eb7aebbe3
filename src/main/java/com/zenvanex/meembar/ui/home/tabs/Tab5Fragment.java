/*
 * Supplies a new AccountFragment as the content of this tab through the BaseTabFragment
 * initFragment hook, building a fresh instance on each call.
 */
package com.zenvanex.meembar.ui.home.tabs;

import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.ui.account.views.AccountFragment;

public class Tab5Fragment extends BaseTabFragment {
    @Override
    public BaseFragment initFragment() {
        return new AccountFragment();
    }
}
