/*
 * Runs a partner booking page inside a WebView and records one TranslactionLog for each finished
 * page. getInstance sets the type, url, title and place before the fragment is shown. initData
 * maps type to a storage key, takes in any list left under that key, shows the redirection dialog
 * and starts the WebView. The WebViewClient appends a log on each onPageFinished and rewrites the
 * whole list to storage, and onDestroy sends the list through pushEvent, whose success removes the
 * key. listTranslactionLog and textType are shared by all of these, so textType must be set before
 * any of them reads it.
 */
package com.zenvanex.meembar.ui.place.views;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.Constant;
import com.zenvanex.meembar.common.utils.ChangeLanguage;
import com.zenvanex.meembar.common.utils.JsonParser;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.model.tracking.ListEvent;
import com.zenvanex.meembar.model.tracking.TranslactionLog;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.ui.discover.view.view.HotelBookingRedirectionDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Shows a partner booking page in a WebView. Each finished page is logged as a TranslactionLog,
 * and the whole list is stored under the key textType. The list is sent to the server when this
 * screen is destroyed, with any leftover stored list that it takes in when the screen opens.
 */
public class BookingViewFragment extends BaseFragment {
    @BindView(R.id.wvBookingVieww)
    WebView wvBookingVieww;
    @BindView(R.id.titleTv)
    TextView txtTitle;
    @BindView(R.id.backBtn)
    ImageView btnBack;
    @Inject
    StorageManager storageManager;
    @Inject
    ApiService apiService;
    /**
     * Set only by getInstance; initData may rewrite it for type 4 before it is loaded.
     */
    private String url;
    private String hotelName;
    Place place;
    /**
     * Stays 0 when the four-argument getInstance is used; it is passed to
     * HotelBookingRedirectionDialog.getInstance in initData.
     */
    private int agencyId;
    HotelBookingRedirectionDialog dialog;
    /**
     * Created lazily on the first onPageFinished, so it stays null if no page ever finishes;
     * onDestroy checks for that before clearing it.
     */
    Handler loadingDialogHandler;
    /**
     * Holds this screen's logs plus any taken from storage in initData; saveData always writes
     * this whole list, not just the newest entry.
     */
    List<TranslactionLog> listTranslactionLog = new ArrayList<>();
    private ProgressDialog progressDialog;
    private Context context;
    /**
     * Chooses textType in initData, where only 3 and 4 are recognised, and is also stored as each
     * log's place category id.
     */
    int type = 0;
    /**
     * Storage key and log type; it stays TRAVEL_PAYOUTS for any type other than 4.
     */
    String textType = Constant.BookingSystem.TRAVEL_PAYOUTS;

    /**
     * Sets fields straight on the new instance; agencyId keeps its default of 0, so the
     * redirection dialog is built with 0.
     */
    public static BookingViewFragment getInstance(int type, String url, String hotelName, Place place) {
        BookingViewFragment fragment = new BookingViewFragment();
        fragment.url = url;
        fragment.hotelName = hotelName;
        fragment.place = place;
        fragment.type = type;
        return fragment;
    }

    /**
     * Same as the other getInstance, but also passes agencyId on to the redirection dialog built
     * in initData.
     */
    public static BookingViewFragment getInstance(int type, String url, String hotelName, Place place, int agencyId) {
        BookingViewFragment fragment = new BookingViewFragment();
        fragment.url = url;
        fragment.hotelName = hotelName;
        fragment.place = place;
        fragment.agencyId = agencyId;
        fragment.type = type;
        return fragment;
    }

    @Override
    public void injectDependence() {
        component.inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
    }

    @Override
    public void initView() {


    }

    @Override
    public void initData() {

        // Type 3 sets the same key as the field default, so only type 4 changes the key; any other
        // type keeps TRAVEL_PAYOUTS and the url unchanged.
        switch (type) {
            case 3:
                textType = Constant.BookingSystem.TRAVEL_PAYOUTS;

                break;
            case 4:
                textType = Constant.BookingSystem.KLOOK;
                // Insert the "en-US" locale after "klook.com"
                url = url.replace("www.klook.com", "www.klook.com/en-US");

                break;
            default:
                break;
        }

        // This must run after the switch, because textType decides which stored list is taken
        // in. It joins this screen's list, so each page's save keeps it and onDestroy sends it; a
        // successful push removes that key, so logs are cleared only after the server accepts
        // them.
        if(storageManager!=null){
            // A null or empty stored string means nothing is pending. Otherwise the string is
            // parsed as a ListEvent and its transactions are placed ahead of any new page logs.
            if(storageManager.getStringValue(textType)!=null && !storageManager.getStringValue(textType).isEmpty()){
                listTranslactionLog.addAll(new Gson().fromJson(storageManager.getStringValue(textType), ListEvent.class).getListTransaction());
            }
        }

        // The dialog is shown before loading starts; onReceivedError dismisses it at once, and
        // each finished page dismisses it after 3000 ms.
        dialog = HotelBookingRedirectionDialog.getInstance(agencyId);
        dialog.show(getActivity().getSupportFragmentManager(), "Hotel Booking Redirection Dialog");

        txtTitle.setText(hotelName);

        // The url loaded here already carries the type 4 locale rewrite, if any.
        startWebView(getContext(), wvBookingVieww, url);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_booking_view;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @OnClick(R.id.backBtn)
    public void back() {
        // Reapplies the stored LANGUAGE value, or 6 when none is stored, before leaving the
        // screen.
        ChangeLanguage.updateLanguage(getContext(), storageManager.getIntValue("LANGUAGE", 6));
        getActivity().onBackPressed();
    }

    private void startWebView(Context context, WebView webView, String url) {

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urll) {

                //If you will not use this method url links are opeen in new browser not in webview
                Log.d("URLTEST", urll);
                String scheme = Uri.parse(urll).getScheme();
                if (scheme != null && !"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                    try {
                        // Adding BROWSABLE and clearing the component and selector limits the
                        // parsed intent to activities that accept browsable links, so it cannot
                        // name a specific component inside the URL.
                        Intent intent = Intent.parseUri(urll, Intent.URI_INTENT_SCHEME);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        view.getContext().startActivity(intent);
                    } catch (Exception e) {
                        Timber.d("Cannot open url: " + urll);
                    }
                    return true;
                }
                // Returning true after loading the link here keeps the navigation inside this
                // WebView.
                view.loadUrl(urll);
                return true;

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Dismisses the dialog right away, instead of after the 3000 ms delay used when a
                // page finishes.
                if (dialog != null) {
                    dialog.dismiss();
                }
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                // dismissAllowingStateLoss is used because the runnable runs 3 seconds later, when
                // the activity may already have saved its state.
                Runnable mRunnable = () -> {
                    if (dialog != null) {
                        dialog.dismissAllowingStateLoss();
                    }
                };

                // Every finished page posts another delayed dismiss on the same Handler. A
                // redirect chain of 3 pages posts 3 dismisses.
                if (loadingDialogHandler == null) {
                    loadingDialogHandler = new Handler();
                }
                loadingDialogHandler.postDelayed(mRunnable,3000);

                // The log takes the WebView's current title and URL, not the url parameter; the
                // partner and place ids are left unset when place is null.
                TranslactionLog translactionLog = new TranslactionLog();
                if(place!=null){
                    translactionLog.setPartnerId(String.valueOf(place.getPartnerId()));
                    translactionLog.setPlaceId(place.getId());
                }
                translactionLog.setPlaceCategoryId(type);
                // The user's id is read again on every finished page.
                translactionLog.setMeembarUserId(getUser().getId());
                translactionLog.setTitle(view.getTitle());
                translactionLog.setUrlLink(view.getUrl());
                translactionLog.setType(textType);
                translactionLog.setStatus("booking");
                listTranslactionLog.add(translactionLog);
                // Rewrites the whole list under textType after every page, so a later initData can
                // still take the logs in if onDestroy never sends them.
                saveData(textType,listTranslactionLog);
                Timber.d("getUrl: " + view.getUrl());
                Timber.d("getTitle: " + view.getTitle());
                Timber.d("getContentDescription: " + view.getContentDescription());
            }

            @Override
            public void onLoadResource(WebView view, String url) {

            }

        });
        // JavaScript and DOM storage are turned on before loadUrl, so the first page already runs
        // with them.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.loadUrl(url); //Load the site

        Timber.d("Start webView");
    }


    /**
     * Wraps the list in a ListEvent and stores its JSON under key, replacing any earlier value;
     * initData parses this same shape back when the screen opens.
     */
    final void saveData(String key, List<TranslactionLog> translactionLogs) {
        ListEvent listEvent = new ListEvent();
        listEvent.setListTransaction(translactionLogs);
        storageManager.setStringValue(key, JsonParser.toJson(listEvent));
    }

    /**
     * Serialises the list right away in the same ListEvent shape that saveData stores, then sends
     * it through the string overload; an empty list is still sent.
     */
    private void pushEvent(List<TranslactionLog> listTransaction) {
        ListEvent listEvent = new ListEvent();
        listEvent.setListTransaction(listTransaction);
        pushEvent(JsonParser.toJson(listEvent));
    }

    /**
     * On success only the textType key is removed. Errors are ignored, so the stored list stays
     * and is taken in the next time this screen opens.
     */
    private void pushEvent(String js) {
        apiService
                .pushEventTracking(js)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackWrapper<ApiResult>(null) {
                    @Override
                    public void onSuccess(ApiResult result) {
                        storageManager.removeKey(textType);
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The list is serialised inside pushEvent before clear runs, so clearing does not change
        // what is sent; the stored copy remains until the push succeeds.
        pushEvent(listTranslactionLog);
        listTranslactionLog.clear();
        // Removes pending dialog dismisses so none of them run after the fragment is destroyed.
        if (loadingDialogHandler != null) {
            loadingDialogHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

}
