/*
 * Looks up every bound view in the given root once at construction. Eleven of them are stored in
 * DiscoverFragment fields, and nine clickable views are remembered in this binding so their
 * listeners can be removed later. Each listener calls back into the fragment captured at
 * construction, and several views share a handler: six go to onViewClicked with the tapped view
 * passed along, and two go to searchFragment. unbind clears the fragment fields, then removes each
 * listener and drops the view references; it may run only once.
 */
package com.zenvanex.meembar.ui.discover.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.view.LockableViewPager;

/**
 * Binds DiscoverFragment's views by id into its fields and wires its click handlers: the category
 * buttons and layouts to onViewClicked, btnSearchPlace and near_me to searchFragment, tryAgainBtn to
 * tryAgain. unbind reverses both.
 */
public class DiscoverFragment_ViewBinding implements Unbinder {
  private DiscoverFragment target;

  /**
   * Each ClickView field holds a view that received a listener in the constructor; unbind needs it
   * to remove that listener, because seven of these nine views are not stored in the fragment.
   */
  private View tryAgainBtnClickView;

  private View btnSearchPlaceClickView;

  private View btnMosqueClickView;

  private View mosqueLayoutClickView;

  private View hotelLayoutClickView;

  private View btnHotelClickView;

  private View restaurantLayoutClickView;

  private View btnRestaurantClickView;

  private View near_meClickView;

  @UiThread
  public DiscoverFragment_ViewBinding(final DiscoverFragment target, View source) {
    this.target = target;

    View view;
    // The view with this id is requested as LockableViewPager, so it must be that class or a
    // subclass; a plain ViewPager would fail the type check.
    target.bannerViewPager = Utils.findRequiredViewAsType(source, R.id.bannerViewPager, "field 'bannerViewPager'", LockableViewPager.class);
    // The id and field names differ: the layout's placeSuggestionViewPager fills
    // suggestionPlaceViewPager.
    target.suggestionPlaceViewPager = Utils.findRequiredViewAsType(source, R.id.placeSuggestionViewPager, "field 'suggestionPlaceViewPager'", ViewPager.class);
    // The id logoMeembarIv fills the field logoIv.
    target.logoIv = Utils.findRequiredViewAsType(source, R.id.logoMeembarIv, "field 'logoIv'", ImageView.class);
    target.imgHomeBanner = Utils.findRequiredViewAsType(source, R.id.img_home_banner, "field 'imgHomeBanner'", ImageView.class);
    // tryAgainBtn is both a field and a click target, so it is found once as a plain View.
    // castView then checks that it is a TextView for the field, while the uncast view gets the
    // listener.
    view = Utils.findRequiredView(source, R.id.tryAgainBtn, "field 'tryAgainBtn' and method 'tryAgain'");
    target.tryAgainBtn = Utils.castView(view, R.id.tryAgainBtn, "field 'tryAgainBtn'", TextView.class);
    tryAgainBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tryAgain();
      }
    });
    target.contentErrorTv = Utils.findRequiredViewAsType(source, R.id.contentErrorTv, "field 'contentErrorTv'", TextView.class);
    target.imageErrorIv = Utils.findRequiredViewAsType(source, R.id.imageErrorIv, "field 'imageErrorIv'", ImageView.class);
    // The id ends in "LL" while the field ends in "Ll"; both spellings must match the layout and
    // the fragment.
    target.noInternetConnectedLl = Utils.findRequiredViewAsType(source, R.id.noInternetConnectedLL, "field 'noInternetConnectedLl'", LinearLayout.class);
    target.placeNotFoundLl = Utils.findRequiredViewAsType(source, R.id.placeNotFoundLl, "field 'placeNotFoundLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSearchPlace, "field 'btnSearchPlace' and method 'searchFragment'");
    target.btnSearchPlace = Utils.castView(view, R.id.btnSearchPlace, "field 'btnSearchPlace'", Button.class);
    btnSearchPlaceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchFragment();
      }
    });
    target.loadingPb = Utils.findRequiredViewAsType(source, R.id.loadingPb, "field 'loadingPb'", ProgressBar.class);
    // btnMosque and the five views after it are not stored in the fragment; each only gets a
    // listener that passes the tapped view, so one onViewClicked handler can serve all six.
    view = Utils.findRequiredView(source, R.id.btnMosque, "method 'onViewClicked'");
    btnMosqueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mosqueLayout, "method 'onViewClicked'");
    mosqueLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotelLayout, "method 'onViewClicked'");
    hotelLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnHotel, "method 'onViewClicked'");
    btnHotelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.restaurantLayout, "method 'onViewClicked'");
    restaurantLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRestaurant, "method 'onViewClicked'");
    btnRestaurantClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // near_me shares searchFragment with btnSearchPlace; that handler takes no argument, so it
    // cannot tell which of the two was tapped.
    view = Utils.findRequiredView(source, R.id.near_me, "method 'searchFragment'");
    near_meClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchFragment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverFragment target = this.target;
    // A second call throws because target is already null, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment fields are nulled first; the click views are also held by this binding, so
    // their listeners can still be reached afterwards.
    target.bannerViewPager = null;
    target.suggestionPlaceViewPager = null;
    target.logoIv = null;
    target.imgHomeBanner = null;
    target.tryAgainBtn = null;
    target.contentErrorTv = null;
    target.imageErrorIv = null;
    target.noInternetConnectedLl = null;
    target.placeNotFoundLl = null;
    target.btnSearchPlace = null;
    target.loadingPb = null;

    // Removing each listener drops the reference the view held to the fragment through that
    // listener; nulling the field then releases the view from this binding.
    tryAgainBtnClickView.setOnClickListener(null);
    tryAgainBtnClickView = null;
    btnSearchPlaceClickView.setOnClickListener(null);
    btnSearchPlaceClickView = null;
    btnMosqueClickView.setOnClickListener(null);
    btnMosqueClickView = null;
    mosqueLayoutClickView.setOnClickListener(null);
    mosqueLayoutClickView = null;
    hotelLayoutClickView.setOnClickListener(null);
    hotelLayoutClickView = null;
    btnHotelClickView.setOnClickListener(null);
    btnHotelClickView = null;
    restaurantLayoutClickView.setOnClickListener(null);
    restaurantLayoutClickView = null;
    btnRestaurantClickView.setOnClickListener(null);
    btnRestaurantClickView = null;
    near_meClickView.setOnClickListener(null);
    near_meClickView = null;
  }
}
