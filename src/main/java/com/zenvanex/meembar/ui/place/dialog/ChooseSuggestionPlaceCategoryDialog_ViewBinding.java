/*
 * Connects a ChooseSuggestionPlaceCategoryDialog to its inflated layout. It stores the three
 * category rows and three check marks in the dialog's fields. It also forwards clicks on the rows
 * and the done button to the dialog's choose methods and doneClick. The four clickable views are
 * kept here so unbind can remove their listeners after it clears the dialog's fields and the
 * target. A second unbind throws.
 */
package com.zenvanex.meembar.ui.place.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class ChooseSuggestionPlaceCategoryDialog_ViewBinding implements Unbinder {
  private ChooseSuggestionPlaceCategoryDialog target;

  /**
   * Kept only so unbind can detach listeners; the done button has no field in the dialog, so this
   * is the only reference to it here.
   */
  private View btnHotelCategoryView;
  private View btnRestaurantCategoryView;
  private View btnMosqueCategoryView;
  private View btnDoneChooseCategoryView;

  @UiThread
  public ChooseSuggestionPlaceCategoryDialog_ViewBinding(
      ChooseSuggestionPlaceCategoryDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing, and castView then fails if the view is not a
    // LinearLayout; the description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btnHotelCategory, "field 'btnHotelCategory' and method 'chooseHotel'");
    target.btnHotelCategory = Utils.castView(view, R.id.btnHotelCategory, "field 'btnHotelCategory'", LinearLayout.class);
    btnHotelCategoryView = view;
    // Debounced, so a second tap that arrives before the first is handled is dropped. The listener
    // captures the constructor parameter rather than the field, and unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseHotel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRestaurantCategory, "field 'btnRestaurantCategory' and method 'chooseRestaurant'");
    target.btnRestaurantCategory = Utils.castView(view, R.id.btnRestaurantCategory, "field 'btnRestaurantCategory'", LinearLayout.class);
    btnRestaurantCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseRestaurant();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMosqueCategory, "field 'btnMosqueCategory' and method 'chooseMosque'");
    target.btnMosqueCategory = Utils.castView(view, R.id.btnMosqueCategory, "field 'btnMosqueCategory'", LinearLayout.class);
    btnMosqueCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseMosque();
      }
    });
    // The check marks are assigned after the row listeners are set, and this is harmless: the
    // constructor runs on the UI thread, so no click can be handled before it returns.
    target.chkHotelCategory = Utils.findRequiredViewAsType(source, R.id.chkHotelCategory, "field 'chkHotelCategory'", ImageView.class);
    target.chkMosqueCategory = Utils.findRequiredViewAsType(source, R.id.chkMosqueCategory, "field 'chkMosqueCategory'", ImageView.class);
    target.chkRestaurantCategory = Utils.findRequiredViewAsType(source, R.id.chkRestaurantCategory, "field 'chkRestaurantCategory'", ImageView.class);
    // The done button is only clicked, never stored in the dialog, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.btnDoneChooseCategory, "method 'doneClick'");
    btnDoneChooseCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doneClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseSuggestionPlaceCategoryDialog target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws instead
    // of calling setOnClickListener on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnHotelCategory = null;
    target.btnRestaurantCategory = null;
    target.btnMosqueCategory = null;
    target.chkHotelCategory = null;
    target.chkMosqueCategory = null;
    target.chkRestaurantCategory = null;

    // Removing the listeners drops their reference to the dialog held by the views; the stored
    // views are then nulled so this binding holds none.
    btnHotelCategoryView.setOnClickListener(null);
    btnHotelCategoryView = null;
    btnRestaurantCategoryView.setOnClickListener(null);
    btnRestaurantCategoryView = null;
    btnMosqueCategoryView.setOnClickListener(null);
    btnMosqueCategoryView = null;
    btnDoneChooseCategoryView.setOnClickListener(null);
    btnDoneChooseCategoryView = null;
  }
}
