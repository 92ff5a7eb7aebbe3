/*
 * Connects a cuisine row's three views to its holder: each is stored in a holder field and given a
 * click listener that calls setType, so tapping the name, the check icon or the row container all
 * toggle the same cuisine. The views are also kept here so unbind can remove their listeners as
 * well as clear the holder fields.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class RestaurantCuisineAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RestaurantCuisineAdapter.MyViewHolder target;

  /**
   * Kept only so unbind can detach the listener after the holder field has been nulled.
   */
  private View txtCuisineNameView;

  private View chkCuisineView;

  private View btnCuisineTypeView;

  @UiThread
  public RestaurantCuisineAdapter$MyViewHolder_ViewBinding(RestaurantCuisineAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txtCuisineName, "field 'txtCuisineName' and method 'setType'");
    target.txtCuisineName = Utils.castView(view, R.id.txtCuisineName, "field 'txtCuisineName'", TextView.class);
    txtCuisineNameView = view;
    // DebouncingOnClickListener ignores further clicks until a runnable it posts to the view has
    // run, which keeps a quick double tap from toggling the selection twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setType();
      }
    });
    view = Utils.findRequiredView(source, R.id.chkCuisine, "field 'chkCuisine' and method 'setType'");
    target.chkCuisine = Utils.castView(view, R.id.chkCuisine, "field 'chkCuisine'", ImageView.class);
    chkCuisineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setType();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCuisineType, "field 'btnCuisineType' and method 'setType'");
    target.btnCuisineType = Utils.castView(view, R.id.btnCuisineType, "field 'btnCuisineType'", ConstraintLayout.class);
    btnCuisineTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setType();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RestaurantCuisineAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the clearing means a second unbind throws rather than touching views
    // that were already released.
    this.target = null;

    target.txtCuisineName = null;
    target.chkCuisine = null;
    target.btnCuisineType = null;

    txtCuisineNameView.setOnClickListener(null);
    txtCuisineNameView = null;
    chkCuisineView.setOnClickListener(null);
    chkCuisineView = null;
    btnCuisineTypeView.setOnClickListener(null);
    btnCuisineTypeView = null;
  }
}
