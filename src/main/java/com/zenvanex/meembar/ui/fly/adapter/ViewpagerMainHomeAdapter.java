/*
 * Supplies the two pages of a home ViewPager: a FragmentHomeBookFlight at index 0 and a
 * SearchHotelFragment at index 1. Each is created on first request and then reused from its field.
 */
package com.zenvanex.meembar.ui.fly.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.zenvanex.meembar.ui.devices.DevicesFragment;
import com.zenvanex.meembar.ui.discover.view.SearchHotelFragment;
import com.zenvanex.meembar.ui.fly.fragment.FragmentHomeBookFlight;

public class ViewpagerMainHomeAdapter extends FragmentStatePagerAdapter {

    private FragmentHomeBookFlight tab1Fragment;
    private SearchHotelFragment tab2Fragment;

    public ViewpagerMainHomeAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        switch (i) {
            case 0:
                if (tab1Fragment == null) {
                    tab1Fragment = new FragmentHomeBookFlight();
                }
                return tab1Fragment;
            case 1:
                if (tab2Fragment == null) {
                    tab2Fragment = new SearchHotelFragment();
                }
                return tab2Fragment;
        }
        // Any other index gets a new DevicesFragment each time, but with getCount at 2 the pager
        // does not ask for one.
        return new DevicesFragment();
    }

    /**
     * This overload and the ViewGroup one below are both empty and skip super, so the base adapter
     * never removes these pages' fragments or saves their state.
     */
    @Override
    public void destroyItem(@NonNull View container, int position, @NonNull Object object) {

    }

    @Override
    public int getCount() {
        // Fixed at two pages, matching the two cases in getItem.
        return 2;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

    }
}
