/*
 * Butterknife binding for the third-party reviews row of PlaceDetailAdapter. The constructor finds
 * the pager and the wrapper layout in the row's view and stores them on the holder. unbind
 * detaches from the holder and clears both fields, and it can run only once.
 */
package com.zenvanex.meembar.ui.place.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

/**
 * Binds the third-party reviews row: its pager and the wrapper that collapses when there are none.
 */
public class PlaceDetailAdapter$ThirdPartyReviewsHolder_ViewBinding implements Unbinder {
  private PlaceDetailAdapter.ThirdPartyReviewsHolder target;

  @UiThread
  public PlaceDetailAdapter$ThirdPartyReviewsHolder_ViewBinding(PlaceDetailAdapter.ThirdPartyReviewsHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if either id is missing from the row layout or has
    // another view type, so a layout change surfaces here and not later.
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.loutWrapper = Utils.findRequiredViewAsType(source, R.id.lout_wrapper, "field 'loutWrapper'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceDetailAdapter.ThirdPartyReviewsHolder target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before its fields are nulled, so this binding keeps no view
    // alive.
    this.target = null;

    target.vpContent = null;
    target.loutWrapper = null;
  }
}
