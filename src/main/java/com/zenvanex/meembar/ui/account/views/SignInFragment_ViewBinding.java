/*
 * Wires SignInFragment's sign-in layout. The constructor fills the fragment's email, password and
 * toggle fields and adds text watchers on the two edit texts that clear their errors. It also
 * attaches debounced click listeners that forward to the toggle, background, login, cancel and
 * forgot-password handlers. Every view that receives a listener is stored here, along with the
 * watcher objects, because unbind needs the exact same instances to detach them. unbind then
 * clears the fragment's fields and all listeners, and may run only once.
 */
package com.zenvanex.meembar.ui.account.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class SignInFragment_ViewBinding implements Unbinder {
  private SignInFragment target;

  /**
   * The watchers are kept as fields because removeTextChangedListener only removes the very
   * instance that was added.
   */
  private View emailView;
  private TextWatcher emailTextWatcher;
  private View passwordView;
  private TextWatcher passwordTextWatcher;
  private View passwordToggleView;
  private View registerBackGroundView;
  private View btnLoginView;
  private View btnCancelView;
  private View forgotPasswordView;

  @UiThread
  public SignInFragment_ViewBinding(final SignInFragment target, View source) {
    this.target = target;

    View view;
    // The same view both fills a field and gets a listener, so it is fetched once here and then
    // cast; the quoted text names both uses in the error thrown if the id is missing.
    view = Utils.findRequiredView(source, R.id.editTxtLoginEmail, "field 'editTxtLoginEmail' and method 'hideEmailErrorMessage'");
    // castView throws if the found view is not an EditText.
    target.editTxtLoginEmail = Utils.castView(view, R.id.editTxtLoginEmail, "field 'editTxtLoginEmail'", EditText.class);
    emailView = view;
    emailTextWatcher = new TextWatcher() {
      // Only onTextChanged forwards to the fragment, and it fires on every edit, so any change
      // clears the email error; the other two callbacks do nothing.
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.hideEmailErrorMessage();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(emailTextWatcher);
    view = Utils.findRequiredView(source, R.id.editTxtLoginPassword, "field 'editTxtLoginPassword' and method 'hidePasswordErrorMessage'");
    target.editTxtLoginPassword = Utils.castView(view, R.id.editTxtLoginPassword, "field 'editTxtLoginPassword'", EditText.class);
    passwordView = view;
    passwordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.hidePasswordErrorMessage();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(passwordTextWatcher);
    view = Utils.findRequiredView(source, R.id.imgPasswordToggle, "field 'imgPasswordToggle' and method 'togglePassword'");
    target.imgPasswordToggle = Utils.castView(view, R.id.imgPasswordToggle, "field 'imgPasswordToggle'", ImageView.class);
    passwordToggleView = view;
    // The listener is debounced: a repeat tap that arrives before the previous one is handled is
    // dropped, so togglePassword does not flip twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.registerBackGround, "method 'hideKeyboardOnOutsideTouch'");
    registerBackGroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideKeyboardOnOutsideTouch();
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
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'cancel'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtForgotPassword, "method 'showForgotPasswordDialog'");
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showForgotPasswordDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTxtLoginEmail = null;
    target.editTxtLoginPassword = null;
    target.imgPasswordToggle = null;

    ((TextView) emailView).removeTextChangedListener(emailTextWatcher);
    // The field is nulled only after the removal, since removing with a null reference would leave
    // the watcher attached.
    emailTextWatcher = null;
    emailView = null;
    ((TextView) passwordView).removeTextChangedListener(passwordTextWatcher);
    passwordTextWatcher = null;
    passwordView = null;
    // Clearing the click listeners drops the anonymous classes' hold on the fragment, so these
    // views no longer keep it reachable.
    passwordToggleView.setOnClickListener(null);
    passwordToggleView = null;
    registerBackGroundView.setOnClickListener(null);
    registerBackGroundView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
  }
}
