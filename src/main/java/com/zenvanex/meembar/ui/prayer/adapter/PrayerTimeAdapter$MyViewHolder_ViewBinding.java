/*
 * Binds the four views of a PrayerTimeAdapter row. The constructor looks up each required view
 * under source and assigns it to the holder's fields as a TextView or ImageView. unbind clears
 * target first, so a second call throws IllegalStateException, and then nulls the four fields. No
 * click listeners are attached here; the adapter sets them during binding.
 */
package com.zenvanex.meembar.ui.prayer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class PrayerTimeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PrayerTimeAdapter.MyViewHolder target;

  @UiThread
  public PrayerTimeAdapter$MyViewHolder_ViewBinding(PrayerTimeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent from the item layout or the view
    // there is not of the expected type.
    target.txtPrayerName = Utils.findRequiredViewAsType(source, R.id.txtPrayerName, "field 'txtPrayerName'", TextView.class);
    target.txtPrayerTime = Utils.findRequiredViewAsType(source, R.id.txtPrayerTime, "field 'txtPrayerTime'", TextView.class);
    target.imgPrayerName = Utils.findRequiredViewAsType(source, R.id.imgPrayerName, "field 'imgPrayerName'", ImageView.class);
    target.btnAdjustPrayerTime = Utils.findRequiredViewAsType(source, R.id.btnAdjustPrayerTime, "field 'btnAdjustPrayerTime'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrayerTimeAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPrayerName = null;
    target.txtPrayerTime = null;
    target.imgPrayerName = null;
    target.btnAdjustPrayerTime = null;
  }
}
