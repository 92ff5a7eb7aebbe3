/*
 * Same forwarding as the other ClickItemSpiner adapters: a spinner pick on a SpinnerSortAdapter
 * reaches the fragment's clickItemSpiner with its index.
 */
package com.zenvanex.meembar.ui.fly.fragment;

import com.zenvanex.meembar.ui.fly.adapter.SpinnerSortAdapter;

final class RoundTripAndOneResultFlightFragment$$Lambda$3 implements SpinnerSortAdapter.ClickItemSpiner {
  private final RoundTripAndOneResultFlightFragment fragment;

  private RoundTripAndOneResultFlightFragment$$Lambda$3(RoundTripAndOneResultFlightFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Returns a new wrapper bound to the given fragment on every call.
   */
  public static SpinnerSortAdapter.ClickItemSpiner lambdaFactory$(RoundTripAndOneResultFlightFragment fragment) {
    return new RoundTripAndOneResultFlightFragment$$Lambda$3(fragment);
  }

  @Override
  public void clickItemSpiner(int i) {
    this.fragment.clickItemSpiner(i);
  }
}
