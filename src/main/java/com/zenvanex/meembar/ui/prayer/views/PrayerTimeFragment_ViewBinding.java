/*
 * Connects PrayerTimeFragment's view fields and click handlers to a layout root, and undoes that
 * in unbind. The constructor looks up each view by id and casts it to the field's type. Each
 * clickable view gets a DebouncingOnClickListener that calls the matching fragment method, and is
 * kept in a field so unbind can detach its listener. unbind may be called only once; afterwards
 * the fragment's view fields are null.
 */
package com.zenvanex.meembar.ui.prayer.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class PrayerTimeFragment_ViewBinding implements Unbinder {
  private PrayerTimeFragment target;

  /**
   * Each of these fields holds one clickable view so unbind can remove its listener; they are set
   * only in the constructor and nulled in unbind.
   */
  private View view2131364245;

  private View view2131364210;

  private View view2131364300;

  private View view2131364298;

  private View view2131362543;

  private View view2131362015;

  private View view2131362639;

  private View view2131362640;

  @UiThread
  public PrayerTimeFragment_ViewBinding(final PrayerTimeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source has no view with this id, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.txtMuslimDate, "field 'txtMuslimDate' and method 'openCalendar'");
    // castView checks the found view against TextView before assigning it, so a changed layout
    // type is reported here rather than as a ClassCastException later.
    target.txtMuslimDate = Utils.castView(view, R.id.txtMuslimDate, "field 'txtMuslimDate'", TextView.class);
    view2131364245 = view;
    // The debouncing listener ignores a click that follows another too quickly, so a double tap
    // calls openCalendar once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCalendar();
      }
    });
    // Both date labels open the same calendar; the same pairing of a label and an icon recurs
    // below for searchAddress and switchCalculationMethod.
    view = Utils.findRequiredView(source, R.id.txtGregorianDate, "field 'txtGregorianDate' and method 'openCalendar'");
    target.txtGregorianDate = Utils.castView(view, R.id.txtGregorianDate, "field 'txtGregorianDate'", TextView.class);
    view2131364210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCalendar();
      }
    });
    // Views with no click handler are found and cast in one step by findRequiredViewAsType.
    target.rvPrayerTime = Utils.findRequiredViewAsType(source, R.id.rvPrayerTime, "field 'rvPrayerTime'", RecyclerView.class);
    target.imgCurrentPrayerIcon = Utils.findRequiredViewAsType(source, R.id.imgCurrentPrayerIcon, "field 'imgCurrentPrayerIcon'", ImageView.class);
    target.txtCurrentPrayerSession = Utils.findRequiredViewAsType(source, R.id.txtCurrentPrayerSession, "field 'txtCurrentPrayerSession'", TextView.class);
    target.txtCurrentPrayerName = Utils.findRequiredViewAsType(source, R.id.txtCurrentPrayerSessions, "field 'txtCurrentPrayerName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtPrayerLocation, "field 'txtPrayerLocation' and method 'searchAddress'");
    target.txtPrayerLocation = Utils.castView(view, R.id.txtPrayerLocation, "field 'txtPrayerLocation'", TextView.class);
    view2131364300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtPrayerCalculationMethod, "field 'txtPrayerCalculationMethod' and method 'switchCalculationMethod'");
    target.txtPrayerCalculationMethod = Utils.castView(view, R.id.txtPrayerCalculationMethod, "field 'txtPrayerCalculationMethod'", TextView.class);
    view2131364298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchCalculationMethod();
      }
    });
    target.txtDayOfWeek = Utils.findRequiredViewAsType(source, R.id.txtDayOfWeek, "field 'txtDayOfWeek'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgBackDate, "field 'imgBackDate' and method 'backDate'");
    target.imgBackDate = Utils.castView(view, R.id.imgBackDate, "field 'imgBackDate'", ImageView.class);
    view2131362543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backDate();
      }
    });
    // imgNextDate is bound only as a field; the forward click comes from btnNextDate, whereas on
    // the back side imgBackDate itself is clickable.
    target.imgNextDate = Utils.findRequiredViewAsType(source, R.id.imgNextDate, "field 'imgNextDate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnNextDate, "method 'nextDate'");
    view2131362015 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextDate();
      }
    });
    // These two views have no fragment field; they only add touch targets for handlers already
    // attached to the text labels above.
    view = Utils.findRequiredView(source, R.id.imgPickCalculationMethod, "method 'switchCalculationMethod'");
    view2131362639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchCalculationMethod();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgPickLocation, "method 'searchAddress'");
    view2131362640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchAddress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is cleared before anything else, so a second unbind call hits the
    // IllegalStateException instead of clearing the fields again.
    PrayerTimeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the old view hierarchy while the
    // fragment itself lives on.
    target.txtMuslimDate = null;
    target.txtGregorianDate = null;
    target.rvPrayerTime = null;
    target.imgCurrentPrayerIcon = null;
    target.txtCurrentPrayerSession = null;
    target.txtCurrentPrayerName = null;
    target.txtPrayerLocation = null;
    target.txtPrayerCalculationMethod = null;
    target.txtDayOfWeek = null;
    target.imgBackDate = null;
    target.imgNextDate = null;

    // Removing each listener cuts the reference from the view back to target held by the anonymous
    // listener.
    view2131364245.setOnClickListener(null);
    view2131364245 = null;
    view2131364210.setOnClickListener(null);
    view2131364210 = null;
    view2131364300.setOnClickListener(null);
    view2131364300 = null;
    view2131364298.setOnClickListener(null);
    view2131364298 = null;
    view2131362543.setOnClickListener(null);
    view2131362543 = null;
    view2131362015.setOnClickListener(null);
    view2131362015 = null;
    view2131362639.setOnClickListener(null);
    view2131362639 = null;
    view2131362640.setOnClickListener(null);
    view2131362640 = null;
  }
}
