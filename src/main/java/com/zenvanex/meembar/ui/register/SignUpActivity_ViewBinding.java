/*
 * Connects the sign-up screen's layout to SignUpActivity. The constructor looks up each required
 * view by id, stores the typed ones in the activity's fields, and attaches listeners that forward
 * clicks, text edits and background touches to activity methods. Each view that got a listener is
 * also kept in a private field, so unbind can detach that exact listener later. Binding must
 * happen after the activity's layout is in place, and unbind may run only once: it clears the
 * activity's fields, removes every listener, then drops its own references.
 */
package com.zenvanex.meembar.ui.register;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class SignUpActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind call is detected.
   */
  private SignUpActivity target;

  private View imgAvatarView;

  private View editTxtNameView;

  /**
   * The same TextWatcher instance must be kept because removeTextChangedListener removes by
   * reference; a new instance would leave the original one attached.
   */
  private TextWatcher nameTextWatcher;

  private View editTxtConfirmPasswordView;

  private TextWatcher confirmPasswordTextWatcher;

  private View editTxtPasswordView;

  private TextWatcher passwordTextWatcher;

  private View editTxtEmailView;

  private TextWatcher emailTextWatcher;

  private View imgPasswordToggleView;

  private View imgConfirmPasswordToggleView;

  private View txtTermOfUseView;

  private View txtPrivacyPolicyView;

  private View btnBackView;

  private View btnRegisterView;

  private View registerBackGroundView;

  /**
   * Binds against the window's decor view so ids anywhere in the activity's content resolve;
   * setContentView must already have run or the required lookups find nothing and throw.
   */
  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lint suppression covers the background touch listener, which handles touches without a
   * matching performClick call.
   */
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // both the field and the method so the exception points at what needed the view. Casting is a
    // separate step because the same view feeds both an activity field and a listener.
    view = Utils.findRequiredView(source, R.id.imgAvatar, "field 'imgAvatar' and method 'takePicture'");
    target.imgAvatar = Utils.castView(view, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
    imgAvatarView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it just handled, so a
    // fast double tap does not start takePicture twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takePicture();
      }
    });
    // Field only, with no listener, so it is found and cast in one call and needs no private
    // reference for unbind.
    target.txtAnnounceTakePhoto = Utils.findRequiredViewAsType(source, R.id.txtAnnounceTakePhoto, "field 'txtAnnounceTakePhoto'", TextView.class);
    view = Utils.findRequiredView(source, R.id.editTxtName, "field 'editTxtName' and method 'removeNameWarning'");
    target.editTxtName = Utils.castView(view, R.id.editTxtName, "field 'editTxtName'", EditText.class);
    editTxtNameView = view;
    // Only onTextChanged does work: any change to the name text, typed or set in code, calls
    // removeNameWarning; the before and after callbacks are required by the interface and left
    // empty.
    nameTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(nameTextWatcher);
    // Confirm password, password and email repeat the name pattern, each with its own watcher and
    // its own warning-clearing method.
    view = Utils.findRequiredView(source, R.id.editTxtConfirmPassword, "field 'editTxtConfirmPassword' and method 'removeConfirmPasswordWarning'");
    target.editTxtConfirmPassword = Utils.castView(view, R.id.editTxtConfirmPassword, "field 'editTxtConfirmPassword'", EditText.class);
    editTxtConfirmPasswordView = view;
    confirmPasswordTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(confirmPasswordTextWatcher);
    view = Utils.findRequiredView(source, R.id.editTxtPassword, "field 'editTxtPassword' and method 'removePasswordWarning'");
    target.editTxtPassword = Utils.castView(view, R.id.editTxtPassword, "field 'editTxtPassword'", EditText.class);
    editTxtPasswordView = view;
    passwordTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(passwordTextWatcher);
    view = Utils.findRequiredView(source, R.id.editTxtEmail, "field 'editTxtEmail' and method 'removeEmailWarning'");
    target.editTxtEmail = Utils.castView(view, R.id.editTxtEmail, "field 'editTxtEmail'", EditText.class);
    editTxtEmailView = view;
    emailTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(emailTextWatcher);
    // Each toggle image is stored on the activity as an ImageView and its click calls the matching
    // method, e.g. a tap on imgConfirmPasswordToggle reaches toggleConfirmPassword, not
    // togglePassword.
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
    // From here on the views are needed only for their listeners, so nothing is written to the
    // activity and the description names just the method.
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
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'back'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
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
    view = Utils.findRequiredView(source, R.id.registerBackGround, "method 'hideKeyboardOnOutsideTouch'");
    registerBackGroundView = view;
    // A touch listener rather than a click listener, so it fires for every touch event on the
    // background, not only completed taps.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // The boolean is passed back unchanged: true marks the event consumed, false lets the
        // background view's own handling run.
        return target.hideKeyboardOnOutsideTouch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpActivity target = this.target;
    // The first unbind nulls target, so a repeat call throws here instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the eight views bound to activity fields are nulled on the activity; the listener-only
    // views never had activity fields.
    target.imgAvatar = null;
    target.txtAnnounceTakePhoto = null;
    target.editTxtName = null;
    target.editTxtConfirmPassword = null;
    target.editTxtPassword = null;
    target.editTxtEmail = null;
    target.imgPasswordToggle = null;
    target.imgConfirmPasswordToggle = null;

    // Each listener is detached before its reference is dropped, so the views stop calling back
    // into the activity after unbind.
    imgAvatarView.setOnClickListener(null);
    imgAvatarView = null;
    ((TextView) editTxtNameView).removeTextChangedListener(nameTextWatcher);
    // Nulled only after the removal above, which needs this exact instance to find the watcher.
    nameTextWatcher = null;
    editTxtNameView = null;
    ((TextView) editTxtConfirmPasswordView).removeTextChangedListener(confirmPasswordTextWatcher);
    confirmPasswordTextWatcher = null;
    editTxtConfirmPasswordView = null;
    ((TextView) editTxtPasswordView).removeTextChangedListener(passwordTextWatcher);
    passwordTextWatcher = null;
    editTxtPasswordView = null;
    ((TextView) editTxtEmailView).removeTextChangedListener(emailTextWatcher);
    emailTextWatcher = null;
    editTxtEmailView = null;
    imgPasswordToggleView.setOnClickListener(null);
    imgPasswordToggleView = null;
    imgConfirmPasswordToggleView.setOnClickListener(null);
    imgConfirmPasswordToggleView = null;
    txtTermOfUseView.setOnClickListener(null);
    txtTermOfUseView = null;
    txtPrivacyPolicyView.setOnClickListener(null);
    txtPrivacyPolicyView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    registerBackGroundView.setOnTouchListener(null);
    registerBackGroundView = null;
  }
}
