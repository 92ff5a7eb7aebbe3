/*
 * Forwards the apply callback of DialogFilterAirline.ClickApplyFilterAirline to the fragment's
 * onClickApplyFilterAirline, passing the string and the list unchanged.
 */
package com.zenvanex.meembar.ui.fly.fragment;

import java.util.ArrayList;

final class RoundTripAndOneResultFlightFragment$5$$Lambda$1 implements DialogFilterAirline.ClickApplyFilterAirline {
  private final RoundTripAndOneResultFlightFragment fragment;

  private RoundTripAndOneResultFlightFragment$5$$Lambda$1(RoundTripAndOneResultFlightFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogFilterAirline.ClickApplyFilterAirline lambdaFactory$(RoundTripAndOneResultFlightFragment fragment) {
    return new RoundTripAndOneResultFlightFragment$5$$Lambda$1(fragment);
  }

  @Override
  public void onClickApplyFilterAirline(String str, ArrayList arrayList) {
    this.fragment.onClickApplyFilterAirline(str, arrayList);
  }
}
