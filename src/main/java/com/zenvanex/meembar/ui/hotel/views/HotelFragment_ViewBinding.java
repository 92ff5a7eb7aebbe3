/*
 * ButterKnife binding for HotelFragment. The constructor finds each view in the given root by id
 * and stores it in the target's fields. It attaches debounced click listeners that call the
 * target's handler methods. unbind undoes both, and it may run only once per binding. The view
 * fields keep each view that received a listener so that unbind can later remove it.
 */
package com.zenvanex.meembar.ui.hotel.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class HotelFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private HotelFragment target;

  /**
   * The view fields hold only views that got a click listener; views bound just as fields need no
   * cleanup beyond clearing the target's field.
   */
  private View view2131364015;

  private View view2131364014;

  private View view2131363407;

  private View view2131364310;

  private View view2131363025;

  private View view2131361898;

  private View view2131363088;

  private View view2131363497;

  private View view2131363079;

  /**
   * This must run on the main thread. Each required lookup throws if its id is missing from the
   * layout, and the description string, such as "field 'rvHotels'", names the failing binding in
   * that error.
   */
  @UiThread
  public HotelFragment_ViewBinding(HotelFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks the view's class, so a layout that gives this id to a
    // non-RecyclerView fails here and not later.
    target.rvHotels = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvHotels'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", FrameLayout.class);
    target.pagerPlaceDetail = Utils.findRequiredViewAsType(source, R.id.pager_place_detail, "field 'pagerPlaceDetail'", ViewPager.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.progressSearching = Utils.findRequiredViewAsType(source, R.id.progress_searching, "field 'progressSearching'", ProgressBar.class);
    target.mapFrame = Utils.findRequiredViewAsType(source, R.id.mapFrame, "field 'mapFrame'", FrameLayout.class);
    target.imgListMap = Utils.findRequiredViewAsType(source, R.id.img_list_or_map, "field 'imgListMap'", ImageView.class);
    target.tvListMap = Utils.findRequiredViewAsType(source, R.id.tv_list_or_map, "field 'tvListMap'", TextView.class);
    target.nearByTv = Utils.findRequiredViewAsType(source, R.id.nearByTv, "field 'nearByTv'", TextView.class);
    target.tvPropertiesTotal = Utils.findRequiredViewAsType(source, R.id.tv_properties_total, "field 'tvPropertiesTotal'", TextView.class);
    target.txtCurrency = Utils.findRequiredViewAsType(source, R.id.txtCurrency, "field 'txtCurrency'", TextView.class);
    // Where a view is both a field and a click target, it is looked up once untyped for the
    // listener and then cast for the field; the cast throws if the class does not match.
    view = Utils.findRequiredView(source, R.id.tv_date_booking_infor, "field 'tvDateBookingInfor' and method 'onDateClicked'");
    target.tvDateBookingInfor = Utils.castView(view, R.id.tv_date_booking_infor, "field 'tvDateBookingInfor'", TextView.class);
    view2131364015 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has processed its
    // posted re-enable, so a quick double tap calls onDateClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_count_booking_infor, "field 'tvCountBookingInfor' and method 'onGuestClicked'");
    target.tvCountBookingInfor = Utils.castView(view, R.id.tv_count_booking_infor, "field 'tvCountBookingInfor'", TextView.class);
    view2131364014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGuestClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.roomParameterLl, "field 'roomParameterLl' and method 'alterParameter'");
    target.roomParameterLl = Utils.castView(view, R.id.roomParameterLl, "field 'roomParameterLl'", RelativeLayout.class);
    view2131363407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alterParameter();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtPriceType, "field 'txtPriceType' and method 'openPriceTypeDialog'");
    target.txtPriceType = Utils.castView(view, R.id.txtPriceType, "field 'txtPriceType'", TextView.class);
    view2131364310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPriceTypeDialog();
      }
    });
    // From here on the views are bound only for their click handlers, so the target has no field
    // for them and unbind clears just their listeners.
    view = Utils.findRequiredView(source, R.id.llCurrency, "method 'changeCurrency'");
    view2131363025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeCurrency();
      }
    });
    // backBtn and lout_list_map both call onViewClicked with the clicked view p0, so the one
    // handler receives which of the two was tapped.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onViewClicked'");
    view2131361898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lout_list_map, "method 'onViewClicked'");
    view2131363088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchNameLl, "method 'changeLocation'");
    view2131363497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLocation(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lout_filter, "method 'filterHotel'");
    view2131363079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterHotel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are released, so a repeated call fails at the check
    // above instead of touching views that were already released.
    this.target = null;

    // Nulling the view fields stops the fragment from holding views after its view hierarchy is
    // gone.
    target.rvHotels = null;
    target.progress = null;
    target.pagerPlaceDetail = null;
    target.refreshLayout = null;
    target.progressSearching = null;
    target.mapFrame = null;
    target.imgListMap = null;
    target.tvListMap = null;
    target.nearByTv = null;
    target.tvPropertiesTotal = null;
    target.txtCurrency = null;
    target.tvDateBookingInfor = null;
    target.tvCountBookingInfor = null;
    target.roomParameterLl = null;
    target.txtPriceType = null;

    // The anonymous listeners capture target, so clearing them stops the views from keeping the
    // fragment reachable.
    view2131364015.setOnClickListener(null);
    view2131364015 = null;
    view2131364014.setOnClickListener(null);
    view2131364014 = null;
    view2131363407.setOnClickListener(null);
    view2131363407 = null;
    view2131364310.setOnClickListener(null);
    view2131364310 = null;
    view2131363025.setOnClickListener(null);
    view2131363025 = null;
    view2131361898.setOnClickListener(null);
    view2131361898 = null;
    view2131363088.setOnClickListener(null);
    view2131363088 = null;
    view2131363497.setOnClickListener(null);
    view2131363497 = null;
    view2131363079.setOnClickListener(null);
    view2131363079 = null;
  }
}
