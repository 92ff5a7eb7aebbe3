/*
 * Connects a PrayerTimeConventionDialog to its inflated layout. Each view is found by id, cast to
 * the dialog's field type and stored in that field. Clicks on Done, the eight method rows and
 * Cancel are routed to chooseCalculationMethod, the row's choose method and cancel. The views that
 * got listeners are kept in this object so unbind can detach them after nulling the dialog's
 * fields. The dialog gets this object from ButterKnife.bind and calls unbind once, from
 * onDestroyView.
 */
package com.zenvanex.meembar.ui.prayer.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class PrayerTimeConventionDialog_ViewBinding implements Unbinder {
  /**
   * Null after the first unbind, which is the state the guard in unbind checks.
   */
  private PrayerTimeConventionDialog target;

  private View btnDoneView;

  private View mwlView;

  private View jarafiView;

  private View karachiView;

  private View isnaView;

  private View makkahView;

  private View egyptView;

  private View tehranView;

  private View jakimView;

  /**
   * Cancel has no field on the dialog, so this kept view is the only reference to it here.
   */
  private View cancelView;

  @UiThread
  public PrayerTimeConventionDialog_ViewBinding(final PrayerTimeConventionDialog target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if the layout lacks the id, so a missing
    // view stops the dialog at bind time.
    view = Utils.findRequiredView(source, R.id.btnDoneChooseCalculationMethod, "field 'btnDoneChooseCalculationMethod' and method 'chooseCalculationMethod'");
    // Cast to LinearLayout to match the dialog's field, so any other view type in the layout fails
    // here.
    target.btnDoneChooseCalculationMethod = Utils.castView(view, R.id.btnDoneChooseCalculationMethod, "field 'btnDoneChooseCalculationMethod'", LinearLayout.class);
    btnDoneView = view;
    // After one click, further clicks on any debounced view are ignored until a re-enable posted
    // to the main thread runs, so Done cannot fire twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCalculationMethod();
      }
    });
    // Checks are only looked up and cast, and the dialog toggles their visibility itself.
    target.chkMWL = Utils.findRequiredViewAsType(source, R.id.chkMWL, "field 'chkMWL'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnMWL, "field 'btnMWL' and method 'chooseMWL'");
    target.btnMWL = Utils.castView(view, R.id.btnMWL, "field 'btnMWL'", LinearLayout.class);
    mwlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseMWL();
      }
    });
    target.chkJarafi = Utils.findRequiredViewAsType(source, R.id.chkJarafi, "field 'chkJarafi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnJarafi, "field 'btnJarafi' and method 'chooseJafari'");
    target.btnJarafi = Utils.castView(view, R.id.btnJarafi, "field 'btnJarafi'", LinearLayout.class);
    jarafiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseJafari();
      }
    });
    target.chkKarachi = Utils.findRequiredViewAsType(source, R.id.chkKarachi, "field 'chkKarachi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnKarachi, "field 'btnKarachi' and method 'chooseKarachi'");
    target.btnKarachi = Utils.castView(view, R.id.btnKarachi, "field 'btnKarachi'", LinearLayout.class);
    karachiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseKarachi();
      }
    });
    target.chkISNA = Utils.findRequiredViewAsType(source, R.id.chkISNA, "field 'chkISNA'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnISNA, "field 'btnISNA' and method 'chooseISNA'");
    target.btnISNA = Utils.castView(view, R.id.btnISNA, "field 'btnISNA'", LinearLayout.class);
    isnaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseISNA();
      }
    });
    target.chkMakkah = Utils.findRequiredViewAsType(source, R.id.chkMakkah, "field 'chkMakkah'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnMakkah, "field 'btnMakkah' and method 'chooseMakkah'");
    target.btnMakkah = Utils.castView(view, R.id.btnMakkah, "field 'btnMakkah'", LinearLayout.class);
    makkahView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseMakkah();
      }
    });
    target.chkEgypt = Utils.findRequiredViewAsType(source, R.id.chkEgypt, "field 'chkEgypt'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnEgypt, "field 'btnEgypt' and method 'chooseEgypt'");
    target.btnEgypt = Utils.castView(view, R.id.btnEgypt, "field 'btnEgypt'", LinearLayout.class);
    egyptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseEgypt();
      }
    });
    target.chkTehran = Utils.findRequiredViewAsType(source, R.id.chkTehran, "field 'chkTehran'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnTehran, "field 'btnTehran' and method 'chooseTehran'");
    target.btnTehran = Utils.castView(view, R.id.btnTehran, "field 'btnTehran'", LinearLayout.class);
    tehranView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseTehran();
      }
    });
    target.chkJakim = Utils.findRequiredViewAsType(source, R.id.chkJakim, "field 'chkJakim'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnJakim, "field 'btnJakim' and method 'chooseJakim'");
    target.btnJakim = Utils.castView(view, R.id.btnJakim, "field 'btnJakim'", LinearLayout.class);
    jakimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseJakim();
      }
    });
    // Bound to a method only, so unlike the rows there is no field to assign and nothing on the
    // dialog for unbind to null.
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrayerTimeConventionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a later unbind throws at the guard before touching any view.
    this.target = null;

    // All 17 view fields on the dialog are nulled. Its chkList is a separate list and is not
    // touched here.
    target.btnDoneChooseCalculationMethod = null;
    target.chkMWL = null;
    target.btnMWL = null;
    target.chkJarafi = null;
    target.btnJarafi = null;
    target.chkKarachi = null;
    target.btnKarachi = null;
    target.chkISNA = null;
    target.btnISNA = null;
    target.chkMakkah = null;
    target.btnMakkah = null;
    target.chkEgypt = null;
    target.btnEgypt = null;
    target.chkTehran = null;
    target.btnTehran = null;
    target.chkJakim = null;
    target.btnJakim = null;

    // The anonymous listeners capture the dialog, so each one is removed from its kept view before
    // the view reference is dropped. There are ten such views, with Cancel last.
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
    mwlView.setOnClickListener(null);
    mwlView = null;
    jarafiView.setOnClickListener(null);
    jarafiView = null;
    karachiView.setOnClickListener(null);
    karachiView = null;
    isnaView.setOnClickListener(null);
    isnaView = null;
    makkahView.setOnClickListener(null);
    makkahView = null;
    egyptView.setOnClickListener(null);
    egyptView = null;
    tehranView.setOnClickListener(null);
    tehranView = null;
    jakimView.setOnClickListener(null);
    jakimView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
