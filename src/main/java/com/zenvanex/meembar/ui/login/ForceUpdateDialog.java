/*
 * Builds a non-full-screen dialog from dialog_force_update and hands its two button taps to a
 * listener given at creation.
 */
package com.zenvanex.meembar.ui.login;

import android.content.Context;

import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseDialog;

/**
 * Asks the user to update an outdated app version; cancel goes on with the old one.
 */
public class ForceUpdateDialog extends BaseDialog {

    private ForceUpdateAppListener listener;

    public static ForceUpdateDialog getInstance(Context context, ForceUpdateAppListener listener) {
        ForceUpdateDialog dialog = new ForceUpdateDialog();
        // mContext and listener are set only here, so getInstance is how a usable dialog is made;
        // with a null listener either button would throw.
        dialog.mContext = context;
        dialog.listener = listener;
        return dialog;
    }

    @OnClick(R.id.btnUpdateAppVer)
    public void updateApp() {
        listener.onUpdate();
    }

    @OnClick(R.id.btn_cancel)
    public void cancelClicked() {
        // Cancel dismisses before notifying, while update leaves the dialog open and only calls
        // onUpdate.
        dismiss();
        listener.onCancel();
    }

    @Override
    protected boolean isShowFullScreen() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_force_update;
    }

    public interface ForceUpdateAppListener {
        void onUpdate();

        void onCancel();
    }
}
