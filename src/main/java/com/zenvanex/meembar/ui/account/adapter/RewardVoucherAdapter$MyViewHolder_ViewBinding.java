/*
 * Looks up the row views of a RewardVoucherAdapter holder in its inflated item view, assigns them
 * to the holder's fields, and clears them again on unbind. The constructor runs through
 * ButterKnife.bind in the holder's constructor. unbind works only once: a second call throws,
 * because target is already null.
 */
package com.zenvanex.meembar.ui.account.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class RewardVoucherAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RewardVoucherAdapter.MyViewHolder target;

  @UiThread
  public RewardVoucherAdapter$MyViewHolder_ViewBinding(RewardVoucherAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view has another type, and the
    // quoted string names the holder field in that failure message.
    target.txtVoucherPriceSale = Utils.findRequiredViewAsType(source, R.id.txtVoucherPriceSale, "field 'txtVoucherPriceSale'", TextView.class);
    target.txtVoucherDate = Utils.findRequiredViewAsType(source, R.id.txtVoucherDate, "field 'txtVoucherDate'", TextView.class);
    target.imgVoucherBrandLogo = Utils.findRequiredViewAsType(source, R.id.imgVoucherBrandLogo, "field 'imgVoucherBrandLogo'", ImageView.class);
    target.imgVoucherBackground = Utils.findRequiredViewAsType(source, R.id.imgVoucherBackground, "field 'imgVoucherBackground'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardVoucherAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtVoucherPriceSale = null;
    target.txtVoucherDate = null;
    target.imgVoucherBrandLogo = null;
    target.imgVoucherBackground = null;
  }
}
