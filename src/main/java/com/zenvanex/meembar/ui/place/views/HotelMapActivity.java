/*
 * Opens a map screen for one place whose id comes from the placeId intent extra, which defaults to
 * 0 when absent. The id is read before super.onCreate, so it is already set if initFragment runs
 * during that call.
 */
package com.zenvanex.meembar.ui.place.views;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zenvanex.meembar.base.BaseActivity;
import com.zenvanex.meembar.base.BaseFragment;

public class HotelMapActivity extends BaseActivity {
  private int placeId;

  @Override
  public BaseFragment initFragment() {
    return HotelMapFragment.getInstance(placeId);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    placeId = getIntent().getIntExtra("placeId", 0);
    super.onCreate(savedInstanceState);
  }
}
