/*
 * Butter Knife binding that looks up eleven views in an attraction page layout and assigns them
 * into the AttractionPagerAdapter's fields. unbind sets all eleven back to null. Because the
 * adapter binds again for every page it builds, each new binding overwrites the fields from the
 * previous page.
 */
package com.zenvanex.meembar.ui.place.adapter;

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

public class AttractionPagerAdapter_ViewBinding implements Unbinder {
  private AttractionPagerAdapter target;

  /**
   * Every lookup is required, so a page layout missing any of these ids, or holding a view of
   * another class, makes this constructor throw before any field is filled.
   */
  @UiThread
  public AttractionPagerAdapter_ViewBinding(AttractionPagerAdapter target, View source) {
    this.target = target;

    target.imgAtttraction = Utils.findRequiredViewAsType(source, R.id.imgAttraction, "field 'imgAtttraction'", ImageView.class);
    target.txtAttractionName = Utils.findRequiredViewAsType(source, R.id.txtAttractionName, "field 'txtAttractionName'", TextView.class);
    target.rvStar = Utils.findRequiredViewAsType(source, R.id.rvStar, "field 'rvStar'", MeebarRatingView.class);
    // The field name and the id differ: txtDistance is bound to the view with id txtDistance2.
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txtDistance2, "field 'txtDistance'", TextView.class);
    target.txtRating = Utils.findRequiredViewAsType(source, R.id.txtRating, "field 'txtRating'", TextView.class);
    target.txtScoreSummary = Utils.findRequiredViewAsType(source, R.id.txtScoreSummary, "field 'txtScoreSummary'", TextView.class);
    target.txtReviewCount = Utils.findRequiredViewAsType(source, R.id.txtReviewCount, "field 'txtReviewCount'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtPriceDiscount = Utils.findRequiredViewAsType(source, R.id.txtPriceDiscount, "field 'txtPriceDiscount'", TextView.class);
    target.imgBestSeller = Utils.findRequiredViewAsType(source, R.id.imgBestSeller, "field 'imgBestSeller'", ImageView.class);
    // The root layout is bound so the adapter can attach the card's click listener to it.
    target.clRootView = Utils.findRequiredViewAsType(source, R.id.clRootView, "field 'clRootView'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttractionPagerAdapter target = this.target;
    // The first unbind clears target, so any repeated call fails here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the adapter's references to this page's views.
    target.imgAtttraction = null;
    target.txtAttractionName = null;
    target.rvStar = null;
    target.txtDistance = null;
    target.txtRating = null;
    target.txtScoreSummary = null;
    target.txtReviewCount = null;
    target.txtPrice = null;
    target.txtPriceDiscount = null;
    target.imgBestSeller = null;
    target.clRootView = null;
  }
}
