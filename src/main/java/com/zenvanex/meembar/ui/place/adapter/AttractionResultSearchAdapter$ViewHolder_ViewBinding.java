/*
 * Connects the attraction result holder's fields to views in its item layout by id and wires the
 * book-now button to the holder's bookAttraction method. Each lookup fails if the view is missing
 * or has another type, so the layout must contain all fourteen ids. unbind reverses this work: it
 * clears every field and the button's click listener, and it can run only once because the target
 * reference is nulled first.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.view.MeebarRatingView;

public class AttractionResultSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttractionResultSearchAdapter.ViewHolder target;

  /**
   * Kept so that unbind can still remove the click listener after the holder's btnBookNow field
   * has been cleared.
   */
  private View bookNowView;

  @UiThread
  public AttractionResultSearchAdapter$ViewHolder_ViewBinding(
      final AttractionResultSearchAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.layoutScore = Utils.findRequiredViewAsType(source, R.id.layoutScore, "field 'layoutScore'", LinearLayout.class);
    target.tvCountBooked = Utils.findRequiredViewAsType(source, R.id.tvCountBooked, "field 'tvCountBooked'", TextView.class);
    target.imgAttraction = Utils.findRequiredViewAsType(source, R.id.imgAttraction, "field 'imgAttraction'", ImageView.class);
    target.txtAttractionName = Utils.findRequiredViewAsType(source, R.id.txtAttractionName, "field 'txtAttractionName'", TextView.class);
    target.txtPriceDiscount = Utils.findRequiredViewAsType(source, R.id.txtPriceDiscount, "field 'txtPriceDiscount'", TextView.class);
    target.rvStar = Utils.findRequiredViewAsType(source, R.id.rvStar, "field 'rvStar'", MeebarRatingView.class);
    target.txtRating = Utils.findRequiredViewAsType(source, R.id.txtRating, "field 'txtRating'", TextView.class);
    target.flBestseller = Utils.findRequiredViewAsType(source, R.id.flBestseller, "field 'flBestseller'", FrameLayout.class);
    target.txtScoreSummary = Utils.findRequiredViewAsType(source, R.id.txtScoreSummary, "field 'txtScoreSummary'", TextView.class);
    target.txtReviewCount = Utils.findRequiredViewAsType(source, R.id.txtReviewCount, "field 'txtReviewCount'", TextView.class);
    // The button is looked up once as a plain view, so the same reference serves both the typed
    // field and the click listener.
    view = Utils.findRequiredView(source, R.id.btnBookNow, "field 'btnBookNow' and method 'bookAttraction'");
    target.btnBookNow = Utils.castView(view, R.id.btnBookNow, "field 'btnBookNow'", Button.class);
    bookNowView = view;
    // The debouncing listener drops a click that follows another too quickly, so a fast double tap
    // starts only one booking call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bookAttraction();
      }
    });
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.imgAgency = Utils.findRequiredViewAsType(source, R.id.imgAgency, "field 'imgAgency'", ImageView.class);
    target.rootViewLl = Utils.findRequiredViewAsType(source, R.id.rootViewLl, "field 'rootViewLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttractionResultSearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutScore = null;
    target.tvCountBooked = null;
    target.imgAttraction = null;
    target.txtAttractionName = null;
    target.txtPriceDiscount = null;
    target.rvStar = null;
    target.txtRating = null;
    target.flBestseller = null;
    target.txtScoreSummary = null;
    target.txtReviewCount = null;
    target.btnBookNow = null;
    target.txtPrice = null;
    target.imgAgency = null;
    target.rootViewLl = null;

    // Removing the listener stops a later tap from calling into the released holder.
    bookNowView.setOnClickListener(null);
    bookNowView = null;
  }
}
