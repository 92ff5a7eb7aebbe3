/*
 * Lets a RoundTripAndOneResultFlightFragment serve as a FilterByTimeAdapter.TouchSeekBar, so a
 * seek-bar touch in the time filter calls the fragment's onTouchSeekBar.
 */
package com.zenvanex.meembar.ui.fly.fragment;

import com.zenvanex.meembar.ui.fly.adapter.FilterByTimeAdapter;

final class RoundTripAndOneResultFlightFragment$$Lambda$1 implements FilterByTimeAdapter.TouchSeekBar {
  private final RoundTripAndOneResultFlightFragment fragment;

  private RoundTripAndOneResultFlightFragment$$Lambda$1(RoundTripAndOneResultFlightFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call wraps the given fragment in a new instance, which keeps that fragment for its whole
   * life.
   */
  public static FilterByTimeAdapter.TouchSeekBar lambdaFactory$(RoundTripAndOneResultFlightFragment fragment) {
    return new RoundTripAndOneResultFlightFragment$$Lambda$1(fragment);
  }

  @Override
  public void onTouchSeekBar() {
    fragment.onTouchSeekBar();
  }
}
