/*
 * Connects an address search-result row to its views: the constructor finds five required views in
 * source by id, checks each against its TextView or ImageView type and stores it in the holder's
 * fields. unbind reverses this by nulling those fields, and one binding object can be unbound only
 * once.
 */
package com.zenvanex.meembar.ui.discover.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class ResultSearchAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ResultSearchAddressAdapter.ViewHolder target;

  @UiThread
  public ResultSearchAddressAdapter$ViewHolder_ViewBinding(ResultSearchAddressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.fullNameTv = Utils.findRequiredViewAsType(source, R.id.fullNameTv, "field 'fullNameTv'", TextView.class);
    target.tvHotelCount = Utils.findRequiredViewAsType(source, R.id.tv_hotel_count, "field 'tvHotelCount'", TextView.class);
    target.tvProperties = Utils.findRequiredViewAsType(source, R.id.tv_properties, "field 'tvProperties'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultSearchAddressAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call hits the null check above and throws
    // instead of touching the holder again.
    this.target = null;

    target.nameTv = null;
    target.fullNameTv = null;
    target.tvHotelCount = null;
    target.tvProperties = null;
    target.imgIcon = null;
  }
}
