/*
 * Fills the single title view of a popular-attraction row in its view holder by id. unbind clears
 * the view field and may run only once.
 */
package com.zenvanex.meembar.ui.discover.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class PopularAttractionAdapter$PopularDestinationsViewHolder_ViewBinding implements Unbinder {
  private PopularAttractionAdapter.PopularDestinationsViewHolder target;

  @UiThread
  public PopularAttractionAdapter$PopularDestinationsViewHolder_ViewBinding(
      PopularAttractionAdapter.PopularDestinationsViewHolder target, View source) {
    this.target = target;

    target.txtPopularDestination = Utils.findRequiredViewAsType(source, R.id.txtPopularDestination, "field 'txtPopularDestination'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopularAttractionAdapter.PopularDestinationsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target here makes any later unbind call throw.
    this.target = null;

    target.txtPopularDestination = null;
  }
}
