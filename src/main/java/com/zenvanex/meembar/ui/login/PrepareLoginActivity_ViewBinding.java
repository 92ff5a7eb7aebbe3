/*
 * Wires the login screen's views to PrepareLoginActivity: some are only stored in its fields, some
 * only get listeners, and a few get both. Edits to the email and password boxes hide their error
 * messages, and debounced clicks call loginAccount, loginGoogle, loginFb, togglePassword,
 * toRegisterActivity, chooseLanguage and forgotPassword. A touch on layoutLogin calls
 * hideKeyboard. The binding keeps its own reference to every view that got a listener so that
 * unbind can detach each one.
 */
package com.zenvanex.meembar.ui.login;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class PrepareLoginActivity_ViewBinding implements Unbinder {
  private PrepareLoginActivity target;

  /**
   * Text watchers are kept too, because removeTextChangedListener must get the same instance that
   * was added.
   */
  private View editTxtLoginEmailView;

  private TextWatcher editTxtLoginEmailTextWatcher;

  private View editTxtLoginPasswordView;

  private TextWatcher editTxtLoginPasswordTextWatcher;

  private View imgPasswordToggleView;

  private View signInButtonView;

  private View layoutLoginView;

  private View layoutSignUpView;

  private View btnLoginView;

  private View btnChooseLanguageView;

  private View layoutForgetPasswordView;

  private View loginButtonView;

  @UiThread
  public PrepareLoginActivity_ViewBinding(PrepareLoginActivity target) {
    // Uses the window's decor view as the source, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lint suppression covers the touch listener on layoutLogin, which handles touches without
   * calling performClick.
   */
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public PrepareLoginActivity_ViewBinding(final PrepareLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and the description names both the field and the
    // method so the failure says what was expected; castView then checks the type before it is
    // stored.
    view = Utils.findRequiredView(source, R.id.editTxtLoginEmail, "field 'editTxtLoginEmail' and method 'hideEmailErrorMessage'");
    target.editTxtLoginEmail = Utils.castView(view, R.id.editTxtLoginEmail, "field 'editTxtLoginEmail'", EditText.class);
    editTxtLoginEmailView = view;
    // Only onTextChanged acts, so every edit, a deletion included, clears the email error.
    editTxtLoginEmailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.hideEmailErrorMessage();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(editTxtLoginEmailTextWatcher);
    view = Utils.findRequiredView(source, R.id.editTxtLoginPassword, "field 'editTxtLoginPassword' and method 'hidePasswordErrorMessage'");
    target.editTxtLoginPassword = Utils.castView(view, R.id.editTxtLoginPassword, "field 'editTxtLoginPassword'", EditText.class);
    editTxtLoginPasswordView = view;
    editTxtLoginPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.hidePasswordErrorMessage();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(editTxtLoginPasswordTextWatcher);
    view = Utils.findRequiredView(source, R.id.imgPasswordToggle, "field 'imgPasswordToggle' and method 'togglePassword'");
    target.imgPasswordToggle = Utils.castView(view, R.id.imgPasswordToggle, "field 'imgPasswordToggle'", ImageView.class);
    imgPasswordToggleView = view;
    // ButterKnife's debouncing flag is shared by all DebouncingOnClickListener instances, so two
    // quick taps, even on different buttons here, run only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglePassword();
      }
    });
    // These five views are only stored and get no listener, so unbind nulls their fields but has
    // nothing to detach.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvNameLanguage = Utils.findRequiredViewAsType(source, R.id.tvNameLanguage, "field 'tvNameLanguage'", TextView.class);
    target.imgCountry = Utils.findRequiredViewAsType(source, R.id.imgCountry, "field 'imgCountry'", ImageView.class);
    target.layoutLanguage = Utils.findRequiredViewAsType(source, R.id.layoutLanguage, "field 'layoutLanguage'", LinearLayout.class);
    target.loutSplash = Utils.findRequiredViewAsType(source, R.id.lout_splash, "field 'loutSplash'", FrameLayout.class);
    // signInButton is both stored and clickable, so it shows up in both the field part and the
    // listener part of unbind.
    view = Utils.findRequiredView(source, R.id.sign_in_button, "field 'signInButton' and method 'loginGoogle'");
    target.signInButton = Utils.castView(view, R.id.sign_in_button, "field 'signInButton'", ConstraintLayout.class);
    signInButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginGoogle();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutLogin, "method 'hideKeyboard'");
    layoutLoginView = view;
    // The touch result is whatever hideKeyboard returns: true consumes the touch and false lets it
    // go on. It is not debounced, so each touch event on the layout calls it.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.hideKeyboard();
      }
    });
    // From here on the views get a click listener but no field in the activity; the binding's own
    // reference is the only one kept.
    view = Utils.findRequiredView(source, R.id.layoutSignUp, "method 'toRegisterActivity'");
    layoutSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRegisterActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'loginAccount'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChooseLanguage, "method 'chooseLanguage'");
    btnChooseLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseLanguage();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutForgetPassword, "method 'forgotPassword'");
    layoutForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_button, "method 'loginFb'");
    loginButtonView = view;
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
    // The target is read into a local and the field cleared before anything else, so a repeated
    // unbind throws instead of running the removals twice.
    PrepareLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTxtLoginEmail = null;
    target.editTxtLoginPassword = null;
    target.imgPasswordToggle = null;
    target.tvVersion = null;
    target.tvNameLanguage = null;
    target.imgCountry = null;
    target.layoutLanguage = null;
    target.loutSplash = null;
    target.signInButton = null;

    ((TextView) editTxtLoginEmailView).removeTextChangedListener(editTxtLoginEmailTextWatcher);
    // The watcher was removed just above using the stored instance; any other watcher object would
    // not have matched.
    editTxtLoginEmailTextWatcher = null;
    editTxtLoginEmailView = null;
    ((TextView) editTxtLoginPasswordView).removeTextChangedListener(editTxtLoginPasswordTextWatcher);
    editTxtLoginPasswordTextWatcher = null;
    editTxtLoginPasswordView = null;
    // Null listeners detach the callbacks, which would otherwise still call the activity through
    // their captured final target.
    imgPasswordToggleView.setOnClickListener(null);
    imgPasswordToggleView = null;
    signInButtonView.setOnClickListener(null);
    signInButtonView = null;
    // layoutLogin had a touch listener rather than a click listener, so that is the one cleared.
    layoutLoginView.setOnTouchListener(null);
    layoutLoginView = null;
    layoutSignUpView.setOnClickListener(null);
    layoutSignUpView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnChooseLanguageView.setOnClickListener(null);
    btnChooseLanguageView = null;
    layoutForgetPasswordView.setOnClickListener(null);
    layoutForgetPasswordView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
  }
}
