/*
 * Another SpinnerSortAdapter.ClickItemSpiner that forwards the selected index to the fragment's
 * clickItemSpiner, so more than one spinner can report to one handler.
 */
package com.zenvanex.meembar.ui.fly.fragment;

import com.zenvanex.meembar.ui.fly.adapter.SpinnerSortAdapter;

final class RoundTripAndOneResultFlightFragment$$Lambda$4 implements SpinnerSortAdapter.ClickItemSpiner {
  private final RoundTripAndOneResultFlightFragment fragment;

  private RoundTripAndOneResultFlightFragment$$Lambda$4(RoundTripAndOneResultFlightFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Returns a new wrapper bound to the given fragment on every call.
   */
  public static SpinnerSortAdapter.ClickItemSpiner lambdaFactory$(RoundTripAndOneResultFlightFragment fragment) {
    return new RoundTripAndOneResultFlightFragment$$Lambda$4(fragment);
  }

  @Override
  public void clickItemSpiner(int i) {
    this.fragment.clickItemSpiner(i);
  }
}
