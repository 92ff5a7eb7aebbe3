/*
 * Hosts the flight booking screen: three text tabs for round trip, one way and multi-city sit
 * above a FlightViewPager. Round trip and one way both use the OneWayAndRoundTripFragment on page
 * 0, put into the right mode with handleTab, while multi-city shows the FragmentMultiFlight at
 * adapter position 1. lastTab remembers the previous tab, so moving between the multi-city page
 * and the other two reloads the target page 100 ms later. setupTab repaints the tabs, with its own
 * drawables for an Arabic locale, and FlightBookingTypeEvent also drives it while the fragment is
 * started.
 */
package com.zenvanex.meembar.ui.fly.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.view.FlightViewPager;
import com.zenvanex.meembar.remote.eventbus.FlightBookingTypeEvent;
import com.zenvanex.meembar.ui.fly.adapter.ViewpagerMainBookingFlightAdapter;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentHomeBookFlight extends BaseFragment implements View.OnClickListener {

    private Context context;

    private TextView tabOneWay;
    private TextView tabMultiCity;
    private TextView tabRoundTrip;
    private LinearLayout layoutTab;


    /**
     * 0 picks the main layout and any other value the pin layout; only 1 also wires the close
     * button in initData, so 2 would give the pin layout with no close listener.
     */
    private int fromPin = 0;
    /**
     * Compile-time constants, so setupTab can use them as case labels; a FlightBookingTypeEvent
     * type is matched against these same values.
     */
    private final int roundTripType = 0;
    private final int oneWayType = 1;
    private final int multiCityType = 2;

    /**
     * onClick only asks whether this is multi-city or one of the other two types. Starting at
     * round trip means the first multi-city tap reloads that page.
     */
    private int lastTab = roundTripType;

    private ViewpagerMainBookingFlightAdapter viewpagerMainBookingFlightAdapter;
    private FlightViewPager vpMainBookingFlight;
    private OneWayAndRoundTripFragment oneWayAndRoundTripFragment;
    private FragmentMultiFlight fragmentMultiFlight;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getLayoutRes reads fromPin, so isFromPin must be called before this runs.
        rootView = inflater.inflate(this.getLayoutRes(), container, false);
        // Sets the whole activity window, so the keyboard neither resizes nor pans it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        findView(rootView);
        setData();
        return rootView;
    }

    /**
     * Must be called before the view is created; later calls do not change the layout already
     * inflated.
     */
    public void isFromPin(int fromPin) {
        this.fromPin = fromPin;
    }

    @Override
    public int getLayoutRes() {
        if (fromPin == 0) {
            return R.layout.fragment_booking_flight_main_new;
        } else {
            return R.layout.fragment_home_flight_from_pin;
        }
    }


    @Override
    public BasePresenter getPresenter() {
        return null;
    }


    @Override
    public void initView() {

    }

    @Override
    public void injectDependence() {

    }

    /**
     * Uses views found in findView, so it must run after onCreateView.
     */
    @Override
    public void initData() {
        tabOneWay.setOnClickListener(this);
        tabRoundTrip.setOnClickListener(this);
        tabMultiCity.setOnClickListener(this);

        vpMainBookingFlight.setSwipeLocked(true);

        if (fromPin == 1) {
            rootView.findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mActivity comes from BaseFragment; the close button acts like the back
                    // button.
                    mActivity.onBackPressed();
                }
            });
        }
    }

    private void findView(View rootView) {

        tabOneWay = rootView.findViewById(R.id.tabOneWay);
        layoutTab = rootView.findViewById(R.id.layoutTab);
        tabRoundTrip = rootView.findViewById(R.id.tabRoundTrip);
        tabMultiCity = rootView.findViewById(R.id.tabMultiCity);

        vpMainBookingFlight = rootView.findViewById(R.id.vpMainBookingFlight);

    }

    private void setData() {
        viewpagerMainBookingFlightAdapter = new ViewpagerMainBookingFlightAdapter(getChildFragmentManager());
        vpMainBookingFlight.setAdapter(viewpagerMainBookingFlightAdapter);

        // Only the Arabic locale gets a first paint here; in other locales the tabs keep the look
        // the layout gives them until setupTab runs. In Arabic the outer tabs swap drawables:
        // round trip takes a multi-city drawable, multi-city takes a round-trip one, and layoutTab
        // gets its own background.
        if (Locale.getDefault().getLanguage().equals("ar")) {
            tabRoundTrip.setTextColor(getResources().getColor(R.color.text_selected));
            tabOneWay.setTextColor(getResources().getColor(R.color.blueApp));
            tabMultiCity.setTextColor(getResources().getColor(R.color.blueApp));

            tabRoundTrip.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_multi_city_selected, null));
            tabOneWay.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_one_way, null));
            tabMultiCity.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_round_trip, null));
            layoutTab.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_tab_flight_2, null));
        }
        // Fetched up front so the multi-city branch of onClick can read isDeleteRowInMultiWay even
        // if the user never taps round trip or one way.
        oneWayAndRoundTripFragment = (OneWayAndRoundTripFragment) vpMainBookingFlight.getAdapter().instantiateItem(vpMainBookingFlight, 0);
    }

    @Override
    public void onClick(View v) {
        // Each branch repaints the tabs, moves the pager without animation, fetches that page's
        // fragment and, when coming from the other page, schedules a reload 100 ms later.
        if (v.getId() == R.id.tabOneWay) {
            setupTab(oneWayType);
            vpMainBookingFlight.setCurrentItem(0, false);
            vpMainBookingFlight.requestLayout();
            oneWayAndRoundTripFragment = (OneWayAndRoundTripFragment) vpMainBookingFlight.getAdapter().instantiateItem(vpMainBookingFlight, 0);
            oneWayAndRoundTripFragment.handleTab(1);
            // Only when coming from multi-city: the Runnable reads the field when it runs, 100 ms
            // later, and reloads cached data and passenger information into page 0.
            if (lastTab == multiCityType) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        oneWayAndRoundTripFragment.getDataInCache();
                        oneWayAndRoundTripFragment.getPassengerInformation();
                    }
                }, 100);
            }
            // Stores 0, the round-trip value; the checks only tell multi-city apart from the rest,
            // so 0 and 1 act the same here.
            lastTab = 0;
        } else if (v.getId() == R.id.tabRoundTrip) {
            setupTab(roundTripType);
            vpMainBookingFlight.setCurrentItem(0, false);
            vpMainBookingFlight.requestLayout();
            oneWayAndRoundTripFragment = (OneWayAndRoundTripFragment) vpMainBookingFlight.getAdapter().instantiateItem(vpMainBookingFlight, 0);
            // Same page as one way, switched to round-trip mode with handleTab(0).
            oneWayAndRoundTripFragment.handleTab(0);
            if (lastTab == multiCityType) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        oneWayAndRoundTripFragment.getDataInCache();
                        oneWayAndRoundTripFragment.getPassengerInformation();
                    }
                }, 100);
            }
            lastTab = 1;
        } else {
            setupTab(multiCityType);
            vpMainBookingFlight.setCurrentItem(2, false);
            vpMainBookingFlight.requestLayout();
            // Position 1 must hold a FragmentMultiFlight for this cast.
            fragmentMultiFlight = (FragmentMultiFlight) vpMainBookingFlight.getAdapter().instantiateItem(vpMainBookingFlight, 1);
            // Coming from round trip or one way, the multi-city page is reloaded with the flag
            // taken from the page-0 fragment fetched in setData or in an earlier click.
            if (lastTab == roundTripType || lastTab == oneWayType) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fragmentMultiFlight.reload(oneWayAndRoundTripFragment.isDeleteRowInMultiWay);
                    }
                }, 100);
            }
            lastTab = multiCityType;
        }
    }

    /**
     * Every case sets the text color and background of all three tabs, so the result does not
     * depend on the previous state; a type other than 0, 1 or 2 matches no case and changes
     * nothing. The non-Arabic branch leaves layoutTab as it is.
     */
    private void setupTab(int type) {
        // The locale is read on each call, so a locale change shows the next time a tab is
        // painted.
        if (Locale.getDefault().getLanguage().equals("ar")) {
            switch (type) {
                case roundTripType:
                    tabRoundTrip.setTextColor(getResources().getColor(R.color.text_selected));
                    tabOneWay.setTextColor(getResources().getColor(R.color.blueApp));
                    tabMultiCity.setTextColor(getResources().getColor(R.color.blueApp));

                    tabRoundTrip.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_multi_city_selected, null));
                    tabOneWay.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_one_way, null));
                    tabMultiCity.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_round_trip, null));

                    break;
                case oneWayType:
                    tabRoundTrip.setTextColor(getResources().getColor(R.color.blueApp));
                    tabOneWay.setTextColor(getResources().getColor(R.color.text_selected));
                    tabMultiCity.setTextColor(getResources().getColor(R.color.blueApp));

                    tabRoundTrip.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_multi_city, null));
                    tabOneWay.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_one_way_selected, null));
                    tabMultiCity.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_round_trip, null));

                    break;
                case multiCityType:
                    tabRoundTrip.setTextColor(getResources().getColor(R.color.blueApp));
                    tabOneWay.setTextColor(getResources().getColor(R.color.blueApp));
                    tabMultiCity.setTextColor(getResources().getColor(R.color.text_selected));

                    tabRoundTrip.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_multi_city, null));
                    tabOneWay.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_one_way, null));
                    tabMultiCity.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_round_trip_selected, null));
                    break;
            }

        } else {
            switch (type) {
                case roundTripType:
                    tabRoundTrip.setTextColor(getResources().getColor(R.color.text_selected));
                    tabOneWay.setTextColor(getResources().getColor(R.color.blueApp));
                    tabMultiCity.setTextColor(getResources().getColor(R.color.blueApp));

                    tabRoundTrip.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_round_trip_selected, null));
                    tabOneWay.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_one_way, null));
                    tabMultiCity.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_multi_city, null));

                    break;
                case oneWayType:
                    tabRoundTrip.setTextColor(getResources().getColor(R.color.blueApp));
                    tabOneWay.setTextColor(getResources().getColor(R.color.text_selected));
                    tabMultiCity.setTextColor(getResources().getColor(R.color.blueApp));

                    tabRoundTrip.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_round_trip, null));
                    tabOneWay.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_one_way_selected, null));
                    tabMultiCity.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_multi_city, null));

                    break;
                case multiCityType:
                    tabRoundTrip.setTextColor(getResources().getColor(R.color.blueApp));
                    tabOneWay.setTextColor(getResources().getColor(R.color.blueApp));
                    tabMultiCity.setTextColor(getResources().getColor(R.color.text_selected));

                    tabRoundTrip.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_round_trip, null));
                    tabOneWay.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_one_way, null));
                    tabMultiCity.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_multi_city_selected, null));
                    break;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so events posted while the fragment is
        // stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivery keeps the view changes on the UI thread. The event only repaints the tabs: the
     * pager page and lastTab stay as they are, and types 0 to 2 mean round trip, one way and
     * multi-city, as in the constants above.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FlightBookingTypeEvent event) {
        setupTab(event.getType());
    }
}
