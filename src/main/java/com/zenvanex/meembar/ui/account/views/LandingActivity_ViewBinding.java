/*
 * Connects the landing screen's layout to LandingActivity. The constructor looks up six views by
 * id and stores them in the activity's fields. It then attaches debounced click listeners that
 * forward taps on five more views to the activity's toRegisterActivity, loginGoogle,
 * chooseLanguage, login and loginFb handlers. Those five views are kept in this object's own
 * fields so that unbind can detach their listeners later. unbind may run at most once, after the
 * constructor, and clears both the activity's view fields and the listeners.
 */
package com.zenvanex.meembar.ui.account.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class LandingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private LandingActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view; each clickable view has
   * one such field.
   */
  private View txtCreateAccountView;

  private View btnGoogleLoginView;

  private View layoutLanguageView;

  private View btnLoginView;

  private View btnFbLoginView;

  @UiThread
  public LandingActivity_ViewBinding(LandingActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LandingActivity_ViewBinding(final LandingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given type; the
    // quoted text names the field in that error.
    target.imgCountry = Utils.findRequiredViewAsType(source, R.id.imgCountry, "field 'imgCountry'", ImageView.class);
    target.tvNameLanguage = Utils.findRequiredViewAsType(source, R.id.tvNameLanguage, "field 'tvNameLanguage'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.loutSplash = Utils.findRequiredViewAsType(source, R.id.lout_splash, "field 'loutSplash'", FrameLayout.class);
    target.llMainContent = Utils.findRequiredViewAsType(source, R.id.llMainContent, "field 'llMainContent'", LinearLayout.class);
    target.llBanner = Utils.findRequiredViewAsType(source, R.id.llBanner, "field 'llBanner'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txtCreateAccount, "method 'toRegisterActivity'");
    txtCreateAccountView = view;
    // The listener is debounced: a repeat tap that arrives before the previous one is handled is
    // dropped, so the handler does not run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRegisterActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGoogleLogin, "method 'loginGoogle'");
    btnGoogleLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginGoogle();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutLanguage, "method 'chooseLanguage'");
    layoutLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseLanguage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'login'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFbLogin, "method 'loginFb'");
    btnFbLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginFb();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LandingActivity target = this.target;
    // A second call finds target already null and fails here rather than touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCountry = null;
    target.tvNameLanguage = null;
    target.tvVersion = null;
    target.loutSplash = null;
    target.llMainContent = null;
    target.llBanner = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, so these
    // views no longer keep it reachable.
    txtCreateAccountView.setOnClickListener(null);
    txtCreateAccountView = null;
    btnGoogleLoginView.setOnClickListener(null);
    btnGoogleLoginView = null;
    layoutLanguageView.setOnClickListener(null);
    layoutLanguageView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnFbLoginView.setOnClickListener(null);
    btnFbLoginView = null;
  }
}
