/*
 * Turns an image-slider click into a call on a static method of the header holder, passing the
 * holder captured at creation and the clicked slide view.
 */
package com.zenvanex.meembar.ui.place.views;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;

final class PlaceDetailAdapter$HeaderViewHolder$$Lambda$6 implements BaseSliderView.OnSliderClickListener {
  private final PlaceDetailAdapter.HeaderViewHolder holder;

  private PlaceDetailAdapter$HeaderViewHolder$$Lambda$6(PlaceDetailAdapter.HeaderViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onSliderClick(BaseSliderView p0) {
    PlaceDetailAdapter.HeaderViewHolder._lambda$onHanldeImageSliderGG$5(holder, p0);
  }

  /**
   * Each call returns a new listener tied to the given holder.
   */
  public static BaseSliderView.OnSliderClickListener lambdaFactory$(PlaceDetailAdapter.HeaderViewHolder holder) {
    return new PlaceDetailAdapter$HeaderViewHolder$$Lambda$6(holder);
  }
}
