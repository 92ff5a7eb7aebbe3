/*
 * Shows a given URL in a WebView with a title and a back button. getInstance stores url and name
 * both in fields and in the argument bundle, and onCreate reads them back from the bundle, so they
 * survive the fragment being recreated. initView sets the title. initData opens a loading dialog
 * and starts the page load, and the WebViewClient dismisses that dialog when the page finishes or
 * an error is received.
 */
package com.zenvanex.meembar.ui.discover.view.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.manager.StorageManager;

import javax.inject.Inject;

import timber.log.Timber;

public class FragmentKlookView extends BaseFragment {
    @BindView(R.id.wvBookingVieww) WebView wvBookingVieww;
    @BindView(R.id.backBtn) ImageView btnBack;
    @BindView(R.id.titleTv) TextView txtTitle;
    @Inject StorageManager storageManager;
    private String url;
    private String name;
    private ProgressDialog progressDialog;

    /**
     * Setting the fields directly makes them usable before onCreate runs; onCreate then overwrites
     * them from the bundle.
     */
    public static FragmentKlookView getInstance(String url, String name) {
        FragmentKlookView mFragment = new FragmentKlookView();
        mFragment.url = url;
        mFragment.name = name;
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("name", name);
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            url = args.getString("url");
            name = args.getString("name");
        }
    }

    @Override public int getLayoutRes() {
        return R.layout.fragment_klook_view;
    }

    @Override public void initView() {
        txtTitle.setText(name);
    }

    @Override public void initData() {
        progressDialog = Utils.showLoadingDialog(getContext());
        startWebView(getContext(), wvBookingVieww, url);
    }

    private void startWebView(Context context, WebView webView, String url) {
        webView.setWebViewClient(new WebViewClient() {

            @Override

            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation, including link taps, is loaded in this same WebView. Returning
                // true tells the WebView that the app has handled the URL.
                Log.d("URLTEST",url);
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                // A dialog is created and shown only while the field is null. A dismissed dialog
                // stays in the field, so later resource loads do not reopen it.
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
                // The dialog is dismissed before delegating, so a failed load does not leave the
                // spinner on screen.
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });

        // JavaScript and DOM storage are turned on before loadUrl, so the first page already runs
        // with them.
        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setDomStorageEnabled(true);

        webView.loadUrl(url);
        Timber.d("Start webView");
    }

    @Override public void injectDependence() {

    }

    /**
     * This screen has no presenter, so null is returned.
     */
    @Override public BasePresenter getPresenter() {
        return null;
    }

    /**
     * Defers to the host activity's back handling, which decides whether the fragment is popped or
     * the activity finishes.
     */
    @OnClick(R.id.backBtn) public void back() {
        getActivity().onBackPressed();
    }
}
