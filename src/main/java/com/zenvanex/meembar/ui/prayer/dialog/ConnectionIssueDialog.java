/*
 * A small, non-full-screen dialog built through getInstance with a context and an optional retry
 * callback. Pressing OK dismisses it first and then runs the callback.
 */
package com.zenvanex.meembar.ui.prayer.dialog;

import android.content.Context;

import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseDialog;
import com.zenvanex.meembar.base.OnTryAgainRequest;

/**
 * Tells the user the prayer times could not be fetched; OK closes it and tries again.
 */
public class ConnectionIssueDialog extends BaseDialog {

    private OnTryAgainRequest tryAgainRequest;

    public static ConnectionIssueDialog getInstance(Context context, OnTryAgainRequest tryAgainRequest) {
        ConnectionIssueDialog dialog = new ConnectionIssueDialog();
        // The context goes straight into BaseDialog's field; nothing is put in arguments.
        dialog.mContext = context;
        dialog.tryAgainRequest = tryAgainRequest;
        return dialog;
    }

    @OnClick(R.id.btnOk)
    public void ok() {
        dismiss();
        // Without a callback, OK only closes the dialog.
        if (tryAgainRequest != null) {
            tryAgainRequest.onTryAgain();
        }
    }

    @Override
    protected boolean isShowFullScreen() {
        // Shown as a plain dialog, not full screen.
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_connection_issue;
    }
}
