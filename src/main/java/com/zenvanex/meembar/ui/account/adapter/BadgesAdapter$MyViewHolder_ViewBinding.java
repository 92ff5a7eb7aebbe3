/*
 * Wires a badge row's holder to its views: the constructor finds the name text and the image
 * inside the row by id and stores them on the holder, and unbind clears them so the holder no
 * longer points at the row's views.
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

public class BadgesAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BadgesAdapter.MyViewHolder target;

  @UiThread
  public BadgesAdapter$MyViewHolder_ViewBinding(BadgesAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.txtBadge = Utils.findRequiredViewAsType(source, R.id.txtBadge, "field 'txtBadge'", TextView.class);
    target.imgBadge = Utils.findRequiredViewAsType(source, R.id.imgBadge, "field 'imgBadge'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BadgesAdapter.MyViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBadge = null;
    target.imgBadge = null;
  }
}
