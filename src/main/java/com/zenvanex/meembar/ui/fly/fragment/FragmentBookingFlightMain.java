/*
 * Shows a three-tab flight booking header over a FlightViewPager whose pages come from
 * ViewpagerMainBookingFlightAdapter. onCreateView calls findView, which builds the tabs and their
 * listener, then setData, which attaches the adapter. The first two tabs both show page 0 and
 * switch the BookingFlyFragment there between modes through handleTab(0) or handleTab(1), while
 * the third tab shows page 1. The Context saved in onAttach supplies the tab colors.
 */
package com.zenvanex.meembar.ui.fly.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.view.FlightViewPager;
import com.zenvanex.meembar.ui.fly.adapter.ViewpagerMainBookingFlightAdapter;

public class FragmentBookingFlightMain extends BaseFragment {

    ViewpagerMainBookingFlightAdapter viewpagerMainBookingFlightAdapter;
    /**
     * Saved in onAttach, which runs before onCreateView, so findView can read colors from it.
     */
    private Context context;
    private TabLayout tabLayout;

    private FlightViewPager vpMainBookingFlight;
    private BookingFlyFragment bookingFlyFragment;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(this.getLayoutRes(), container, false);
        findView(rootView);
        setData();
        return rootView;
    }

    private void findView(View rootView) {
        tabLayout = rootView.findViewById(R.id.tab_layout_channels);
        vpMainBookingFlight = rootView.findViewById(R.id.vpMainBookingFlight);
        vpMainBookingFlight.setSwipeLocked(true);

        // The first color is for unselected tabs, the second for the selected one.
        tabLayout.setTabTextColors(ContextCompat.getColor(context, R.color.white2), ContextCompat.getColor(context, R.color.white));

        // Tabs are added before the listener is set, so the automatic selection of the first tab
        // calls no listener at a moment when the pager has no adapter yet.
        tabLayout.addTab(tabLayout.newTab().setText("RoundTrip"));
        tabLayout.addTab(tabLayout.newTab().setText("one-way"));
        tabLayout.addTab(tabLayout.newTab().setText("Multi-City"));

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    vpMainBookingFlight.setCurrentItem(0, false);
                    // instantiateItem is used to reach the page-0 fragment object, which must be a
                    // BookingFlyFragment for this cast to succeed.
                    bookingFlyFragment = (BookingFlyFragment) vpMainBookingFlight.getAdapter().instantiateItem(vpMainBookingFlight, 0);
                    bookingFlyFragment.handleTab(0);
                } else if (tab.getPosition() == 1) {
                    vpMainBookingFlight.setCurrentItem(0, false);
                    bookingFlyFragment = (BookingFlyFragment) vpMainBookingFlight.getAdapter().instantiateItem(vpMainBookingFlight, 0);
                    bookingFlyFragment.handleTab(1);
                } else {
                    // Multi-City needs no handleTab call; it only moves to page 1 without
                    // animation.
                    vpMainBookingFlight.setCurrentItem(1, false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting a tab does nothing, so handleTab is not called again.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    private void setData() {
        // Built on the child fragment manager, so the page fragments belong to this fragment.
        viewpagerMainBookingFlightAdapter = new ViewpagerMainBookingFlightAdapter(getChildFragmentManager());
        vpMainBookingFlight.setAdapter(viewpagerMainBookingFlightAdapter);
    }


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_booking_flight_main;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void injectDependence() {

    }
}
