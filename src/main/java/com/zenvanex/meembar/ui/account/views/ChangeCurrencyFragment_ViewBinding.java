/*
 * Binds ChangeCurrencyFragment's list, search box and title views by id and type. It hooks btnBack
 * to back() and txtSave to saveCurrency() through debounced click listeners kept in fields.
 * unbind, allowed once, nulls the three view fields, detaches both listeners and drops the target.
 */
package com.zenvanex.meembar.ui.account.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class ChangeCurrencyFragment_ViewBinding implements Unbinder {
  private ChangeCurrencyFragment target;

  private View view2131361944;

  private View view2131364338;

  @UiThread
  public ChangeCurrencyFragment_ViewBinding(final ChangeCurrencyFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted string
    // names the field in that error.
    target.rvCurrency = Utils.findRequiredViewAsType(source, R.id.rvCurrency, "field 'rvCurrency'", RecyclerView.class);
    target.searchCurrencyEdt = Utils.findRequiredViewAsType(source, R.id.searchCurrencyEdt, "field 'searchCurrencyEdt'", EditText.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_view, "field 'txtTitle'", TextView.class);
    // Kept in a field so unbind can detach the listener later.
    view2131361944 = Utils.findRequiredView(source, R.id.btnBack, "method 'back'");
    view2131361944.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // txtSave's handler saves and then calls back(), so one tap also closes the screen.
    view2131364338 = Utils.findRequiredView(source, R.id.txtSave, "method 'saveCurrency'");
    view2131364338.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveCurrency();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeCurrencyFragment target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCurrency = null;
    target.searchCurrencyEdt = null;
    target.txtTitle = null;

    // Detaching both listeners drops their references to the fragment through the captured target.
    view2131361944.setOnClickListener(null);
    view2131361944 = null;
    view2131364338.setOnClickListener(null);
    view2131364338 = null;
  }
}
