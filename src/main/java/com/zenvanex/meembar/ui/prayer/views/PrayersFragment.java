/*
 * Puts PrayerPagerAdapter's pages in a ViewPager with a TabLayout whose tabs use the adapter's own
 * views, restyling each tab as it gains or loses selection. initView wires the adapter, the tabs
 * and the listener once the bound views exist. While the fragment is started it is registered on
 * the default EventBus, so a Tab0Event can switch the pager to the page it carries.
 */
package com.zenvanex.meembar.ui.prayer.views;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.remote.eventbus.Tab0Event;
import com.zenvanex.meembar.ui.prayer.adapter.PrayerPagerAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The prayer tab: prayer times, Qibla and Quran pages under icon tabs; a Tab0Event picks the page.
 */
public class PrayersFragment extends BaseFragment {
    @BindView(R.id.tabPrayers)
    TabLayout tabPrayers;
    @BindView(R.id.vpPrayers)
    ViewPager vpPrayers;
    private PrayerPagerAdapter adapter;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_prayers;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void injectDependence() {

    }

    @Override
    public void initView() {
        adapter = new PrayerPagerAdapter(getContext(), getChildFragmentManager());
        vpPrayers.setAdapter(adapter);
        // An offscreen limit equal to the page count keeps every page alive once created, so
        // switching tabs never destroys and rebuilds a page's fragment.
        vpPrayers.setOffscreenPageLimit(adapter.getCount());
        // setupWithViewPager rebuilds the tabs from the adapter, so custom views set before this
        // call would be lost; the loop below must run after it.
        tabPrayers.setupWithViewPager(vpPrayers);
        // Every tab gets the adapter's custom view in its unselected look; getTabAt returns a tab
        // for each index because setupWithViewPager made one per page.
        for (int i = 0; i < adapter.getCount(); i++) {
            tabPrayers.getTabAt(i).setCustomView(adapter.getTabView(i));
            adapter.setUnSelectView(tabPrayers, i);
        }
        // The loop left every tab unselected and adding a listener fires nothing, so the current
        // page's tab is given the selected look here.
        adapter.setOnSelectView(tabPrayers, vpPrayers.getCurrentItem());
        // Selection and unselection restyle just the tab involved; reselecting the current tab
        // changes nothing.
        tabPrayers.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                adapter.setOnSelectView(tabPrayers, tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                adapter.setUnSelectView(tabPrayers, tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop ties the subscription to the visible
        // lifetime; EventBus throws if the same object registers twice without unregistering.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, where ViewPager must be changed; ViewPager clamps a page below 0 or
     * past the last to the nearest valid one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showPage(Tab0Event event) {
        vpPrayers.setCurrentItem(event.getPage());
    }
}
