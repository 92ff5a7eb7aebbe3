/*
 * Shows a privacy policy HTML page from the app's assets in a WebView, with a back button that
 * acts like the system back key. Binding follows setContentView, so the WebView field is set
 * before loadUrl runs.
 */
package com.zenvanex.meembar.ui.register;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvanex.meembar.R;

public class PrivacyPolicyActivity extends AppCompatActivity {

    @BindView(R.id.wvPrivacyPolicy)
    WebView wvPrivacyPolicy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        ButterKnife.bind(this);

        wvPrivacyPolicy.loadUrl("file:///android_asset/privacy_policy.html");
    }

    @OnClick(R.id.btnBack)
    public void back() {
        onBackPressed();
    }

}
