/*
 * Links the single txtCurrencyName field of a CurrencyAdapter.MyViewHolder to the view with that
 * id in the row and nulls it on unbind.
 */
package com.zenvanex.meembar.ui.account.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class CurrencyAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CurrencyAdapter.MyViewHolder target;

  @UiThread
  public CurrencyAdapter$MyViewHolder_ViewBinding(CurrencyAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks this id or the view is not a TextView.
    target.txtCurrencyName = Utils.findRequiredViewAsType(source, R.id.txtCurrencyName, "field 'txtCurrencyName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrencyAdapter.MyViewHolder target = this.target;
    // A second unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCurrencyName = null;
  }
}
