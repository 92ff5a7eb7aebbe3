package com.zenvanex.meembar.ui.prayer.views;

import com.zenvanex.meembar.base.BaseActivity;
import com.zenvanex.meembar.base.BaseFragment;

/**
 * Shows the prayer-time page on its own, outside the home tabs.
 */
public class PrayerTimeActivity extends BaseActivity {
    @Override
    public BaseFragment initFragment() {
        return new PrayerTimeFragment();
    }
}
