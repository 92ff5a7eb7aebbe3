/*
 * Shows a promotions web page: onCreate takes the URL from the launching Intent, sets the title
 * bar, starts loading it in the WebView and opens a loading dialog. A WebViewClient keeps every
 * navigation inside the same WebView and closes the dialog when a page finishes or fails. When the
 * Intent carries a positive notification id, the activity also reports a status for that
 * notification through the injected ApiService and ignores the reply. The progressDialog field is
 * shared by onCreate, the client callbacks and onDestroy.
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseActivity;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.common.Constant;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.network.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PromotionActivity extends BaseActivity {
    @BindView(R.id.wv_detail)
    WebView webViewDetail;
    @BindView(R.id.tv_title_view)
    TextView tvTitleBar;

    /**
     * URL to load; getStringExtra gives null when the extra is absent.
     */
    private String link;

    /**
     * Dismissing keeps the reference, so the field stays non-null once set.
     */
    private ProgressDialog progressDialog;

    @Inject
    ApiService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_promotion);

        // Binding must come before the title is set, and injection before checkIsNotification
        // reads apiService.
        ButterKnife.bind(this);
        component.inject(this);

        link = getIntent().getStringExtra(Constant.Extras.url);

        tvTitleBar.setText(getResources().getString(R.string.promotions));
        startWebView(this, webViewDetail, link);
        // Assigned after loadUrl, but WebViewClient callbacks run on the main thread after
        // onCreate returns, so they see this dialog.
        progressDialog = Utils.showLoadingDialog(this);
        checkIsNotification();
    }

    private void checkIsNotification() {
        // A missing extra gives 0, which the guard below treats as "not opened from a
        // notification".
        int notificationID = getIntent().getIntExtra("notification_id", 0);
        if (apiService == null || notificationID <= 0) {
            return;
        }

        // Sends status 3 for this notification on an io thread; the result and any error are
        // ignored.
        apiService.notificationUpdateStatus(notificationID, 3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ApiResult>() {
                    @Override
                    public void onNext(ApiResult apiResult) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public BaseFragment initFragment() {
        // The activity supplies no fragment; its content comes from its own layout.
        return null;
    }

    private void startWebView(Context context, WebView webView, String url) {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("URLTEST", url);
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                // Creates a dialog only while the field is null, so it does not open a new one for
                // each resource.
                if (progressDialog == null) {
                    progressDialog = Utils.showLoadingDialog(getApplicationContext());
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

        // JavaScript and DOM storage are enabled so pages that use scripts or web storage work.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super avoids a dialog window left attached to a destroyed activity.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @OnClick(R.id.btnBack)
    public void back() {
        // The on-screen back button behaves like the system back key.
        onBackPressed();
    }
}
