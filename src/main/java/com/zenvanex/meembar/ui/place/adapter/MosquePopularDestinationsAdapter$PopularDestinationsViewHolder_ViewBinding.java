/*
 * Butter Knife binding for PopularDestinationsViewHolder: it finds txtPopularDestination in the
 * row view and sets it back to null on unbind.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class MosquePopularDestinationsAdapter$PopularDestinationsViewHolder_ViewBinding implements Unbinder {
  private MosquePopularDestinationsAdapter.PopularDestinationsViewHolder target;

  @UiThread
  public MosquePopularDestinationsAdapter$PopularDestinationsViewHolder_ViewBinding(
      MosquePopularDestinationsAdapter.PopularDestinationsViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout has no TextView with this id.
    target.txtPopularDestination = Utils.findRequiredViewAsType(source, R.id.txtPopularDestination, "field 'txtPopularDestination'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MosquePopularDestinationsAdapter.PopularDestinationsViewHolder target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPopularDestination = null;
  }
}
