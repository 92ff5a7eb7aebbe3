/*
 * Attaches the popular-destination holder's text view from the inflated item view and detaches it
 * on unbind. The constructor looks up txtPopularDestination by id and fails if the layout lacks
 * it, so both row layouts the adapter inflates must contain that id.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class AttractionPopularDestinationsAdapter$PopularDestinationsViewHolder_ViewBinding implements Unbinder {
  private AttractionPopularDestinationsAdapter.PopularDestinationsViewHolder target;

  @UiThread
  public AttractionPopularDestinationsAdapter$PopularDestinationsViewHolder_ViewBinding(
      AttractionPopularDestinationsAdapter.PopularDestinationsViewHolder target, View source) {
    this.target = target;

    target.txtPopularDestination = Utils.findRequiredViewAsType(source, R.id.txtPopularDestination, "field 'txtPopularDestination'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttractionPopularDestinationsAdapter.PopularDestinationsViewHolder target = this.target;
    // A second unbind throws, because the first call nulls target, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPopularDestination = null;
  }
}
