/*
 * Shows a page title and one of two local HTML assets in a web view. getInstance stores the title
 * both in a field and in the arguments bundle; initView uses the field, falls back to the bundle
 * when the system recreated the fragment without it, then picks the asset by comparing the title
 * with the term_of_use string.
 */
package com.zenvanex.meembar.ui.account.views;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.manager.StorageManager;

/**
 * Shows a title and the bundled terms of use page, or the privacy policy page for any other title.
 */
public class TermOfUseFragment extends BaseFragment {

    @BindView(R.id.titleTv)
    TextView txtTitle;
    @BindView(R.id.webView)
    WebView webView;
    private String title;

    public static TermOfUseFragment getInstance(String title, StorageManager storageManager) {
        TermOfUseFragment fragment = new TermOfUseFragment();
        fragment.title = title;
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.backBtn)
    public void back() {
        // getActivity() is non-null only while the fragment is attached, which holds for a click
        // on its own view.
        getActivity().onBackPressed();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_term_of_use;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void injectDependence() {

    }

    @Override
    public void initView() {
        if (title == null && getArguments() != null)
            title = getArguments().getString("title");
        txtTitle.setText(title);
        // Compares with the string resolved in the current locale, so a title stored under another
        // language no longer matches; title must be non-null here.
        if (title.equals(getString(R.string.term_of_use)))
            webView.loadUrl("file:///android_asset/term_of_use.html");
        else
            webView.loadUrl("file:///android_asset/privacy_policy.html");
    }

    @Override
    public void initData() {

    }
}
