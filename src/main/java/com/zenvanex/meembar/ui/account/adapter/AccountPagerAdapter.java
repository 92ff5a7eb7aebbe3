/*
 * Supplies a three-tab pager for the account screen: getCount fixes the tab count at three,
 * getItem creates a new fragment for each tab index, and getPageTitle reads each tab's title from
 * string resources through the stored Context.
 */
package com.zenvanex.meembar.ui.account.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.ui.account.views.BadgesFragment;
import com.zenvanex.meembar.ui.mainfragment.MoreFragment;

public class AccountPagerAdapter extends FragmentPagerAdapter  {
    private Context mContext;

    public AccountPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Index 0 gets the badges list, and every other index, including any past the count, gets
        // a MoreFragment.
        if (position == 0) {
            return new BadgesFragment();
        } else if (position == 1) {
            return new MoreFragment();
        } else if (position == 2) {
            return new MoreFragment();
        }
        return new MoreFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return mContext.getString(R.string.badges);
            case 1:
                return mContext.getString(R.string.rewards);
            case 2:
                return mContext.getString(R.string.notification);
            // Indexes outside 0 to 2 have no title.
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return 3;
    }
}
