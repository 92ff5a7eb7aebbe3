/*
 * Binds a FlightCalendarFragment to its layout. The constructor looks up each view by id, stores
 * it in the fragment's field, and attaches debouncing click listeners that call Done, onClearData
 * and onBack. unbind undoes this once, nulling every field it set and removing those three
 * listeners. Every lookup is required, so the layout must contain all these ids.
 */
package com.zenvanex.meembar.ui.devices;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.MyScrollView;

public class FlightCalendarFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here marks the binding as released.
   */
  private FlightCalendarFragment target;

  /**
   * These three fields hold the views that were given click listeners, kept so unbind can detach
   * them: done, clear and back, in that order.
   */
  private View view2131364017;

  private View view2131364009;

  private View view2131364461;

  @UiThread
  public FlightCalendarFragment_ViewBinding(final FlightCalendarFragment target, View source) {
    this.target = target;

    View view;
    // Typed lookups throw when the id is absent or the view is not of the stated class, and the
    // quoted field name appears in that message.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendarView'", DateRangeCalendarView.class);
    target.tvDateFrom = Utils.findRequiredViewAsType(source, R.id.tvDateFrom, "field 'tvDateFrom'", TextView.class);
    target.tvDateTo = Utils.findRequiredViewAsType(source, R.id.tvDateTo, "field 'tvDateTo'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_view, "field 'tvTitle'", TextView.class);
    // The done view is cast into tvDone and also receives the listener for Done, so it is looked
    // up once and held in the first kept view field.
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'Done'");
    target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", TextView.class);
    view2131364017 = view;
    // The debounced listener drops extra clicks until the main thread runs its reset, so a fast
    // double tap on done calls Done only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Done();
      }
    });
    // These are the round-trip and one-way switches, followed by the layouts named for the return
    // date and the top date information.
    target.swRoundTrip = Utils.findRequiredViewAsType(source, R.id.sw_round_trip, "field 'swRoundTrip'", SwitchCompat.class);
    target.swOneWay = Utils.findRequiredViewAsType(source, R.id.sw_one_way, "field 'swOneWay'", SwitchCompat.class);
    target.louttDateTo = Utils.findRequiredViewAsType(source, R.id.layoutDateTo, "field 'louttDateTo'", LinearLayout.class);
    target.loutTopDateInfor = Utils.findRequiredViewAsType(source, R.id.lout_top_date_infor, "field 'loutTopDateInfor'", LinearLayout.class);
    // The clear view follows the same pattern as done: it is stored in tvClearData, calls
    // onClearData and is kept in the second view field.
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClearData' and method 'onClearData'");
    target.tvClearData = Utils.castView(view, R.id.tv_clear, "field 'tvClearData'", TextView.class);
    view2131364009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearData();
      }
    });
    // These are the low, normal and high price labels, followed by the two graph and two calendar
    // type image views and their layouts.
    target.tvLowPrice = Utils.findRequiredViewAsType(source, R.id.tvLowPrice, "field 'tvLowPrice'", TextView.class);
    target.tvNormalPrice = Utils.findRequiredViewAsType(source, R.id.tvNormalPrice, "field 'tvNormalPrice'", TextView.class);
    target.tvHighPrice = Utils.findRequiredViewAsType(source, R.id.tvHighPrice, "field 'tvHighPrice'", TextView.class);
    target.btnGraphType = Utils.findRequiredViewAsType(source, R.id.btnGraphType, "field 'btnGraphType'", ImageView.class);
    target.btnCalendarType = Utils.findRequiredViewAsType(source, R.id.btnCalendarType, "field 'btnCalendarType'", ImageView.class);
    target.btnGraphType2 = Utils.findRequiredViewAsType(source, R.id.btnGraphType2, "field 'btnGraphType2'", ImageView.class);
    target.btnCalendarType2 = Utils.findRequiredViewAsType(source, R.id.btnCalendarType2, "field 'btnCalendarType2'", ImageView.class);
    target.layoutGraphType = Utils.findRequiredViewAsType(source, R.id.layoutGraphType, "field 'layoutGraphType'", LinearLayout.class);
    target.layoutCalendarType = Utils.findRequiredViewAsType(source, R.id.layoutCalendarType, "field 'layoutCalendarType'", LinearLayout.class);
    // The fragment's fields must be declared with these types, or supertypes of them, for the
    // assignments to compile.
    target.rclCalendar = Utils.findRequiredViewAsType(source, R.id.rclCalendar, "field 'rclCalendar'", RecyclerView.class);
    target.rclCalendar2 = Utils.findRequiredViewAsType(source, R.id.rclCalendar2, "field 'rclCalendar2'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    target.tvDeparture = Utils.findRequiredViewAsType(source, R.id.tvDeparture, "field 'tvDeparture'", TextView.class);
    target.tvArrival = Utils.findRequiredViewAsType(source, R.id.tvArrival, "field 'tvArrival'", TextView.class);
    target.tvEstimatedPrice = Utils.findRequiredViewAsType(source, R.id.tvEstimatedPrice, "field 'tvEstimatedPrice'", TextView.class);
    target.tvMonthFirst = Utils.findRequiredViewAsType(source, R.id.tvMonthFirst, "field 'tvMonthFirst'", TextView.class);
    target.tvMonthSecond = Utils.findRequiredViewAsType(source, R.id.tvMonthSecond, "field 'tvMonthSecond'", TextView.class);
    target.layoutToolTip = Utils.findRequiredViewAsType(source, R.id.layoutToolTip, "field 'layoutToolTip'", LinearLayout.class);
    // lineFirst and lineSecond are taken as plain View with no class check, so any view with that
    // id is accepted.
    target.lineFirst = Utils.findRequiredView(source, R.id.lineFirst, "field 'lineFirst'");
    target.layoutToolTipSecond = Utils.findRequiredViewAsType(source, R.id.layoutToolTipSecond, "field 'layoutToolTipSecond'", LinearLayout.class);
    target.lineSecond = Utils.findRequiredView(source, R.id.lineSecond, "field 'lineSecond'");
    target.tvPriceFirst = Utils.findRequiredViewAsType(source, R.id.tvPriceFirst, "field 'tvPriceFirst'", TextView.class);
    target.tvPriceSecond = Utils.findRequiredViewAsType(source, R.id.tvPriceSecond, "field 'tvPriceSecond'", TextView.class);
    // layoutPrice must be a HorizontalScrollView, and both viewChartFake fields are checked as
    // TextView.
    target.layoutPrice = Utils.findRequiredViewAsType(source, R.id.layoutPrice, "field 'layoutPrice'", HorizontalScrollView.class);
    target.tvEstimate = Utils.findRequiredViewAsType(source, R.id.tvEstimate, "field 'tvEstimate'", TextView.class);
    target.viewChartFakeFirst = Utils.findRequiredViewAsType(source, R.id.viewChartFakeFirst, "field 'viewChartFakeFirst'", TextView.class);
    target.viewChartFakeSecond = Utils.findRequiredViewAsType(source, R.id.viewChartFakeSecond, "field 'viewChartFakeSecond'", TextView.class);
    // The back view has no field in the fragment. It is held here only so unbind can remove the
    // listener that calls onBack.
    view = Utils.findRequiredView(source, R.id.viewBack, "method 'onBack'");
    view2131364461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so this.target can be cleared first; any later unbind then finds null and
    // throws.
    FlightCalendarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set, in the same order, so the fragment keeps no
    // reference to the released layout.
    target.calendarView = null;
    target.tvDateFrom = null;
    target.tvDateTo = null;
    target.tvTitle = null;
    target.tvDone = null;
    target.swRoundTrip = null;
    target.swOneWay = null;
    target.louttDateTo = null;
    target.loutTopDateInfor = null;
    target.tvClearData = null;
    target.tvLowPrice = null;
    target.tvNormalPrice = null;
    target.tvHighPrice = null;
    target.btnGraphType = null;
    target.btnCalendarType = null;
    target.btnGraphType2 = null;
    target.btnCalendarType2 = null;
    target.layoutGraphType = null;
    target.layoutCalendarType = null;
    target.rclCalendar = null;
    target.rclCalendar2 = null;
    target.scrollView = null;
    target.tvDeparture = null;
    target.tvArrival = null;
    target.tvEstimatedPrice = null;
    target.tvMonthFirst = null;
    target.tvMonthSecond = null;
    target.layoutToolTip = null;
    target.lineFirst = null;
    target.layoutToolTipSecond = null;
    target.lineSecond = null;
    target.tvPriceFirst = null;
    target.tvPriceSecond = null;
    target.layoutPrice = null;
    target.tvEstimate = null;
    target.viewChartFakeFirst = null;
    target.viewChartFakeSecond = null;

    // Removing the listeners means a click on a view that outlives the binding cannot reach Done,
    // onClearData or onBack.
    view2131364017.setOnClickListener(null);
    view2131364017 = null;
    view2131364009.setOnClickListener(null);
    view2131364009 = null;
    view2131364461.setOnClickListener(null);
    view2131364461 = null;
  }
}
