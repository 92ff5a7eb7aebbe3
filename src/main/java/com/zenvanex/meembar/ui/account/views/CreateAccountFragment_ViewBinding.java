/*
 * Connects a CreateAccountFragment to its inflated layout. The constructor finds each required
 * view by id, writes it into the matching fragment field, and attaches listeners: four
 * TextWatchers call the fragment's warning-clearing methods on each text change, and seven click
 * listeners call its toggle, cancel, legal-page, register and keyboard-hiding methods. Every view
 * it touched is kept in a field so that unbind can detach the same watcher and click listener
 * objects. unbind may be called only once; a second call throws, and after it the fragment's view
 * fields are null.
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

public class CreateAccountFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards, which is how a repeated unbind is detected.
   */
  private CreateAccountFragment target;

  /**
   * Each EditText is kept together with its watcher, because removeTextChangedListener needs the
   * very same watcher object that was added.
   */
  private View editTxtNameView;
  private TextWatcher editTxtNameTextWatcher;
  private View editTxtConfirmPasswordView;
  private TextWatcher editTxtConfirmPasswordTextWatcher;
  private View editTxtPasswordView;
  private TextWatcher editTxtPasswordTextWatcher;
  private View editTxtEmailView;
  private TextWatcher editTxtEmailTextWatcher;
  private View imgPasswordToggleView;
  private View imgConfirmPasswordToggleView;
  private View btnCancelView;
  private View txtTermOfUseView;
  private View txtPrivacyPolicyView;
  private View btnRegisterView;
  private View registerBackGroundView;

  @UiThread
  public CreateAccountFragment_ViewBinding(final CreateAccountFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if the id is missing from the layout; the string names the
    // field and method only for that error message.
    view = Utils.findRequiredView(source, R.id.editTxtName, "field 'editTxtName' and method 'removeNameWarning'");
    // castView checks that the view is an EditText before it is stored in the fragment field.
    target.editTxtName = Utils.castView(view, R.id.editTxtName, "field 'editTxtName'", EditText.class);
    editTxtNameView = view;
    // Only onTextChanged does anything, so the fragment's error clears on every edit, whether a
    // character is typed or deleted.
    editTxtNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.removeNameWarning();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(editTxtNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.editTxtConfirmPassword, "field 'editTxtConfirmPassword' and method 'removeConfirmPasswordWarning'");
    target.editTxtConfirmPassword = Utils.castView(view, R.id.editTxtConfirmPassword, "field 'editTxtConfirmPassword'", EditText.class);
    editTxtConfirmPasswordView = view;
    editTxtConfirmPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.removeConfirmPasswordWarning();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(editTxtConfirmPasswordTextWatcher);
    view = Utils.findRequiredView(source, R.id.editTxtPassword, "field 'editTxtPassword' and method 'removePasswordWarning'");
    target.editTxtPassword = Utils.castView(view, R.id.editTxtPassword, "field 'editTxtPassword'", EditText.class);
    editTxtPasswordView = view;
    editTxtPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.removePasswordWarning();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(editTxtPasswordTextWatcher);
    view = Utils.findRequiredView(source, R.id.editTxtEmail, "field 'editTxtEmail' and method 'removeEmailWarning'");
    target.editTxtEmail = Utils.castView(view, R.id.editTxtEmail, "field 'editTxtEmail'", EditText.class);
    editTxtEmailView = view;
    editTxtEmailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.removeEmailWarning();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(editTxtEmailTextWatcher);
    // The toggle icon is both stored in a fragment field and given a click listener, since the
    // fragment changes its image and visibility.
    view = Utils.findRequiredView(source, R.id.imgPasswordToggle, "field 'imgPasswordToggle' and method 'togglePassword'");
    target.imgPasswordToggle = Utils.castView(view, R.id.imgPasswordToggle, "field 'imgPasswordToggle'", ImageView.class);
    imgPasswordToggleView = view;
    // DebouncingOnClickListener lets one click through and drops further clicks that arrive before
    // it re-enables, so a quick double tap calls togglePassword once.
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
    // The cancel button has no fragment field; only its View is kept here so its listener can be
    // cleared in unbind.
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
    // Register goes through the same debounced listener, so a double tap starts only one round of
    // checks and one request.
    view = Utils.findRequiredView(source, R.id.btnRegister, "method 'registerAccount'");
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerAccount();
      }
    });
    // The background container takes the click that hides the keyboard when the user taps outside
    // the fields.
    view = Utils.findRequiredView(source, R.id.registerBackGround, "method 'hideKeyboardOnOutsideTouch'");
    registerBackGroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideKeyboardOnOutsideTouch();
      }
    });
  }

  /**
   * Reverses the constructor: it empties the fragment's view fields, then detaches every listener
   * this object attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreateAccountFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the state is already marked as unbound by the time the fields below are
    // reset.
    this.target = null;

    // After this the fragment's view fields are null, so code that reads them after unbind gets a
    // NullPointerException.
    target.editTxtName = null;
    target.editTxtConfirmPassword = null;
    target.editTxtPassword = null;
    target.editTxtEmail = null;
    target.imgPasswordToggle = null;
    target.imgConfirmPasswordToggle = null;

    ((TextView) editTxtNameView).removeTextChangedListener(editTxtNameTextWatcher);
    // The watcher was removed from its EditText just above; only then are the watcher and view
    // references dropped.
    editTxtNameTextWatcher = null;
    editTxtNameView = null;
    ((TextView) editTxtConfirmPasswordView).removeTextChangedListener(editTxtConfirmPasswordTextWatcher);
    editTxtConfirmPasswordTextWatcher = null;
    editTxtConfirmPasswordView = null;
    ((TextView) editTxtPasswordView).removeTextChangedListener(editTxtPasswordTextWatcher);
    editTxtPasswordTextWatcher = null;
    editTxtPasswordView = null;
    ((TextView) editTxtEmailView).removeTextChangedListener(editTxtEmailTextWatcher);
    editTxtEmailTextWatcher = null;
    editTxtEmailView = null;
    // Click listeners are cleared by setting null, so the views stop calling back into the
    // fragment.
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
  }
}
