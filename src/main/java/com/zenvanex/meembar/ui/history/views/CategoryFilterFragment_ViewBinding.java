/*
 * Connects CategoryFilterFragment to its inflated layout. The constructor looks up each view by id
 * in source, assigns it to the fragment's field, and routes clicks on the five category layouts to
 * the matching fragment handlers. Each clickable view is also kept in a field here so unbind can
 * later remove its click listener. unbind clears the fragment's fields and those listeners, and
 * may run only once.
 */
package com.zenvanex.meembar.ui.history.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class CategoryFilterFragment_ViewBinding implements Unbinder {
  private CategoryFilterFragment target;

  private View view2131363070;

  private View view2131363067;

  private View view2131363068;

  private View view2131363066;

  private View view2131363065;

  @UiThread
  public CategoryFilterFragment_ViewBinding(final CategoryFilterFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lout_category_restaurent, "field 'loutCategoryRestaurent' and method 'onloutCategoryRestaurentClicked'");
    target.loutCategoryRestaurent = Utils.castView(view, R.id.lout_category_restaurent, "field 'loutCategoryRestaurent'", LinearLayout.class);
    view2131363070 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession before
    // calling the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onloutCategoryRestaurentClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.lout_category_hotel, "field 'loutCategoryHotel' and method 'onloutCategoryHotelClicked'");
    target.loutCategoryHotel = Utils.castView(view, R.id.lout_category_hotel, "field 'loutCategoryHotel'", LinearLayout.class);
    view2131363067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onloutCategoryHotelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.lout_category_mosques, "field 'loutCategoryMosques' and method 'onloutCategoryMosquesClicked'");
    target.loutCategoryMosques = Utils.castView(view, R.id.lout_category_mosques, "field 'loutCategoryMosques'", LinearLayout.class);
    view2131363068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onloutCategoryMosquesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.lout_category_flights, "field 'loutCategoryFlight' and method 'onloutCategoryFlightClicked'");
    target.loutCategoryFlight = Utils.castView(view, R.id.lout_category_flights, "field 'loutCategoryFlight'", LinearLayout.class);
    view2131363066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onloutCategoryFlightClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.lout_category_attraction, "field 'loutCategoryAttraction' and method 'onloutCategoryAttractionClicked'");
    target.loutCategoryAttraction = Utils.castView(view, R.id.lout_category_attraction, "field 'loutCategoryAttraction'", LinearLayout.class);
    view2131363065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onloutCategoryAttractionClicked();
      }
    });
    // The cancel icons are only assigned to fields and get no click listener.
    target.imgCancelRestaurants = Utils.findRequiredViewAsType(source, R.id.imgCancelRestaurants, "field 'imgCancelRestaurants'", ImageView.class);
    target.imgCancelHotels = Utils.findRequiredViewAsType(source, R.id.imgCancelHotels, "field 'imgCancelHotels'", ImageView.class);
    target.imgCancelMosque = Utils.findRequiredViewAsType(source, R.id.imgCancelMosque, "field 'imgCancelMosque'", ImageView.class);
    target.imgCancelFlight = Utils.findRequiredViewAsType(source, R.id.imgCancelFlight, "field 'imgCancelFlight'", ImageView.class);
    target.imgCancelAttraction = Utils.findRequiredViewAsType(source, R.id.imgCancelAttraction, "field 'imgCancelAttraction'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryFilterFragment target = this.target;
    // target is cleared before anything else, so a second unbind fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loutCategoryRestaurent = null;
    target.loutCategoryHotel = null;
    target.loutCategoryMosques = null;
    target.loutCategoryFlight = null;
    target.loutCategoryAttraction = null;
    target.imgCancelRestaurants = null;
    target.imgCancelHotels = null;
    target.imgCancelMosque = null;
    target.imgCancelFlight = null;
    target.imgCancelAttraction = null;

    // Each listener calls into target, so removing the listeners drops the views' references to
    // the fragment.
    view2131363070.setOnClickListener(null);
    view2131363070 = null;
    view2131363067.setOnClickListener(null);
    view2131363067 = null;
    view2131363068.setOnClickListener(null);
    view2131363068 = null;
    view2131363066.setOnClickListener(null);
    view2131363066 = null;
    view2131363065.setOnClickListener(null);
    view2131363065 = null;
  }
}
