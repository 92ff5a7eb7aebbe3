/*
 * Binds CurrencyDialog's list and search field, and sends debounced clicks on the done button to
 * finish. unbind nulls those two fields and removes the click listener. It runs once; a repeated
 * call throws IllegalStateException because target is already null.
 */
package com.zenvanex.meembar.ui.account.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class CurrencyDialog_ViewBinding implements Unbinder {
  private CurrencyDialog target;

  private View btnDoneChooseCurrencyView;

  @UiThread
  public CurrencyDialog_ViewBinding(final CurrencyDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step, throwing when the id is missing or
    // the view has another type.
    target.rvCurrencyList = Utils.findRequiredViewAsType(source, R.id.rvCurrencyList, "field 'rvCurrencyList'", RecyclerView.class);
    target.searchCurrencyEdt = Utils.findRequiredViewAsType(source, R.id.searchCurrencyEdt, "field 'searchCurrencyEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnDoneChooseCurrency, "method 'finish'");
    btnDoneChooseCurrencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrencyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second call stops at the check above.
    this.target = null;

    target.rvCurrencyList = null;
    target.searchCurrencyEdt = null;

    btnDoneChooseCurrencyView.setOnClickListener(null);
    btnDoneChooseCurrencyView = null;
  }
}
