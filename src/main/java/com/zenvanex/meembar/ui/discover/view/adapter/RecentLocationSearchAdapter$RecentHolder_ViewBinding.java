/*
 * Wires a RecentHolder's three text fields to views found by id in its row layout and clears them
 * again on unbind. The ButterKnife.bind call in RecentHolder reaches this constructor.
 */
package com.zenvanex.meembar.ui.discover.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class RecentLocationSearchAdapter$RecentHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is set to null by unbind, which marks the bindings as
   * cleared.
   */
  private RecentLocationSearchAdapter.RecentHolder target;

  @UiThread
  public RecentLocationSearchAdapter$RecentHolder_ViewBinding(
      RecentLocationSearchAdapter.RecentHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or the view is not a TextView,
    // so a layout mismatch fails at bind time.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentLocationSearchAdapter.RecentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means a second unbind call hits the check above and
    // throws.
    this.target = null;

    target.nameTv = null;
    target.txtTime = null;
    target.txtDescription = null;
  }
}
