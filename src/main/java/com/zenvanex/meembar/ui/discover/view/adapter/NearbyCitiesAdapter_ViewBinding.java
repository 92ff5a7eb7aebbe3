/*
 * Fills NearbyCitiesAdapter's three view fields from a page view and clears them on unbind. Each
 * lookup throws if its id is missing or the view has the wrong type. NearbyCitiesAdapter binds
 * again for every page it creates, so each binding overwrites the same three fields.
 */
package com.zenvanex.meembar.ui.discover.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.view.RoundedImageView;

public class NearbyCitiesAdapter_ViewBinding implements Unbinder {
  private NearbyCitiesAdapter target;

  @UiThread
  public NearbyCitiesAdapter_ViewBinding(NearbyCitiesAdapter target, View source) {
    this.target = target;

    target.imgNearbyCity = Utils.findRequiredViewAsType(source, R.id.imgNearbyCity, "field 'imgNearbyCity'", RoundedImageView.class);
    target.txtCityName = Utils.findRequiredViewAsType(source, R.id.txtCityName, "field 'txtCityName'", TextView.class);
    target.flRootView = Utils.findRequiredViewAsType(source, R.id.flRootView, "field 'flRootView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyCitiesAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNearbyCity = null;
    target.txtCityName = null;
    target.flRootView = null;
  }
}
