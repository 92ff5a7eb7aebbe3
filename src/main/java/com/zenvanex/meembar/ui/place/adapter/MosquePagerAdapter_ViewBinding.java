/*
 * Butter Knife binding that fills MosquePagerAdapter's six view fields from an inflated page view.
 * Each lookup throws if the id is missing or the view has the wrong type. unbind sets the fields
 * back to null and throws if called twice.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class MosquePagerAdapter_ViewBinding implements Unbinder {
  private MosquePagerAdapter target;

  /**
   * Runs on each ButterKnife.bind call, replacing whatever views the fields held before.
   */
  @UiThread
  public MosquePagerAdapter_ViewBinding(MosquePagerAdapter target, View source) {
    this.target = target;

    target.imgPlace = Utils.findRequiredViewAsType(source, R.id.imgPlace, "field 'imgPlace'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txtDistance, "field 'txtDistance'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.rootViewLl = Utils.findRequiredViewAsType(source, R.id.rootViewLl, "field 'rootViewLl'", LinearLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.imgEmpty, "field 'imgEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MosquePagerAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail instead of silently doing
    // nothing.
    this.target = null;

    target.imgPlace = null;
    target.txtTitle = null;
    target.txtDistance = null;
    target.txtAddress = null;
    target.rootViewLl = null;
    target.imgEmpty = null;
  }
}
