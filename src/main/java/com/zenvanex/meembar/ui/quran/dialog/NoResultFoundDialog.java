/*
 * A non-fullscreen dialog with the no-result layout whose OK button dismisses it; getInstance is
 * the way in, as it is what stores the caller's context.
 */
package com.zenvanex.meembar.ui.quran.dialog;

import android.content.Context;

import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseDialog;

/**
 * Tells the user that a Quran search found nothing.
 */
public class NoResultFoundDialog extends BaseDialog {

    public static NoResultFoundDialog getInstance(Context context) {
        NoResultFoundDialog dialog = new NoResultFoundDialog();
        // mContext is set before the dialog is shown, to whatever the caller passed.
        dialog.mContext = context;
        return dialog;
    }

    @OnClick(R.id.btnOk)
    public void ok() {
        dismiss();
    }

    @Override
    protected boolean isShowFullScreen() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_no_result_found;
    }
}
