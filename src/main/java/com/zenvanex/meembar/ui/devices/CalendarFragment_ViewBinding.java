/*
 * Connects a CalendarFragment to its inflated layout. The constructor looks up each view by id and
 * stores it in the fragment's fields, and it wires the done view to Done and the back view to
 * onBack. unbind reverses this once, clearing the fields and both click listeners.
 */
package com.zenvanex.meembar.ui.devices;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;
import com.zenvanex.meembar.R;

public class CalendarFragment_ViewBinding implements Unbinder {
  private CalendarFragment target;

  /**
   * Held only so unbind can remove the listener attached to the done view; the next field does the
   * same for the back view.
   */
  private View view2131364017;

  private View view2131361944;

  @UiThread
  public CalendarFragment_ViewBinding(final CalendarFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is of another type, and the
    // quoted text names the field in that error.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendarView'", DateRangeCalendarView.class);
    target.tvCheckInDate = Utils.findRequiredViewAsType(source, R.id.txtCheckInDate, "field 'tvCheckInDate'", TextView.class);
    target.tvCheckInMonth = Utils.findRequiredViewAsType(source, R.id.txtCheckInMonth, "field 'tvCheckInMonth'", TextView.class);
    target.tvCheckInDayOfWeek = Utils.findRequiredViewAsType(source, R.id.txtCheckInDayOfWeek, "field 'tvCheckInDayOfWeek'", TextView.class);
    target.tvCheckOutDate = Utils.findRequiredViewAsType(source, R.id.txtCheckOutDate, "field 'tvCheckOutDate'", TextView.class);
    target.tvCheckOutMonth = Utils.findRequiredViewAsType(source, R.id.txtCheckOutMonth, "field 'tvCheckOutMonth'", TextView.class);
    target.tvCheckOutDayOfWeek = Utils.findRequiredViewAsType(source, R.id.txtCheckOutDayOfWeek, "field 'tvCheckOutDayOfWeek'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_view, "field 'tvTitle'", TextView.class);
    // The done view is looked up once and used twice: it is cast into tvDone and also given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'Done'");
    target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", TextView.class);
    view2131364017 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its reset, so
    // a quick double tap calls Done only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Done();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBack'");
    view2131361944 = view;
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
    CalendarFragment target = this.target;
    // A second unbind throws, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView = null;
    target.tvCheckInDate = null;
    target.tvCheckInMonth = null;
    target.tvCheckInDayOfWeek = null;
    target.tvCheckOutDate = null;
    target.tvCheckOutMonth = null;
    target.tvCheckOutDayOfWeek = null;
    target.tvTitle = null;
    target.tvDone = null;

    view2131364017.setOnClickListener(null);
    view2131364017 = null;
    view2131361944.setOnClickListener(null);
    view2131361944 = null;
  }
}
