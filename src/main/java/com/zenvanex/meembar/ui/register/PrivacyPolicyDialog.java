/*
 * A dialog whose initView loads privacy_policy.html from the app's assets into its WebView; the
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
 * Shows the bundled privacy policy page.
 */
public class PrivacyPolicyDialog extends BaseDialog {

    @BindView(R.id.wvPrivacyPolicy)
    WebView wvPrivacyPolicy;

    public static PrivacyPolicyDialog getInstance(StorageManager storageManager) {
        return new PrivacyPolicyDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is taken here rather than in getInstance, so mContext is only set once the
        // dialog is attached to its host.
        mContext = context;
    }

    @Override
    protected void initView() {
        wvPrivacyPolicy.loadUrl("file:///android_asset/privacy_policy.html");
    }

    @OnClick(R.id.btnCancel)
    public void cancel() {
        dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_privacy_policy;
    }
}
