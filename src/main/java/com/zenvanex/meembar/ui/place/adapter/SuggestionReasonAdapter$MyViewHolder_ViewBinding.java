/*
 * Connects a SuggestionReasonAdapter.MyViewHolder to its row. It stores the reason text, the radio
 * button and the row layout, and gives both the radio button and the row a click listener that
 * calls pickReason, so a tap on either one toggles the reason. Both clickable views are kept in
 * their own fields so that unbind can detach their listeners after nulling the holder's fields.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class SuggestionReasonAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SuggestionReasonAdapter.MyViewHolder target;

  private View view7f0a05e6;

  private View view7f0a05ad;

  @UiThread
  public SuggestionReasonAdapter$MyViewHolder_ViewBinding(final SuggestionReasonAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.txtReasonName = Utils.findRequiredViewAsType(source, R.id.txtReasonName, "field 'txtReasonName'", TextView.class);
    // Looked up as a plain view first, so the same instance serves as both the field value and the
    // click source.
    view = Utils.findRequiredView(source, R.id.radBtnReason, "field 'radBtnReason' and method 'pickReason'");
    target.radBtnReason = Utils.castView(view, R.id.radBtnReason, "field 'radBtnReason'", RadioButton.class);
    view7f0a05e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickReason();
      }
    });
    // The row layout gets the same pickReason handler as the radio button.
    view = Utils.findRequiredView(source, R.id.reasonCl, "field 'reasonCl' and method 'pickReason'");
    target.reasonCl = Utils.castView(view, R.id.reasonCl, "field 'reasonCl'", ConstraintLayout.class);
    view7f0a05ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickReason();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestionReasonAdapter.MyViewHolder target = this.target;
    // A second unbind throws here because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtReasonName = null;
    target.radBtnReason = null;
    target.reasonCl = null;

    view7f0a05e6.setOnClickListener(null);
    view7f0a05e6 = null;
    view7f0a05ad.setOnClickListener(null);
    view7f0a05ad = null;
  }
}
