package com.zenvanex.meembar.ui.fly.fragment;

import com.zenvanex.meembar.base.BaseFragment;

/**
 * A flight search form page with a trip-type tab (0 round trip, 1 one way), as the legacy booking
 * screen FragmentBookingFlightMain drives it; OneWayAndRoundTripFragment is the form in use.
 */
public abstract class BookingFlyFragment extends BaseFragment {

    public abstract void handleTab(int tab);
}
