/*
 * Binds a review-summary header's views into its holder: a count, a progress bar, value and status
 * texts, five per-criterion values, a view-all area and a criteria list. Taps on tvViewAll are
 * routed to the holder's showAll method. Only that one view gets a listener, so it alone is kept
 * in a field for unbind. Construction throws if any id is missing or names another view type, and
 * unbind clears all thirteen holder fields and throws if called again.
 */
package com.zenvanex.meembar.ui.place.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class PlaceDetailAdapter$ReviewHeaderHolder_ViewBinding implements Unbinder {
  private PlaceDetailAdapter.ReviewHeaderHolder target;

  /**
   * Kept only so unbind can remove the listener set on tvViewAll.
   */
  private View view2131363990;

  @UiThread
  public PlaceDetailAdapter$ReviewHeaderHolder_ViewBinding(final PlaceDetailAdapter.ReviewHeaderHolder target, View source) {
    this.target = target;

    // The local is used only for the one clickable lookup below; the other lookups cast directly.
    View view;
    target.tvCountReview = Utils.findRequiredViewAsType(source, R.id.tvCountReview, "field 'tvCountReview'", TextView.class);
    target.circularProgressbar = Utils.findRequiredViewAsType(source, R.id.circularProgressbar, "field 'circularProgressbar'", ProgressBar.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvValueForMoney = Utils.findRequiredViewAsType(source, R.id.tvValueForMoney, "field 'tvValueForMoney'", TextView.class);
    target.tvValueLocation = Utils.findRequiredViewAsType(source, R.id.tvValueLocation, "field 'tvValueLocation'", TextView.class);
    target.tvValueCleanliness = Utils.findRequiredViewAsType(source, R.id.tvValueCleanliness, "field 'tvValueCleanliness'", TextView.class);
    target.tvValueStaff = Utils.findRequiredViewAsType(source, R.id.tvValueStaff, "field 'tvValueStaff'", TextView.class);
    target.tvValueFacilities = Utils.findRequiredViewAsType(source, R.id.tvValueFacilities, "field 'tvValueFacilities'", TextView.class);
    // layoutViewAll gets no listener, so only taps on tvViewAll reach showAll.
    target.layoutViewAll = Utils.findRequiredViewAsType(source, R.id.layoutViewAll, "field 'layoutViewAll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvViewAll, "field 'tvViewAll' and method 'showAll'");
    target.tvViewAll = Utils.castView(view, R.id.tvViewAll, "field 'tvViewAll'", TextView.class);
    view2131363990 = view;
    // The debouncing listener ignores a repeat tap arriving before clicks are re-enabled, so a
    // double tap calls showAll once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAll();
      }
    });
    // Only the reference is bound here; no adapter or layout manager is set on the criteria list
    // in this constructor.
    target.rvReviewCriteria = Utils.findRequiredViewAsType(source, R.id.rvReviewCriteria, "field 'rvReviewCriteria'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceDetailAdapter.ReviewHeaderHolder target = this.target;
    // A repeat unbind throws here, before any holder field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the holder with no references to the header's views.
    target.tvCountReview = null;
    target.circularProgressbar = null;
    target.layoutMain = null;
    target.tvValue = null;
    target.tvStatus = null;
    target.tvValueForMoney = null;
    target.tvValueLocation = null;
    target.tvValueCleanliness = null;
    target.tvValueStaff = null;
    target.tvValueFacilities = null;
    target.layoutViewAll = null;
    target.tvViewAll = null;
    target.rvReviewCriteria = null;

    // Removing the listener drops its captured reference to the holder.
    view2131363990.setOnClickListener(null);
    view2131363990 = null;
  }
}
