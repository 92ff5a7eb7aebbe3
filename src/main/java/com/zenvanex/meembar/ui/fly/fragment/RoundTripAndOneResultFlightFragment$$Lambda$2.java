/*
 * Lets a RoundTripAndOneResultFlightFragment serve as a SpinnerSortAdapter.ClickItemSpiner by
 * passing the chosen index straight to the fragment's clickItemSpiner.
 */
package com.zenvanex.meembar.ui.fly.fragment;

import com.zenvanex.meembar.ui.fly.adapter.SpinnerSortAdapter;

final class RoundTripAndOneResultFlightFragment$$Lambda$2 implements SpinnerSortAdapter.ClickItemSpiner {
  private final RoundTripAndOneResultFlightFragment fragment;

  private RoundTripAndOneResultFlightFragment$$Lambda$2(RoundTripAndOneResultFlightFragment fragment) {
    this.fragment = fragment;
  }

  public static SpinnerSortAdapter.ClickItemSpiner lambdaFactory$(RoundTripAndOneResultFlightFragment fragment) {
    return new RoundTripAndOneResultFlightFragment$$Lambda$2(fragment);
  }

  @Override
  public void clickItemSpiner(int i) {
    // The index arrives unchanged, and the fragment decides what it means.
    this.fragment.clickItemSpiner(i);
  }
}
