/*
 * Connects HotelPagerAdapter's view fields to the matching views in an inflated card by resource
 * id, and releases them again when unbind is called.
 */
package com.zenvanex.meembar.ui.discover.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.view.MeebarRatingView;

public class HotelPagerAdapter_ViewBinding implements Unbinder {
  private HotelPagerAdapter target;

  @UiThread
  public HotelPagerAdapter_ViewBinding(HotelPagerAdapter target, View source) {
    this.target = target;

    target.imgHotel = Utils.findRequiredViewAsType(source, R.id.imgHotel, "field 'imgHotel'", ImageView.class);
    target.txtHotelName = Utils.findRequiredViewAsType(source, R.id.txtHotelName, "field 'txtHotelName'", TextView.class);
    target.rvStar = Utils.findRequiredViewAsType(source, R.id.rvStar, "field 'rvStar'", MeebarRatingView.class);
    // The txtDistance field is bound to the view with id txtDistance2.
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txtDistance2, "field 'txtDistance'", TextView.class);
    target.txtRating = Utils.findRequiredViewAsType(source, R.id.txtRating, "field 'txtRating'", TextView.class);
    target.txtScoreSummary = Utils.findRequiredViewAsType(source, R.id.txtScoreSummary, "field 'txtScoreSummary'", TextView.class);
    target.txtReviewCount = Utils.findRequiredViewAsType(source, R.id.txtReviewCount, "field 'txtReviewCount'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.clRootView = Utils.findRequiredViewAsType(source, R.id.clRootView, "field 'clRootView'", ConstraintLayout.class);
    target.tvNightCount = Utils.findRequiredViewAsType(source, R.id.txtNightCount, "field 'tvNightCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelPagerAdapter target = this.target;
    // Unbinding works once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the adapter's references to the page's views.
    target.imgHotel = null;
    target.txtHotelName = null;
    target.rvStar = null;
    target.txtDistance = null;
    target.txtRating = null;
    target.txtScoreSummary = null;
    target.txtReviewCount = null;
    target.txtPrice = null;
    target.clRootView = null;
    target.tvNightCount = null;
  }
}
