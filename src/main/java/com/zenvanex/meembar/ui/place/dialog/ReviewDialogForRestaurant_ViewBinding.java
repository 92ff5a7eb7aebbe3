/*
 * Wires the restaurant review dialog's layout to its fields: the constructor looks up each view by
 * resource id in the given source view and assigns it to the dialog, and unbind clears every one
 * of those fields again. No click listeners are set here, so any interaction with these views,
 * including closeBtn and btnSubmit, has to be attached by the dialog itself. The constructor must
 * run on the UI thread against an inflated layout, and unbind may be called only once per
 * instance.
 */
package com.zenvanex.meembar.ui.place.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class ReviewDialogForRestaurant_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields are filled in; it stays set until unbind, and a null here is what marks
   * this binding as already cleared.
   */
  private ReviewDialogForRestaurant target;

  /**
   * Each lookup throws an exception naming the field when the id is absent from source or the view
   * is not of the requested class, so a layout edit that removes or retypes one of these views
   * breaks construction rather than a later use.
   */
  @UiThread
  public ReviewDialogForRestaurant_ViewBinding(ReviewDialogForRestaurant target, View source) {
    this.target = target;

    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.closeBtn, "field 'closeBtn'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", TextView.class);
    // The five rating groups (muslim-friendly, food, service, value for money, environment) each
    // bind the same trio in the same order: a value TextView, a SeekBar and a second TextView.
    target.tvValueMuslimFriendly = Utils.findRequiredViewAsType(source, R.id.tvValueMuslimFriendly, "field 'tvValueMuslimFriendly'", TextView.class);
    target.seekBarMuslimFriendly = Utils.findRequiredViewAsType(source, R.id.seekBarMuslimFriendly, "field 'seekBarMuslimFriendly'", SeekBar.class);
    target.tvCalMuslimFriendly = Utils.findRequiredViewAsType(source, R.id.tvCalMuslimFriendly, "field 'tvCalMuslimFriendly'", TextView.class);
    target.tvValueFood = Utils.findRequiredViewAsType(source, R.id.tvValueFood, "field 'tvValueFood'", TextView.class);
    target.seekBarFood = Utils.findRequiredViewAsType(source, R.id.seekBarFood, "field 'seekBarFood'", SeekBar.class);
    target.tvCalFood = Utils.findRequiredViewAsType(source, R.id.tvCalFood, "field 'tvCalFood'", TextView.class);
    target.tvValueService = Utils.findRequiredViewAsType(source, R.id.tvValueService, "field 'tvValueService'", TextView.class);
    target.seekBarService = Utils.findRequiredViewAsType(source, R.id.seekBarService, "field 'seekBarService'", SeekBar.class);
    target.tvCalService = Utils.findRequiredViewAsType(source, R.id.tvCalService, "field 'tvCalService'", TextView.class);
    target.tvValueForMoney = Utils.findRequiredViewAsType(source, R.id.tvValueForMoney, "field 'tvValueForMoney'", TextView.class);
    target.seekBarValueForMoney = Utils.findRequiredViewAsType(source, R.id.seekBarValueForMoney, "field 'seekBarValueForMoney'", SeekBar.class);
    target.tvCalValueForMoney = Utils.findRequiredViewAsType(source, R.id.tvCalValueForMoney, "field 'tvCalValueForMoney'", TextView.class);
    target.tvValueEnvironment = Utils.findRequiredViewAsType(source, R.id.tvValueEnvironment, "field 'tvValueEnvironment'", TextView.class);
    target.seekBarEnvironment = Utils.findRequiredViewAsType(source, R.id.seekBarEnvironment, "field 'seekBarEnvironment'", SeekBar.class);
    target.tvCalEnvironment = Utils.findRequiredViewAsType(source, R.id.tvCalEnvironment, "field 'tvCalEnvironment'", TextView.class);
    target.edtContentReview = Utils.findRequiredViewAsType(source, R.id.edtContentReview, "field 'edtContentReview'", EditText.class);
    // view and view2 are taken as plain View with no type check, so a widget of any class with
    // those ids is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.layoutAccepted = Utils.findRequiredViewAsType(source, R.id.layoutAccepted, "field 'layoutAccepted'", LinearLayout.class);
    target.layoutPending = Utils.findRequiredViewAsType(source, R.id.layoutPending, "field 'layoutPending'", LinearLayout.class);
    target.layoutRejected = Utils.findRequiredViewAsType(source, R.id.layoutRejected, "field 'layoutRejected'", LinearLayout.class);
    target.tvViewReview = Utils.findRequiredViewAsType(source, R.id.tvViewReview, "field 'tvViewReview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the field to a local lets the null check and the clearing below work on one
    // snapshot; a second call finds null and throws instead of silently succeeding.
    ReviewDialogForRestaurant target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every one of the 26 fields assigned in the constructor is nulled here so the dialog no
    // longer holds the views; a field added to the constructor needs a matching line in this list.
    target.closeBtn = null;
    target.titleTv = null;
    target.btnSubmit = null;
    target.tvValueMuslimFriendly = null;
    target.seekBarMuslimFriendly = null;
    target.tvCalMuslimFriendly = null;
    target.tvValueFood = null;
    target.seekBarFood = null;
    target.tvCalFood = null;
    target.tvValueService = null;
    target.seekBarService = null;
    target.tvCalService = null;
    target.tvValueForMoney = null;
    target.seekBarValueForMoney = null;
    target.tvCalValueForMoney = null;
    target.tvValueEnvironment = null;
    target.seekBarEnvironment = null;
    target.tvCalEnvironment = null;
    target.edtContentReview = null;
    target.view = null;
    target.view2 = null;
    target.scrollView = null;
    target.layoutAccepted = null;
    target.layoutPending = null;
    target.layoutRejected = null;
    target.tvViewReview = null;
  }
}
