/*
 * Supplies a new NotificationFragment as the content of this tab through the BaseTabFragment
 * initFragment hook, building a fresh instance on each call.
 */
package com.zenvanex.meembar.ui.home.tabs;

import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.ui.notification.views.NotificationFragment;

public class Tab4Fragment extends BaseTabFragment {
    @Override
    public BaseFragment initFragment() {
        return new NotificationFragment();
    }
}
