/*
 * Connects a MySuggestedEditViewHolder to its item layout: the constructor finds five views in the
 * source view by id and stores them in the holder's fields, and unbind clears those fields again.
 * The binding keeps the holder in target between the two calls, so unbind can succeed only once.
 */
package com.zenvanex.meembar.ui.history.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class MySuggestedEditAdapter$MySuggestedEditViewHolder_ViewBinding implements Unbinder {
  private MySuggestedEditAdapter.MySuggestedEditViewHolder target;

  @UiThread
  public MySuggestedEditAdapter$MySuggestedEditViewHolder_ViewBinding(
      MySuggestedEditAdapter.MySuggestedEditViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the layout lacks that id or the
    // view found has another type.
    target.imgPlace = Utils.findRequiredViewAsType(source, R.id.imgPlace, "field 'imgPlace'", ImageView.class);
    target.imgCategory = Utils.findRequiredViewAsType(source, R.id.imgCategory, "field 'imgCategory'", ImageView.class);
    target.txtTimeAgo = Utils.findRequiredViewAsType(source, R.id.txtTimeAgo, "field 'txtTimeAgo'", TextView.class);
    target.txtPlaceName = Utils.findRequiredViewAsType(source, R.id.txtPlaceName, "field 'txtPlaceName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySuggestedEditAdapter.MySuggestedEditViewHolder target = this.target;
    // target doubles as the bound flag: a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPlace = null;
    target.imgCategory = null;
    target.txtTimeAgo = null;
    target.txtPlaceName = null;
    target.recyclerView = null;
  }
}
