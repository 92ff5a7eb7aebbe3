/*
 * Links the three view fields of a CityAdapter.MyViewHolder to views found by id inside the row
 * view, and clears them on unbind. The constructor fills the fields, and unbind may run once.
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

public class CityAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CityAdapter.MyViewHolder target;

  @UiThread
  public CityAdapter$MyViewHolder_ViewBinding(CityAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row lacks the id or holds a view of another type; the
    // quoted string only labels the field in that error.
    target.txtCountryName = Utils.findRequiredViewAsType(source, R.id.txtCountryName, "field 'txtCountryName'", TextView.class);
    target.chkCountry = Utils.findRequiredViewAsType(source, R.id.chkCountry, "field 'chkCountry'", ImageView.class);
    // The field loutItem is bound to the view with id countryCL.
    target.loutItem = Utils.findRequiredViewAsType(source, R.id.countryCL, "field 'loutItem'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityAdapter.MyViewHolder target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCountryName = null;
    target.chkCountry = null;
    target.loutItem = null;
  }
}
