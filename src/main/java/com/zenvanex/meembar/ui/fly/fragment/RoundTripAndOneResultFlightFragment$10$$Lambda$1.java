/*
 * Forwards the apply callback of FragmentManualTraveler.ClickApplyManualTraveler to the fragment's
 * onClickApplyManualTraveler, with the three ints and the string unchanged.
 */
package com.zenvanex.meembar.ui.fly.fragment;

final class RoundTripAndOneResultFlightFragment$10$$Lambda$1 implements FragmentManualTraveler.ClickApplyManualTraveler {
  private final RoundTripAndOneResultFlightFragment fragment;

  private RoundTripAndOneResultFlightFragment$10$$Lambda$1(RoundTripAndOneResultFlightFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Returns a new wrapper bound to the given fragment on every call.
   */
  public static FragmentManualTraveler.ClickApplyManualTraveler lambdaFactory$(RoundTripAndOneResultFlightFragment fragment) {
    return new RoundTripAndOneResultFlightFragment$10$$Lambda$1(fragment);
  }

  @Override
  public void onClickApplyManualTraveler(int i, int i2, int i3, String str) {
    this.fragment.onClickApplyManualTraveler(i, i2, i3, str);
  }
}
