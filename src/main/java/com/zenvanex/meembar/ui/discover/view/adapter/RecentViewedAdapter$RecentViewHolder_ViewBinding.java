/*
 * Wires the recent-place row holder to its layout. The constructor fills the holder's image and
 * name fields from views found in the given source view, and unbind later nulls them, after which
 * this binding cannot be used again.
 */
package com.zenvanex.meembar.ui.discover.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class RecentViewedAdapter$RecentViewHolder_ViewBinding implements Unbinder {
  private RecentViewedAdapter.RecentViewHolder target;

  @UiThread
  public RecentViewedAdapter$RecentViewHolder_ViewBinding(RecentViewedAdapter.RecentViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view is of
    // another type.
    target.thumbIv = Utils.findRequiredViewAsType(source, R.id.thumbIv, "field 'thumbIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentViewedAdapter.RecentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbIv = null;
    target.nameTv = null;
  }
}
