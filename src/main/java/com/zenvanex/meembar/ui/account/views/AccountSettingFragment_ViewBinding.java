/*
 * Connects AccountSettingFragment to its inflated layout. The constructor finds each required view
 * in source, stores it in the fragment's fields and attaches click listeners that call the
 * fragment's handlers. Views that get a listener are also kept in this object's fields so that
 * unbind can detach them. unbind clears the fragment's view fields and those listeners; it may run
 * only once, and a second call throws IllegalStateException.
 */
package com.zenvanex.meembar.ui.account.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class AccountSettingFragment_ViewBinding implements Unbinder {
  private AccountSettingFragment target;

  /**
   * Each of these eight fields holds one view that got a click listener here, kept only so unbind
   * can remove that listener.
   */
  private View view2131363636;

  private View view2131363638;

  private View view2131364153;

  private View view2131364338;

  private View view2131361944;

  private View view2131364386;

  private View view2131364312;

  private View view2131364175;

  @UiThread
  public AccountSettingFragment_ViewBinding(final AccountSettingFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.switchCameraAccess, "field 'switchCameraAccess' and method 'requestCameraAccess'");
    target.switchCameraAccess = Utils.castView(view, R.id.switchCameraAccess, "field 'switchCameraAccess'", Switch.class);
    view2131363636 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap on the switch calls requestCameraAccess once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestCameraAccess();
      }
    });
    view = Utils.findRequiredView(source, R.id.switchLocationAccess, "field 'switchLocationAccess' and method 'requestLocationAccess'");
    target.switchLocationAccess = Utils.castView(view, R.id.switchLocationAccess, "field 'switchLocationAccess'", Switch.class);
    view2131363638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestLocationAccess();
      }
    });
    target.seekBarNearBy = Utils.findRequiredViewAsType(source, R.id.seekBarNearBy, "field 'seekBarNearBy'", SeekBar.class);
    target.seekBarSearchDistance = Utils.findRequiredViewAsType(source, R.id.seekBarSearchDistance, "field 'seekBarSearchDistance'", SeekBar.class);
    target.seekBarLimitSearchResult = Utils.findRequiredViewAsType(source, R.id.seekBarLimitSearchResult, "field 'seekBarLimitSearchResult'", SeekBar.class);
    target.txtDistanceNearby = Utils.findRequiredViewAsType(source, R.id.txtNearbyDistance, "field 'txtDistanceNearby'", TextView.class);
    target.txtDistanceSearchArea = Utils.findRequiredViewAsType(source, R.id.txtSearchDistance, "field 'txtDistanceSearchArea'", TextView.class);
    target.txtLimitSearchResult = Utils.findRequiredViewAsType(source, R.id.txtLimitSearchResult, "field 'txtLimitSearchResult'", TextView.class);
    // txtCurrency is both a field and a click target; txtEditCurrency further down calls the same
    // changeCurrency, so tapping either opens the currency picker.
    view = Utils.findRequiredView(source, R.id.txtCurrency, "field 'txtCurrency' and method 'changeCurrency'");
    target.txtCurrency = Utils.castView(view, R.id.txtCurrency, "field 'txtCurrency'", TextView.class);
    view2131364153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeCurrency();
      }
    });
    target.radioGroupMapShowType = Utils.findRequiredViewAsType(source, R.id.toggle_map_show_type, "field 'radioGroupMapShowType'", RadioGroup.class);
    // txtSave and the ids after it are bound for clicks only; the fragment keeps no field for
    // them.
    view = Utils.findRequiredView(source, R.id.txtSave, "method 'onSaveFunction'");
    view2131364338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveFunction();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'backToAccount'");
    view2131361944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backToAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtTermOfUse, "method 'toTermOfUse'");
    view2131364386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTermOfUse();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtPrivacyPolicy, "method 'toPrivacyPolicy'");
    view2131364312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPrivacyPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtEditCurrency, "method 'changeCurrency'");
    view2131364175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeCurrency();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSettingFragment target = this.target;
    // Clearing target first makes a second unbind fail at once instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the views be collected while the fragment object
    // itself lives on.
    target.switchCameraAccess = null;
    target.switchLocationAccess = null;
    target.seekBarNearBy = null;
    target.seekBarSearchDistance = null;
    target.seekBarLimitSearchResult = null;
    target.txtDistanceNearby = null;
    target.txtDistanceSearchArea = null;
    target.txtLimitSearchResult = null;
    target.txtCurrency = null;
    target.radioGroupMapShowType = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the fragment through target.
    view2131363636.setOnClickListener(null);
    view2131363636 = null;
    view2131363638.setOnClickListener(null);
    view2131363638 = null;
    view2131364153.setOnClickListener(null);
    view2131364153 = null;
    view2131364338.setOnClickListener(null);
    view2131364338 = null;
    view2131361944.setOnClickListener(null);
    view2131361944 = null;
    view2131364386.setOnClickListener(null);
    view2131364386 = null;
    view2131364312.setOnClickListener(null);
    view2131364312 = null;
    view2131364175.setOnClickListener(null);
    view2131364175 = null;
  }
}
