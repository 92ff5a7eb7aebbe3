/*
 * Binds the country-name text, check image and clickable layout of a StateAdapter row to the
 * holder's fields, and clears them on unbind. unbind works once and throws if called again.
 */
package com.zenvanex.meembar.ui.account.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class StateAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private StateAdapter.MyViewHolder target;

  @UiThread
  public StateAdapter$MyViewHolder_ViewBinding(StateAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.txtCountryName = Utils.findRequiredViewAsType(source, R.id.txtCountryName, "field 'txtCountryName'", TextView.class);
    target.chkCountry = Utils.findRequiredViewAsType(source, R.id.chkCountry, "field 'chkCountry'", ImageView.class);
    // The loutItem field is filled from the view with id countryCL, so the layout id and the field
    // name differ here; a missing or mistyped view fails the lookup.
    target.loutItem = Utils.findRequiredViewAsType(source, R.id.countryCL, "field 'loutItem'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StateAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCountryName = null;
    target.chkCountry = null;
    target.loutItem = null;
  }
}
