/*
 * Connects the create-account dialog's layout to its fields and handlers. The constructor looks up
 * each view by id in the source view and stores six of them in the dialog's fields. It adds a text
 * watcher to each of the four text fields, which calls that field's warning-clearing method on
 * every change. It adds a debounced click listener to eight views, each calling one dialog method.
 * Every view that received a listener is also kept here, paired with its watcher where it has one,
 * so unbind can remove exactly what was added; unbind works once, and a second call throws
 * IllegalStateException.
 */
package com.zenvanex.meembar.ui.account.dialog;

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

public class CreateAccountDialog_ViewBinding implements Unbinder {
  /**
   * Dialog receiving the bindings; unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private CreateAccountDialog target;

  /**
   * Each text field is kept together with its watcher because removeTextChangedListener needs the
   * same watcher instance that was added.
   */
  private View editTxtNameView;

  private TextWatcher editTxtNameWatcher;

  private View editTxtConfirmPasswordView;

  private TextWatcher editTxtConfirmPasswordWatcher;

  private View editTxtPasswordView;

  private TextWatcher editTxtPasswordWatcher;

  private View editTxtEmailView;

  private TextWatcher editTxtEmailWatcher;

  /**
   * Kept apart from the dialog's own imgPasswordToggle field so unbind can still clear the
   * listener after it has nulled that field.
   */
  private View imgPasswordToggleView;

  private View imgConfirmPasswordToggleView;

  /**
   * From here on, each view has no field on the dialog; only this class holds it, so unbind can
   * still clear its listener.
   */
  private View btnCancelView;

  private View txtTermOfUseView;

  private View txtPrivacyPolicyView;

  private View btnRegisterView;

  private View registerBackGroundView;

  private View llBackgroundView;

  /**
   * Must run on the UI thread. findRequiredView throws when an id is absent from source, with the
   * description string naming the field and method in its message; castView throws when the view
   * is not of the given class. A layout change that renames or retypes one of these views
   * therefore fails here, while the dialog is being built.
   */
  @UiThread
  public CreateAccountDialog_ViewBinding(final CreateAccountDialog target, View source) {
    this.target = target;

    // One local is reused for every lookup; each view is copied into its own field before the next
    // lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.editTxtName, "field 'editTxtName' and method 'removeNameWarning'");
    target.editTxtName = Utils.castView(view, R.id.editTxtName, "field 'editTxtName'", EditText.class);
    editTxtNameView = view;
    // Only onTextChanged does work, so the name warning is cleared on every edit, including text
    // set from code, not just typing.
    editTxtNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.removeNameWarning();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(editTxtNameWatcher);
    // The remaining text fields follow the same pattern: look up, cast to EditText, keep the view,
    // and attach a watcher that calls that field's own warning-clearing method.
    view = Utils.findRequiredView(source, R.id.editTxtConfirmPassword, "field 'editTxtConfirmPassword' and method 'removeConfirmPasswordWarning'");
    target.editTxtConfirmPassword = Utils.castView(view, R.id.editTxtConfirmPassword, "field 'editTxtConfirmPassword'", EditText.class);
    editTxtConfirmPasswordView = view;
    editTxtConfirmPasswordWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.removeConfirmPasswordWarning();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(editTxtConfirmPasswordWatcher);
    view = Utils.findRequiredView(source, R.id.editTxtPassword, "field 'editTxtPassword' and method 'removePasswordWarning'");
    target.editTxtPassword = Utils.castView(view, R.id.editTxtPassword, "field 'editTxtPassword'", EditText.class);
    editTxtPasswordView = view;
    editTxtPasswordWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.removePasswordWarning();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(editTxtPasswordWatcher);
    view = Utils.findRequiredView(source, R.id.editTxtEmail, "field 'editTxtEmail' and method 'removeEmailWarning'");
    target.editTxtEmail = Utils.castView(view, R.id.editTxtEmail, "field 'editTxtEmail'", EditText.class);
    editTxtEmailView = view;
    editTxtEmailWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.removeEmailWarning();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(editTxtEmailWatcher);
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the main thread
    // has run the re-enable posted after the previous one. A quick double tap therefore calls
    // togglePassword once. The flag is shared by all such listeners, so this also holds across
    // different views.
    view = Utils.findRequiredView(source, R.id.imgPasswordToggle, "field 'imgPasswordToggle' and method 'togglePassword'");
    target.imgPasswordToggle = Utils.castView(view, R.id.imgPasswordToggle, "field 'imgPasswordToggle'", ImageView.class);
    imgPasswordToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgConfirmPasswordToggle, "field 'imgConfirmPasswordToggle' and method 'toggleConfirmPassword'");
    target.imgConfirmPasswordToggle = Utils.castView(view, R.id.imgConfirmPasswordToggle, "field 'imgConfirmPasswordToggle'", ImageView.class);
    imgConfirmPasswordToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleConfirmPassword();
      }
    });
    // Only the view is looked up, with no cast, because the dialog needs just the cancel method
    // and not a field.
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'cancel'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtTermOfUse, "method 'toTermOfUse'");
    txtTermOfUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTermOfUse();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtPrivacyPolicy, "method 'toPrivacyPolicy'");
    txtPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPrivacyPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRegister, "method 'registerAccount'");
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerAccount();
      }
    });
    // A click on the outer background only hides the keyboard, while a click on llBackground below
    // calls hideDialog.
    view = Utils.findRequiredView(source, R.id.registerBackGround, "method 'hideKeyboardOnOutsideTouch'");
    registerBackGroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideKeyboardOnOutsideTouch();
      }
    });
    view = Utils.findRequiredView(source, R.id.llBackground, "method 'hideDialog'");
    llBackgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideDialog();
      }
    });
  }

  /**
   * Target is cleared first, so a second call throws before touching any field.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreateAccountDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog's six view fields are nulled first. Then each watcher is removed from the text
    // field it was added to, and each click listener is set to null, so the views no longer call
    // back into the dialog.
    target.editTxtName = null;
    target.editTxtConfirmPassword = null;
    target.editTxtPassword = null;
    target.editTxtEmail = null;
    target.imgPasswordToggle = null;
    target.imgConfirmPasswordToggle = null;

    ((TextView) editTxtNameView).removeTextChangedListener(editTxtNameWatcher);
    editTxtNameWatcher = null;
    editTxtNameView = null;
    ((TextView) editTxtConfirmPasswordView).removeTextChangedListener(editTxtConfirmPasswordWatcher);
    editTxtConfirmPasswordWatcher = null;
    editTxtConfirmPasswordView = null;
    ((TextView) editTxtPasswordView).removeTextChangedListener(editTxtPasswordWatcher);
    editTxtPasswordWatcher = null;
    editTxtPasswordView = null;
    ((TextView) editTxtEmailView).removeTextChangedListener(editTxtEmailWatcher);
    editTxtEmailWatcher = null;
    editTxtEmailView = null;
    imgPasswordToggleView.setOnClickListener(null);
    imgPasswordToggleView = null;
    imgConfirmPasswordToggleView.setOnClickListener(null);
    imgConfirmPasswordToggleView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    txtTermOfUseView.setOnClickListener(null);
    txtTermOfUseView = null;
    txtPrivacyPolicyView.setOnClickListener(null);
    txtPrivacyPolicyView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    registerBackGroundView.setOnClickListener(null);
    registerBackGroundView = null;
    llBackgroundView.setOnClickListener(null);
    llBackgroundView = null;
  }
}
