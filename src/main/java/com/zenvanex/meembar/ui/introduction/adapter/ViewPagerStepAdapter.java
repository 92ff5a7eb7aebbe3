/*
 * Supplies the pages of the introduction ViewPager. Each position gets a new FragmentStep that is
 * told its index.
 */
package com.zenvanex.meembar.ui.introduction.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zenvanex.meembar.ui.introduction.fragment.FragmentStep;

public class ViewPagerStepAdapter extends FragmentStatePagerAdapter {
    public ViewPagerStepAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        FragmentStep fragmentStep=new FragmentStep();
        fragmentStep.setInfomation(position);
        return fragmentStep;
    }

    @Override
    public int getCount() {
        // The fixed count of 5 matches cases 0 to 4 in FragmentStep.fillData, so every page has an
        // image and a text.
        return 5;
    }
}
