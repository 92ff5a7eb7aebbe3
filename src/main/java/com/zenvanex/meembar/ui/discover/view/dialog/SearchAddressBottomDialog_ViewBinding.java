/*
 * Connects a SearchAddressBottomDialog to its layout. The constructor finds the search text view
 * and the address list by id and stores them in the dialog's fields. It then puts debounced click
 * listeners on the close and done buttons, and both call the dialog's onViewClicked with the
 * tapped view. unbind undoes this once, clearing the fields and both listeners.
 */
package com.zenvanex.meembar.ui.discover.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class SearchAddressBottomDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it as its already-unbound marker: a second unbind finds null
   * and throws IllegalStateException before touching any field.
   */
  private SearchAddressBottomDialog target;

  /**
   * Kept only so unbind can remove this button's listener.
   */
  private View closeBtn;

  private View doneBtn;

  @UiThread
  public SearchAddressBottomDialog_ViewBinding(SearchAddressBottomDialog target, View source) {
    this.target = target;

    target.searchAddressEdt = Utils.findRequiredViewAsType(source, R.id.searchAddressEdt, "field 'searchAddressEdt'", TextView.class);
    target.addressRv = Utils.findRequiredViewAsType(source, R.id.addressRv, "field 'addressRv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.closeBtn, "method 'onViewClicked'");
    closeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.doneBtn, "method 'onViewClicked'");
    doneBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAddressBottomDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchAddressEdt = null;
    target.addressRv = null;

    closeBtn.setOnClickListener(null);
    closeBtn = null;
    doneBtn.setOnClickListener(null);
    doneBtn = null;
  }
}
