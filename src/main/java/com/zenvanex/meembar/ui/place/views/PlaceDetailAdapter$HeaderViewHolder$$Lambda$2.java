/*
 * Adapts a TencentMap click callback into a call on a static method of the header holder, passing
 * the captured holder and the tapped coordinate unchanged.
 */
package com.zenvanex.meembar.ui.place.views;

import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.tencentmap.mapsdk.map.TencentMap;

final class PlaceDetailAdapter$HeaderViewHolder$$Lambda$2 implements TencentMap.OnMapClickListener {
  private final PlaceDetailAdapter.HeaderViewHolder holder;

  private PlaceDetailAdapter$HeaderViewHolder$$Lambda$2(PlaceDetailAdapter.HeaderViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onMapClick(LatLng p0) {
    PlaceDetailAdapter.HeaderViewHolder._lambda$bind$1(holder, p0);
  }

  /**
   * Each call returns a new listener tied to the given holder.
   */
  public static TencentMap.OnMapClickListener lambdaFactory$(PlaceDetailAdapter.HeaderViewHolder holder) {
    return new PlaceDetailAdapter$HeaderViewHolder$$Lambda$2(holder);
  }
}
