/*
 * Binds a MosqueFragmentMaterial's list and nearby-mosque text view from its layout by id, and
 * clears both in unbind(). unbind() may run only once; a second call throws because target is
 * already null.
 */
package com.zenvanex.meembar.ui.place.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class MosqueFragmentMaterial_ViewBinding implements Unbinder {
  private MosqueFragmentMaterial target;

  @UiThread
  public MosqueFragmentMaterial_ViewBinding(MosqueFragmentMaterial target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the view is missing or has the wrong type.
    target.rvSecond = Utils.findRequiredViewAsType(source, R.id.rvSecond, "field 'rvSecond'", RecyclerView.class);
    target.tvNearbyMosque = Utils.findRequiredViewAsType(source, R.id.tvNearbyMosque, "field 'tvNearbyMosque'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MosqueFragmentMaterial target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSecond = null;
    target.tvNearbyMosque = null;
  }
}
