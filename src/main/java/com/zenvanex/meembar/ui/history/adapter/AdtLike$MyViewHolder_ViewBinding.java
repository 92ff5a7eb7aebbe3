/*
 * Looks up the five views of a liked-place row in the source view, stores them in the holder, and
 * sets them back to null on unbind. unbind is allowed once per binding.
 */
package com.zenvanex.meembar.ui.history.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class AdtLike$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind, which marks the binding as cleared.
   */
  private AdtLike.MyViewHolder target;

  @UiThread
  public AdtLike$MyViewHolder_ViewBinding(AdtLike.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another class, and names
    // the quoted field in the message.
    target.imgPlace = Utils.findRequiredViewAsType(source, R.id.imgPlace, "field 'imgPlace'", ImageView.class);
    target.tvTimeAgo = Utils.findRequiredViewAsType(source, R.id.txtTimeAgo, "field 'tvTimeAgo'", TextView.class);
    target.txtPlaceName = Utils.findRequiredViewAsType(source, R.id.txtPlaceName, "field 'txtPlaceName'", TextView.class);
    target.loutWrap = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'loutWrap'", ConstraintLayout.class);
    target.imgCategory = Utils.findRequiredViewAsType(source, R.id.imgCategory, "field 'imgCategory'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdtLike.MyViewHolder target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPlace = null;
    target.tvTimeAgo = null;
    target.txtPlaceName = null;
    target.loutWrap = null;
    target.imgCategory = null;
  }
}
