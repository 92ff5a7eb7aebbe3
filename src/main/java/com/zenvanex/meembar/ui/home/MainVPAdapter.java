package com.zenvanex.meembar.ui.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.zenvanex.meembar.ui.home.tabs.Tab1Fragment;
import com.zenvanex.meembar.ui.home.tabs.Tab2Fragment;
import com.zenvanex.meembar.ui.home.tabs.Tab3Fragment;
import com.zenvanex.meembar.ui.home.tabs.Tab4Fragment;
import com.zenvanex.meembar.ui.home.tabs.Tab5Fragment;

/**
 * The five home pages: prayers, suggest a place, discover, notifications, account. getItem always
 * returns the same instance for a position, so callers can reach a page's child fragment manager.
 */
public class MainVPAdapter extends FragmentPagerAdapter {
    private final Fragment[] fragments = {new Tab1Fragment(), new Tab2Fragment(), new Tab3Fragment(),
            new Tab4Fragment(), new Tab5Fragment()};

    public MainVPAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments[position] = fragment;
        return fragment;
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}
