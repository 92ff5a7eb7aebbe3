/*
 * Supplies the two pages of a ViewPager: index 0 is a OneWayAndRoundTripFragment made with
 * getInstance(0), and index 1 is a FragmentMultiFlight. Each page is created on first request and
 * cached in a field, so later getItem calls return the same instance.
 */
package com.zenvanex.meembar.ui.fly.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.zenvanex.meembar.ui.fly.fragment.FragmentMultiFlight;
import com.zenvanex.meembar.ui.fly.fragment.OneWayAndRoundTripFragment;

public class ViewpagerMainBookingFlightAdapter extends FragmentStatePagerAdapter {
    private OneWayAndRoundTripFragment tab1Fragment;
    private FragmentMultiFlight tab2Fragment;
    public ViewpagerMainBookingFlightAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        switch (i) {
            case 0:
                if (tab1Fragment == null) {
                    tab1Fragment = OneWayAndRoundTripFragment.getInstance(0);
                }
                return tab1Fragment;
            case 1:
                if (tab2Fragment == null) {
                    tab2Fragment = new FragmentMultiFlight();
                }
                return tab2Fragment;
        }
        // Not reached while getCount returns 2, since the pager only asks for indexes 0 and 1.
        return null;
    }

    /**
     * The body is empty and does not call super, so the base adapter's removal and state saving of
     * a page's fragment never runs when that page leaves the pager.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

    }

    @Override
    public int getCount() {
        return 2;
    }
}
