/*
 * Connects a hotel search-result row to its three views: the constructor finds nameTv, fullNameTv
 * and imgIcon in source by id with a type check and stores them in the holder, and unbind nulls
 * them again.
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

public class ResultSearchHotelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ResultSearchHotelAdapter.ViewHolder target;

  @UiThread
  public ResultSearchHotelAdapter$ViewHolder_ViewBinding(ResultSearchHotelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.fullNameTv = Utils.findRequiredViewAsType(source, R.id.fullNameTv, "field 'fullNameTv'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultSearchHotelAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, a repeat unbind call throws at the check above rather than touching the
    // holder.
    this.target = null;

    target.nameTv = null;
    target.fullNameTv = null;
    target.imgIcon = null;
  }
}
