/*
 * Looks up a popular-city page's image, name and root views by id and assigns them to fields of
 * the adapter. Because the target is the adapter, each new binding replaces the views the previous
 * page set. unbind nulls the three fields and may run only once.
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

public class PopularCitiesAdapter_ViewBinding implements Unbinder {
  private PopularCitiesAdapter target;

  @UiThread
  public PopularCitiesAdapter_ViewBinding(PopularCitiesAdapter target, View source) {
    this.target = target;

    target.imgDestination = Utils.findRequiredViewAsType(source, R.id.imgDestination, "field 'imgDestination'", RoundedImageView.class);
    // The field txtDestination is filled from the view with id txtDestinationName.
    target.txtDestination = Utils.findRequiredViewAsType(source, R.id.txtDestinationName, "field 'txtDestination'", TextView.class);
    target.flRootView = Utils.findRequiredViewAsType(source, R.id.flRootView, "field 'flRootView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopularCitiesAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind hits the null check and throws.
    this.target = null;

    target.imgDestination = null;
    target.txtDestination = null;
    target.flRootView = null;
  }
}
