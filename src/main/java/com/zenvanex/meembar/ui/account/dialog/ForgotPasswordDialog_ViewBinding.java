/*
 * Connects a ForgotPasswordDialog to its inflated layout. The constructor looks up the email field
 * and two background views in source, stores the field on the dialog, and routes text changes and
 * clicks to the dialog's methods. The looked-up views and the watcher are also kept in fields, so
 * unbind can detach exactly what was attached and then drop every reference. Construction and
 * unbind run on the UI thread, and unbind may run only once per binding.
 */
package com.zenvanex.meembar.ui.account.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class ForgotPasswordDialog_ViewBinding implements Unbinder {
    private ForgotPasswordDialog target;

    private View view7f0a01d8;
    private TextWatcher view7f0a01d8TextWatcher;
    private View view7f0a00e8;
    private View view7f0a0258;

    @UiThread
    public ForgotPasswordDialog_ViewBinding(final ForgotPasswordDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no view with this id and puts the description
        // string in its message. castView throws in the same way if the view is not an EditText.
        view = Utils.findRequiredView(source, R.id.editTxtEmail, "field 'editTxtEmail' and method 'removeEmailWarning'");
        target.editTxtEmail = Utils.castView(view, R.id.editTxtEmail, "field 'editTxtEmail'", EditText.class);
        view7f0a01d8 = view;
        // The watcher calls removeEmailWarning on every text change, so each typed or deleted
        // character triggers it. The before and after callbacks do nothing.
        view7f0a01d8TextWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(view7f0a01d8TextWatcher);
        view = Utils.findRequiredView(source, R.id.bgForgotPassword, "method 'hideKeyboardOnOutsideTouch'");
        view7f0a0258 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // click it already took, so a quick double tap calls the dialog method once.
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
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgotPasswordDialog target = this.target;
        // A second unbind fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editTxtEmail = null;

        ((TextView) view7f0a01d8).removeTextChangedListener(view7f0a01d8TextWatcher);
        view7f0a01d8TextWatcher = null;
        view7f0a01d8 = null;
        view7f0a0258.setOnClickListener(null);
        view7f0a0258 = null;
        view7f0a00e8.setOnClickListener(null);
        view7f0a00e8 = null;
    }
}
