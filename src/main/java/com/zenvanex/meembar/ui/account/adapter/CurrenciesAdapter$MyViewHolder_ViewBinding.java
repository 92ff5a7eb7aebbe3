/*
 * Links a CurrenciesAdapter.MyViewHolder to its row views. It fills txtCurrencyName and
 * chkCurrency, and makes both the chkCurrency view and the currencyCL container call the holder's
 * setType when clicked. Both listeners are ButterKnife DebouncingOnClickListener instances, which
 * ignore rapid repeat clicks, and unbind removes both listeners along with the fields.
 */
package com.zenvanex.meembar.ui.account.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class CurrenciesAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CurrenciesAdapter.MyViewHolder target;

  /**
   * Kept so unbind can detach the listener from the same view object it was set on.
   */
  private View chkCurrencyClickView;

  private View currencyClView;

  @UiThread
  public CurrenciesAdapter$MyViewHolder_ViewBinding(final CurrenciesAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.txtCurrencyName = Utils.findRequiredViewAsType(source, R.id.txtCurrencyName, "field 'txtCurrencyName'", TextView.class);
    // chkCurrency is looked up once and used both for the field and for the click listener, hence
    // findRequiredView followed by castView.
    view = Utils.findRequiredView(source, R.id.chkCurrency, "field 'chkCurrency' and method 'setType'");
    target.chkCurrency = Utils.castView(view, R.id.chkCurrency, "field 'chkCurrency'", ImageView.class);
    chkCurrencyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setType();
      }
    });
    // currencyCL has no field in the holder; it is kept only here, for its listener.
    view = Utils.findRequiredView(source, R.id.currencyCL, "method 'setType'");
    currencyClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setType();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrenciesAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCurrencyName = null;
    target.chkCurrency = null;

    // Detaching the listeners stops later clicks from calling setType on a holder whose fields are
    // now null.
    chkCurrencyClickView.setOnClickListener(null);
    chkCurrencyClickView = null;
    currencyClView.setOnClickListener(null);
    currencyClView = null;
  }
}
