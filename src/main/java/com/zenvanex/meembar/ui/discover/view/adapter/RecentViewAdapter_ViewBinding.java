/*
 * Points a RecentViewAdapter's image field and two text fields at views found by id in a page, and
 * clears them again on unbind.
 */
package com.zenvanex.meembar.ui.discover.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.view.RoundedImageView;

public class RecentViewAdapter_ViewBinding implements Unbinder {
  private RecentViewAdapter target;

  @UiThread
  public RecentViewAdapter_ViewBinding(RecentViewAdapter target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source or the view has another type.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTimeAgo = Utils.findRequiredViewAsType(source, R.id.tvTimeAgo, "field 'tvTimeAgo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentViewAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call throw at the check above.
    this.target = null;

    target.imgAvatar = null;
    target.tvName = null;
    target.tvTimeAgo = null;
  }
}
