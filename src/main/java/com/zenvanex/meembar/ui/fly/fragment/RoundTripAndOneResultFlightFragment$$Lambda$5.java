/*
 * Lets a RoundTripAndOneResultFlightFragment serve as a
 * FlightCalendarFragment.CalendarFragmentListener: a selected date range is passed to the
 * fragment's static _lambda$setCheckInDate$0 together with the fragment itself.
 */
package com.zenvanex.meembar.ui.fly.fragment;

import com.zenvanex.meembar.ui.devices.FlightCalendarFragment;

import java.util.Calendar;

final class RoundTripAndOneResultFlightFragment$$Lambda$5 implements FlightCalendarFragment.CalendarFragmentListener {
  private final RoundTripAndOneResultFlightFragment fragment;

  private RoundTripAndOneResultFlightFragment$$Lambda$5(RoundTripAndOneResultFlightFragment fragment) {
    this.fragment = fragment;
  }

  public static FlightCalendarFragment.CalendarFragmentListener lambdaFactory$(RoundTripAndOneResultFlightFragment fragment) {
    return new RoundTripAndOneResultFlightFragment$$Lambda$5(fragment);
  }

  @Override
  public void onDateRangeSelected(Calendar calendar, Calendar calendar2, int i) {
    RoundTripAndOneResultFlightFragment._lambda$setCheckInDate$0(this.fragment, calendar, calendar2, i);
  }
}
