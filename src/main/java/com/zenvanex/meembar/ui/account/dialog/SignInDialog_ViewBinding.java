/*
 * Connects a SignInDialog to its layout. The constructor finds three views that are also stored as
 * dialog fields, attaches text watchers to the two input fields and attaches click listeners to
 * five views. Each watcher and listener forwards to one dialog method. Every looked-up view and
 * both watchers are also kept here, so unbind can remove exactly those listeners and drop the
 * references. SignInDialog creates this binding through ButterKnife.bind in onCreateView and calls
 * unbind in onDestroyView, which may happen only once.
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

public class SignInDialog_ViewBinding implements Unbinder {
    private SignInDialog target;

    private View view7f0a01a7;
    private TextWatcher view7f0a01a7TextWatcher;
    private View view7f0a01a8;
    private TextWatcher view7f0a01a8TextWatcher;
    private View view7f0a024c;
    private View view7f0a0249;
    private View view7f0a00e8;
    private View view7f0a0005;
    private View view7f0a0544;

    @UiThread
    public SignInDialog_ViewBinding(final SignInDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout and names the field and
        // method in its message. castView throws if the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.editTxtLoginEmail, "field 'editTxtLoginEmail' and method 'hideEmailErrorMessage'");
        target.editTxtLoginEmail = Utils.castView(view, R.id.editTxtLoginEmail, "field 'editTxtLoginEmail'", EditText.class);
        view7f0a01a7 = view;
        // Clears the email error on every keystroke. Only onTextChanged forwards to the dialog;
        // the before and after callbacks are left empty.
        view7f0a01a7TextWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(view7f0a01a7TextWatcher);
        view = Utils.findRequiredView(source, R.id.editTxtLoginPassword, "field 'editTxtLoginPassword' and method 'hidePasswordErrorMessage'");
        target.editTxtLoginPassword = Utils.castView(view, R.id.editTxtLoginPassword, "field 'editTxtLoginPassword'", EditText.class);
        view7f0a01a8 = view;
        // Works the same way for the password field, whose handler also shows the toggle icon
        // again.
        view7f0a01a8TextWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(view7f0a01a8TextWatcher);
        // The toggle icon is both a bound field, read by readyToLogin and togglePassword, and a
        // click target.
        view = Utils.findRequiredView(source, R.id.imgPasswordToggle, "field 'imgPasswordToggle' and method 'togglePassword'");
        target.imgPasswordToggle = Utils.castView(view, R.id.imgPasswordToggle, "field 'imgPasswordToggle'", ImageView.class);
        view7f0a024c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.togglePassword();
            }
        });
        // registerBackGround and llBackground are looked up only for their clicks and are not
        // stored on the dialog.
        view = Utils.findRequiredView(source, R.id.registerBackGround, "method 'hideKeyboardOnOutsideTouch'");
        view7f0a0249 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.hideKeyboardOnOutsideTouch();
            }
        });
        view = Utils.findRequiredView(source, R.id.llBackground, "method 'hideDialog'");
        view7f0a00e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.hideDialog();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnLogin, "method 'loginAccount'");
        view7f0a0005 = view;
        // Debounced, so a quick double tap on the login button calls loginAccount only once for
        // that tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.loginAccount();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtForgotPassword, "method 'showForgotPasswordDialog'");
        view7f0a0544 = view;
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
        SignInDialog target = this.target;
        // A second unbind throws here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the dialog's view fields are null, so dialog code must not read them once
        // onDestroyView has run.
        target.editTxtLoginEmail = null;
        target.editTxtLoginPassword = null;
        target.imgPasswordToggle = null;

        ((TextView) view7f0a01a7).removeTextChangedListener(view7f0a01a7TextWatcher);
        view7f0a01a7TextWatcher = null;
        view7f0a01a7 = null;
        ((TextView) view7f0a01a8).removeTextChangedListener(view7f0a01a8TextWatcher);
        view7f0a01a8TextWatcher = null;
        view7f0a01a8 = null;
        // Clearing each click listener breaks the link from the view back to the dialog through
        // the anonymous listener.
        view7f0a024c.setOnClickListener(null);
        view7f0a024c = null;
        view7f0a0249.setOnClickListener(null);
        view7f0a0249 = null;
        view7f0a00e8.setOnClickListener(null);
        view7f0a00e8 = null;
        view7f0a0005.setOnClickListener(null);
        view7f0a0005 = null;
        view7f0a0544.setOnClickListener(null);
        view7f0a0544 = null;
    }
}
