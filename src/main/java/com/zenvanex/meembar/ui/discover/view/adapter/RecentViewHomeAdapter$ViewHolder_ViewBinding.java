/*
 * Binds the four views of a place row (image, name, time-ago text, top margin) into the holder's
 * fields when the holder is created, and nulls them on unbind(). A second unbind() on the same
 * instance throws IllegalStateException.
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

public class RecentViewHomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecentViewHomeAdapter.ViewHolder target;

  /**
   * A required lookup fails with an exception naming the field when the id is absent or of the
   * wrong view class.
   */
  @UiThread public RecentViewHomeAdapter$ViewHolder_ViewBinding(RecentViewHomeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTimeAgo = Utils.findRequiredViewAsType(source, R.id.tvTimeAgo, "field 'tvTimeAgo'", TextView.class);
    target.viewMargin = Utils.findRequiredView(source, R.id.viewMargin, "field 'viewMargin'");
  }

  @Override @CallSuper public void unbind() {
    RecentViewHomeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
    target.tvName = null;
    target.tvTimeAgo = null;
    target.viewMargin = null;
  }
}
