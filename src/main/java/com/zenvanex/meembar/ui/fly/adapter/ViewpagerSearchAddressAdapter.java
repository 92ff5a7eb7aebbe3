/*
 * Supplies two pages of a search-address ViewPager. Each page is a
 * SearchAddressFlightChildFragment that is told its tab number and given the two click listeners
 * stored by setInterface. The listeners are read when getItem runs, so setInterface must be called
 * before the pager first asks for pages, or the fragments receive null listeners.
 */
package com.zenvanex.meembar.ui.fly.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.zenvanex.meembar.ui.fly.fragment.SearchAddressFlightChildFragment;

public class ViewpagerSearchAddressAdapter extends FragmentStatePagerAdapter {
    /**
     * Holds only the fragment made by the latest getItem call.
     */
    private Fragment tab1Fragment;
    private PopularAddressFlightAdapter.ClickItemSearchAddress clickItemSearchAddress;
    private SearchAddressFlightCityAdapter.ClickItemSearchCity clickItemSearchCity;

    public ViewpagerSearchAddressAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setInterface(PopularAddressFlightAdapter.ClickItemSearchAddress clickItemSearchAddress, SearchAddressFlightCityAdapter.ClickItemSearchCity clickItemSearchCity) {
        this.clickItemSearchAddress = clickItemSearchAddress;
        this.clickItemSearchCity = clickItemSearchCity;
    }

    @Override
    public Fragment getItem(int i) {
        // A new fragment is built on every call; nothing is cached between calls.
        tab1Fragment = new SearchAddressFlightChildFragment();
        ((SearchAddressFlightChildFragment) tab1Fragment).setInterface(clickItemSearchAddress, clickItemSearchCity);
        ((SearchAddressFlightChildFragment) tab1Fragment).isTab(i+1);
        // Tabs are numbered from 1: index 0 gives isTab(1) and index 1 gives isTab(2).
        return tab1Fragment;
    }

    /**
     * This overload and the ViewGroup one below are empty and skip super, so the base adapter does
     * not remove the page fragments.
     */
    @Override
    public void destroyItem(@NonNull View container, int position, @NonNull Object object) {

    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

    }
}
