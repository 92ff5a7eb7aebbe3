/*
 * Dialog that shows a title and a bundled HTML page. getInstance supplies the title, context and
 * StorageManager, and initView picks the page by comparing the title with the term_of_use string.
 * The back button dismisses the dialog.
 */
package com.zenvanex.meembar.ui.account.views;

import android.content.Context;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseDialog;
import com.zenvanex.meembar.manager.StorageManager;

public class TermOfUseAndPolicyFragment extends BaseDialog {

    private String title;
    @BindView(R.id.titleTv)
    TextView txtTitle;
    @BindView(R.id.webView)
    WebView webView;
    private StorageManager storageManager;

    public static TermOfUseAndPolicyFragment getInstance(Context mContext, String title, StorageManager storageManager) {
        TermOfUseAndPolicyFragment specialsDetailsDialog = new TermOfUseAndPolicyFragment();
        specialsDetailsDialog.title = title;
        // mContext is a field inherited from BaseDialog and is set here directly, before the
        // dialog is shown.
        specialsDetailsDialog.mContext = mContext;
        specialsDetailsDialog.storageManager = storageManager;
        return specialsDetailsDialog;
    }

    @Override
    public void initView() {
        txtTitle.setText(this.title);
        // This is an exact, case-sensitive match: a title equal to the term_of_use text loads
        // term_of_use.html, and any other title loads privacy_policy.html.
        if (title.equals(getContext().getResources().getString(R.string.term_of_use)))
            webView.loadUrl("file:///android_asset/term_of_use.html");
        else
            webView.loadUrl("file:///android_asset/privacy_policy.html");
    }

    @OnClick(R.id.backBtn)
    public void back() {
        dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_term_of_use;
    }
}
