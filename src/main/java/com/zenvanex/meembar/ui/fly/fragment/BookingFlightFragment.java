/*
 * Shows a booking page in a WebView below a title bar: getInstance stores the address and title in
 * fields, and initView sets the title, wires the back arrow to the activity's back handling and
 * loads the address.
 */
package com.zenvanex.meembar.ui.fly.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;

/**
 * The agency's booking page for a flight offer in a WebView, under the route as title.
 */
public class BookingFlightFragment extends BaseFragment {
    private String url;
    private String title;

    public static BookingFlightFragment getInstance(String url, String title) {
        BookingFlightFragment fragment = new BookingFlightFragment();
        fragment.url = url;
        fragment.title = title;
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_booking_flight;
    }

    @Override
    public BasePresenter getPresenter() {
        // No presenter, because the page needs no data beyond the address and title.
        return null;
    }

    @Override
    public void injectDependence() {
    }

    @Override
    public void initView() {
        ((TextView) rootView.findViewById(R.id.tvTitle)).setText(title);
        rootView.findViewById(R.id.imgBack).setOnClickListener(v -> mActivity.onBackPressed());
        WebView webView = rootView.findViewById(R.id.webView);
        // JavaScript is turned on so the booking page's scripts run inside this view.
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes links clicked in the page load in this same WebView rather
        // than leaving the app for a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

    @Override
    public void initData() {
    }
}
