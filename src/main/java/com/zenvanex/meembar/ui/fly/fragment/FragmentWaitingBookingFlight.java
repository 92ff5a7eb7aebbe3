/*
 * Shows a waiting screen that summarises the chosen flight while the partner booking page loads in
 * an embedded WebView, and records a tracking event for each page that finishes loading. The
 * caller hands over the result, the search data and the URL through the three setters. initView
 * binds the views and restores saved events, and initData then fills the summary and starts
 * loading. Events collect in listTranslactionLog, which is saved under BOOKING_FLIGHT_DATA after
 * every page and pushed to the server from onDestroy.
 */
package com.zenvanex.meembar.ui.fly.fragment;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.Constant;
import com.zenvanex.meembar.common.StringCommon;
import com.zenvanex.meembar.common.utils.ChangeLanguage;
import com.zenvanex.meembar.common.utils.JsonParser;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.model.fly.DataToControll;
import com.zenvanex.meembar.model.fly.SearchRequest;
import com.zenvanex.meembar.model.fly.SearchResponse;
import com.zenvanex.meembar.model.tracking.ListEvent;
import com.zenvanex.meembar.model.tracking.TranslactionLog;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.ui.fly.model.DataForListResult;
import com.zenvanex.meembar.ui.fly.util.UtilFlight;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class FragmentWaitingBookingFlight extends BaseFragment {
    private ImageView imgBack;
    private ImageView imgIconFlight1;
    private ImageView imgIconFlight2;
    private ImageView imgTo;
    private LinearLayout layoutDeparture;
    private RelativeLayout layoutProgress;
    private LinearLayout layoutReturn;
    private LinearLayout layoutTrip;
    private RecyclerView rclInfoFlight;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    private TextView tv5;
    private TextView tvDateArrive;
    private TextView tvDateDeparture;
    private TextView tvHourArrive;
    private TextView tvHourDeparture;
    private TextView tvLocationCodeArrive;
    private TextView tvLocationCodeDeparture;
    private TextView tvPrice;
    private TextView tvProvider;
    private TextView tvProvider2;
    private TextView tvProvider3;
    private TextView tvTripClass;
    private String url;
    private View viewCenter;
    private WebView wvBookingView;
    /**
     * Shared event list: initView seeds it from storage, onPageFinished appends to it and saves
     * it, and onDestroy serializes it, sends it and clears it.
     */
    private List<TranslactionLog> listTranslactionLog = new ArrayList<>();
    @Inject
    ApiService apiService;
    private DataForListResult dataForListResult;
    private DataToControll dataToControl;
    @Inject
    StorageManager storageManager;

    /**
     * Injection has to come first, because the language call on the next line already reads
     * storageManager. The stored LANGUAGE value falls back to 6 when it is unset.
     */
    public void injectDependence() {
        this.component.inject(this);
        ChangeLanguage.updateLanguage(this.mActivity, this.storageManager.getIntValue("LANGUAGE", 6));
    }

    /**
     * This setter, setData and setURL must all run before initData, which reads all three fields
     * without null checks.
     */
    public void setDataToControl(DataToControll dataToControll) {
        this.dataToControl = dataToControll;
    }

    public void setData(DataForListResult dataForListResult) {
        this.dataForListResult = dataForListResult;
    }

    public void setURL(String url) {
        this.url = url;
    }

    /**
     * Reapplies the stored language before the views are looked up, then binds every view from
     * rootView. The RecyclerView gets its layout manager here, so initData only has to set an
     * adapter.
     */
    public void initView() {
        ChangeLanguage.updateLanguage(this.mActivity, this.storageManager.getIntValue("LANGUAGE", 6));
        this.tvTripClass = (TextView) this.rootView.findViewById(R.id.tvTripClass);
        this.imgTo = (ImageView) this.rootView.findViewById(R.id.imgTo);
        this.rclInfoFlight = (RecyclerView) this.rootView.findViewById(R.id.rclInfoFlight);
        this.rclInfoFlight.setLayoutManager(new LinearLayoutManager(this.mActivity));
        this.tvProvider3 = (TextView) this.rootView.findViewById(R.id.tvProvider3);
        this.layoutTrip = (LinearLayout) this.rootView.findViewById(R.id.layoutTrip);
        this.wvBookingView = (WebView) this.rootView.findViewById(R.id.wvBookingView);
        this.layoutProgress = (RelativeLayout) this.rootView.findViewById(R.id.layoutProgress);
        this.tvPrice = (TextView) this.rootView.findViewById(R.id.tvPrice);
        this.tvProvider = (TextView) this.rootView.findViewById(R.id.tvProvider);
        this.tvProvider2 = (TextView) this.rootView.findViewById(R.id.tvProvider2);
        this.layoutDeparture = (LinearLayout) this.rootView.findViewById(R.id.layoutDeparture);
        this.tvLocationCodeDeparture = (TextView) this.rootView.findViewById(R.id.tvLocationCodeDeparture);
        this.tvDateDeparture = (TextView) this.rootView.findViewById(R.id.tvDateDeparture);
        this.tvHourDeparture = (TextView) this.rootView.findViewById(R.id.tvHourDeparture);
        this.viewCenter = this.rootView.findViewById(R.id.viewCenter);
        this.layoutReturn = (LinearLayout) this.rootView.findViewById(R.id.layoutReturn);
        this.tvLocationCodeArrive = (TextView) this.rootView.findViewById(R.id.tvLocationCodeArrive);
        this.tvDateArrive = (TextView) this.rootView.findViewById(R.id.tvDateArrive);
        this.tvHourArrive = (TextView) this.rootView.findViewById(R.id.tvHourArrive);
        this.imgIconFlight1 = (ImageView) this.rootView.findViewById(R.id.imgIconFlight1);
        this.imgIconFlight2 = (ImageView) this.rootView.findViewById(R.id.imgIconFlight2);
        this.imgBack = (ImageView) this.rootView.findViewById(R.id.imgBack);
        this.tv1 = (TextView) this.rootView.findViewById(R.id.tv1);
        this.tv2 = (TextView) this.rootView.findViewById(R.id.tv2);
        this.tv3 = (TextView) this.rootView.findViewById(R.id.tv3);
        this.tv4 = (TextView) this.rootView.findViewById(R.id.tv4);
        this.tv5 = (TextView) this.rootView.findViewById(R.id.tv5);
        // The direction of the arrow icons follows the device's default language, not the stored
        // LANGUAGE setting.
        UtilFlight.setDirectionIcon(Locale.getDefault().getLanguage(), this.imgIconFlight1, this.imgIconFlight2, this.imgTo, this.imgBack);
        if (this.storageManager == null) {
            return;
        }
        // Tracking events left over from an earlier booking session join this session's list, so
        // each page's save keeps them and onDestroy sends them with this session's events.
        if (this.storageManager.getStringValue("BOOKING_FLIGHT_DATA") != null && !this.storageManager.getStringValue("BOOKING_FLIGHT_DATA").isEmpty()) {
            // The stored key is removed only when that push succeeds. A failed push leaves the
            // data in place for the next time this view is created.
            this.listTranslactionLog.addAll(new Gson().fromJson(this.storageManager.getStringValue("BOOKING_FLIGHT_DATA"), ListEvent.class).getListTransaction());
        }
    }

    /**
     * Needs initView to have bound the views and the three setters to have run. It fills the
     * texts, price and segments first and only then starts the WebView, so the summary is in place
     * while the partner page loads.
     */
    public void initData() {
        setText();
        // Glide plays the loading arrow as an animated GIF inside imgTo.
        Glide.with(this.mActivity).load(R.drawable.ic_arrow_loading).asGif().into(this.imgTo);
        // The display currency and display price are used only when both are non-empty. If either
        // is empty, the proposal's currency and raw price are shown instead: an empty display
        // price with proposal currency "usd" yields "USD" followed by the converted price.
        if (this.dataForListResult.getCurrencyForshow().isEmpty() || this.dataForListResult.getPriceForShow().isEmpty()) {
            this.tvPrice.setText(String.valueOf(this.dataForListResult.getProposals().getCurrentcy()).toUpperCase() + UtilFlight.convertPrice(this.dataForListResult.getPrice()));
        } else {
            this.tvPrice.setText(String.valueOf(this.dataForListResult.getCurrencyForshow()).toUpperCase() + UtilFlight.convertPrice(this.dataForListResult.getPriceForShow()));
        }
        // Each gate overwrites the same three labels, so with several gates the text shown comes
        // from the last key in the map's iteration order.
        for (String key : this.dataForListResult.getGateInfo().keySet()) {
            SearchResponse.GateInfo gateInfo = this.dataForListResult.getGateInfo().get(key);
            this.tvProvider.setText(gateInfo.getLabel());
            this.tvProvider2.setText(gateInfo.getLabel());
            this.tvProvider3.setText(gateInfo.getLabel());
        }
        // Class codes map Y to economy, C to business and F to first class. Any other code, for
        // example "W", falls through to premium economy.
        if (this.dataToControl.getSearchRequest().getTrip_class().equals("Y")) {
            this.tvTripClass.setText(App.getStringResource(R.string.economy_class));
        } else if (this.dataToControl.getSearchRequest().getTrip_class().equals("C")) {
            this.tvTripClass.setText(App.getStringResource(R.string.business_class));
        } else if (this.dataToControl.getSearchRequest().getTrip_class().equals("F")) {
            this.tvTripClass.setText(App.getStringResource(R.string.first_class));
        } else {
            this.tvTripClass.setText(App.getStringResource(R.string.economy_premium_class));
        }
        // The departure row always takes its route and date from the first request segment, and
        // its time from the first flight of the first proposal segment.
        this.tvLocationCodeDeparture.setText(this.dataToControl.getSearchRequest().getSegments().get(0).getOrigin() + " - " + this.dataToControl.getSearchRequest().getSegments().get(0).getDestination());
        this.tvDateDeparture.setText(UtilFlight.parserTimeShort(this.dataToControl.getSearchRequest().getSegments().get(0).getDate()));
        this.tvHourDeparture.setText(this.dataForListResult.getProposals().getSegment().get(0).getFlight().get(0).getDeparture_time());
        // With two segments, mode 1 shows them as a list, just as for three or more. Any other
        // mode fills the return row from the second request segment and the second proposal
        // segment.
        if (this.dataToControl.getSearchRequest().getSegments().size() == 2) {
            if (this.dataToControl.getMode() == 1) {
                this.layoutTrip.setVisibility(View.GONE);
                this.rclInfoFlight.setAdapter(new InfoAdapter(this.mActivity, this.dataForListResult.getProposals().getSegment(), this.dataToControl.getSearchRequest().getSegments()));
            } else {
                this.tvLocationCodeArrive.setText(this.dataToControl.getSearchRequest().getSegments().get(1).getOrigin() + " - " + this.dataToControl.getSearchRequest().getSegments().get(1).getDestination());
                this.tvDateArrive.setText(UtilFlight.parserTimeShort(this.dataToControl.getSearchRequest().getSegments().get(1).getDate()));
                this.tvHourArrive.setText(this.dataForListResult.getProposals().getSegment().get(1).getFlight().get(0).getDeparture_time());
            }
        } else if (this.dataToControl.getSearchRequest().getSegments().size() == 1) {
            // A one-way search hides the return column and the divider, and centres the departure
            // block.
            this.layoutReturn.setVisibility(View.GONE);
            this.viewCenter.setVisibility(View.GONE);
            this.layoutDeparture.setGravity(Gravity.CENTER_HORIZONTAL);
        } else {
            // Any other segment count, for example a three-leg search, hides the fixed rows and
            // lists each leg through InfoAdapter.
            this.layoutTrip.setVisibility(View.GONE);
            this.rclInfoFlight.setAdapter(new InfoAdapter(this.mActivity, this.dataForListResult.getProposals().getSegment(), this.dataToControl.getSearchRequest().getSegments()));
        }
        startWebView(getContext(), this.wvBookingView, this.url);
    }

    /**
     * The client is installed, and JavaScript and DOM storage are enabled, before loadUrl, so the
     * first page already loads with these hooks and settings.
     */
    private void startWebView(Context context, WebView webView, String url) {
        webView.setWebViewClient(new WebViewClient() {
            // Every navigation loads in this same WebView. Returning true stops the system from
            // handing the link elsewhere, so the user stays on this screen.
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                webView.loadUrl(url);
                return true;
            }

            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
            }

            public void onLoadResource(WebView webView, String url) {
            }

            // Runs for each page that finishes, so a booking that passes through several pages
            // adds several entries. Each entry records the current user, page title and URL, with
            // category 5 and the booking-system type.
            public void onPageFinished(WebView webView, String url) {
                TranslactionLog translactionLog = new TranslactionLog();
                translactionLog.setPlaceCategoryId(5);
                translactionLog.setMeembarUserId(FragmentWaitingBookingFlight.this.getUser().getId());
                translactionLog.setTitle(webView.getTitle());
                translactionLog.setUrlLink(webView.getUrl());
                translactionLog.setType(Constant.BookingSystem.TRAVEL_PAYOUTS);
                translactionLog.setStatus("flight_booking");
                FragmentWaitingBookingFlight.this.listTranslactionLog.add(translactionLog);
                // The whole list is rewritten after every page, so the events are kept even if the
                // push from onDestroy does not succeed.
                FragmentWaitingBookingFlight.this.saveData("BOOKING_FLIGHT_DATA", FragmentWaitingBookingFlight.this.listTranslactionLog);
                Timber.d("getUrl: " + webView.getUrl());
                Timber.d("getTitle: " + webView.getTitle());
                Timber.d("getContentDescription: " + webView.getContentDescription());
                // The progress overlay stays up for 4000 ms after a page finishes and is then
                // hidden. Later pages post further hides, which change nothing once the overlay is
                // gone.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        FragmentWaitingBookingFlight.this.layoutProgress.setVisibility(View.GONE);
                    }
                }, 4000);
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.loadUrl(url);
    }

    /**
     * Lists each leg of a multi-leg search. Row i takes its time from proposal segment i and its
     * route from request segment i.
     */
    public class InfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context context;
        private ArrayList<SearchResponse.Proposals.Segment> segments;
        private ArrayList<SearchRequest.Segments> segmentsArrayList;

        public InfoAdapter(Context context, ArrayList<SearchResponse.Proposals.Segment> segments, ArrayList<SearchRequest.Segments> segmentsArrayList) {
            this.context = context;
            this.segments = segments;
            this.segmentsArrayList = segmentsArrayList;
        }

        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new Holder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_show_info_flight_2, viewGroup, false));
        }

        /**
         * The request list must be at least as long as the proposal segment list, because the item
         * count comes from the proposal list and both lists are read at the same position.
         */
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            ((Holder) viewHolder).bind(this.segments.get(position), this.segmentsArrayList.get(position));
        }

        public int getItemCount() {
            return this.segments.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            private TextView tvLocation;
            private TextView tvTime;

            public Holder(View view) {
                super(view);
                this.tvLocation = (TextView) view.findViewById(R.id.tvLocation);
                this.tvTime = (TextView) view.findViewById(R.id.tvTime);
            }

            public void bind(SearchResponse.Proposals.Segment segment, SearchRequest.Segments segments) {
                // The departure timestamp is a string in seconds. It is parsed and multiplied by
                // 1000 to get milliseconds, so "1500" becomes 1500000.
                this.tvTime.setText(InfoAdapter.this.getTime(Long.parseLong(segment.getFlight().get(0).getDeparture_timestamp()) * 1000L));
                this.tvLocation.setText(segments.getOrigin() + " - " + segments.getDestination());
            }
        }

        /**
         * StringCommon language values 1 and 2 get a year-first pattern with unit characters after
         * the year, month and day; every other value gets a day, month, year pattern. Both
         * patterns put the 24-hour time first and take month names from the default locale.
         */
        private String getTime(long time) {
            SimpleDateFormat simpleDateFormat;
            if (StringCommon.language == 2 || StringCommon.language == 1) {
                simpleDateFormat = new SimpleDateFormat("HH:mm, yyyy年M月d日");
            } else {
                simpleDateFormat = new SimpleDateFormat("HH:mm, dd MMM yyyy");
            }
            return simpleDateFormat.format(new Date(time));
        }
    }

    /**
     * Reformats a date given as yyyy-M-d into the "MMM, d E yyyy" pattern, with US month and
     * weekday names. A parse failure is reported to App.handleError and returns an empty string,
     * and so does any other exception raised while formatting.
     */
    public static String parserTime(String oldFormatDate) {
        Date date;
        try {
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-M-d");
            try {
                date = simpleDateFormat.parse(oldFormatDate);
            } catch (Exception e) {
                App.handleError(e);
                date = null;
            }
            DateFormat outputFormat = new SimpleDateFormat("MMM, d E yyyy", Locale.US);
            if (date == null) {
                return "";
            }
            return outputFormat.format(date);
        } catch (Exception e) {
            App.handleError(e);
            return "";
        }
    }

    /**
     * Overwrites the key with the full list wrapped in a ListEvent as JSON. This is the same shape
     * that initView later reads back into the list.
     */
    private void saveData(String key, List<TranslactionLog> list) {
        ListEvent listEvent = new ListEvent();
        listEvent.setListTransaction(list);
        this.storageManager.setStringValue(key, JsonParser.toJson(listEvent));
    }

    /**
     * Wraps the list in the same ListEvent JSON shape that saveData stores. The serialization
     * happens here, synchronously, before the request is sent.
     */
    private void pushEvent(List<TranslactionLog> list) {
        ListEvent listEvent = new ListEvent();
        listEvent.setListTransaction(list);
        pushEvent(JsonParser.toJson(listEvent));
    }

    /**
     * The request runs on the io scheduler and delivers its result on the main thread. Errors and
     * completion are ignored, and an exception thrown while building the call goes to
     * App.handleError instead of escaping the fragment.
     */
    private void pushEvent(String json) {
        try {
            this.apiService.pushEventTracking(json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackWrapper<ApiResult>(null) {
                public void onComplete() {
                }

                protected void onError(int code, String message) {
                }

                public void onSuccess(ApiResult apiResult) {
                    FragmentWaitingBookingFlight.this.storageManager.removeKey("BOOKING_FLIGHT_DATA");
                }
            });
        } catch (Exception e) {
            App.handleError(e);
        }
    }

    /**
     * The list is turned into JSON inside pushEvent before clear runs, so clearing the list does
     * not empty the request being sent.
     */
    public void onDestroy() {
        pushEvent(this.listTranslactionLog);
        this.listTranslactionLog.clear();
        super.onDestroy();
    }

    /**
     * Restores the stored language once the view is torn down.
     */
    public void onDestroyView() {
        super.onDestroyView();
        ChangeLanguage.updateLanguage(this.mActivity, this.storageManager.getIntValue("LANGUAGE", 6));
    }

    /**
     * The texts are looked up through App.getStringResource when they are shown, after initView
     * has applied the stored language.
     */
    private void setText() {
        this.tv1.setText(App.getStringResource(R.string.you_ve_found_your_ticket));
        this.tv2.setText(App.getStringResource(R.string.we_are_directing_you_to_our_partner));
        this.tv3.setText(App.getStringResource(R.string.complete_your_booking_with));
        this.tv4.setText(App.getStringResource(R.string.departure));
        this.tv5.setText(App.getStringResource(R.string.return_2));
    }

    public int getLayoutRes() {
        return R.layout.fragment_waiting_booking_flight;
    }

    /**
     * No presenter: all of the work happens in this fragment.
     */
    public BasePresenter getPresenter() {
        return null;
    }
}
