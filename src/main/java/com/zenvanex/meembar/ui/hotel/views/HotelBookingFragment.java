/*
 * Shows a booking page in a WebView for one hotel or place, and records one tracking log for each
 * page that finishes loading. One of the two getInstance factories sets url, hotelName, place,
 * type and sometimes agencyId. initData then does several things: it picks the storage key from
 * type, merges in logs saved earlier under that key, shows a redirection dialog and starts the
 * WebView. Each finished page appends a TranslactionLog, rewrites the whole list to storage, and
 * dismisses the dialog three seconds later. onDestroy uploads the list and then clears it.
 */
package com.zenvanex.meembar.ui.hotel.views;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.Constant;
import com.zenvanex.meembar.common.utils.ChangeLanguage;
import com.zenvanex.meembar.common.utils.JsonParser;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.model.hotel.Hotel;
import com.zenvanex.meembar.model.tracking.ListEvent;
import com.zenvanex.meembar.model.tracking.TranslactionLog;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.ui.discover.view.view.HotelBookingRedirectionDialog;
import com.zenvanex.meembar.Utility.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class HotelBookingFragment extends BaseFragment {

    @BindView(R.id.wvBookingVieww)
    WebView wvBookingVieww;
    /**
     * Replaced by a new Handler on each finished page. Runnables posted through earlier handlers
     * still run, so each finished page schedules its own dismissal.
     */
    Handler loadingDialogHandler;
    @BindView(R.id.titleTv)
    TextView txtTitle;
    @Inject
    ApiService apiService;
    /**
     * Category code from getInstance. In initData, 3 and 4 choose the storage key and booking tag,
     * and any other value keeps the constructor's default. It is also written as each log's place
     * category id.
     */
    int type = 0;
    @BindView(R.id.backBtn)
    ImageView btnBack;

    /**
     * Logs for this fragment instance, after any left unsent by an earlier one. They are saved
     * after every finished page, and onDestroy sends and then clears them.
     */
    List<TranslactionLog> listTranslactionLog;
    /**
     * Set only by the five-argument getInstance; otherwise it stays 0 when initData creates the
     * redirection dialog.
     */
    private int agencyId;
    @Inject
    StorageManager storageManager;

    private Context context;

    /**
     * Serves two roles: the type tag written into each log, and the StorageManager key under which
     * the log list is saved, read back and removed.
     */
    String textType;

    private ProgressDialog progressDialog;

    /**
     * Created and shown by initData. It is dismissed on a page error, by the delayed runnable
     * after a finished page, or in updateUserInfo's onComplete.
     */
    HotelBookingRedirectionDialog dialog;
    private String url;

    private String hotelName;

    Hotel place;

    /**
     * The list must exist before initData merges stored logs into it. The default textType gives
     * an unlisted type a storage key.
     */
    public HotelBookingFragment() {
        listTranslactionLog = new ArrayList<>();
        textType = Constant.BookingSystem.TRAVEL_PAYOUTS;
    }

    /**
     * Leaves agencyId at 0, so the redirection dialog is built with 0.
     */
    public static HotelBookingFragment getInstance(
            int type,
            String url,
            String hotelName,
            Hotel place) {
        HotelBookingFragment fragment = new HotelBookingFragment();
        fragment.url = url;
        fragment.hotelName = hotelName;
        fragment.place = place;
        fragment.type = type;

        return fragment;
    }

    /**
     * Same as the four-argument factory, plus agencyId, which initData passes to
     * HotelBookingRedirectionDialog.getInstance.
     */
    public static HotelBookingFragment getInstance(
            int type,
            String url,
            String hotelName,
            Hotel place,
            int agencyId) {
        HotelBookingFragment fragment = new HotelBookingFragment();
        fragment.url = url;
        fragment.hotelName = hotelName;
        fragment.place = place;
        fragment.agencyId = agencyId;
        fragment.type = type;
        return fragment;
    }

    @Override
    public BasePresenter getPresenter() {
        // No presenter; this fragment calls apiService and storageManager directly.
        return null;
    }

    @Override
    public void injectDependence() {
        component.inject(this);
    }

    @Override
    public void initView() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void initData() {
        // Types other than 3 and 4 match no case and keep the constructor's tag and the url
        // unchanged. For type 4, url must be non-null because replace is called on it.
        switch (type) {
            case 3:
                textType = Constant.BookingSystem.TRAVEL_PAYOUTS;
                break;
            case 4:
                // Klook pages are opened in their English locale
                textType = Constant.BookingSystem.KLOOK;
                url = url.replace("www.klook.com", "www.klook.com/en-US");
                break;
        }

        // Logs stored in an earlier session under this key join this session's list, so each
        // page's save keeps them and onDestroy sends them. A missing or empty value adds nothing.
        if (storageManager != null
                && storageManager.getStringValue(textType) != null
                && !storageManager.getStringValue(textType).isEmpty()) {
            listTranslactionLog.addAll(new Gson().fromJson(storageManager.getStringValue(textType), ListEvent.class).getListTransaction());
        }

        // getActivity() must be non-null here, so initData has to run while the fragment is
        // attached. The dialog is shown before loading starts so that it covers the first load.
        dialog = HotelBookingRedirectionDialog.getInstance(agencyId);
        dialog.show(getActivity().getSupportFragmentManager(), "Hotel Booking Redirection Dialog");
        txtTitle.setText(hotelName);
        // Loads the url, which initData may have rewritten for type 4.
        startWebView(getContext(), wvBookingVieww, url);
    }

    @OnClick(R.id.backBtn)
    public void back() {
        // Restores the app language from the stored LANGUAGE value, or 6 when none is stored,
        // before handing back navigation to the activity.
        ChangeLanguage.updateLanguage(getContext(),
                storageManager.getIntValue("LANGUAGE", 6));
        getActivity().onBackPressed();
    }

    private void startWebView(Context context, WebView webView, String webUrl) {
        // JavaScript must be enabled for the javascript: URL loaded in onPageFinished to take
        // effect.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
                                     @Override
                                     public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                         Log.d("URLTEST", url);
                                         view.loadUrl(url);
                                         return true;
                                     }

                                     @Override
                                     public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                                         if (dialog != null)
                                             dialog.dismiss();
                                         super.onReceivedError(view, errorCode, description, failingUrl);
                                     }

                                     @Override
                                     public void onLoadResource(WebView view, String url) {
                                     }

                                     // Called for each finished page, so a visit that passes
                                     // through three pages adds three logs and saves three times.
                                     public void onPageFinished(WebView view, String url) {
                                         Runnable runnable = () -> {
                                             // The dismissal runs three seconds later, when the
                                             // dialog's state may have changed. Any exception is
                                             // passed to App.handleError instead of escaping the
                                             // main-thread callback.
                                             try {
                                                 if (dialog != null) {
                                                     dialog.dismiss();
                                                 }
                                             } catch (Exception e) {
                                                 App.handleError(e);
                                             }
                                         };
                                         // A Handler built without a Looper binds to the calling
                                         // thread's looper. The runnable then fires 3000 ms later
                                         // on that thread.
                                         loadingDialogHandler = new Handler();
                                         loadingDialogHandler.postDelayed(runnable, 3000);

                                         TranslactionLog log = new TranslactionLog();
                                         // partnerId stays unset when no place was given to
                                         // getInstance.
                                         if (place != null)
                                             log.setPartnerId(String.valueOf(place.getId()));
                                         log.setPlaceCategoryId(type);
                                         // getUser() must return a user here; a null would throw
                                         // inside the WebView callback.
                                         log.setMeembarUserId(getUser().getId());
                                         log.setTitle(view.getTitle());

                                         log.setUrlLink(view.getUrl());
                                         log.setType(textType);
                                         log.setStatus("booking");
                                         listTranslactionLog.add(log);
                                         // The whole list, including logs merged from earlier
                                         // sessions, is rewritten under textType each time. With
                                         // two stored logs and one new page, for example, three
                                         // logs are saved.
                                         saveData(textType, listTranslactionLog);

                                         Timber.d("getUrl: " + view.getUrl());
                                         Timber.d("getTitle: " + view.getTitle());
                                         Timber.d("getContentDescription99: " + view.getContentDescription());
                                         // Hides the page's tall banner elements
                                         String javascript = "javascript:(function() { var element = document.getElementsByClassName('TallBanner__container--msIwS');for(var i = 0; i < element.length; i++){element[i].style.visibility = 'hidden'; element[i].style.display = 'none';}})()";
                                         // Runs the banner-hiding script through the same WebView
                                         // the client is attached to.
                                         webView.loadUrl(javascript);
                                     }
                                 }
        );
        webView.loadUrl(webUrl);
        Timber.d("Start webView");
    }

    /**
     * Wraps the list in a ListEvent, so the stored JSON has the shape that initData reads back
     * with Gson.
     */
    final void saveData(String key, List<TranslactionLog> listTranslactionLog) {
        ListEvent listEvent = new ListEvent();
        listEvent.setListTransaction(listTranslactionLog);
        storageManager.setStringValue(key, JsonParser.toJson(listEvent));
    }

    /**
     * Serializes the list the same way saveData does. If no page finished after the last save,
     * this JSON equals the stored value, so a successful upload removes it.
     */
    private void pushEvent(List<TranslactionLog> listTranslactionLog) {
        ListEvent listEvent = new ListEvent();
        listEvent.setListTransaction(listTranslactionLog);
        pushEvent(JsonParser.toJson(listEvent));
    }

    /**
     * Only a successful upload removes the stored copy under textType. Errors leave it for
     * initData to take in next time.
     */
    private void pushEvent(String json) {
        apiService.pushEventTracking(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackWrapper<ApiResult>(null) {
                    @Override
                    public void onSuccess(ApiResult result) {
                        // If storage no longer holds exactly the uploaded JSON, the key is kept.
                        // Logs saved after this JSON was built are therefore not removed.
                        if (json.equals(storageManager.getStringValue(textType)))
                            storageManager.removeKey(textType);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    protected void onError(int code, String message) {
                    }
                });
    }

    @Override
    public void onDestroy() {
        // pushEvent turns the list into a JSON string before returning. Clearing the list
        // afterwards therefore does not empty the upload.
        pushEvent(listTranslactionLog);
        listTranslactionLog.clear();
        super.onDestroy();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_booking_view;
    }

    /**
     * Draws the full captured picture into a new ARGB_8888 bitmap of the same width and height. A
     * 1080 by 5000 page takes 1080 × 5000 × 4 = 21,600,000 bytes.
     */
    private Bitmap getBitmapOfWebView(WebView webView) {
        Picture picture = webView.capturePicture();
        Bitmap bitmap = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        picture.draw(canvas);
        return bitmap;
    }

    /**
     * PNG is lossless, so compress ignores the quality value 100. Base64.DEFAULT output includes
     * line breaks.
     */
    private String imageBase64(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] byteArray = stream.toByteArray();
        return android.util.Base64.encodeToString(byteArray, Base64.DEFAULT);

    }

    /**
     * Sends the current user's profile fields with the avatar set to avatarUrl and "png" as its
     * type. Success shows a confirmation toast, and an error shows the server's message.
     */
    private void updateUserInfo(String avatarUrl) {
        try {
            User user = getUser();
            apiService.updateUserInfo(
                    user.getEmailAddress(),
                    user.getId(),
                    user.getOpenId(),
                    user.getFirstName(),
                    user.getGender(),
                    user.getContactNumber(),
                    user.getDateOfBirth(),
                    avatarUrl,
                    "png",
                    user.getPhoneNo(),
                    user.getCityName(),
                    0,
                    "",
                    "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CallbackWrapper<ApiResult<User>>(null) {
                        @Override
                        protected void onSuccess(ApiResult<User> result) {
                            ToastUtils.show(App.getStringResource(R.string.account_info_successfully_updated));
                        }

                        @Override
                        protected void onError(int code, String message) {
                            super.onError(code, message);
                            ToastUtils.show(message);
                        }

                        @Override
                        public void onComplete() {
                            // Dismisses the redirection dialog, so initData must have created it
                            // before this call completes.
                            dialog.dismiss();
                        }
                    });
        } catch (Exception e) {
            // Exceptions raised while reading the user or building the request go to
            // App.handleError; they are not rethrown.
            App.handleError(e);
        }
    }

}
