/*
 * Supplies the two tabs of a place ViewPager. Position 0 is a FavouriteFragment titled
 * my_favourites, and position 1 is a SuggestionFragment titled my_suggestions. getCount fixes the
 * pager at two pages, so getItem and getPageTitle are asked only for positions 0 and 1.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.ui.place.views.FavouriteFragment;
import com.zenvanex.meembar.ui.place.views.SuggestionFragment;

public class PlacePagerAdapter extends FragmentPagerAdapter {
    /**
     * Used only to resolve the tab title strings.
     */
    private Context mContext;

    public PlacePagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 gets a SuggestionFragment; with a count of two, that means
        // only position 1.
        if (position == 0) {
            return new FavouriteFragment();
        } else {
            return new SuggestionFragment();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return mContext.getString(R.string.my_favourites);
            case 1:
                return mContext.getString(R.string.my_suggestions);
            default:
                // Positions outside the two pages have no title.
                return null;
        }
    }

    @Override
    public int getCount() {
        return 2;
    }
}
