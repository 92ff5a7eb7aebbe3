/*
 * Connects a currency row holder to its views: the constructor looks up the name, code and symbol
 * texts, the tick image and the divider by id and stores them on the holder. unbind clears all
 * five, so the holder lets go of the row's views.
 */
package com.zenvanex.meembar.ui.account.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class ChangeCurrencyAdapter$CurrencyViewHolder_ViewBinding implements Unbinder {
  private ChangeCurrencyAdapter.CurrencyViewHolder target;

  @UiThread
  public ChangeCurrencyAdapter$CurrencyViewHolder_ViewBinding(
      ChangeCurrencyAdapter.CurrencyViewHolder target, View source) {
    this.target = target;

    target.txtCurrencyName = Utils.findRequiredViewAsType(source, R.id.txtCurrencyName, "field 'txtCurrencyName'", TextView.class);
    target.txtCurrencyCode = Utils.findRequiredViewAsType(source, R.id.txtCurrencyCode, "field 'txtCurrencyCode'", TextView.class);
    target.txtCurrencySymbol = Utils.findRequiredViewAsType(source, R.id.txtCurrencySymbol, "field 'txtCurrencySymbol'", TextView.class);
    target.btnTick = Utils.findRequiredViewAsType(source, R.id.btnTick, "field 'btnTick'", ImageView.class);
    // The divider is kept as a plain View because the adapter only changes its visibility.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeCurrencyAdapter.CurrencyViewHolder target = this.target;
    // A repeated unbind throws, because the target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCurrencyName = null;
    target.txtCurrencyCode = null;
    target.txtCurrencySymbol = null;
    target.btnTick = null;
    target.line = null;
  }
}
