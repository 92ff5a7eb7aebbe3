/*
 * Sets the three view fields that TravelArticlesAdapter uses from the given root view, and nulls
 * them in unbind. Because the adapter binds again for each page, each page gets its own binding
 * over that page's views.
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

public class TravelArticlesAdapter_ViewBinding implements Unbinder {
  private TravelArticlesAdapter target;

  @UiThread
  public TravelArticlesAdapter_ViewBinding(TravelArticlesAdapter target, View source) {
    this.target = target;

    target.imgDestination = Utils.findRequiredViewAsType(source, R.id.imgDestination, "field 'imgDestination'", RoundedImageView.class);
    target.txtArticleName = Utils.findRequiredViewAsType(source, R.id.txtArticleName, "field 'txtArticleName'", TextView.class);
    target.flRootView = Utils.findRequiredViewAsType(source, R.id.flRootView, "field 'flRootView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelArticlesAdapter target = this.target;
    // Each binding can be cleared only once; a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDestination = null;
    target.txtArticleName = null;
    target.flRootView = null;
  }
}
