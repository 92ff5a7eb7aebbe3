/*
 * Connects the checkbox, counter text and name text of a filter-counter row to the matching
 * MyViewHolder fields, and clears them again on unbind. The constructor looks up each id in the
 * source view and throws if a view is absent or has another type. unbind may run only once per
 * binding.
 */
package com.zenvanex.meembar.ui.hotel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class FilterCounterAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FilterCounterAdapter.MyViewHolder target;

  @UiThread
  public FilterCounterAdapter$MyViewHolder_ViewBinding(FilterCounterAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.chkFilterCounter = Utils.findRequiredViewAsType(source, R.id.chkFilterCounter, "field 'chkFilterCounter'", CheckBox.class);
    target.txtFilterCounter = Utils.findRequiredViewAsType(source, R.id.txtFilterCounter, "field 'txtFilterCounter'", TextView.class);
    target.txtFilterName = Utils.findRequiredViewAsType(source, R.id.txtFilterName, "field 'txtFilterName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterCounterAdapter.MyViewHolder target = this.target;
    // Nulling target before the fields are cleared means that a second unbind reaches this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chkFilterCounter = null;
    target.txtFilterCounter = null;
    target.txtFilterName = null;
  }
}
