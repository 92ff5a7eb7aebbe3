/*
 * A non-fullscreen welcome dialog whose OK button dismisses it and then calls the OnLoginListener
 * handed to getInstance.
 */
package com.zenvanex.meembar.ui.register;

import android.content.Context;

import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseDialog;

/**
 * Welcomes a newly registered user; OK closes the dialog and signs the user in.
 */
public class WelcomeDialog extends BaseDialog {

    /**
     * Stays null for a dialog made without getInstance, which closeDialog tolerates.
     */
    private OnLoginListener listener;

    public static WelcomeDialog getInstance(Context context, OnLoginListener listener) {
        WelcomeDialog welcomeDialog = new WelcomeDialog();
        welcomeDialog.mContext = context;
        welcomeDialog.listener = listener;
        return welcomeDialog;
    }

    @OnClick(R.id.btnOk)
    public void closeDialog() {
        // The dialog is dismissed before the listener runs; with no listener the button only
        // closes it.
        dismiss();
        if (listener != null) {
            listener.onLogin();
        }
    }

    @Override
    protected boolean isShowFullScreen() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_registration_welcome;
    }

    public interface OnLoginListener {
        void onLogin();
    }
}
