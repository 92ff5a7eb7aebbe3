/*
 * Binds MyReview's twelve view fields from its layout by resource id and routes clicks on the back
 * button and the two filter layouts to backFunc, onLayoutRestaurantClicked and
 * onLayoutHotelsClicked through debouncing listeners. The three clickable views are also kept in
 * fields of this class so unbind can detach their listeners after clearing every bound field on
 * the fragment. unbind may run only once: a second call throws because target is already null.
 */
package com.zenvanex.meembar.ui.history.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class MyReview_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; nulled by unbind to mark the bindings as cleared.
   */
  private MyReview target;

  /**
   * Holds the btnBack view so its listener can be removed in unbind.
   */
  private View view7f0a0098;

  /**
   * Holds the layoutFilterRestaurant view for listener removal in unbind.
   */
  private View view7f0a0462;

  /**
   * Holds the layoutFilterHotels view for listener removal in unbind.
   */
  private View view7f0a0461;

  @UiThread
  public MyReview_ViewBinding(final MyReview target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_view, "field 'tvTitle'", TextView.class);
    // btnBack is needed both as a field and as a click source, so it is found once as a View, cast
    // for the field, and stored for unbind.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'backFunc'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    view7f0a0098 = view;
    // A click is dropped if it arrives before the re-enable posted by the previous debounced click
    // has run, so a double tap calls backFunc once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backFunc();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The layout's refreshLayout must be a SwipeRefreshLayout here, matching the field type
    // MyReview declares and the refresh listener it installs.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.noContentImg = Utils.findRequiredViewAsType(source, R.id.noContentImg, "field 'noContentImg'", LinearLayout.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.btnRestaurant = Utils.findRequiredViewAsType(source, R.id.btnRestaurant, "field 'btnRestaurant'", ImageView.class);
    target.btnHotel = Utils.findRequiredViewAsType(source, R.id.btnHotel, "field 'btnHotel'", ImageView.class);
    // Each filter layout is bound the same way as btnBack: looked up once, cast to LinearLayout
    // for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.layoutFilterRestaurant, "field 'layoutFilterRestaurant' and method 'onLayoutRestaurantClicked'");
    target.layoutFilterRestaurant = Utils.castView(view, R.id.layoutFilterRestaurant, "field 'layoutFilterRestaurant'", LinearLayout.class);
    view7f0a0462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutRestaurantClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutFilterHotels, "field 'layoutFilterHotels' and method 'onLayoutHotelsClicked'");
    target.layoutFilterHotels = Utils.castView(view, R.id.layoutFilterHotels, "field 'layoutFilterHotels'", LinearLayout.class);
    view7f0a0461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutHotelsClicked();
      }
    });
    target.imgCancelRestaurants = Utils.findRequiredViewAsType(source, R.id.imgCancelRestaurants, "field 'imgCancelRestaurants'", ImageView.class);
    target.imgCancelHotels = Utils.findRequiredViewAsType(source, R.id.imgCancelHotels, "field 'imgCancelHotels'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Keeps a local reference so the fragment's fields can be cleared after this.target is set to
    // null.
    MyReview target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnBack = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.noContentImg = null;
    target.contentTv = null;
    target.btnRestaurant = null;
    target.btnHotel = null;
    target.layoutFilterRestaurant = null;
    target.layoutFilterHotels = null;
    target.imgCancelRestaurants = null;
    target.imgCancelHotels = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from holding
    // on to it after unbind.
    view7f0a0098.setOnClickListener(null);
    view7f0a0098 = null;
    view7f0a0462.setOnClickListener(null);
    view7f0a0462 = null;
    view7f0a0461.setOnClickListener(null);
    view7f0a0461 = null;
  }
}
