/*
 * Shows the terms-of-use page from the app's bundled assets in a WebView, with a back button that
 * behaves like the system back key.
 */
package com.zenvanex.meembar.ui.register;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvanex.meembar.R;

public class TermOfUseActivity extends AppCompatActivity{
    @BindView(R.id.wvTermOfUse)
    WebView wvTermOfUse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_term_of_use);
        // Binding must follow setContentView, since wvTermOfUse is looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        wvTermOfUse.loadUrl("file:///android_asset/term_of_use.html");
    }

    @OnClick(R.id.btnBack)
    public void back() {
        onBackPressed();
    }
}
