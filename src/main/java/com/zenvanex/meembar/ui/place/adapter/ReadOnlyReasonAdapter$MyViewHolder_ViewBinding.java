/*
 * Connects a MyViewHolder's reason text and radio button fields to the views in its row, and on
 * unbind nulls both fields; calling unbind a second time throws IllegalStateException.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class ReadOnlyReasonAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ReadOnlyReasonAdapter.MyViewHolder target;

  @UiThread
  public ReadOnlyReasonAdapter$MyViewHolder_ViewBinding(ReadOnlyReasonAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.txtReasonName = Utils.findRequiredViewAsType(source, R.id.txtReasonName, "field 'txtReasonName'", TextView.class);
    target.radBtnReason = Utils.findRequiredViewAsType(source, R.id.radBtnReason, "field 'radBtnReason'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadOnlyReasonAdapter.MyViewHolder target = this.target;
    // The target is nulled right after this check, so only the first unbind clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtReasonName = null;
    target.radBtnReason = null;
  }
}
