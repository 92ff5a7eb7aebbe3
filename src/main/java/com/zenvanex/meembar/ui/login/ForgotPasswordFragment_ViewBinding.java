/*
 * Butter Knife binding for ForgotPasswordFragment. It assigns the email EditText to the fragment
 * and attaches a text watcher that calls removeEmailWarning on every change. It also wires the
 * cancel button, background and reset button to back, hideKeyboard and resetPassword. Every view
 * and the watcher are kept in fields so unbind can detach each listener and clear the fragment's
 * field.
 */
package com.zenvanex.meembar.ui.login;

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

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
    private ForgotPasswordFragment target;

    private View view2131362311;
    private TextWatcher view2131362311TextWatcher;

    private View view2131361950;

    private View view2131361910;

    private View view2131362043;

    @UiThread
    public ForgotPasswordFragment_ViewBinding(final ForgotPasswordFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.editTxtEmail, "field 'editTxtEmail' and method 'removeEmailWarning'");
        // castView checks that the found view is an EditText and throws with the given description
        // if it is not.
        target.editTxtEmail = Utils.castView(view, R.id.editTxtEmail, "field 'editTxtEmail'", EditText.class);
        view2131362311 = view;
        // Only onTextChanged forwards to the fragment, so each change to the email text clears its
        // error.
        view2131362311TextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.removeEmailWarning();
            }

            @Override
            public void afterTextChanged(Editable p0) {

            }
        };
        ((TextView) view).addTextChangedListener(view2131362311TextWatcher);
        view = Utils.findRequiredView(source, R.id.btnCancel, "method 'back'");
        view2131361950 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // The background view is wired so that a tap outside the field hides the soft keyboard.
        view = Utils.findRequiredView(source, R.id.bgForgotPassword, "method 'hideKeyboard'");
        view2131361910 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.hideKeyboard();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnResetPassword, "method 'resetPassword'");
        view2131362043 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resetPassword();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is taken so the fragment's editTxtEmail can still be cleared after
        // this.target is set to null.
        ForgotPasswordFragment target = this.target;
        // A second call to unbind throws instead of detaching listeners twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editTxtEmail = null;
        ((TextView) view2131362311).removeTextChangedListener(view2131362311TextWatcher);
        view2131362311TextWatcher = null;
        view2131362311 = null;
        view2131361950.setOnClickListener(null);
        view2131361950 = null;
        view2131361910.setOnClickListener(null);
        view2131361910 = null;
        view2131362043.setOnClickListener(null);
        view2131362043 = null;


    }
}
