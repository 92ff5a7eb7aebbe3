/*
 * Connects an attraction card to its fourteen views. The constructor looks up each view in source
 * by id, checks it against the declared type and stores it in the matching holder field. This
 * covers the rating widget, the root layout and the price-tag frame. unbind nulls the same fields
 * and drops the holder reference.
 */
package com.zenvanex.meembar.ui.discover.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.view.MeebarRatingView;

public class TopAttractionsAdapter$TopAttractionViewHolder_ViewBinding implements Unbinder {
  private TopAttractionsAdapter.TopAttractionViewHolder target;

  @UiThread
  public TopAttractionsAdapter$TopAttractionViewHolder_ViewBinding(
      TopAttractionsAdapter.TopAttractionViewHolder target, View source) {
    this.target = target;

    // Each lookup is a required one, so a layout that lacks one of these ids, or holds a different
    // view type there, stops binding with an error that names the field given in the quoted
    // description.
    target.imgAttraction = Utils.findRequiredViewAsType(source, R.id.imgAttraction, "field 'imgAttraction'", ImageView.class);
    target.txtAttractionName = Utils.findRequiredViewAsType(source, R.id.txtAttractionName, "field 'txtAttractionName'", TextView.class);
    target.txtPriceDiscount = Utils.findRequiredViewAsType(source, R.id.txtPriceDiscount, "field 'txtPriceDiscount'", TextView.class);
    target.rvStar = Utils.findRequiredViewAsType(source, R.id.rvStar, "field 'rvStar'", MeebarRatingView.class);
    target.txtRating = Utils.findRequiredViewAsType(source, R.id.txtRating, "field 'txtRating'", TextView.class);
    target.txtScoreSummary = Utils.findRequiredViewAsType(source, R.id.txtScoreSummary, "field 'txtScoreSummary'", TextView.class);
    target.txtReviewCount = Utils.findRequiredViewAsType(source, R.id.txtReviewCount, "field 'txtReviewCount'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.imgAgency = Utils.findRequiredViewAsType(source, R.id.imgAgency, "field 'imgAgency'", ImageView.class);
    target.rootViewLl = Utils.findRequiredViewAsType(source, R.id.rootViewLl, "field 'rootViewLl'", LinearLayout.class);
    target.txtBookedCount = Utils.findRequiredViewAsType(source, R.id.txtBookedCount, "field 'txtBookedCount'", TextView.class);
    target.flPriceTag = Utils.findRequiredViewAsType(source, R.id.flPriceTag, "field 'flPriceTag'", FrameLayout.class);
    target.txtPriceOff = Utils.findRequiredViewAsType(source, R.id.txtPriceOff, "field 'txtPriceOff'", TextView.class);
    target.txtAttractionCity = Utils.findRequiredViewAsType(source, R.id.txtAttractionCity, "field 'txtAttractionCity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopAttractionsAdapter.TopAttractionViewHolder target = this.target;
    // A second unbind on the same object throws here, because target was cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the item views; the holder must not use
    // these fields after unbind.
    target.imgAttraction = null;
    target.txtAttractionName = null;
    target.txtPriceDiscount = null;
    target.rvStar = null;
    target.txtRating = null;
    target.txtScoreSummary = null;
    target.txtReviewCount = null;
    target.txtPrice = null;
    target.imgAgency = null;
    target.rootViewLl = null;
    target.txtBookedCount = null;
    target.flPriceTag = null;
    target.txtPriceOff = null;
    target.txtAttractionCity = null;
  }
}
