/*
 * Binds and clears the two view fields of a TopHotDestinationViewHolder: the constructor looks
 * each view up by id in the given root and stores it on the holder, and unbind sets both back to
 * null.
 */
package com.zenvanex.meembar.ui.discover.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class TopHotDestinationAdapter$TopHotDestinationViewHolder_ViewBinding implements Unbinder {
  private TopHotDestinationAdapter.TopHotDestinationViewHolder target;

  @UiThread
  public TopHotDestinationAdapter$TopHotDestinationViewHolder_ViewBinding(
      TopHotDestinationAdapter.TopHotDestinationViewHolder target, View source) {
    this.target = target;

    // The quoted field name is only used in the error that is thrown when the id is absent or the
    // view has another type.
    target.txtCityName = Utils.findRequiredViewAsType(source, R.id.txtCityName, "field 'txtCityName'", TextView.class);
    target.vpBestSellers = Utils.findRequiredViewAsType(source, R.id.vpBestSellers, "field 'vpBestSellers'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopHotDestinationAdapter.TopHotDestinationViewHolder target = this.target;
    // A binding can be cleared once; a second unbind call fails here because the first one nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCityName = null;
    target.vpBestSellers = null;
  }
}
