/*
 * A dialog whose initView loads term_of_use.html from the app's assets into its WebView; the
 * cancel button dismisses it.
 */
package com.zenvanex.meembar.ui.register;

import android.content.Context;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseDialog;
import com.zenvanex.meembar.manager.StorageManager;

/**
 * Shows the bundled terms of use page.
 */
public class TermOfUseDialog extends BaseDialog {

    @BindView(R.id.wvTermOfUse)
    WebView wvTermOfUse;

    public static TermOfUseDialog getInstance(StorageManager storageManager) {
        return new TermOfUseDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mContext is only set here, once the dialog is attached, never by getInstance.
        mContext = context;
    }

    @Override
    protected void initView() {
        wvTermOfUse.loadUrl("file:///android_asset/term_of_use.html");
    }

    @OnClick(R.id.btnCancel)
    public void cancel() {
        dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_term_of_use;
    }
}
