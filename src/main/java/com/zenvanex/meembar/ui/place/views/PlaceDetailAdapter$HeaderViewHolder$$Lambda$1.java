/*
 * Adapts a GoogleMap click callback into a call on a static method of the header holder, passing
 * the holder captured at creation and the tapped coordinate unchanged.
 */
package com.zenvanex.meembar.ui.place.views;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

final class PlaceDetailAdapter$HeaderViewHolder$$Lambda$1 implements GoogleMap.OnMapClickListener {
  private final PlaceDetailAdapter.HeaderViewHolder holder;

  private PlaceDetailAdapter$HeaderViewHolder$$Lambda$1(PlaceDetailAdapter.HeaderViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onMapClick(LatLng p0) {
    PlaceDetailAdapter.HeaderViewHolder._lambda$onMapReady$0(holder, p0);
  }

  /**
   * Each call returns a new listener tied to the given holder.
   */
  public static GoogleMap.OnMapClickListener lambdaFactory$(PlaceDetailAdapter.HeaderViewHolder holder) {
    return new PlaceDetailAdapter$HeaderViewHolder$$Lambda$1(holder);
  }
}
