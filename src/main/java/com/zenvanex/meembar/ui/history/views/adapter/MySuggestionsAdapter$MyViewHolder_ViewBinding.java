/*
 * Finds the six views of one suggestion row by resource id and stores them in a
 * MySuggestionsAdapter.MyViewHolder, then clears them again in unbind. The constructor fills all
 * six fields at once. A missing id or a wrong view type makes the lookup fail, and a second unbind
 * throws IllegalStateException.
 */
package com.zenvanex.meembar.ui.history.views.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class MySuggestionsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MySuggestionsAdapter.MyViewHolder target;

  @UiThread
  public MySuggestionsAdapter$MyViewHolder_ViewBinding(MySuggestionsAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.imgCategory = Utils.findRequiredViewAsType(source, R.id.imgCategory, "field 'imgCategory'", ImageView.class);
    target.imgPlace = Utils.findRequiredViewAsType(source, R.id.imgPlace, "field 'imgPlace'", ImageView.class);
    // Here and in the next three lookups the layout id differs from the field name, for example
    // R.id.txtPlaceName fills txtPlaceTitle, so a renamed id must be changed in both places.
    target.txtPlaceTitle = Utils.findRequiredViewAsType(source, R.id.txtPlaceName, "field 'txtPlaceTitle'", TextView.class);
    target.txtPlaceAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtPlaceAddress'", TextView.class);
    target.txtSuggestTime = Utils.findRequiredViewAsType(source, R.id.txtTimeAgo, "field 'txtSuggestTime'", TextView.class);
    target.txtSuggestVerificationStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtSuggestVerificationStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySuggestionsAdapter.MyViewHolder target = this.target;
    // The target is set to null before the fields are cleared, so a repeated call fails at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCategory = null;
    target.imgPlace = null;
    target.txtPlaceTitle = null;
    target.txtPlaceAddress = null;
    target.txtSuggestTime = null;
    target.txtSuggestVerificationStatus = null;
  }
}
