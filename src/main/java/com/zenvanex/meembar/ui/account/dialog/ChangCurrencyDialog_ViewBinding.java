/*
 * Binds ChangCurrencyDialog's views from a root View. The constructor looks up the RecyclerView
 * and the close button, failing if either is absent, and sends clicks on the button through a
 * debouncing listener to close(). unbind clears those references and the click listener.
 */
package com.zenvanex.meembar.ui.account.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class ChangCurrencyDialog_ViewBinding implements Unbinder {
  private ChangCurrencyDialog target;

  private View view7f0b0091;

  @UiThread
  public ChangCurrencyDialog_ViewBinding(final ChangCurrencyDialog target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.closeBtn, "method 'close'");
    view7f0b0091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangCurrencyDialog target = this.target;
    // target doubles as the bound flag: it is nulled just below, so unbind works once and any
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    view7f0b0091.setOnClickListener(null);
    view7f0b0091 = null;
  }
}
