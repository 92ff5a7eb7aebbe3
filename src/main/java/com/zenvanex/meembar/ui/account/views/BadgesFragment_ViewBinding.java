/*
 * Binds BadgesFragment's rvBadgeList field to the view with that id in source, and fails if it is
 * absent or not a RecyclerView. unbind clears the field and the target, so the binding can be
 * undone once.
 */
package com.zenvanex.meembar.ui.account.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class BadgesFragment_ViewBinding implements Unbinder {
  private BadgesFragment target;

  @UiThread
  public BadgesFragment_ViewBinding(BadgesFragment target, View source) {
    this.target = target;

    target.rvBadgeList = Utils.findRequiredViewAsType(source, R.id.rvBadgeList, "field 'rvBadgeList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BadgesFragment target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBadgeList = null;
  }
}
