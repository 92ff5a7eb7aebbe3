/*
 * Looks up the six views of a check-in row inside the source view and stores them in the holder's
 * fields, then sets those fields back to null on unbind. The constructor fills the fields. unbind
 * may run only once per binding, because the first call drops the target reference.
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

public class AdtCheckIn$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills. It is null after unbind, which is how a second
   * unbind call is detected.
   */
  private AdtCheckIn.MyViewHolder target;

  @UiThread
  public AdtCheckIn$MyViewHolder_ViewBinding(AdtCheckIn.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The quoted field name goes into that error message.
    target.imgPlace = Utils.findRequiredViewAsType(source, R.id.imgPlace, "field 'imgPlace'", ImageView.class);
    target.imgCategory = Utils.findRequiredViewAsType(source, R.id.imgCategory, "field 'imgCategory'", ImageView.class);
    target.tvTimeAgo = Utils.findRequiredViewAsType(source, R.id.txtTimeAgo, "field 'tvTimeAgo'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.txtPlaceName, "field 'tvTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.txtPlaceLocation, "field 'tvAddress'", TextView.class);
    target.loutWrap = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'loutWrap'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdtCheckIn.MyViewHolder target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPlace = null;
    target.imgCategory = null;
    target.tvTimeAgo = null;
    target.tvTitle = null;
    target.tvAddress = null;
    target.loutWrap = null;
  }
}
