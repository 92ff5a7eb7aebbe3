/*
 * Connects ChooseCategorySearchBottomDialog to its inflated layout: the constructor looks up each
 * view by id, stores it in the dialog's fields and wires each button to the dialog's click method,
 * while unbind reverses this. Utils.findRequiredView throws when an id is missing from the layout,
 * so every id used here must exist there. The View copies kept in the private fields let unbind
 * remove the click listeners after the dialog's own fields are cleared. The dialog creates this
 * object through ButterKnife.bind in onCreateView and calls unbind from onDestroyView.
 */
package com.zenvanex.meembar.ui.discover.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class ChooseCategorySearchBottomDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private ChooseCategorySearchBottomDialog target;

  private View closeBtnView;
  private View doneBtnView;
  private View allPlaceBtnView;
  private View restaurantBtnView;
  private View hotelBtnView;
  private View mosqueBtnView;

  @UiThread
  public ChooseCategorySearchBottomDialog_ViewBinding(ChooseCategorySearchBottomDialog target,
                                                      View source) {
    this.target = target;

    target.headerPanel = Utils.findRequiredView(source, R.id.headerPanel, "field 'headerPanel'");
    View view;
    view = Utils.findRequiredView(source, R.id.closeBtn, "field 'closeBtn' and method 'closeClick'");
    target.closeBtn = Utils.castView(view, R.id.closeBtn, "field 'closeBtn'", TextView.class);
    closeBtnView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first
    // one, so a quick double tap runs closeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.doneBtn, "field 'doneBtn' and method 'doneClick'");
    target.doneBtn = Utils.castView(view, R.id.doneBtn, "field 'doneBtn'", TextView.class);
    doneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doneClick();
      }
    });
    // The four category rows share onViewClicked, which tells them apart by the id of the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.allPlaceBtn, "field 'allPlaceBtn' and method 'onViewClicked'");
    target.allPlaceBtn = Utils.castView(view, R.id.allPlaceBtn, "field 'allPlaceBtn'", LinearLayout.class);
    allPlaceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.restaurantBtn, "field 'restaurantBtn' and method 'onViewClicked'");
    target.restaurantBtn = Utils.castView(view, R.id.restaurantBtn, "field 'restaurantBtn'", LinearLayout.class);
    restaurantBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotelBtn, "field 'hotelBtn' and method 'onViewClicked'");
    target.hotelBtn = Utils.castView(view, R.id.hotelBtn, "field 'hotelBtn'", LinearLayout.class);
    hotelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mosqueBtn, "field 'mosqueBtn' and method 'onViewClicked'");
    target.mosqueBtn = Utils.castView(view, R.id.mosqueBtn, "field 'mosqueBtn'", LinearLayout.class);
    mosqueBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The array order allPlace, restaurant, mosque, hotel is the category index used by the
    // dialog's check handling and doneClick.
    target.cbs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.allPlaceCb, "field 'cbs'", AppCompatCheckBox.class),
        Utils.findRequiredViewAsType(source, R.id.restaurantCb, "field 'cbs'", AppCompatCheckBox.class),
        Utils.findRequiredViewAsType(source, R.id.mosqueCb, "field 'cbs'", AppCompatCheckBox.class),
        Utils.findRequiredViewAsType(source, R.id.hotelCb, "field 'cbs'", AppCompatCheckBox.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCategorySearchBottomDialog target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerPanel = null;
    target.closeBtn = null;
    target.doneBtn = null;
    target.allPlaceBtn = null;
    target.restaurantBtn = null;
    target.hotelBtn = null;
    target.mosqueBtn = null;
    target.cbs = null;

    // Removing the listeners stops a late click from reaching the dialog after its fields are
    // null.
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
    doneBtnView.setOnClickListener(null);
    doneBtnView = null;
    allPlaceBtnView.setOnClickListener(null);
    allPlaceBtnView = null;
    restaurantBtnView.setOnClickListener(null);
    restaurantBtnView = null;
    hotelBtnView.setOnClickListener(null);
    hotelBtnView = null;
    mosqueBtnView.setOnClickListener(null);
    mosqueBtnView = null;
  }
}
