/*
 * Connects AccountSettingActivity's annotated fields and click handlers to the views in its
 * layout. The constructor looks up each id under the source view, casts the result where a typed
 * field is wanted, and stores it on the target. Where a click handler is declared, it also
 * attaches a DebouncingOnClickListener that calls the matching activity method. Views that carry a
 * listener are kept in private fields so unbind can detach them. unbind clears every target field
 * and every listener, and it can succeed only once.
 */
package com.zenvanex.meembar.ui.account.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class AccountSettingActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; set to null once unbind has run.
   */
  private AccountSettingActivity target;

  /**
   * These references are kept only for views given a click listener, because unbind needs them to
   * remove that listener.
   */
  private View switchCameraAccessView;

  private View switchLocationAccessView;

  private View currencyTvView;

  private View btnBackView;

  private View btnEditAccountView;

  private View btnPrayerView;

  private View txtPrayerTimesView;

  private View btnLogoutView;

  private View txtLogoutView;

  private View currencyTitleTvView;

  @UiThread
  public AccountSettingActivity_ViewBinding(AccountSettingActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSettingActivity_ViewBinding(final AccountSettingActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception when the id is missing or has the wrong type, and
    // the quoted text names the field in that message.
    target.imgAccountAvatar = Utils.findRequiredViewAsType(source, R.id.imgAccountSettingAvatar, "field 'imgAccountAvatar'", ImageView.class);
    target.txtAccountName = Utils.findRequiredViewAsType(source, R.id.txtAccountName, "field 'txtAccountName'", TextView.class);
    // This switch is both a field and a click target, so it is found once, cast and stored, then
    // given a listener that calls requestCameraAccess.
    view = Utils.findRequiredView(source, R.id.switchCameraAccess, "field 'switchCameraAccess' and method 'requestCameraAccess'");
    target.switchCameraAccess = Utils.castView(view, R.id.switchCameraAccess, "field 'switchCameraAccess'", Switch.class);
    switchCameraAccessView = view;
    // A debouncing listener drops a second click that arrives before the first has been handled,
    // so quick taps do not start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestCameraAccess();
      }
    });
    // Same field-plus-handler sequence for the location switch, which calls requestLocationAccess.
    view = Utils.findRequiredView(source, R.id.switchLocationAccess, "field 'switchLocationAccess' and method 'requestLocationAccess'");
    target.switchLocationAccess = Utils.castView(view, R.id.switchLocationAccess, "field 'switchLocationAccess'", Switch.class);
    switchLocationAccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestLocationAccess();
      }
    });
    target.versionTv = Utils.findRequiredViewAsType(source, R.id.txtVersion, "field 'versionTv'", TextView.class);
    target.seekBarNearBy = Utils.findRequiredViewAsType(source, R.id.seekBarNearBy, "field 'seekBarNearBy'", DiscreteSeekBar.class);
    target.seekBarSearchDistance = Utils.findRequiredViewAsType(source, R.id.seekBarSearchDistance, "field 'seekBarSearchDistance'", DiscreteSeekBar.class);
    target.seekBarLimitSearchResult = Utils.findRequiredViewAsType(source, R.id.seekBarLimitSearchResult, "field 'seekBarLimitSearchResult'", DiscreteSeekBar.class);
    target.txtDistanceNearby = Utils.findRequiredViewAsType(source, R.id.tv_nearby, "field 'txtDistanceNearby'", TextView.class);
    target.txtDistanceSearchArea = Utils.findRequiredViewAsType(source, R.id.txtSearchDistance, "field 'txtDistanceSearchArea'", TextView.class);
    target.txtLimitSearchResult = Utils.findRequiredViewAsType(source, R.id.txtLimitSearchResult, "field 'txtLimitSearchResult'", TextView.class);
    // currencyTv is both a bound field and a trigger for changeCurrency.
    view = Utils.findRequiredView(source, R.id.currencyTv, "field 'currencyTv' and method 'changeCurrency'");
    target.currencyTv = Utils.castView(view, R.id.currencyTv, "field 'currencyTv'", TextView.class);
    currencyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeCurrency();
      }
    });
    // Views with only a click handler get no field on the activity, just a stored reference and a
    // listener.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'backToAccount'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backToAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEditAccount, "method 'editAccount'");
    btnEditAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editAccount();
      }
    });
    // The prayer button and the prayer text each get their own lookup and listener, and both call
    // openPrayer.
    view = Utils.findRequiredView(source, R.id.btnPrayer, "method 'openPrayer'");
    btnPrayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPrayer();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtPrayerTimes, "method 'openPrayer'");
    txtPrayerTimesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPrayer();
      }
    });
    // The logout button and the logout text likewise each get their own lookup and listener, and
    // both call accountLogout.
    view = Utils.findRequiredView(source, R.id.btnLogout, "method 'accountLogout'");
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountLogout();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtLogout, "method 'accountLogout'");
    txtLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountLogout();
      }
    });
    // The currency title shares changeCurrency with the currency value view, so tapping either one
    // opens the dialog.
    view = Utils.findRequiredView(source, R.id.currencyTitleTv, "method 'changeCurrency'");
    currencyTitleTvView = view;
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
    AccountSettingActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null releases the activity's references to its views.
    target.imgAccountAvatar = null;
    target.txtAccountName = null;
    target.switchCameraAccess = null;
    target.switchLocationAccess = null;
    target.versionTv = null;
    target.seekBarNearBy = null;
    target.seekBarSearchDistance = null;
    target.seekBarLimitSearchResult = null;
    target.txtDistanceNearby = null;
    target.txtDistanceSearchArea = null;
    target.txtLimitSearchResult = null;
    target.currencyTv = null;

    // Each listener is removed before its reference is dropped, so these views can no longer call
    // into the activity.
    switchCameraAccessView.setOnClickListener(null);
    switchCameraAccessView = null;
    switchLocationAccessView.setOnClickListener(null);
    switchLocationAccessView = null;
    currencyTvView.setOnClickListener(null);
    currencyTvView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnEditAccountView.setOnClickListener(null);
    btnEditAccountView = null;
    btnPrayerView.setOnClickListener(null);
    btnPrayerView = null;
    txtPrayerTimesView.setOnClickListener(null);
    txtPrayerTimesView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
    txtLogoutView.setOnClickListener(null);
    txtLogoutView = null;
    currencyTitleTvView.setOnClickListener(null);
    currencyTitleTvView = null;
  }
}
