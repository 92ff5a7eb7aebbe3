/*
 * Finds the header text view in a currency header row and stores it on the holder, and unbind
 * clears that reference.
 */
package com.zenvanex.meembar.ui.account.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class ChangeCurrencyAdapter$CurrencyHeaderViewHolder_ViewBinding implements Unbinder {
  private ChangeCurrencyAdapter.CurrencyHeaderViewHolder target;

  @UiThread
  public ChangeCurrencyAdapter$CurrencyHeaderViewHolder_ViewBinding(
      ChangeCurrencyAdapter.CurrencyHeaderViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no view with this id or if that view is not a TextView.
    target.txtCurrencyHeader = Utils.findRequiredViewAsType(source, R.id.txtCurrencyHeader, "field 'txtCurrencyHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeCurrencyAdapter.CurrencyHeaderViewHolder target = this.target;
    // Calling unbind twice throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCurrencyHeader = null;
  }
}
