/*
 * Fragment form of the promotions page. getInstance stores the title and link both in fields and
 * in the arguments Bundle, and initView takes them from the arguments when the fields are null, as
 * after the system recreates the fragment. With a non-empty link, initView loads it in the WebView
 * and shows a loading dialog. The WebViewClient keeps navigation inside the WebView and dismisses
 * the dialog on finish or error; onDestroyView dismisses it as well.
 */
package com.zenvanex.meembar.ui.promotion.views;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.network.ApiService;

import javax.inject.Inject;

public class PromotionFragment extends BaseFragment {
    @BindView(R.id.wv_detail)
    WebView webViewDetail;
    @BindView(R.id.tv_title_view)
    TextView tvTitleBar;

    private String title;
    private String link;

    /**
     * Shared by initView, the client callbacks and onDestroyView; dismissing keeps the reference.
     */
    private ProgressDialog progressDialog;

    @Inject
    ApiService apiService;

    /**
     * link and title are also kept in the arguments Bundle, so a fragment restored by the system
     * can read them back.
     */
    public static PromotionFragment getInstance(String title, String link) {
        PromotionFragment promotionFragment = new PromotionFragment();

        promotionFragment.link = link;
        promotionFragment.title = title;
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("link", link);
        promotionFragment.setArguments(args);

        return promotionFragment;
    }

    @Override
    public void injectDependence() {
        component.inject(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tvTitleBar.setText(getResources().getString(R.string.promotions));

        // A fragment recreated through its no-argument constructor has null fields, so the
        // arguments are the only source.
        if (link == null && getArguments() != null) {
            link = getArguments().getString("link");
            title = getArguments().getString("title");
        }

        // With a null or empty link nothing is loaded and no dialog is shown.
        if (link == null || link.isEmpty()) {
            return;
        }

        startWebView(getContext(), webViewDetail, link);
        // Set after loadUrl; the main-thread callbacks run afterwards and find this dialog.
        progressDialog = Utils.showLoadingDialog(getContext());
    }

    private void startWebView(Context context, WebView webView, String url) {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("URLTEST", url);
                // Returning true after loadUrl keeps link clicks in this WebView.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                // A new dialog is made only while the field is null, not once per resource.
                if (progressDialog == null) {
                    progressDialog = Utils.showLoadingDialog(getContext());
                    progressDialog.show();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });

        // JavaScript and DOM storage are enabled for pages that rely on scripts or web storage.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.loadUrl(url);
    }

    @Override
    public void onDestroyView() {
        // Dismissed before super so no dialog window outlives the fragment's view.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public BasePresenter getPresenter() {
        // No presenter is used; the page is driven directly by the WebView.
        return null;
    }

    @Override
    public int getLayoutRes() {
        // Same layout as PromotionActivity, which provides the ids bound here.
        return R.layout.ui_promotion;
    }


    @OnClick(R.id.btnBack)
    public void back() {
        // Hands the back button to the hosting activity's back handling.
        getActivity().onBackPressed();
    }
}
