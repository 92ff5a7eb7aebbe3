/*
 * Supplies the three pages of a tabbed pager: prayer times, Qibla compass and Quran surahs. It
 * also builds the custom tab views for them. getItem, getPageTitle and imageResId share the index
 * order 0 to 2, and getCount fixes the size at 3. getTabView inflates a tab with its title and
 * icon. setOnSelectView and setUnSelectView then tint that tab's icon and title, primary when
 * selected and gray when not. They therefore need tabs whose custom view came from getTabView.
 */
package com.zenvanex.meembar.ui.prayer.adapter;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.ui.prayer.views.PrayerTimeFragment;
import com.zenvanex.meembar.ui.prayer.views.QiblaCompassFragment;
import com.zenvanex.meembar.ui.quran.views.QuranSurahFragment;

public class PrayerPagerAdapter extends FragmentStatePagerAdapter {
    private Context context;

    /**
     * Icons are indexed by tab position in the same order as getItem and getPageTitle. getTabView
     * reads this array unchecked, so a position outside 0 to 2 throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] imageResId = {
            R.drawable.ic_prayers_clock,
            R.drawable.ic_qibla,
            R.drawable.ic_quran,
    };

    public PrayerPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new PrayerTimeFragment();
        } else if (position ==1){
            return new QiblaCompassFragment();
        } else if (position == 2) {
            return new QuranSurahFragment();
        }

        // Any position other than 0, 1 or 2 falls back to a new PrayerTimeFragment.
        return new PrayerTimeFragment();
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.prayer_time);
            case 1:
                return context.getString(R.string.qibla);
            case 2:
                return context.getString(R.string.Al_Quran);
            default:
                // Positions outside 0 to 2 get no title, and the tab text is then set from null.
                return null;
        }
    }

    public View getTabView(int position) {
        // Inflated with a null parent, so the root's layout_ attributes in tab_prayers are not
        // applied. TabLayout sizes the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.tab_prayers, null);

        TextView tabTitle = view.findViewById(R.id.txtTabTitle);
        tabTitle.setText(getPageTitle(position));

        ImageView imgTabIcon = view.findViewById(R.id.imgTabIcon);
        imgTabIcon.setImageResource(imageResId[position]);

        return view;
    }

    public void setOnSelectView(TabLayout tabLayout, int position) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        // Requires that a custom view was set on this tab, as getTabView supplies. Otherwise
        // selected is null and the lookup below throws.
        View selected = tab.getCustomView();
        TextView selectedTitle = selected.findViewById(R.id.txtTabTitle);
        ImageView selectedIcon = selected.findViewById(R.id.imgTabIcon);
        selectedIcon.setColorFilter(context.getResources().getColor(R.color.colorPrimary));
        selectedTitle.setTextColor(context.getResources().getColor(R.color.colorPrimary));
    }

    public void setUnSelectView(TabLayout tabLayout, int position) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        View selected = tab.getCustomView();
        TextView selectedTitle = selected.findViewById(R.id.txtTabTitle);
        ImageView selectedIcon = selected.findViewById(R.id.imgTabIcon);
        selectedIcon.setColorFilter(context.getResources().getColor(R.color.gray_icon));
        selectedTitle.setTextColor(context.getResources().getColor(R.color.gray_icon));
    }
}
