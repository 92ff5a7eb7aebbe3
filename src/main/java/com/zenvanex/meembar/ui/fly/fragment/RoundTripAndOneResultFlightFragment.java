/*
 * Shows flight search results for round-trip (mode 0), one-way (mode 1) and multi-city (mode 2)
 * searches, and lets the user sort, filter, share, wishlist and re-run them. setData starts a
 * timed progress bar and calls search, which gets a search id for subSearch. subSearch keeps
 * polling and merges proposals by sign until finnishSearch is set, then finalizes the list and the
 * filter controls. Each sort or filter change rebuilds dataForListResultsTest from the master list
 * dataForListResults and binds a new adapter. Editing dates, travelers or legs runs clearData,
 * then the setup chain again: request, setDataControll, findView, setData, initView, initData.
 */
package com.zenvanex.meembar.ui.fly.fragment;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.DateUtils;
import com.zenvanex.meembar.Utility.ToastUtils;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.utils.ShareUtils;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.model.HistoryFlight;
import com.zenvanex.meembar.model.MyWishlist;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.model.fly.DataToControll;
import com.zenvanex.meembar.model.fly.SearchRequest;
import com.zenvanex.meembar.model.fly.SearchResponse;
import com.zenvanex.meembar.model.hotel.travelpayouts.Amenity;
import com.zenvanex.meembar.service.BaseService;
import com.zenvanex.meembar.ui.activity.MainActivity;
import com.zenvanex.meembar.ui.devices.FlightCalendarFragment;
import com.zenvanex.meembar.ui.fly.adapter.FilterByTimeAdapter;
import com.zenvanex.meembar.ui.fly.adapter.ResultFlightAdapter;
import com.zenvanex.meembar.ui.fly.adapter.SpinnerSortAdapter;
import com.zenvanex.meembar.ui.fly.custom.CustomSpinner;
import com.zenvanex.meembar.ui.fly.listener.ClickItemResultFlight;
import com.zenvanex.meembar.ui.fly.listener.EditParamMultiFlight;
import com.zenvanex.meembar.ui.fly.model.DataForListResult;
import com.zenvanex.meembar.ui.fly.model.FilterTime;
import com.zenvanex.meembar.ui.fly.model.SearchCity;
import com.zenvanex.meembar.ui.fly.util.UtilFlight;
import com.zenvanex.meembar.ui.history.views.MyWishlistsView;
import com.zenvanex.meembar.ui.history.views.presenter.MyWishlistsPresenter;
import com.google.android.gms.analytics.HitBuilders;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as the listener for its sort spinner, time-filter adapter, airline dialog,
 * traveler dialog, multi-city editor and wishlist presenter, so each of those callbacks lands in
 * this instance and acts on its shared fields.
 */
public class RoundTripAndOneResultFlightFragment extends BaseFragment implements View.OnClickListener, ClickItemResultFlight, SpinnerSortAdapter.ClickItemSpiner, FilterByTimeAdapter.StopTrackingTouch, DialogFilterAirline.ClickApplyFilterAirline, FilterByTimeAdapter.TouchSeekBar, MyWishlistsView, FragmentManualTraveler.ClickApplyManualTraveler, EditParamMultiFlight {
    /**
     * Read and set by the merge step in subSearch; clearData puts it back to false so each new
     * search starts with it unset.
     */
    boolean firstAdd;

    /**
     * Called by the multi-city editor when the user confirms. The edit state is stored in every
     * case so the next edit starts from it; only when isNewSearch is true is the screen torn down
     * and rebuilt. The rebuild order matters: clearData cancels the running poll and drops views
     * and lists, and the request must be set before setDataControll because fixDateTime reads and
     * signs it. findView must bind rclResult and the progress bars before setData uses them, and
     * initView must bind the views that initData fills.
     */
    @Override
    public void doneEdit(ArrayList<FragmentChooseMultiFlight.Flight> flightsUpDate, ArrayList<FragmentChooseMultiFlight.InfoFlight> infoFlightsUpdate, ArrayList<DataToControll.LocationList> locationListsUpdate, ArrayList<SearchCity> searchCitiesFromUpdate, ArrayList<SearchCity> searchCitiesToUpdate, ArrayList<String> arrayListDateUpdate, ArrayList<Calendar> calendarArrayListUpdate, ArrayList<FragmentMultiFlight.DataForWishList> dataForWishListsUpdateMultiFlight, String adultsUpdateMultiFlight, String childrenUpdateMultiFlight, String infantsUpdateMultiFlight, String tripClassUpdateMultiFlight, SearchRequest searchRequest, DataToControll dataToControll, int mode, ArrayList<FragmentMultiFlight.DataForWishList> dataForWishLists, boolean isShow, boolean wishListed, boolean isNewSearch) {
        // These copies are handed back to FragmentChooseMultiFlight through updateData when the
        // date header is tapped in mode 2, so the editor reopens with the last confirmed legs and
        // passenger values.
        this.flights = flightsUpDate;
        this.infoFlights = infoFlightsUpdate;
        this.locationLists = locationListsUpdate;
        this.searchCitiesFrom = searchCitiesFromUpdate;
        this.searchCitiesTo = searchCitiesToUpdate;
        this.arrayListDate = arrayListDateUpdate;
        this.calendarArrayList = calendarArrayListUpdate;
        this.dataForWishListsUpdateMultiFlight = dataForWishListsUpdateMultiFlight;
        this.adultsUpdateMultiFlight = adultsUpdateMultiFlight;
        this.childrenUpdateMultiFlight = childrenUpdateMultiFlight;
        this.infantsUpdateMultiFlight = infantsUpdateMultiFlight;
        this.tripClassUpdateMultiFlight = tripClassUpdateMultiFlight;


        // When isNewSearch is false, the current results and the running search stay as they are.
        if (isNewSearch) {
            clearData();
            setSearchRequest(searchRequest);
            setDataControll(dataToControll);
            // Forces multi-city mode, which makes initData pick the two-entry sort list and show
            // only the first and last leg dates.
            setList(2);
            setDataForWishList(dataForWishLists);
            controlWishListBtn(isShow, wishListed);
            findView(rootView);
            // Shows the progress indicators at a starting value of 45 before setData restarts the
            // animation toward 3000.
            progressCircular.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(45);
            setData();
            initView();
            initData();
        }


    }

    /**
     * Pairs two strings; groupDirectFlight fills string1 with an outbound departure time and
     * string2 with a return arrival time for one operating carrier, using an empty string when one
     * side has fewer distinct times.
     */
    public class StringGroupDirectFlight {
        private String string1;
        private String string2;

        public String getString1() {
            return string1;
        }

        public void setString1(String string1) {
            this.string1 = string1;
        }

        public String getString2() {
            return string2;
        }

        public void setString2(String string2) {
            this.string2 = string2;
        }
    }

    /**
     * Sort keys in the same order as the labels that initData puts into the spinner lists, so the
     * spinner position passed to clickItemSpiner selects the matching case in sort.
     */
    private final int PRICE = 0, DURATION = 1, OUTBOUND_TAKE_OFF_TIME = 2, OUTBOUND_LANDING_TIME = 3, INBOUND_TAKE_OFF_TIME = 4,
            INBOUND_LANDING_TIME = 5;
    private ProgressBar progressCircular, progressBar;
    private TextView tvCountResult, btnFilter, tvSortBy;
    private LinearLayout layoutSort;
    private DrawerLayout mDrawerLayout;
    private CustomSpinner spinnerSort;
    private TextView tvSort;
    private SpinnerSortAdapter spinnerSortAdapter;
    private RecyclerView rclResult;
    private ResultFlightAdapter resultFlightAdapter;
    public int mode;
    private String searchId;
    private RecyclerView rclFilterByTime;
    private FilterByTimeAdapter filterByTimeAdapter;
    /**
     * Spinner labels per mode: round trip offers all six sort keys, one way the first four (the
     * inbound keys need a second segment), and multi-city only price and duration.
     */
    private ArrayList<String> arrRoundTrip = new ArrayList<>();
    private ArrayList<String> arrOneWay = new ArrayList<>();
    private ArrayList<String> arrMultiflight = new ArrayList<>();
    private SearchRequest searchRequest;
    /**
     * Spinner position of the current sort; every filter pass calls sort with it first, and
     * clearData and reset put it back to price.
     */
    private int sort = 0;
    private StringBuilder stringBuilderURL = new StringBuilder();
    private Context context;
    /**
     * Master list with one entry per proposal sign, holding the cheapest proposal seen for that
     * sign. The adapter made in setData shows this list while polling; the filters never remove
     * from it, they copy from it.
     */
    private ArrayList<DataForListResult> dataForListResults = new ArrayList<>();
    /**
     * Every proposal received, duplicates by sign included; onClickItemResultFlight collects all
     * entries sharing a sign from here as the deals for the detail screen.
     */
    private ArrayList<DataForListResult> dataForListResultsConstantSameFlight = new ArrayList<>();
    /**
     * Appended with two-segment itineraries whose legs each have a single flight, both during
     * polling and on every filter pass.
     */
    private ArrayList<DataForListResult> dataForListResultsNonStop = new ArrayList<>();
    private ArrayList<DataForListResult> dataForListResultsAffterFilter = new ArrayList<>();
    /**
     * Filtered copy of the master list; filterStop refills it, filterAirline and filterTime remove
     * from it, and filterTime binds a new adapter to it.
     */
    private ArrayList<DataForListResult> dataForListResultsTest = new ArrayList<>();
    /**
     * finnishSearch is set by the countdown timer or by a response element with null proposals,
     * and makes the next poll result finalize instead of polling again. finnishSearchCorrectly is
     * set only after that finalization and gates the filter drawer and the edit actions.
     */
    private boolean finnishSearch = false, finnishSearchCorrectly = false;
    /**
     * Direct-flight groups keyed by the operated_by code of the first flight; listCodeNameProvider
     * keeps the same codes in the order they were first seen and is searched linearly to find an
     * existing group.
     */
    private HashMap<String, ArrayList<DataForListResult>> colectionNonstop = new HashMap<>();
    private HashMap<String, ArrayList<StringGroupDirectFlight>> colectionGroupNonstop = new HashMap<>();
    private ArrayList<String> listCodeNameProvider = new ArrayList<String>();
    private ArrayList<String> listSign = new ArrayList<>();
    private ImageView checkboxNonStop, checkboxOneStop, checkboxMultiStop;
    /**
     * 1 means the non-stop, one-stop or multi-stop category is shown, 0 that it is hidden;
     * filterStop picks its rule from the three values. The *Main copies stay 1 unless calByStop
     * found no result in that category, and reset restores the check values from them.
     */
    private int checkNonStop = 1, checkOneStop = 1, checkMultiStop = 1;
    private int nonStopMain = 1, oneStopMain = 1, multiStopMain = 1;
    private DataToControll dataControll;

    public void setList(ArrayList<DataForListResult> dataForListResults) {
        this.dataForListResults = dataForListResults;
    }

    private TextView tvTitle, tvLocationList, tvCountPassengerAndTripClass, tvTripClass;
    private LinearLayout layoutInfOneWayRoundTrip;
    private ImageView btnSearch;
    private int sizeCount = 0;
    /**
     * Search duration in milliseconds: 45 seconds unless storage holds a positive
     * FLIGHT_SEARCHING_TIME. It drives both the progress animation and the countdown that ends
     * polling.
     */
    private int countSearchingTime = 45 * 1000;
    private String listCodeAndTime = "";
    private String linkToShare = "http://travel.example/flights/";
    private String adults = "", children = "", infants = "", tripClass = "";
    private int countPassenger = 0;
    private AppBarLayout appbar;
    /**
     * One leave/arrive hour window per segment, indexed like the request segments and shared with
     * FilterByTimeAdapter, which writes into it.
     */
    private ArrayList<FilterTime> filterTimes = new ArrayList<>();
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private String infoFlight = "";
    /**
     * Airline entries by code, merged from every poll response and read by the adapters, the
     * detail screen and getAllAirlines.
     */
    private HashMap<String, SearchResponse.Airline> allAirline = new HashMap<>();
    private LinearLayout layoutFilterAirline;
    private TextView tvAirlineName;
    private int minPriceOfListNonStop = 0, minPriceOfListOneStop = 0, minPriceOfListMultiStop = 0;
    private TextView tvMinPrice1, tvMinPrice2, tvMinPrice3;
    private RecyclerView rclInfoFlight;
    private LinearLayout viewToolBar;
    private String currency;
    /**
     * Airline filter entries: filled by getAllAirlines, replaced by the dialog's edited copy on
     * apply, and set back to all checked by reset.
     */
    private ArrayList<DialogFilterAirline.FilterAirline> filterAirlines = new ArrayList<>();
    /**
     * minDuration and maxDuration are whole hours set by calDuration; durationMain is the
     * per-segment cap in hours used by calDurationForFilter. Its start value of 1000 hours lets
     * every itinerary through until the seek bar sets it.
     */
    private Long minDuration = 0L, maxDuration = 0L, durationMain = 1000L;
    private TextView tvDuration;
    private int countMain = 0;
    private int seekBarDurationChange = 0;
    private TextView tvReset;
    private String stringListDeparture = "", stringListArrive = "";
    /**
     * Maps a proposal sign to the index it was given when first added to dataForListResults; its
     * size also serves as the next index.
     */
    private HashMap<String, Integer> collectionPosition = new HashMap<>();
    private Call<ArrayList<SearchResponse>> searchResponseCall;
    private boolean canOnPostExcute = true;
    private ImageView imgBack;
    private LinearLayout toolBar;
    private String signalString;
    private String stringSort;
    private CountDownTimer timerCheckEdit, timerCountSearch;

    public void setDataForWishList(ArrayList<FragmentMultiFlight.DataForWishList> dataForWishLists) {
        this.dataForWishLists = dataForWishLists;
    }

    private ArrayList<FragmentMultiFlight.DataForWishList> dataForWishLists;
    private ImageView btnWishList, btnWishListed;
    private boolean isShow, wishListed;
    private TextView tvTimeOneWayAndRoundTrip;
    private TextView tvCountPassenger;
    private LinearLayout layoutOldInformation;
    /**
     * Wishlist and recent-view requests go through this presenter, which answers through the
     * MyWishlistsView methods near the end of this class.
     */
    MyWishlistsPresenter presenter = new MyWishlistsPresenter();
    /**
     * Id of the recent-view record returned by addRecentViewSuccess. The share button needs it
     * above 0; while it is 0, a tap only records the recent view.
     */
    private int recentViewId = 0;
    private int countPeople = 1;
    private ImageView btnShare;
    /**
     * Prefix and suffix placed around the first segment's destination code to form the share image
     * address, which ShareUtils base64-encodes before sharing.
     */
    private String imgShareLink = "https://photo.hotellook.com/static/cities/960x720/";
    private String endImgShareLink = ".jpg";
    private SeekBar seekBarDuration;
    /**
     * State of the multi-city editor, replaced by doneEdit and passed back to
     * FragmentChooseMultiFlight on the next edit.
     */
    private ArrayList<FragmentChooseMultiFlight.Flight> flights = new ArrayList<>();
    private ArrayList<FragmentChooseMultiFlight.InfoFlight> infoFlights = new ArrayList<>();
    private ArrayList<DataToControll.LocationList> locationLists = new ArrayList<>();
    private ArrayList<SearchCity> searchCitiesFrom = new ArrayList<>();
    private ArrayList<SearchCity> searchCitiesTo = new ArrayList<>();
    private ArrayList<String> arrayListDate = new ArrayList<>();

    private ArrayList<Calendar> calendarArrayList = new ArrayList<>();
    private ArrayList<FragmentMultiFlight.DataForWishList> dataForWishListsUpdateMultiFlight = new ArrayList<>();
    /**
     * Defaults before any multi-city edit: one adult, no children or infants, trip class Y.
     */
    private String adultsUpdateMultiFlight = "1", childrenUpdateMultiFlight = "0", infantsUpdateMultiFlight = "0", tripClassUpdateMultiFlight = "Y";
    @Inject
    StorageManager storageManager;
    /**
     * Dates shown in the calendar picker: round trip uses both, one way only checkInCalendar.
     * initData seeds them from the request segments and clearData nulls them.
     */
    Calendar checkInCalendar, checkOutCalendar;
    /**
     * Airport labels built by addToWishList; the share text reads the first two.
     */
    private ArrayList<String> airports = new ArrayList<>();


    public RoundTripAndOneResultFlightFragment() {
    }

    /**
     * Stores the search id and the mode; throughout this class mode 0 is round trip, 1 is one way
     * and 2 is multi-city.
     */
    public void setList(String searchId, int mode) {
        this.mode = mode;
        this.searchId = searchId;
    }

    public void setList(int mode) {
        this.mode = mode;
    }

    public void setSignalString(String signalString) {
        this.signalString = signalString;
    }

    public void setSearchRequest(SearchRequest searchRequest) {
        this.searchRequest = searchRequest;
    }

    public DataToControll getDataControll() {
        return dataControll;
    }

    /**
     * Must run after setSearchRequest, since fixDateTime rewrites and signs searchRequest and the
     * signature reads dataControll, which is why the field is assigned first. It appends one open
     * time window (0 to 24) per segment to filterTimes without clearing the list, so a rerun
     * relies on clearData having replaced that list.
     */
    public void setDataControll(DataToControll dataControll) {
        this.dataControll = dataControll;
        fixDateTime();
        for (int j = 0; j < dataControll.getSearchRequest().getSegments().size(); j++) {
            filterTimes.add(new FilterTime(0, 24));
        }
        // Builds listCodeAndTime by chaining legs. With legs AAA to BBB and BBB to CCC it becomes
        // AAA, date1, BBB, date2, CCC, because a leg starting where the previous one ended adds
        // only its date and destination; a leg starting elsewhere adds a dash and its own origin
        // first. Each date is formatted by UtilFlight.parserTimeForLink.
        for (int i = 0; i < dataControll.getSearchRequest().getSegments().size(); i++) {
            ArrayList<SearchRequest.Segments> segments = dataControll.getSearchRequest().getSegments();
            if (i == 0) {
                listCodeAndTime += dataControll.getSearchRequest().getSegments().get(i).getOrigin() + UtilFlight.parserTimeForLink(dataControll.getSearchRequest().getSegments().get(i).getDate()) + dataControll.getSearchRequest().getSegments().get(i).getDestination();

            } else {
                if (segments.get(i).getOrigin().equals(segments.get(i - 1).getDestination())) {
                    listCodeAndTime += UtilFlight.parserTimeForLink(dataControll.getSearchRequest().getSegments().get(i).getDate()) + dataControll.getSearchRequest().getSegments().get(i).getDestination();
                } else {
                    listCodeAndTime += "-" + dataControll.getSearchRequest().getSegments().get(i).getOrigin() + UtilFlight.parserTimeForLink(dataControll.getSearchRequest().getSegments().get(i).getDate()) + dataControll.getSearchRequest().getSegments().get(i).getDestination();
                }
            }
        }
        // Passenger counts stay strings copied from the request; addToWishList and genSignalCode
        // join them as they are.
        adults = dataControll.getSearchRequest().getPassengers().getAdults();
        children = dataControll.getSearchRequest().getPassengers().getChildren();
        infants = dataControll.getSearchRequest().getPassengers().getInfants();
        // Trip class is stored as a digit: Y gives 0, C gives 1, F gives 2 and any other code 3.
        // setDataSegment(true) maps the digit back to a letter.
        if (dataControll.getSearchRequest().getTrip_class().equals("Y")) {
            tripClass = "0";
        } else if (dataControll.getSearchRequest().getTrip_class().equals("C")) {
            tripClass = "1";
        } else if (dataControll.getSearchRequest().getTrip_class().equals("F")) {
            tripClass = "2";
        } else {
            tripClass = "3";
        }
        // Integer.parseInt throws NumberFormatException if any count is empty or not a whole
        // number, which stops this method before the request is signed again.
        countPassenger = Integer.parseInt(adults);
        countPassenger += Integer.parseInt(children);
        countPassenger += Integer.parseInt(infants);
        // Appends the three counts as digits; one adult, no children and no infants add 100.
        listCodeAndTime += adults + children + infants;
        // Signed again now that the passenger counts are known.
        searchRequest.setSignature(genSignalCode());
    }

    /**
     * Fills storageManager, which setData reads for the searching time and subSearch for the
     * currency, so it must run before setData.
     */
    @Override
    public void injectDependence() {
        component.inject(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_round_trip_and_one_result_flight;
    }

    /**
     * Only stores the flags; setUpWishListBtn applies them once initView has bound the buttons.
     */
    public void controlWishListBtn(boolean isShow, boolean wishListed) {
        this.isShow = isShow;
        this.wishListed = wishListed;
    }

    /**
     * Shown and listed gives the filled button, shown and not listed the empty one, and not shown
     * hides both.
     */
    private void setUpWishListBtn() {
        if (isShow && wishListed) {
            btnWishList.setVisibility(View.GONE);
            btnWishListed.setVisibility(View.VISIBLE);
        } else if (isShow && !wishListed) {
            btnWishList.setVisibility(View.VISIBLE);
            btnWishListed.setVisibility(View.GONE);
        } else {
            btnWishList.setVisibility(View.GONE);
            btnWishListed.setVisibility(View.GONE);
        }
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * Used to deep-copy filterAirlines by writing it to JSON and reading it back, so the airline
     * dialog edits a separate list and the fragment's list changes only when
     * onClickApplyFilterAirline assigns the result.
     */
    public static Object fromJson(String json, Type type) {
        return new Gson().fromJson(json, type);
    }

    /**
     * Binds the controls that findView does not and attaches their listeners. It reads rootView,
     * so it runs after onCreateView, and in the rebuild flows after clearData has nulled these
     * fields.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        Log.e("test", Utils.md5("446{\"airports\":[\"Kuala Lumpur, Malaysia \",\"Bangkok, Thailand \"],\"cities\":[],\"mode\":\"0\",\"passenger_detail\":\"1:0:0:0\",\"travel_detail\":[\"KUL-BKK-2019-3-12\",\"BKK-KUL-2019-3-19\"]}"));
        layoutFilterAirline = rootView.findViewById(R.id.layoutFilterAirline);
        btnWishList = rootView.findViewById(R.id.btnWishList);
        btnWishList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guests are asked to log in first; codeAction 0 adds a wishlist entry, while 1
                // records a recent view.
                if (App.get().isGuestLogin()) {
                    promptLogin();
                } else {
                    addToWishList(0);
                }
            }
        });
        btnWishListed = rootView.findViewById(R.id.btnWishListed);
        btnWishListed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteWishList();
            }
        });
        toolBar = rootView.findViewById(R.id.toolBar);
        toolBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception from scrolling, such as rclResult being null after clearData, is
                // ignored.
                try {
                    rclResult.smoothScrollToPosition(0);
                } catch (Exception e) {

                }

            }
        });
        imgBack = rootView.findViewById(R.id.imgBack);
        tvReset = rootView.findViewById(R.id.tvReset);
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reset();
            }
        });
        tvDuration = rootView.findViewById(R.id.tvDuration);
        viewToolBar = rootView.findViewById(R.id.viewToolBar);
        rclInfoFlight = rootView.findViewById(R.id.rclInfoFlight);
        layoutFilterAirline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final DialogFilterAirline dialogFragment = new DialogFilterAirline();
                String gson = new Gson().toJson(filterAirlines);
                Type ListDataForListResult = new TypeToken<ArrayList<DialogFilterAirline.FilterAirline>>() {
                }.getType();
                ArrayList<DialogFilterAirline.FilterAirline> dataSync = (ArrayList<DialogFilterAirline.FilterAirline>) fromJson(gson, ListDataForListResult);
                dialogFragment.setData(dataSync);
                dialogFragment.setInterface(RoundTripAndOneResultFlightFragment.this::onClickApplyFilterAirline);
                dialogFragment.show(getChildFragmentManager(), null);
            }
        });
        tvAirlineName = rootView.findViewById(R.id.tvAirlineName);
        tvMinPrice1 = rootView.findViewById(R.id.tvMinPrice1);
        tvMinPrice2 = rootView.findViewById(R.id.tvMinPrice2);
        tvMinPrice3 = rootView.findViewById(R.id.tvMinPrice3);
        tvTitle = rootView.findViewById(R.id.tvTitle);
        collapsingToolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(R.id.collapsing_toolbar_trend);
        // Clears the scroll flags so the collapsing toolbar does not collapse with the list.
        disableScroll();
        btnShare = rootView.findViewById(R.id.btn_share);
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing needs a recent-view id; without one the tap records the recent view, and
                // the returned id lets the next tap share.
                if (recentViewId <= 0) {
                    addToWishList(1);
                } else {

                    String mode = "";

                    if (RoundTripAndOneResultFlightFragment.this.mode == 1)
                        mode = App.get().getString(R.string.one_way);
                    else if (RoundTripAndOneResultFlightFragment.this.mode == 2)
                        mode = App.get().getString(R.string.multi_city);
                    else
                        mode = App.get().getString(R.string.round_trip);

                    // Share text is the mode label followed by the first two entries of airports,
                    // which addToWishList filled; fewer than two entries throw here.
                    String originalText = mode + ": " + airports.get(0) + " " + App.get().getString(R.string.to) + " " + airports.get(1);


                    // The image address built from the destination code and the share text are
                    // both base64-encoded by ShareUtils.stringBase64 before being passed on.
                    ShareUtils.shareHotel(getString(R.string.banner_slogan),
                            "",
                            recentViewId,
                            "",
                            5,
                            ShareUtils.stringBase64(imgShareLink + dataControll.getSearchRequest().getSegments().get(0).getDestination() + endImgShareLink),
                            ShareUtils.stringBase64(originalText));

                    ((App) mActivity.getApplication()).getDefaultTracker().send(new HitBuilders.EventBuilder()
                            .setCategory("Action")
                            .setAction("Share")
                            .build());
                }
            }
        });
        seekBarDuration = rootView.findViewById(R.id.seekBarDuration);
        // Stops the drawer from claiming the drag so horizontal movement reaches the seek bar;
        // returning false lets the seek bar still handle the event.
        seekBarDuration.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mDrawerLayout.requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        rclFilterByTime = rootView.findViewById(R.id.rclFilterByTime);
        // Nested scrolling is off so the time-filter list scrolls with the drawer content instead
        // of on its own.
        rclFilterByTime.setNestedScrollingEnabled(false);
        rclFilterByTime.setLayoutManager(new LinearLayoutManager(context));
        tvSortBy = rootView.findViewById(R.id.tvSortBy);
        tvLocationList = rootView.findViewById(R.id.tvLocationList);
        tvCountPassengerAndTripClass = rootView.findViewById(R.id.tvCountPassengerAndTripClass);
        tvTripClass = rootView.findViewById(R.id.tvTripClass);
        tvTripClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Editing passengers or class is refused with a toast until finalization sets
                // finnishSearchCorrectly.
                if (!finnishSearchCorrectly) {
                    ToastUtils.show(App.getStringResource(R.string.please_wait_for_the_search_process_to_complete));
                    return;
                }

                // In multi-city mode passengers and class are edited in the multi-city editor, so
                // the tap is forwarded to the date header, which opens it.
                if (mode == 2) {
                    tvTimeOneWayAndRoundTrip.performClick();
                } else {

                    // Any pending edit timer is cancelled and dropped before the traveler screen
                    // opens.
                    if (timerCheckEdit != null) {
                        timerCheckEdit.cancel();
                    }
                    timerCheckEdit = null;
                    FragmentManualTraveler addPassengersTraveler = new FragmentManualTraveler();
                    // The dialog starts from the current counts and the request's trip class
                    // letter, and answers through onClickApplyManualTraveler.
                    addPassengersTraveler.setData(Integer.parseInt(adults), Integer.parseInt(children), Integer.parseInt(infants), dataControll.getSearchRequest().getTrip_class(), RoundTripAndOneResultFlightFragment.this);
                    addFragment(addPassengersTraveler);

                }

            }
        });


        layoutInfOneWayRoundTrip = rootView.findViewById(R.id.layoutInfOneWayRoundTrip);
        tvTimeOneWayAndRoundTrip = rootView.findViewById(R.id.tvTimeOneWayAndRoundTrip);
        tvTimeOneWayAndRoundTrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!finnishSearchCorrectly) {
                    ToastUtils.show(App.getStringResource(R.string.please_wait_for_the_search_process_to_complete));
                    return;
                }

                // Multi-city opens FragmentChooseMultiFlight with the stored edit state, and its
                // result comes back through doneEdit; the other modes open the date picker through
                // setCheckInDate.
                if (mode == 2) {
                    FragmentChooseMultiFlight fragmentChooseMultiFlight = new FragmentChooseMultiFlight();
                    fragmentChooseMultiFlight.setParam(RoundTripAndOneResultFlightFragment.this, true);
                    fragmentChooseMultiFlight.updateData(flights, infoFlights, locationLists, searchCitiesFrom, searchCitiesTo, arrayListDate, calendarArrayList, dataForWishListsUpdateMultiFlight, adultsUpdateMultiFlight, childrenUpdateMultiFlight, infantsUpdateMultiFlight, tripClassUpdateMultiFlight);
                    addFragment(fragmentChooseMultiFlight);
                } else {

                    if (timerCheckEdit != null) {
                        timerCheckEdit.cancel();
                    }
                    timerCheckEdit = null;

                    setCheckInDate();

                }
            }
        });
        layoutOldInformation = rootView.findViewById(R.id.layoutOldInformation);
        tvCountPassenger = rootView.findViewById(R.id.tvCountPassenger);
        tvCountPassenger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!finnishSearchCorrectly) {
                    ToastUtils.show(App.getStringResource(R.string.please_wait_for_the_search_process_to_complete));
                    return;
                }

                if (mode == 2) {
                    tvTimeOneWayAndRoundTrip.performClick();
                } else {

                    if (timerCheckEdit != null) {
                        timerCheckEdit.cancel();
                    }
                    timerCheckEdit = null;
                    FragmentManualTraveler addPassengersTraveler = new FragmentManualTraveler();
                    addPassengersTraveler.setData(Integer.parseInt(adults), Integer.parseInt(children), Integer.parseInt(infants), dataControll.getSearchRequest().getTrip_class(), RoundTripAndOneResultFlightFragment.this);
                    addFragment(addPassengersTraveler);

                }

            }
        });


        checkboxOneStop = rootView.findViewById(R.id.checkboxOneStop);
        checkboxMultiStop = rootView.findViewById(R.id.checkboxMultiStop);
        checkboxNonStop = rootView.findViewById(R.id.checkboxNonStop);

        // All three start selected, matching checkNonStop, checkOneStop and checkMultiStop
        // starting at 1; calByStop later deselects empty categories.
        checkboxMultiStop.setSelected(true);
        checkboxOneStop.setSelected(true);
        checkboxNonStop.setSelected(true);


        layoutSort = rootView.findViewById(R.id.layoutSort);
        // The static sort label hides and the spinner opens in its place; onSpinnerClosed swaps
        // them back.
        layoutSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layoutSort.setVisibility(View.INVISIBLE);
                spinnerSort.performClick();
                spinnerSort.setVisibility(View.VISIBLE);

            }
        });
        spinnerSort = rootView.findViewById(R.id.spinnerSort);
        spinnerSort.setSpinnerEventsListener(new CustomSpinner.OnSpinnerEventsListener() {

            @Override
            public void onSpinnerOpened() {
            }

            @Override
            public void onSpinnerClosed() {
                spinnerSort.setVisibility(View.GONE);

                layoutSort.setVisibility(View.VISIBLE);

            }


        });
        tvSort = rootView.findViewById(R.id.tvSort);
        // Tapping an off category turns it on; turning one off returns without change if the other
        // two are already off, so at least one category stays on, which filterStop requires. With
        // only non-stop on, tapping it does nothing.
        checkboxNonStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkNonStop == 0) {
                    checkNonStop = 1;
                    checkboxNonStop.setSelected(true);

                } else {
                    if (checkOneStop == 0 && checkMultiStop == 0) {
                        return;
                    } else {
                        checkNonStop = 0;
                        checkboxNonStop.setSelected(false);
                    }

                }
                // Re-runs the same sort and filter chain as sortAndFilter.
                sort(sort);
                filterStop();
                filterTime();
                getCollectionNonStop();
            }
        });
        checkboxOneStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (checkOneStop == 0) {
                    checkOneStop = 1;
                    checkboxOneStop.setSelected(true);
                } else {
                    if (checkNonStop == 0 && checkMultiStop == 0) {
                        return;
                    } else {
                        checkOneStop = 0;
                        checkboxOneStop.setSelected(false);
                    }
                }
                sort(sort);
                filterStop();
                filterTime();
                getCollectionNonStop();


            }
        });
        checkboxMultiStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (checkMultiStop == 0) {
                    checkMultiStop = 1;
                    checkboxMultiStop.setSelected(true);
                } else {
                    if (checkNonStop == 0 && checkOneStop == 0) {
                        return;
                    } else {
                        checkMultiStop = 0;
                        checkboxMultiStop.setSelected(false);
                    }

                }

                sort(sort);
                filterStop();
                filterTime();
                getCollectionNonStop();

            }
        });
        // durationMain becomes minDuration plus progress. With minDuration 3 and maxDuration 10,
        // progress 2 sets the cap to 5 and shows 6h; calDurationForFilter floors each segment's
        // seconds to hours, so a cap of 5 keeps segments under 6 hours. Any progress that lifts
        // the cap above 10 shows the any label.
        seekBarDuration.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                try {
                    durationMain = minDuration + progress;
                    if (minDuration + progress > maxDuration) {
                        tvDuration.setText(App.getStringResource(R.string.any));
                    } else {
                        tvDuration.setText(progress + minDuration + 1 + "h");
                    }


                } catch (Exception e) {

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }


            // Filtering runs only when the thumb is released, not on every progress change.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                sort(sort);
                filterStop();
                filterTime();
                getCollectionNonStop();
            }
        });

        // UtilFlight.setDirectionIcon picks the back icon from the current locale's language.
        UtilFlight.setDirectionIcon(Locale.getDefault().getLanguage(), imgBack);
    }

    /**
     * The adapter receives the same filterTimes list, so its sliders write the leave and arrive
     * hours straight into it, and onStopTrackingTouch then re-runs the filters. Its touch callback
     * keeps the drawer from claiming the drag.
     */
    private void setDataFilterTime() {
        filterByTimeAdapter = new FilterByTimeAdapter(dataControll.getSearchRequest().getSegments(), context, filterTimes);
        filterByTimeAdapter.setInterface(this);
        filterByTimeAdapter.setInterfaceTouch(() -> {
            mDrawerLayout.requestDisallowInterceptTouchEvent(true);
        });
        rclFilterByTime.setAdapter(filterByTimeAdapter);

    }

    /**
     * Fills the header, passenger and date labels, the sort spinner and the time-filter list, then
     * records a recent view. It uses resultFlightAdapter and views bound by setData and initView,
     * so both must run before it.
     */
    @Override
    public void initData() {
        arrRoundTrip.clear();
        arrOneWay.clear();
        arrMultiflight.clear();
        arrRoundTrip.add(new String(App.getStringResource(R.string.price)));
        arrRoundTrip.add(new String(App.getStringResource(R.string.duration)));
        arrRoundTrip.add(new String(App.getStringResource(R.string.outbound_take_off_time)));
        arrRoundTrip.add(new String(App.getStringResource(R.string.outbound_landing_time)));
        arrRoundTrip.add(new String(App.getStringResource(R.string.inbound_take_off_time)));
        arrRoundTrip.add(new String(App.getStringResource(R.string.inbound_landing_time)));
        arrOneWay.add(new String(App.getStringResource(R.string.price)));
        arrOneWay.add(new String(App.getStringResource(R.string.duration)));
        arrOneWay.add(new String(App.getStringResource(R.string.outbound_take_off_time)));
        arrOneWay.add(new String(App.getStringResource(R.string.outbound_landing_time)));
        arrMultiflight.add(new String(App.getStringResource(R.string.price)));
        arrMultiflight.add(new String(App.getStringResource(R.string.duration)));


        // The control data gets mode 1 only for multi-city; round trip and one way both give 0.
        if (mode == 2) {
            dataControll.setMode(1);
        } else {
            dataControll.setMode(0);
        }
        rclInfoFlight.setLayoutManager(new LinearLayoutManager(mActivity));

        // The spinner list depends on mode; a mode other than 0, 1 or 2 leaves spinnerSortAdapter
        // as it was.
        if (mode == 1) {
            spinnerSortAdapter = new SpinnerSortAdapter(context, arrOneWay, this);
        } else if (mode == 0) {
            spinnerSortAdapter = new SpinnerSortAdapter(context, arrRoundTrip, this);
        } else if (mode == 2) {
            spinnerSortAdapter = new SpinnerSortAdapter(context, arrMultiflight, this);
        }
        spinnerSort.setAdapter(spinnerSortAdapter);
        int intAdults = Integer.parseInt(dataControll.getSearchRequest().getPassengers().getAdults());
        int intChildren = Integer.parseInt(dataControll.getSearchRequest().getPassengers().getChildren());
        int intInfants = Integer.parseInt(dataControll.getSearchRequest().getPassengers().getInfants());
        countPeople = intAdults + intChildren + intInfants;
        // The adapter uses the head count, and notifyDataSetChanged redraws the rows already
        // shown.
        resultFlightAdapter.setCountPeople(countPeople);
        resultFlightAdapter.notifyDataSetChanged();
        // Labels use singular or plural by count and leave out zero children or infants; 2 adults,
        // 1 child and 0 infants give the plural adults label with 2, then a comma and the singular
        // child label with 1.
        String adults = intAdults + (intAdults > 1 ? (" " + App.getStringResource(R.string.adults)) : (" " + App.getStringResource(R.string.adult)));
        String children = intChildren != 0 ? (", " + intChildren + (intChildren > 1 ? (" " + App.getStringResource(R.string.children)) : (" " + App.getStringResource(R.string.child)))) : "";
        String infants = intInfants != 0 ? (", " + intInfants + (intInfants > 1 ? (" " + App.getStringResource(R.string.infants)) : (" " + App.getStringResource(R.string.infant)))) : "";
        // The combined label has two choices only, economy class for Y and business class for
        // every other code, while tvTripClass tells Y, C and F apart and shows premium economy for
        // any other code.
        String stringTripClass = App.getStringResource(dataControll.getSearchRequest().getTrip_class().equals("Y") ? R.string.economy_class : R.string.business_class);
        String stringTrip = dataControll.getSearchRequest().getTrip_class().equals("Y") ? App.getStringResource(R.string.economy) : (dataControll.getSearchRequest().getTrip_class().equals("C")) ? App.getStringResource(R.string.business) : dataControll.getSearchRequest().getTrip_class().equals("F") ? App.getStringResource(R.string.first) : App.getStringResource(R.string.premium_economy);
        tvCountPassengerAndTripClass.setText(adults + children + infants + ", " + stringTripClass);
        tvTripClass.setText(stringTrip);

        tvCountPassenger.setText(adults + children + infants);
        setDataFilterTime();

        // The title joins each leg as origin - destination with commas, giving AAA - BBB, BBB -
        // CCC for two legs.
        int segmentCount = dataControll.getSearchRequest().getSegments().size();
        String stringTitle = "";
        for (int i = 0; i < segmentCount; i++) {
            String origin = dataControll.getSearchRequest().getSegments().get(i).getOrigin();
            String destination = dataControll.getSearchRequest().getSegments().get(i).getDestination();
            String stringForEachLine = origin + " - " + destination;
            if (stringTitle.isEmpty()) {
                stringTitle += stringForEachLine;
            } else {
                stringTitle += ", " + stringForEachLine;
            }
        }
        tvTitle.setText(stringTitle);


        // Round trip and one way list every segment date joined by a dash; multi-city shows only
        // the first and last leg dates.
        if (mode != 2) {
            String stringDate = "";
            for (int i = 0; i < segmentCount; i++) {
                String date = dataControll.getSearchRequest().getSegments().get(i).getDate();
                String dateStringForEachLine = UtilFlight.parserTimeShortHeaderFlight(date);
                if (stringDate.isEmpty()) {
                    stringDate += dateStringForEachLine;
                } else {
                    stringDate += " - " + dateStringForEachLine;
                }
            }

            tvTimeOneWayAndRoundTrip.setText(stringDate);

        } else {
            String stringDateAfter = UtilFlight.parserTimeShortHeaderFlight(dataControll.getSearchRequest().getSegments().get(0).getDate()) + " - " + UtilFlight.parserTimeShortHeaderFlight(dataControll.getSearchRequest().getSegments().get(segmentCount - 1).getDate());

            tvTimeOneWayAndRoundTrip.setText(stringDateAfter);

        }
        // Records a recent view on every setup; addRecentViewSuccess stores the returned id that
        // sharing needs.
        addToWishList(1);

        setUpWishListBtn();

        // Round trip reads two segments, so its request must have at least two; one way reads only
        // the first.
        if (mode == 0) {
            checkInCalendar = DateUtils.stringToCalendar(dataControll.getSearchRequest().getSegments().get(0).getDate());
            checkOutCalendar = DateUtils.stringToCalendar(dataControll.getSearchRequest().getSegments().get(1).getDate());
        } else if (mode == 1) {
            checkInCalendar = DateUtils.stringToCalendar(dataControll.getSearchRequest().getSegments().get(0).getDate());
        }
    }

    /**
     * The context is kept for the layout managers and adapters built later.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Nullable


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binds views with findView and starts the search with setData; initView and initData are
        // not called from this method.
        rootView = inflater.inflate(getLayoutRes(), container, false);
        unbinder = butterknife.ButterKnife.bind(this, rootView);
        findView(rootView);

        setData();
        return rootView;
    }

    /**
     * Binds the drawer, result list, progress bars and count label. The drawer stays locked closed
     * until subSearch finalizes, and before then the filter button shows a toast instead of
     * opening it.
     */
    private void findView(View view) {
        mDrawerLayout = view.findViewById(R.id.nav_view);
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        btnFilter = view.findViewById(R.id.btnFilter);
        btnFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!finnishSearchCorrectly) {
                    ToastUtils.show(App.getStringResource(R.string.please_wait_for_the_search_process_to_complete));
                } else {
                    mDrawerLayout.openDrawer(Gravity.END);
                }

            }
        });
        rclResult = view.findViewById(R.id.rclResult);
        progressCircular = view.findViewById(R.id.progressCircular);
        progressBar = view.findViewById(R.id.progressBar);
        ImageView imgClose = view.findViewById(R.id.imgClose);
        // Closing leaves the screen and cancels the current poll call, so its onFailure does not
        // poll again.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
                if (searchResponseCall != null) {
                    searchResponseCall.cancel();
                }
            }
        });


        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        tvCountResult = (TextView) rootView.findViewById(R.id.tvCountResult);

    }

    /**
     * Creates the adapter over the current dataForListResults object, so it must run after
     * clearData has replaced that list and before subSearch fills it; notifyDataSetChanged then
     * shows new entries. It also starts the progress animation and the countdown, both lasting
     * countSearchingTime, and calls search. Any exception is ignored, which also skips the search.
     */
    private void setData() {
        try {

            rclResult.setLayoutManager(new LinearLayoutManager(context));
            resultFlightAdapter = new ResultFlightAdapter(countPeople, context, dataForListResults, this, colectionNonstop, listCodeNameProvider, allAirline);
            rclResult.setAdapter(resultFlightAdapter);

            // A stored value is used only if it is above 0; a stored 30000 makes both the
            // animation and the countdown last 30 seconds.
            if (storageManager.getIntValue("FLIGHT_SEARCHING_TIME", countSearchingTime) > 0) {
                countSearchingTime = storageManager.getIntValue("FLIGHT_SEARCHING_TIME", countSearchingTime);
            }
            // The bar animates to 3000 on a decelerating curve over the search duration.
            ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, "progress", new int[]{3000});
            animation.setDuration(countSearchingTime);
            animation.setInterpolator(new DecelerateInterpolator());
            animation.start();
            // When the timer ends, finnishSearch makes the next onPostExecute in subSearch finish
            // the search instead of polling again. The timer of an earlier search stops first.
            if (timerCountSearch != null) timerCountSearch.cancel();
            timerCountSearch = new CountDownTimer(countSearchingTime, 500) {
                public void onTick(long millisUntilFinished) {

                }

                public void onFinish() {
                    // The animated setProgress overload is used only above N; older versions jump
                    // straight to the value.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {

                        progressBar.setProgress(3000, true);
                    } else {
                        progressBar.setProgress(3000);
                    }

                    finnishSearch = true;
                    Log.e("finnishSearch", "okok");
                }
            }.start();
            // Price is the starting sort word used when the count text is built.
            stringSort = App.getStringResource(R.string.price);
            search();
        } catch (Exception e) {
        }
    }


    /**
     * Opens the detail screen. A grouped row passes the whole group and its grouping strings and
     * takes the sign from the first group item; a single row passes that row. In both cases the
     * deals are every entry of dataForListResultsConstantSameFlight with the same sign, so all
     * offers for one itinerary appear, not only the cheapest one kept in the master list.
     */
    @Override
    public void onClickItemResultFlight(DataForListResult dataForListResult, boolean isGroup, ArrayList<ResultFlightAdapter.StringGroupDirectFlight> stringsGroupDirectFlightFlight, ArrayList<DataForListResult> alllistData) {
        if (isGroup) {
            ArrayList<DataForListResult> listDealsameFlight = new ArrayList<>();
            FragmentFlightDetail fragmentFlightDetail = new FragmentFlightDetail();
            fragmentFlightDetail.setAllListDataForListResult(alllistData);
            fragmentFlightDetail.setDataToControl(dataControll);
            fragmentFlightDetail.setAllAirline(allAirline);
            fragmentFlightDetail.setListGroupDirectFlight(stringsGroupDirectFlightFlight);
            String sign = alllistData.get(0).getProposals().getSign();
            for (int i = 0; i < dataForListResultsConstantSameFlight.size(); i++) {
                if (sign.equals(dataForListResultsConstantSameFlight.get(i).getProposals().getSign())) {
                    listDealsameFlight.add(dataForListResultsConstantSameFlight.get(i));
                }
            }
            fragmentFlightDetail.setDataDealConstantTheSameFlight(dataForListResultsConstantSameFlight);
            fragmentFlightDetail.setListDeal(listDealsameFlight);
            fragmentFlightDetail.setMode(mode);
            addFragment(fragmentFlightDetail);
        } else {
            ArrayList<DataForListResult> listDealsameFlight = new ArrayList<>();
            FragmentFlightDetail fragmentFlightDetail = new FragmentFlightDetail();
            fragmentFlightDetail.setList(dataForListResult);
            String sign = dataForListResult.getProposals().getSign();
            for (int i = 0; i < dataForListResultsConstantSameFlight.size(); i++) {
                if (sign.equals(dataForListResultsConstantSameFlight.get(i).getProposals().getSign())) {
                    listDealsameFlight.add(dataForListResultsConstantSameFlight.get(i));
                }
            }
            fragmentFlightDetail.setListDeal(listDealsameFlight);
            fragmentFlightDetail.setDataToControl(dataControll);
            fragmentFlightDetail.setAllAirline(allAirline);
            fragmentFlightDetail.setMode(mode);
            addFragment(fragmentFlightDetail);
        }
    }

    /**
     * Polls the results for searchId once; onPostExecute calls it again right away until
     * finnishSearch is set, and onFailure retries unless the stored call was cancelled. Each call
     * replaces searchResponseCall, so cancelling that field stops the chain.
     */
    private void subSearch(String searchId) {
        Log.e("checkTimeSearch", "begin");
        searchResponseCall = BaseService.getService().getResult(searchId);
        searchResponseCall.enqueue(new Callback<ArrayList<SearchResponse>>() {
            @SuppressLint("StaticFieldLeak")
            @Override
            public void onResponse(Call<ArrayList<SearchResponse>> call, final Response<ArrayList<SearchResponse>> listResponse) {
                Log.e("checkTimeSearch", "ok");
                // Counter held in an array so the anonymous task can change it; it only counts the
                // proposals processed.
                int count[] = {0};
                // Parsing runs on a background thread; the list sort and UI updates run in
                // onPostExecute on the main thread.
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... voids) {
                        try {

                            // An element with null proposals marks the end: finnishSearch is set,
                            // the countdown is cancelled and the rest of this response is skipped.
                            for (int i = 0; i < listResponse.body().size(); i++) {
                                if (listResponse.body().get(i).getProposals() == null) {
                                    finnishSearch = true;
                                    if (timerCountSearch != null) {
                                        timerCountSearch.cancel();
                                    }
                                    return null;
                                }
                                // Elements with an empty proposal list add nothing.
                                if (listResponse.body().get(i).getProposals().size() > 0) {
                                    Log.e("checkTimeSearch", "" + listResponse.body().get(i).getProposals().size());
                                    SearchResponse searchResponse = listResponse.body().get(i);
                                    countMain += searchResponse.getProposals().size();
                                    int length = searchResponse.getProposals().size();
                                    // Airline entries from every response are merged; they label
                                    // rows and become the airline filter list in getAllAirlines.
                                    allAirline.putAll(searchResponse.getAirlines());
                                    for (int j = 0; j < length; j++) {
                                        SearchResponse.Proposals proposals = searchResponse.getProposals().get(j);
                                        for (int g = 0; g < proposals.getSegment().size(); g++) {
                                            for (int t = 0; t < proposals.getSegment().get(g).getFlight().size(); t++) {
                                                Log.e("provider", proposals.getSegment().get(g).getFlight().get(t).getOperated_by() + "");
                                            }
                                        }
                                        String sign = String.valueOf(proposals.getSign());

                                        count[0]++;
                                        DataForListResult dataForListResult = new DataForListResult();
                                        // One carrier names the row after that airline; several
                                        // give the fixed Multiple providers label plus the
                                        // operator of the first flight. A code missing from the
                                        // airline map throws, and the outer catch then ends
                                        // processing of this response.
                                        if (proposals.getCarriers().size() == 1) {
                                            String code = proposals.getCarriers().get(0);
                                            dataForListResult.setVia(searchResponse.getAirlines().get(code).getName());
                                        } else {
                                            dataForListResult.setVia("Multiple providers");
                                            String code = proposals.getSegment().get(0).getFlight().get(0).getOperated_by();
                                            dataForListResult.setSubVia(searchResponse.getAirlines().get(code).getName());
                                        }
                                        dataForListResult.setArrayListArline(proposals.getCarriers());
                                        dataForListResult.setProposals(proposals);
                                        dataForListResult.setSearchId(searchId);
                                        dataForListResult.setGateInfo(searchResponse.getGateInfo());
                                        dataForListResult.setListDuration(calDurationforData(proposals));
                                        dataForListResult.setFlightInfo(searchResponse.getFlightInfo());
                                        dataForListResult.setAirports(searchResponse.getAirports());
                                        // Prices are normalized: a non-usd price is multiplied by
                                        // its currency's rate and divided by the usd rate from
                                        // getCurrencyRateMap. The display price reverses this into
                                        // the chosen currency, price times the usd rate divided by
                                        // the chosen rate. Rates usd 1, source 2 and chosen 4 turn
                                        // 100 into 200, then 50 for display.
                                        String stringPrice = proposals.getPrice();
                                        String currentCy = String.valueOf(proposals.getCurrentcy());
                                        if (currentCy.equals("usd")) {
                                            dataForListResult.setPrice(stringPrice);
                                        } else {
                                            dataForListResult.setPrice(String.valueOf((Double.parseDouble(stringPrice) * getCurrencyRateMap().get(currentCy) / getCurrencyRateMap().get("usd"))));
                                        }
                                        // Chosen currency from storage, lowercased; if storage
                                        // holds an empty value it is replaced with the app
                                        // default, but this pass keeps the empty string.
                                        String currentCyMain = storageManager.getStringValue("currency", App.get().getDefaultCurrency()).toLowerCase();
                                        if (currentCyMain.isEmpty()) {
                                            storageManager.setStringValue("currency", App.get().getDefaultCurrency());
                                        }
                                        currency = currentCyMain;
                                        if (getCurrencyRateMap() == null) {
                                            dataForListResult.setCurrencyForshow("");
                                            dataForListResult.setPriceForShow("");
                                        } else {
                                            dataForListResult.setPriceForShow(String.valueOf(Double.parseDouble(dataForListResult.getPrice()) * getCurrencyRateMap().get("usd") / getCurrencyRateMap().get(currentCyMain)));
                                            Log.e("priceeee", String.valueOf(Double.parseDouble(dataForListResult.getPrice()) * getCurrencyRateMap().get("usd") / getCurrencyRateMap().get(currentCyMain)));
                                            dataForListResult.setCurrencyForshow(currentCyMain);
                                        }

                                        // sizeStop holds one digit per segment, the flight count
                                        // minus one: an outbound with two flights and a direct
                                        // return give 10. The stop filters and calByStop test it
                                        // with contains.
                                        ArrayList<SearchResponse.Proposals.Segment> segments = proposals.getSegment();
                                        int size10 = proposals.getSegment().size();
                                        String sizeStop = "";
                                        for (int k = 0; k < size10; k++) {
                                            if (segments.get(k).getFlight().size() > 1) {
                                                sizeStop += String.valueOf(segments.get(k).getFlight().size() - 1);
                                            } else {
                                                sizeStop += "0";
                                            }
                                        }
                                        dataForListResult.setSizeStop(sizeStop);
                                        Log.e("sizeStop", sizeStop + "");
                                        // Merging by sign: the first proposal of a search goes in
                                        // at index 0. A sign not yet seen goes through the
                                        // firstAdd check and otherwise is appended and indexed; a
                                        // known sign adds the proposal to the all-deals list and
                                        // replaces the master entry at its stored index only if
                                        // the new price is lower. check is only logged.
                                        int check = 0;
                                        Integer position = null;
                                        if (collectionPosition.size() == 0) {
                                            check = 1;
                                            collectionPosition.put(sign, collectionPosition.size());
                                            dataForListResults.add(dataForListResult);
                                            dataForListResultsConstantSameFlight.add(dataForListResult);
                                        } else {
                                            position = collectionPosition.get(sign);
                                        }

                                        if (position == null) {
                                            if (collectionPosition.size() == 1 && firstAdd == false) {
                                                firstAdd = true;
                                            } else {
                                                dataForListResults.add(dataForListResult);
                                                dataForListResultsConstantSameFlight.add(dataForListResult);
                                                collectionPosition.put(sign, collectionPosition.size());
                                                check++;
                                            }

                                        } else {
                                            dataForListResultsConstantSameFlight.add(dataForListResult);
                                            if (Double.parseDouble(dataForListResults.get(position).getPrice()) > Double.parseDouble(dataForListResult.getPrice())) {
                                                dataForListResults.set(position, dataForListResult);
                                            }
                                            check++;
                                        }

                                        // Only proposals with a new sign join the direct-flight
                                        // groups: one segment with one flight, or two segments
                                        // with one flight each, grouped by the operated_by code of
                                        // the first flight.
                                        if (position == null) {
                                            ArrayList<SearchResponse.Proposals.Segment> segment = proposals.getSegment();
                                            int size = proposals.getSegment().size();
                                            if (size == 1) {
                                                if (segment.get(0).getFlight().size() == 1) {
                                                    if (listCodeNameProvider.size() == 0) {
                                                        ArrayList<DataForListResult> list = new ArrayList<>();
                                                        list.add(dataForListResult);
                                                        colectionNonstop.put(segment.get(0).getFlight().get(0).getOperated_by(), list);
                                                        listCodeNameProvider.add(segment.get(0).getFlight().get(0).getOperated_by());
                                                    } else {
                                                        boolean check1 = false;
                                                        for (int s = 0; s < listCodeNameProvider.size(); s++) {
                                                            if (segment.get(0).getFlight().get(0).getOperated_by().equals(listCodeNameProvider.get(s))) {
                                                                ArrayList<DataForListResult> list = colectionNonstop.get(listCodeNameProvider.get(s));
                                                                list.add(dataForListResult);
                                                                colectionNonstop.put(listCodeNameProvider.get(s), list);
                                                                check1 = true;
                                                            }
                                                        }
                                                        if (!check1) {
                                                            ArrayList<DataForListResult> list = new ArrayList<>();
                                                            list.add(dataForListResult);
                                                            colectionNonstop.put(segment.get(0).getFlight().get(0).getOperated_by(), list);
                                                            listCodeNameProvider.add(segment.get(0).getFlight().get(0).getOperated_by());
                                                        }
                                                    }
                                                }


                                            } else if (size == 2) {
                                                if ((segment.get(0).getFlight().size() == 1 && segment.get(1).getFlight().size() == 1) && segment.get(0).getFlight().size() == 1) {
                                                    dataForListResultsNonStop.add(dataForListResult);

                                                    if (listCodeNameProvider.size() == 0) {
                                                        ArrayList<DataForListResult> list = new ArrayList<>();
                                                        list.add(dataForListResult);
                                                        colectionNonstop.put(segment.get(0).getFlight().get(0).getOperated_by(), list);
                                                        listCodeNameProvider.add(segment.get(0).getFlight().get(0).getOperated_by());
                                                    } else {
                                                        boolean check1 = false;
                                                        for (int s = 0; s < listCodeNameProvider.size(); s++) {
                                                            if (segment.get(0).getFlight().get(0).getOperated_by().equals(listCodeNameProvider.get(s))) {
                                                                ArrayList<DataForListResult> list = colectionNonstop.get(listCodeNameProvider.get(s));
                                                                list.add(dataForListResult);
                                                                colectionNonstop.put(listCodeNameProvider.get(s), list);
                                                                check1 = true;
                                                            }
                                                        }
                                                        if (!check1) {
                                                            ArrayList<DataForListResult> list = new ArrayList<>();
                                                            list.add(dataForListResult);
                                                            colectionNonstop.put(segment.get(0).getFlight().get(0).getOperated_by(), list);
                                                            listCodeNameProvider.add(segment.get(0).getFlight().get(0).getOperated_by());
                                                        }
                                                    }
                                                }

                                            }
                                        }
                                        Log.e("checkAddData", "" + check);

                                    }
                                }

                            }

                            Log.e("ResultSearch", "size result-" + dataForListResults.size());
                            Log.e("ResultSearch", "size result sign-" + dataForListResultsConstantSameFlight.size());
                            Log.e("ResultSearch", "size resultttt-" + countMain);
                        } catch (Exception e) {
                            Log.e("lõi", "" + e.getMessage());
                            Log.e("checkTimeSearch", "" + e.getMessage());
                        }
                        return null;
                    }


                    // Sorts the master list by ascending price, comparing parsed doubles, before
                    // the count label and the next poll.
                    @Override
                    protected void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);
                        Collections.sort(dataForListResults, new Comparator<DataForListResult>() {
                            @Override
                            public int compare(DataForListResult o1, DataForListResult o2) {
                                if (Double.parseDouble(o1.getPrice()) > Double.parseDouble(o2.getPrice()))
                                    return 1;
                                else if (Double.parseDouble(o1.getPrice()) < Double.parseDouble(o2.getPrice()))
                                    return -1;
                                else
                                    return 0;
                            }
                        });

                        resultFlightAdapter.notifyDataSetChanged();
                        // While polling, the label shows the running count sorted by price, and
                        // the next poll starts immediately.
                        if (!finnishSearch) {
                            try {
                                String s = String.format(App.getStringResource(R.string.results_shown_sorted_by), dataForListResults.size(), App.getStringResource(R.string.price));
                                // setTextForTvCountResult throws if the sort word is not found in
                                // the text, so the plain formatted text is the fallback.
                                Spannable spanString = setTextForTvCountResult(s);
                                tvCountResult.setText(spanString, TextView.BufferType.SPANNABLE);
                            } catch (Exception e) {
                                tvCountResult.setText(String.format(App.getStringResource(R.string.results_shown_sorted_by), dataForListResults.size(), App.getStringResource(R.string.price)));
                            }
                            subSearch(searchId);

                        } else {


                            // sizeCount is the unfiltered total used later in the shown-of-total
                            // label.
                            sizeCount = dataForListResults.size();
                            try {
                                String s = String.format(App.getStringResource(R.string.results_shown_sorted_by), dataForListResults.size(), App.getStringResource(R.string.price));
                                Spannable spanString = setTextForTvCountResult(s);
                                tvCountResult.setText(spanString, TextView.BufferType.SPANNABLE);
                            } catch (Exception e) {
                                tvCountResult.setText(String.format(App.getStringResource(R.string.results_shown_sorted_by), dataForListResults.size(), App.getStringResource(R.string.price)));
                            }
                            // Finalization: sort(0) resets to price, setCheapestforList labels the
                            // lowest prices, calByStop and calDuration start background passes for
                            // the stop categories and the duration range, getAllAirlines fills the
                            // airline filter and sortAndFilter binds the filtered list. calByStop
                            // and calDuration finish asynchronously, after this first filter pass.
                            progressCircular.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                            sort(0);
                            setCheapestforList();
                            resultFlightAdapter.notifyDataSetChanged();
                            calByStop();

                            // calDuration is skipped for an empty list, leaving the seek bar
                            // unset.
                            if (dataForListResults.size() != 0) {
                                calDuration();
                            }
                            getAllAirlines();
                            sortAndFilter();
                            // Only from here on are the filter drawer and the edit actions
                            // allowed.
                            finnishSearchCorrectly = true;
                            Log.e("finnish", "ok");

                            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                        }
                    }
                }.execute();


            }

            @Override
            public void onFailure(Call<ArrayList<SearchResponse>> call, Throwable t) {
                if (searchResponseCall != null && !searchResponseCall.isCanceled()) {
                    subSearch(searchId);
                }
            }
        });
    }


    /**
     * Requests a search id for searchRequest; a missing body or id, or a network failure, shows
     * the error dialog, whose button leaves the screen. A valid id starts polling.
     */
    private void search() {
        BaseService.getService().getSearchId(searchRequest).enqueue(new Callback<ApiResult>() {
            @Override
            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                if (response.body() == null) {
                    showAlertError();
                } else if (response.body().getSearch_id() == null) {
                    showAlertError();
                } else {
                    Log.e("searchId", response.body().getSearch_id());
                    searchId = response.body().getSearch_id();
                    subSearch(searchId);
                }
            }

            @Override
            public void onFailure(Call<ApiResult> call, Throwable t) {
                showAlertError();
            }
        });
    }

    /**
     * Sorts the master list in place by the key at position and sets both sort labels and
     * stringSort, which setTextForTvCountResult highlights. A position outside 0 to 5 does
     * nothing.
     */
    private void sort(int position) {
        switch (position) {
            case 0:
                tvSort.setText(App.getStringResource(R.string.price));
                stringSort = App.getStringResource(R.string.price);
                tvSortBy.setText(App.getStringResource(R.string.price));
                Collections.sort(dataForListResults, new Comparator<DataForListResult>() {
                    @Override
                    public int compare(DataForListResult o1, DataForListResult o2) {
                        if (Double.parseDouble(o1.getPrice()) > Double.parseDouble(o2.getPrice()))
                            return 1;
                        else if (Double.parseDouble(o1.getPrice()) < Double.parseDouble(o2.getPrice()))
                            return -1;
                        else
                            return 0;
                    }
                });
                resultFlightAdapter.notifyDataSetChanged();

                break;
            // Duration sorts by the sum of all segment durations from calDuration.
            case 1:
                tvSort.setText(App.getStringResource(R.string.duration));
                stringSort = App.getStringResource(R.string.duration);
                tvSortBy.setText(App.getStringResource(R.string.duration));
                Collections.sort(dataForListResults, new Comparator<DataForListResult>() {
                    @Override
                    public int compare(DataForListResult o1, DataForListResult o2) {
                        if (calDuration(o1) > calDuration(o2))
                            return 1;
                        else if (calDuration(o1) < calDuration(o2))
                            return -1;
                        else
                            return 0;
                    }
                });
                resultFlightAdapter.notifyDataSetChanged();

                break;
            // Uses the departure timestamp of the first flight of the first segment.
            case 2:
                tvSort.setText(App.getStringResource(R.string.outbound_take_off_time));
                stringSort = App.getStringResource(R.string.outbound_take_off_time);
                tvSortBy.setText(App.getStringResource(R.string.outbound_take_off_time));
                Collections.sort(dataForListResults, new Comparator<DataForListResult>() {
                    @Override
                    public int compare(DataForListResult o1, DataForListResult o2) {
                        if (Long.parseLong(o1.getProposals().getSegment().get(0).getFlight().get(0).getDeparture_timestamp()) > Long.parseLong(o2.getProposals().getSegment().get(0).getFlight().get(0).getDeparture_timestamp()))
                            return 1;
                        else if (Long.parseLong(o1.getProposals().getSegment().get(0).getFlight().get(0).getDeparture_timestamp()) < Long.parseLong(o2.getProposals().getSegment().get(0).getFlight().get(0).getDeparture_timestamp()))
                            return -1;
                        else
                            return 0;
                    }
                });
                resultFlightAdapter.notifyDataSetChanged();
                break;
            // Uses the arrival timestamp of the last flight of the first segment.
            case 3:
                tvSort.setText(App.getStringResource(R.string.outbound_landing_time));
                stringSort = App.getStringResource(R.string.outbound_landing_time);
                tvSortBy.setText(App.getStringResource(R.string.outbound_landing_time));
                Collections.sort(dataForListResults, new Comparator<DataForListResult>() {
                    @Override
                    public int compare(DataForListResult o1, DataForListResult o2) {
                        if (Long.parseLong(o1.getProposals().getSegment().get(0).getFlight().get(o1.getProposals().getSegment().get(0).getFlight().size() - 1).getArrival_timestamp()) > Long.parseLong(o2.getProposals().getSegment().get(0).getFlight().get(o2.getProposals().getSegment().get(0).getFlight().size() - 1).getArrival_timestamp()))
                            return 1;
                        else if (Long.parseLong(o1.getProposals().getSegment().get(0).getFlight().get(o1.getProposals().getSegment().get(0).getFlight().size() - 1).getArrival_timestamp()) < Long.parseLong(o2.getProposals().getSegment().get(0).getFlight().get(o2.getProposals().getSegment().get(0).getFlight().size() - 1).getArrival_timestamp()))
                            return -1;
                        else
                            return 0;
                    }
                });
                resultFlightAdapter.notifyDataSetChanged();
                break;
            // The inbound keys read the second segment, so they work only when every item has two
            // segments; only the round-trip spinner offers them.
            case 4:
                tvSort.setText(App.getStringResource(R.string.inbound_take_off_time));
                stringSort = App.getStringResource(R.string.inbound_take_off_time);
                tvSortBy.setText(App.getStringResource(R.string.inbound_take_off_time));
                Collections.sort(dataForListResults, new Comparator<DataForListResult>() {
                    @Override
                    public int compare(DataForListResult o1, DataForListResult o2) {
                        if (Long.parseLong(o1.getProposals().getSegment().get(1).getFlight().get(0).getDeparture_timestamp()) > Long.parseLong(o2.getProposals().getSegment().get(1).getFlight().get(0).getDeparture_timestamp()))
                            return 1;
                        else if (Long.parseLong(o1.getProposals().getSegment().get(1).getFlight().get(0).getDeparture_timestamp()) < Long.parseLong(o2.getProposals().getSegment().get(1).getFlight().get(0).getDeparture_timestamp()))
                            return -1;
                        else
                            return 0;
                    }
                });
                resultFlightAdapter.notifyDataSetChanged();
                break;
            case 5:
                tvSort.setText(App.getStringResource(R.string.inbound_landing_time));
                stringSort = App.getStringResource(R.string.inbound_landing_time);
                tvSortBy.setText(App.getStringResource(R.string.inbound_landing_time));
                Collections.sort(dataForListResults, new Comparator<DataForListResult>() {
                    @Override
                    public int compare(DataForListResult o1, DataForListResult o2) {
                        int sizeO1 = o1.getProposals().getSegment().get(1).getFlight().size() - 1;
                        int sizeO2 = o2.getProposals().getSegment().get(1).getFlight().size() - 1;
                        if (Long.parseLong(o1.getProposals().getSegment().get(1).getFlight().get(sizeO1).getArrival_timestamp()) > Long.parseLong(o2.getProposals().getSegment().get(1).getFlight().get(sizeO2).getArrival_timestamp()))
                            return 1;
                        else if (Long.parseLong(o1.getProposals().getSegment().get(1).getFlight().get(sizeO1).getArrival_timestamp()) < Long.parseLong(o2.getProposals().getSegment().get(1).getFlight().get(sizeO2).getArrival_timestamp()))
                            return -1;
                        else
                            return 0;
                    }
                });
                resultFlightAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Receives the spinner position, stores it as the current sort and re-runs the full sort and
     * filter chain.
     */
    @Override
    public void clickItemSpiner(int position) {
        spinnerSort.setVisibility(View.GONE);
        sort = position;
        sort(position);
        filterStop();
        filterTime();
        getCollectionNonStop();
    }

    /**
     * Total travel time: for each segment, the last flight's arrival timestamp minus the first
     * flight's departure timestamp, summed. Legs of 7200 and 3600 give 10800, which is 3 hours
     * once divided by 3600.
     */
    private Long calDuration(DataForListResult dataForListResult) {
        Long duration = (long) 0;
        int sizeSegment = dataForListResult.getProposals().getSegment().size();
        for (int i = 0; i < sizeSegment; i++) {
            int endFor = dataForListResult.getProposals().getSegment().get(i).getFlight().size() - 1;
            duration += Long.parseLong(dataForListResult.getProposals().getSegment().get(i).getFlight().get(endFor).getArrival_timestamp()) - Long.parseLong(dataForListResult.getProposals().getSegment().get(i).getFlight().get(0).getDeparture_timestamp());
        }
        return duration;
    }

    /**
     * Same difference for one segment; calDuration's background pass uses it to find the shortest
     * and longest time per leg.
     */
    private Long calDurationPerSegment(DataForListResult dataForListResult, int segment) {
        Long duration = (long) 0;
        int endFor = dataForListResult.getProposals().getSegment().get(segment).getFlight().size() - 1;
        duration += Long.parseLong(dataForListResult.getProposals().getSegment().get(segment).getFlight().get(endFor).getArrival_timestamp()) - Long.parseLong(dataForListResult.getProposals().getSegment().get(segment).getFlight().get(0).getDeparture_timestamp());
        return duration;
    }

    /**
     * Per-segment durations computed once when a proposal is parsed and stored on the item, so
     * calDurationForFilter does not recompute them.
     */
    private ArrayList<Long> calDurationforData(SearchResponse.Proposals proposals) {
        Long duration = (long) 0;
        ArrayList<Long> durations = new ArrayList<>();
        int size = proposals.getSegment().size();
        for (int i = 0; i < size; i++) {
            int segeend = (proposals.getSegment().get(i).getFlight().size() - 1);
            long timeEnd = Long.parseLong(proposals.getSegment().get(i).getFlight().get(segeend).getArrival_timestamp());
            long timeStart = Long.parseLong(proposals.getSegment().get(i).getFlight().get(0).getDeparture_timestamp());
            duration = timeEnd - timeStart;
            durations.add(duration);
        }
        return durations;
    }

    /**
     * An item passes if every segment's duration, floored to whole hours, is at most durationMain.
     * With a cap of 2, segments of 9000 and 7000 seconds floor to 2 and 1 and pass; 10800 floors
     * to 3 and fails. An empty duration list passes.
     */
    private boolean calDurationForFilter(DataForListResult dataForListResult) {
        ArrayList<Long> durations = dataForListResult.getListDuration();
        int count = 0;
        for (int i = 0; i < durations.size(); i++) {
            Long duration = (durations.get(i)) / 3600;
            if (duration <= durationMain) {
                count++;
            }
        }
        if (count == dataForListResult.getListDuration().size()) {
            return true;
        } else {

            return false;
        }

    }


    /**
     * Refills dataForListResultsTest from the master list, keeping its sort order, then removes
     * items by the three stop flags and the duration cap. Each rule keeps an item only if its
     * sizeStop holds a digit of a wanted category and none of an unwanted one: with only one-stop
     * on, 11 stays and 10 goes. If all three flags were 0 no branch would advance i, which is why
     * the click handlers keep one on.
     */
    private void filterStop() {
        dataForListResultsTest.clear();
        dataForListResultsTest.addAll(dataForListResults);

        // i only advances when the current item is kept
        for (int i = 0; i < dataForListResultsTest.size(); ) {
            // Only one-stop: keeps items containing 1 and none of 0, 2 or 3.
            if (checkNonStop == 0 && checkMultiStop == 0 && checkOneStop == 1) {
                if (dataForListResultsTest.get(i).getSizeStop().contains("1") && calDurationForFilter(dataForListResultsTest.get(i))) {
                    if (dataForListResultsTest.get(i).getSizeStop().contains("0") || dataForListResultsTest.get(i).getSizeStop().contains("2") || dataForListResultsTest.get(i).getSizeStop().contains("3")) {

                        dataForListResultsTest.remove(i);
                    } else {
                        i++;
                    }
                } else {
                    dataForListResultsTest.remove(i);

                }
            } else if (checkNonStop == 0 && checkMultiStop == 1 && checkOneStop == 0) {
                // Only multi-stop: keeps items containing 2, 3 or 4 and neither 0 nor 1.
                if ((dataForListResultsTest.get(i).getSizeStop().contains("2") && calDurationForFilter(dataForListResultsTest.get(i)))
                        || (dataForListResultsTest.get(i).getSizeStop().contains("3") && calDurationForFilter(dataForListResultsTest.get(i)))
                        || dataForListResultsTest.get(i).getSizeStop().contains("4") && calDurationForFilter(dataForListResultsTest.get(i))) {
                    if (dataForListResultsTest.get(i).getSizeStop().contains("0") || dataForListResultsTest.get(i).getSizeStop().contains("1")) {
                        dataForListResultsTest.remove(i);

                    } else {
                        i++;
                    }
                } else {
                    dataForListResultsTest.remove(i);

                }
            } else if (checkNonStop == 0 && checkMultiStop == 1 && checkOneStop == 1) {
                // One-stop and multi-stop: keeps items with 1 to 4 in some segment and no direct
                // segment.
                if ((dataForListResultsTest.get(i).getSizeStop().contains("1") && calDurationForFilter(dataForListResultsTest.get(i))) || (dataForListResultsTest.get(i).getSizeStop().contains("2") && calDurationForFilter(dataForListResultsTest.get(i)))
                        || (dataForListResultsTest.get(i).getSizeStop().contains("3") && calDurationForFilter(dataForListResultsTest.get(i))
                        || (dataForListResultsTest.get(i).getSizeStop().contains("4") && calDurationForFilter(dataForListResultsTest.get(i))))) {
                    if (dataForListResultsTest.get(i).getSizeStop().contains("0")) {
                        dataForListResultsTest.remove(i);
                    } else {
                        i++;
                    }
                } else {
                    dataForListResultsTest.remove(i);

                }
            } else if (checkNonStop == 1 && checkMultiStop == 0 && checkOneStop == 0) {
                // Only non-stop: keeps items containing 0 and none of 1, 2 or 3.
                if (dataForListResultsTest.get(i).getSizeStop().contains("0") && calDurationForFilter(dataForListResultsTest.get(i))) {
                    if (dataForListResultsTest.get(i).getSizeStop().contains("1") || dataForListResultsTest.get(i).getSizeStop().contains("2") || dataForListResultsTest.get(i).getSizeStop().contains("3")) {
                        dataForListResultsTest.remove(i);

                    } else {
                        i++;
                    }
                } else {
                    dataForListResultsTest.remove(i);

                }
            } else if (checkNonStop == 1 && checkMultiStop == 0 && checkOneStop == 1) {
                // Non-stop and one-stop: keeps items made of 0 and 1 digits, with no 2, 3 or 4.
                if ((dataForListResultsTest.get(i).getSizeStop().contains("1") && calDurationForFilter(dataForListResultsTest.get(i))) || (dataForListResultsTest.get(i).getSizeStop().contains("0")) && calDurationForFilter(dataForListResultsTest.get(i))) {
                    if (dataForListResultsTest.get(i).getSizeStop().contains("2") || dataForListResultsTest.get(i).getSizeStop().contains("3") || dataForListResultsTest.get(i).getSizeStop().contains("4")) {
                        dataForListResultsTest.remove(i);

                    } else {
                        i++;
                    }
                } else {
                    dataForListResultsTest.remove(i);

                }
            } else if (checkNonStop == 1 && checkMultiStop == 1 && checkOneStop == 0) {
                // Non-stop and multi-stop: keeps items with 0, 2, 3 or 4 and no one-stop segment.
                if ((dataForListResultsTest.get(i).getSizeStop().contains("0") && calDurationForFilter(dataForListResultsTest.get(i))) || (dataForListResultsTest.get(i).getSizeStop().contains("2") && calDurationForFilter(dataForListResultsTest.get(i))) ||
                        (dataForListResultsTest.get(i).getSizeStop().contains("3") && calDurationForFilter(dataForListResultsTest.get(i))) || (dataForListResultsTest.get(i).getSizeStop().contains("4") && calDurationForFilter(dataForListResultsTest.get(i)))) {
                    if (dataForListResultsTest.get(i).getSizeStop().contains("1")) {
                        dataForListResultsTest.remove(i);

                    } else {
                        i++;
                    }
                } else {
                    dataForListResultsTest.remove(i);

                }
            } else if (checkNonStop == 1 && checkMultiStop == 1 && checkOneStop == 1) {
                // All categories on: only the duration cap applies.
                if (calDurationForFilter(dataForListResultsTest.get(i))) {
                    i++;
                } else {
                    dataForListResultsTest.remove(i);

                }
            }
        }

    }

    /**
     * Keeps an item when the count of its carrier codes found among checked airlines reaches its
     * carrier count. Carriers A and B with only A checked give 1 of 2, and the item is removed.
     * With filterAirlines empty, any item that has a carrier is removed.
     */
    private void filterAirline() {
        for (int i = 0; i < dataForListResultsTest.size(); ) {
            int countArilineCheck = 0;
            for (int j = 0; j < dataForListResultsTest.get(i).getArrayListArline().size(); j++) {
                for (int k = 0; k < filterAirlines.size(); k++) {
                    if (filterAirlines.get(k).isCheck()) {
                        if (dataForListResultsTest.get(i).getArrayListArline().get(j).equals(filterAirlines.get(k).getAirlineCode())) {
                            countArilineCheck++;
                        }
                    }
                }
            }
            if (countArilineCheck >= dataForListResultsTest.get(i).getArrayListArline().size()) {
                i++;
            } else {
                dataForListResultsTest.remove(i);
            }
        }
    }


    /**
     * Applies the airline filter first, then keeps an item only if, for every segment j, the hour
     * of its first departure is at least filterTimes[j].leaveTime and the hour of its last arrival
     * is at most arriveTime. A departure at 07:30 gives hour 7. filterTimes needs an entry for
     * each segment index, which setDataControll provides.
     */
    private void filterTime() {
        filterAirline();
        for (int i = 0; i < dataForListResultsTest.size(); ) {
            int countCheckTime = 0;
            for (int j = 0; j < dataForListResultsTest.get(i).getProposals().getSegment().size(); j++) {
                if (Integer.parseInt(dataForListResultsTest.get(i).getProposals().getSegment().get(j).getFlight().get(0).getDeparture_time().split(":")[0]) >= filterTimes.get(j).getLeaveTime()
                        && Integer.parseInt(dataForListResultsTest.get(i).getProposals().getSegment().get(j).getFlight().get(dataForListResultsTest.get(i).getProposals().getSegment().get(j).getFlight().size() - 1).getArrival_time().split(":")[0]) <= filterTimes.get(j).getArriveTime()) {
                    countCheckTime++;
                } else {
                    Log.e("remove", "ok");
                }
            }
            if (countCheckTime == dataForListResultsTest.get(i).getProposals().getSegment().size()) {
                i++;
            } else {
                dataForListResultsTest.remove(i);
            }
        }
        // The count label reads shown of sizeCount, such as 12 of 40, with the current sort word
        // highlighted.
        try {
            String s = String.format(App.getStringResource(R.string.results_shown_sorted_by), dataForListResultsTest.size() + " " + App.getStringResource(R.string.of) + " " + sizeCount, stringSort);
            Spannable spanString = setTextForTvCountResult(s);
            tvCountResult.setText(spanString, TextView.BufferType.SPANNABLE);
        } catch (Exception e) {
            tvCountResult.setText(String.format(App.getStringResource(R.string.results_shown_sorted_by), dataForListResultsTest.size() + " " + App.getStringResource(R.string.of) + " " + sizeCount, stringSort));
        }


        // A new adapter is bound to the filtered list, so from the first filter pass on the screen
        // shows dataForListResultsTest instead of the master list.
        resultFlightAdapter = new ResultFlightAdapter(countPeople, context, dataForListResultsTest, this, colectionNonstop, listCodeNameProvider, allAirline);
        rclResult.setAdapter(resultFlightAdapter);
    }


    /**
     * Converts a year-month-day string without leading zeros to a weekday, day, short month and
     * year form in the US locale; input that fails to parse is reported to App.handleError and
     * yields an empty string.
     */
    public static String parserTime(String time) {
        try {

            DateFormat format = new SimpleDateFormat("yyyy-M-d");
            Date inputDate = null;
            try {
                inputDate = format.parse(time);
            } catch (Exception e) {
                App.handleError(e);
            }
            DateFormat outFormat = new SimpleDateFormat("E, d MMM yyyy", Locale.US);

            return inputDate != null ? outFormat.format(inputDate) : "";
        } catch (Exception e) {
            App.handleError(e);
            return "";
        }
    }

    /**
     * The adapter has already written the new hours into filterTimes, so this only logs the
     * windows and re-runs the chain.
     */
    @Override
    public void onStopTrackingTouch(int leaveTime, int arriveTime) {

        for (int i = 0; i < filterTimes.size(); i++) {
            Log.e("filterTime---" + i, "after " + filterTimes.get(i).getLeaveTime() + "-- before " + filterTimes.get(i).getArriveTime());
        }

        sortAndFilter();
    }

    /**
     * The chain every change uses, in this order: sort reorders the master list, filterStop copies
     * it so that order carries into the filtered list, filterTime removes by airline and time and
     * binds a new adapter, and getCollectionNonStop regroups direct flights from what is left.
     */
    private void sortAndFilter() {
        sort(sort);
        filterStop();
        filterTime();
        getCollectionNonStop();
    }

    /**
     * Lets the collapsing toolbar scroll away until collapsed.
     */
    private void enableScroll() {
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        collapsingToolbarLayout.setLayoutParams(params);
    }

    private void disableScroll() {
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
        params.setScrollFlags(0);
        collapsingToolbarLayout.setLayoutParams(params);
    }


    /**
     * Buckets the master list by the digits of sizeStop: an item with 0 counts as non-stop, with 1
     * as one-stop, with 2 as multi-stop, and 01 lands in two buckets. Because the list was sorted
     * by price first, the first item of each bucket gives its from price. The three fields receive
     * the bucket sizes.
     */
    private void calByStop() {
        ArrayList<DataForListResult> dataForListResultsNonStop = new ArrayList<>();
        ArrayList<DataForListResult> dataForListResultsOneStop = new ArrayList<>();
        ArrayList<DataForListResult> dataForListResultsMultiStop = new ArrayList<>();
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                for (int i = 0; i < dataForListResults.size(); i++) {

                    if (dataForListResults.get(i).getSizeStop().contains("0")) {
                        dataForListResultsNonStop.add(dataForListResults.get(i));
                    }
                    if (dataForListResults.get(i).getSizeStop().contains("1")) {
                        dataForListResultsOneStop.add(dataForListResults.get(i));
                    }
                    if (dataForListResults.get(i).getSizeStop().contains("2")) {
                        dataForListResultsMultiStop.add(dataForListResults.get(i));
                    }
                }
                minPriceOfListNonStop = dataForListResultsNonStop.size();
                minPriceOfListOneStop = dataForListResultsOneStop.size();
                minPriceOfListMultiStop = dataForListResultsMultiStop.size();


                return null;
            }

            // A price uses the chosen currency and the display price when both are set, otherwise
            // the proposal's own currency code and the stored price. An empty bucket shows the
            // no-flight text, deselects and disables its checkbox and sets both its check and main
            // flags to 0, so reset keeps it off.
            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (!dataForListResultsNonStop.isEmpty()) {
                    if (!currency.isEmpty() && !dataForListResultsNonStop.get(0).getPriceForShow().isEmpty()) {
                        tvMinPrice1.setText(App.getStringResource(R.string.from) + " " + currency.toUpperCase() + UtilFlight.convertPrice(dataForListResultsNonStop.get(0).getPriceForShow()));
                    } else {
                        tvMinPrice1.setText(App.getStringResource(R.string.from) + " " + dataForListResultsNonStop.get(0).getProposals().getCurrentcy().toString().toUpperCase() + UtilFlight.convertPrice(dataForListResultsNonStop.get(0).getPrice()));
                    }
                } else {
                    tvMinPrice1.setText(App.getStringResource(R.string.no_flight));
                    checkboxNonStop.setSelected(false);
                    checkboxNonStop.setClickable(false);
                    nonStopMain = 0;
                    checkNonStop = 0;
                }
                if (!dataForListResultsOneStop.isEmpty()) {

                    if (!currency.isEmpty() && !dataForListResultsOneStop.get(0).getPriceForShow().isEmpty()) {
                        tvMinPrice2.setText(App.getStringResource(R.string.from) + " " + currency.toUpperCase() + UtilFlight.convertPrice(dataForListResultsOneStop.get(0).getPriceForShow()));
                    } else {
                        tvMinPrice2.setText(App.getStringResource(R.string.from) + " " + dataForListResultsOneStop.get(0).getProposals().getCurrentcy().toString().toUpperCase() + UtilFlight.convertPrice(dataForListResultsOneStop.get(0).getPrice()));
                    }

                } else {
                    checkboxOneStop.setSelected(false);
                    checkboxOneStop.setClickable(false);
                    tvMinPrice2.setText(App.getStringResource(R.string.no_flight));
                    oneStopMain = 0;
                    checkOneStop = 0;

                }
                if (!dataForListResultsMultiStop.isEmpty()) {
                    if (!currency.isEmpty() && !dataForListResultsMultiStop.get(0).getPriceForShow().isEmpty()) {
                        tvMinPrice3.setText(App.getStringResource(R.string.from) + " " + currency.toUpperCase() + UtilFlight.convertPrice(dataForListResultsMultiStop.get(0).getPriceForShow()));
                    } else {
                        tvMinPrice3.setText(App.getStringResource(R.string.from) + " " + dataForListResultsMultiStop.get(0).getProposals().getCurrentcy().toString().toUpperCase() + UtilFlight.convertPrice(dataForListResultsMultiStop.get(0).getPrice()));
                    }
                } else {
                    checkboxMultiStop.setSelected(false);
                    checkboxMultiStop.setClickable(false);
                    tvMinPrice3.setText(App.getStringResource(R.string.no_flight));
                    multiStopMain = 0;
                    checkMultiStop = 0;
                }
            }
        }.execute();

    }

    /**
     * A field rather than a local because the comparator inside calDuration's background pass
     * reads the current segment index.
     */
    private int segmentIndex;

    /**
     * Finds the seek bar's duration range. For each segment index, counted from the first item's
     * segments, the copy is sorted by that segment's duration to get its shortest and longest;
     * minDuration is the smallest shortest and maxDuration the largest longest, floored to hours.
     * Shortest 7800 and 10800 with longest 32400 and 45000 give 2 and 12.
     */
    private void calDuration() {
        ArrayList<DataForListResult> dataForListResultsDuration = new ArrayList<>();
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                dataForListResultsDuration.addAll(dataForListResults);
                if (dataForListResultsDuration.isEmpty()) {
                    return null;
                }
                ArrayList<Long> durationsFirst = new ArrayList<>();
                ArrayList<Long> durationsLast = new ArrayList<>();
                int sizeSegment = dataForListResultsDuration.get(0).getProposals().getSegment().size();
                for (segmentIndex = 0; segmentIndex < sizeSegment; segmentIndex++) {
                    Collections.sort(dataForListResultsDuration, new Comparator<DataForListResult>() {
                        @Override
                        public int compare(DataForListResult o1, DataForListResult o2) {
                            if (calDurationPerSegment(o1, segmentIndex) > calDurationPerSegment(o2, segmentIndex)) {
                                return 1;
                            } else if (calDurationPerSegment(o1, segmentIndex) < calDurationPerSegment(o2, segmentIndex)) {
                                return -1;
                            } else return 0;
                        }
                    });
                    durationsFirst.add(calDurationPerSegment(dataForListResultsDuration.get(0), segmentIndex));
                    durationsLast.add(calDurationPerSegment(dataForListResultsDuration.get(dataForListResultsDuration.size() - 1), segmentIndex));
                }
                Collections.sort(durationsFirst, new Comparator<Long>() {
                    @Override
                    public int compare(Long o1, Long o2) {
                        if (o1 > o2) {
                            return 1;
                        } else if (o1 < o2) {
                            return -1;
                        } else return 0;
                    }
                });
                Collections.sort(durationsLast, new Comparator<Long>() {
                    @Override
                    public int compare(Long o1, Long o2) {
                        if (o1 > o2) {
                            return 1;
                        } else if (o1 < o2) {
                            return -1;
                        } else return 0;
                    }
                });
                minDuration = durationsFirst.get(0) / 3600;
                maxDuration = durationsLast.get(durationsLast.size() - 1) / 3600;
                return null;
            }


            // With min 2 and max 12 the bar gets a maximum and progress of 11; the listener then
            // sets durationMain to 13, above 12, so the label reads any and no item is excluded by
            // duration.
            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                Log.e("duraaaaaa", "" + String.valueOf(minDuration));
                Log.e("duraaaaaa", "" + String.valueOf(maxDuration));
                seekBarDuration.setMax((int) (maxDuration - minDuration) + 1);

                tvDuration.setText(App.getStringResource(R.string.any));
                seekBarDuration.setProgress((int) (maxDuration - minDuration) + 1);

            }
        }.execute();


    }

    /**
     * Receives the dialog's edited copy and its title, replaces filterAirlines with it and re-runs
     * the chain.
     */
    @Override
    public void onClickApplyFilterAirline(String title, ArrayList<DialogFilterAirline.FilterAirline> filterAirlines) {
        tvAirlineName.setText(title);
        this.filterAirlines = filterAirlines;
        sortAndFilter();
    }

    @Override
    public void onTouchSeekBar() {
        mDrawerLayout.requestDisallowInterceptTouchEvent(true);
    }

    /**
     * Restores the defaults: price sort, stop flags from the *Main values so empty categories stay
     * off, all time windows 0 to 24 and all airlines checked. The seek bar clamps a progress of
     * 1000 to its maximum, which lifts durationMain above maxDuration and shows any. The chain
     * then runs once.
     */
    private void reset() {
        sort = 0;
        checkNonStop = nonStopMain;
        checkOneStop = oneStopMain;
        checkMultiStop = multiStopMain;

        if (checkboxNonStop.isClickable()) {
            checkboxNonStop.setSelected(true);
        }
        if (checkboxOneStop.isClickable()) {

            checkboxOneStop.setSelected(true);
        }
        if (checkboxMultiStop.isClickable()) {

            checkboxMultiStop.setSelected(true);
        }

        seekBarDuration.setProgress(1000);

        for (int i = 0; i < filterTimes.size(); i++) {
            filterTimes.get(i).setLeaveTime(0);
            filterTimes.get(i).setArriveTime(24);

        }
        filterByTimeAdapter.notifyDataSetChanged();
        tvAirlineName.setText(App.getStringResource(R.string.all_airline));
        for (int i = 0; i < filterAirlines.size(); i++) {
            filterAirlines.get(i).setCheck(true);

        }
        sortAndFilter();
    }

    /**
     * Appends one checked FilterAirline per code in allAirline, named from its airline entry.
     * FilterAirline is an inner class, so a DialogFilterAirline instance is created to construct
     * it. The list is not cleared here; clearData replaces it before a new search.
     */
    private void getAllAirlines() {
        Iterator it = allAirline.keySet().iterator();
        while (it.hasNext()) {
            String s = (String) it.next();
            SearchResponse.Airline airline = allAirline.get(s);
            DialogFilterAirline dialogFilterAirline = new DialogFilterAirline();
            DialogFilterAirline.FilterAirline listFilterAirline = dialogFilterAirline.new FilterAirline(s, airline.getName(), true);
            filterAirlines.add(listFilterAirline);
        }
    }

    /**
     * Labels runs of equal price strings in the price-sorted master list: the first run cheapest,
     * the next cheapest_2, the next cheapest_3. Prices 50, 50, 60, 70, 80 label both 50s, then 60,
     * then 70. Prices are compared as strings, and exceptions are ignored.
     */
    private void setCheapestforList() {
        try {
            if (dataForListResults.size() == 0) {
                return;
            }
            int position = 0;
            String currentString = dataForListResults.get(0).getPrice();
            while (position < dataForListResults.size() && dataForListResults.get(position).getPrice().equals(currentString)) {
                dataForListResults.get(position).setSpesialProperty(App.getStringResource(R.string.cheapest));
                position++;
            }
            if (position == dataForListResults.size() - 1) {
                return;
            }

            currentString = dataForListResults.get(position).getPrice();
            while (position < dataForListResults.size() && dataForListResults.get(position).getPrice().equals(currentString)) {
                dataForListResults.get(position).setSpesialProperty(App.getStringResource(R.string.cheapest_2));
                position++;
            }

            if (position == dataForListResults.size() - 1) {
                return;
            }

            currentString = dataForListResults.get(position).getPrice();
            while (position < dataForListResults.size() && dataForListResults.get(position).getPrice().equals(currentString)) {
                dataForListResults.get(position).setSpesialProperty(App.getStringResource(R.string.cheapest_3));
                position++;
            }
        } catch (Exception e) {

        }
    }

    /**
     * Rebuilds the direct-flight groups from the filtered list with the same rules as polling, so
     * grouped rows match what the filters left; the map and code list are cleared in place rather
     * than replaced. It ends by updating the average duration.
     */
    private void getCollectionNonStop() {

        colectionNonstop.clear();
        listCodeNameProvider.clear();
        for (int i = 0; i < dataForListResultsTest.size(); i++) {
            DataForListResult dataForListResult = dataForListResultsTest.get(i);
            ArrayList<SearchResponse.Proposals.Segment> segment = dataForListResultsTest.get(i).getProposals().getSegment();
            int size = dataForListResultsTest.get(i).getProposals().getSegment().size();
            if (size == 1) {
                if (segment.get(0).getFlight().size() == 1) {
                    if (listCodeNameProvider.size() == 0) {
                        ArrayList<DataForListResult> list = new ArrayList<>();
                        list.add(dataForListResult);
                        colectionNonstop.put(segment.get(0).getFlight().get(0).getOperated_by(), list);
                        listCodeNameProvider.add(segment.get(0).getFlight().get(0).getOperated_by());
                    } else {
                        boolean check = false;
                        for (int s = 0; s < listCodeNameProvider.size(); s++) {
                            if (segment.get(0).getFlight().get(0).getOperated_by().equals(listCodeNameProvider.get(s))) {
                                ArrayList<DataForListResult> list = colectionNonstop.get(listCodeNameProvider.get(s));
                                list.add(dataForListResult);
                                colectionNonstop.put(listCodeNameProvider.get(s), list);
                                check = true;
                            }
                        }
                        if (!check) {
                            ArrayList<DataForListResult> list = new ArrayList<>();
                            list.add(dataForListResult);
                            colectionNonstop.put(segment.get(0).getFlight().get(0).getOperated_by(), list);
                            listCodeNameProvider.add(segment.get(0).getFlight().get(0).getOperated_by());
                        }
                    }
                }
            } else if (size == 2) {
                if ((segment.get(0).getFlight().size() == 1 && segment.get(1).getFlight().size() == 1) && segment.get(0).getFlight().size() == 1) {
                    dataForListResultsNonStop.add(dataForListResult);

                    if (listCodeNameProvider.size() == 0) {
                        ArrayList<DataForListResult> list = new ArrayList<>();
                        list.add(dataForListResult);
                        colectionNonstop.put(segment.get(0).getFlight().get(0).getOperated_by(), list);
                        listCodeNameProvider.add(segment.get(0).getFlight().get(0).getOperated_by());
                    } else {
                        boolean check = false;
                        for (int s = 0; s < listCodeNameProvider.size(); s++) {
                            if (segment.get(0).getFlight().get(0).getOperated_by().equals(listCodeNameProvider.get(s))) {
                                ArrayList<DataForListResult> list = colectionNonstop.get(listCodeNameProvider.get(s));
                                list.add(dataForListResult);
                                colectionNonstop.put(listCodeNameProvider.get(s), list);
                                check = true;
                            }
                        }
                        if (!check) {
                            ArrayList<DataForListResult> list = new ArrayList<>();
                            list.add(dataForListResult);
                            colectionNonstop.put(segment.get(0).getFlight().get(0).getOperated_by(), list);
                            listCodeNameProvider.add(segment.get(0).getFlight().get(0).getOperated_by());
                        }
                    }
                }

            }


        }
        getAverageDuration();
    }

    /**
     * Error dialog used when no search id is obtained; its button leaves the screen.
     */
    private void showAlertError() {
        AlertDialog.Builder alertDialog = new
                AlertDialog.Builder(mActivity);

// Setting Dialog Title
        alertDialog.setTitle(App.getStringResource(R.string.error));

// Setting Dialog Message
        alertDialog.setMessage(App.getStringResource(R.string.something_went_wrong_please_try_again));

        alertDialog.setPositiveButton(App.getStringResource(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                mActivity.onBackPressed();
            }
        });

// Showing Alert Message
        alertDialog.show();
    }


    /**
     * For each carrier group, collects the distinct outbound departure times and distinct final
     * return arrival times as HashMap keys and pairs them by index into colectionGroupNonstop,
     * padding the shorter side with empty strings. Key order follows the HashMap, not the clock.
     * It reads a second segment, so a one-segment group throws and the catch skips it.
     */
    private void groupDirectFlight() {
        Iterator it = colectionNonstop.keySet().iterator();
        while (it.hasNext()) {
            try {
                String provider = (String) it.next();
                ArrayList<DataForListResult> listDirectFlights = colectionNonstop.get(provider);
                HashMap<String, String> collectionHours1 = new HashMap<>();
                HashMap<String, String> collectionHours2 = new HashMap<>();
                for (int j = 0; j < listDirectFlights.size(); j++) {
                    collectionHours1.put(listDirectFlights.get(j).getProposals().getSegment().get(0).getFlight().get(0).getDeparture_time(), "");
                    int lengthCollection2 = listDirectFlights.get(j).getProposals().getSegment().get(1).getFlight().size();
                    collectionHours2.put(listDirectFlights.get(j).getProposals().getSegment().get(1).getFlight().get(lengthCollection2 - 1).getArrival_time(), "");
                }
                ArrayList<String> listhour1 = new ArrayList<String>(collectionHours1.keySet());
                ArrayList<String> listhour2 = new ArrayList<String>(collectionHours2.keySet());
                ArrayList<StringGroupDirectFlight> listStringGroupDirectFlight = new ArrayList<>();
                StringGroupDirectFlight stringGroupDirectFlight = null;
                if (listhour1.size() >= listhour2.size()) {
                    for (int g = 0; g < listhour1.size(); g++) {
                        stringGroupDirectFlight = new StringGroupDirectFlight();
                        stringGroupDirectFlight.setString1(listhour1.get(g));
                        try {
                            stringGroupDirectFlight.setString2(listhour2.get(g));
                        } catch (Exception e) {
                            stringGroupDirectFlight.setString2("");
                        }
                        listStringGroupDirectFlight.add(stringGroupDirectFlight);
                    }
                } else {
                    for (int y = 0; y < listhour2.size(); y++) {
                        stringGroupDirectFlight = new StringGroupDirectFlight();
                        try {
                            stringGroupDirectFlight.setString1(listhour1.get(y));
                        } catch (Exception e) {
                            stringGroupDirectFlight.setString1("");
                        }

                        stringGroupDirectFlight.setString2(listhour2.get(y));
                        listStringGroupDirectFlight.add(stringGroupDirectFlight);
                    }
                }

                colectionGroupNonstop.put(provider, listStringGroupDirectFlight);
                Log.e("hihihi", "hihihi");
            } catch (Exception e) {
                Log.e("lôixxxxx", "" + e.getMessage());
            }


        }
    }

    /**
     * Averages calDuration over every item in the direct-flight groups in the background, then
     * formats half the average: 16200 seconds halves to 8100, giving 2 hours and 900 seconds,
     * shown as 2h 15m. With no items the adapter's value is left unchanged. The key iterator is
     * created here and walked on the background thread.
     */
    private void getAverageDuration() {
        Iterator it = colectionNonstop.keySet().iterator();
        Long duration[] = {0L};
        int count[] = {0};
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                while (it.hasNext()) {
                    try {
                        String provider = (String) it.next();
                        ArrayList<DataForListResult> listDirectFlights = colectionNonstop.get(provider);
                        for (int i = 0; i < listDirectFlights.size(); i++) {
                            duration[0] = duration[0] + calDuration(listDirectFlights.get(i));
                            count[0] = count[0] + 1;
                        }
                    } catch (Exception e) {
                        Log.e("lôixxxxx", "" + e.getMessage());
                    }


                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (count[0] != 0) {
                    Long average = duration[0] / count[0];
                    Long hour = (average / 2) / 60 / 60;
                    Long minutes = (average / 2) - (hour * 60 * 60);
                    String averageString = hour + "h " + minutes / 60 + "m";
                    resultFlightAdapter.setAverageDuration(averageString);

                }
            }
        }.execute();


    }

    /**
     * Cancelling the poll when the view is destroyed makes onFailure see a cancelled call and stop
     * retrying.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (searchResponseCall != null) {
            searchResponseCall.cancel();
        }
    }

    /**
     * Builds the HistoryFlight record for the current search: one origin-destination-date string
     * per segment, airport labels, an empty city list, the passenger detail
     * adults:children:infants:tripClass (1:0:0:0 for one adult in class digit 0) and the mode.
     * codeAction 0 sends it to the wishlist; any other value records a recent view. Exceptions are
     * ignored, leaving the airports field as it was.
     */
    private void addToWishList(int codeAction) {
        try {
            ArrayList<String> travelDetails = new ArrayList<>();
            ArrayList<String> airports = new ArrayList<>();
            ArrayList<String> cities = new ArrayList<>();
            for (int i = 0; i < dataControll.getSearchRequest().getSegments().size(); i++) {
                SearchRequest.Segments segments = dataControll.getSearchRequest().getSegments().get(i);
                String stringTravelDetail = segments.getOrigin() + "-" + segments.getDestination() + "-" + segments.getDate();
                travelDetails.add(stringTravelDetail);
            }
            // Round trip and one way take the departure and arrival labels from MainActivity's
            // objectSync, dropping their last six characters.
            if (mode != 2) {
                airports.add(((MainActivity) mActivity).objectSync.getDepartureAirport().trim().substring(0, ((MainActivity) mActivity).objectSync.getDepartureAirport().length() - 6));
                airports.add(((MainActivity) mActivity).objectSync.getArriveAirport().trim().substring(0, ((MainActivity) mActivity).objectSync.getArriveAirport().length() - 6));

            } else {
                // Multi-city adds two labels per leg: the first leg uses objectSync departure then
                // arrival, the second the reverse, and later legs their entries in
                // dataForWishLists.
                for (int i = 0; i < dataForWishLists.size(); i++) {
                    if (i == 0) {
                        airports.add(((MainActivity) mActivity).objectSync.getDepartureAirport().trim().substring(0, ((MainActivity) mActivity).objectSync.getDepartureAirport().length() - 6));
                        airports.add(((MainActivity) mActivity).objectSync.getArriveAirport().trim().substring(0, ((MainActivity) mActivity).objectSync.getArriveAirport().length() - 6));
                    } else if (i == 1) {
                        airports.add(((MainActivity) mActivity).objectSync.getArriveAirport().trim().substring(0, ((MainActivity) mActivity).objectSync.getArriveAirport().length() - 6));
                        airports.add(((MainActivity) mActivity).objectSync.getDepartureAirport().trim().substring(0, ((MainActivity) mActivity).objectSync.getDepartureAirport().length() - 6));
                    } else {
                        airports.add(dataForWishLists.get(i).getAirportDeparture());
                        airports.add(dataForWishLists.get(i).getAirportArrive());
                    }
                }

            }

            this.airports = airports;
            String passengerDetail = "";
            String stringPassengerDetail = adults + ":" + children + ":" + infants + ":" + tripClass;
            passengerDetail = stringPassengerDetail;
            String mode = String.valueOf(this.mode);
            HistoryFlight historyFlight = new HistoryFlight();
            historyFlight.setTravelDetail(travelDetails);
            historyFlight.setAirports(airports);
            historyFlight.setCities(cities);
            historyFlight.setPassengerDetail(passengerDetail);
            historyFlight.setMode(mode);
            if (codeAction == 0) {
                presenter.addWishList(getUser().getId(), new Gson().toJson(historyFlight));
            } else {
                presenter.addRecentViewFlight(getUser().getId(), new Gson().toJson(historyFlight));

            }
        } catch (Exception e) {

        }


    }

    /**
     * Rebuilds the same record as addToWishList and identifies the wishlist item by the md5 of the
     * user id followed by its JSON, so the value depends on every field built here, including
     * airport order and the passenger string. This method has no exception handling.
     */
    private void deleteWishList() {
        ArrayList<String> travelDetails = new ArrayList<>();
        ArrayList<String> airports = new ArrayList<>();
        ArrayList<String> cities = new ArrayList<>();
        for (int i = 0; i < dataControll.getSearchRequest().getSegments().size(); i++) {
            SearchRequest.Segments segments = dataControll.getSearchRequest().getSegments().get(i);
            String stringTravelDetail = segments.getOrigin() + "-" + segments.getDestination() + "-" + segments.getDate();
            travelDetails.add(stringTravelDetail);
        }
        if (mode != 2) {
            airports.add(((MainActivity) mActivity).objectSync.getDepartureAirport().trim().substring(0, ((MainActivity) mActivity).objectSync.getDepartureAirport().length() - 6));
            airports.add(((MainActivity) mActivity).objectSync.getArriveAirport().trim().substring(0, ((MainActivity) mActivity).objectSync.getArriveAirport().length() - 6));

        } else {
            for (int i = 0; i < dataForWishLists.size(); i++) {

                if (i == 0) {
                    airports.add(((MainActivity) mActivity).objectSync.getDepartureAirport().trim().substring(0, ((MainActivity) mActivity).objectSync.getDepartureAirport().length() - 6));
                    airports.add(((MainActivity) mActivity).objectSync.getArriveAirport().trim().substring(0, ((MainActivity) mActivity).objectSync.getArriveAirport().length() - 6));
                } else if (i == 1) {
                    airports.add(((MainActivity) mActivity).objectSync.getArriveAirport().trim().substring(0, ((MainActivity) mActivity).objectSync.getArriveAirport().length() - 6));
                    airports.add(((MainActivity) mActivity).objectSync.getDepartureAirport().trim().substring(0, ((MainActivity) mActivity).objectSync.getDepartureAirport().length() - 6));
                } else {
                    airports.add(dataForWishLists.get(i).getAirportDeparture());
                    airports.add(dataForWishLists.get(i).getAirportArrive());
                }

            }
        }
        String passengerDetail = "";
        String stringPassengerDetail = adults + ":" + children + ":" + infants + ":" + tripClass;
        passengerDetail = stringPassengerDetail;
        String mode = String.valueOf(this.mode);

        HistoryFlight historyFlight = new HistoryFlight();
        historyFlight.setTravelDetail(travelDetails);
        historyFlight.setAirports(airports);
        historyFlight.setCities(cities);
        historyFlight.setPassengerDetail(passengerDetail);
        historyFlight.setMode(mode);
        Gson gson = new Gson();
        String md5 = Utils.md5(getUser().getId() + gson.toJson(historyFlight));

        Log.e("hashCode", md5);
        presenter.deleteMyWishListItem(getUser().getId(), md5);
    }

    /**
     * Part of MyWishlistsView; this screen takes no action on it.
     */
    @Override
    public void displayMyWishlists(List<MyWishlist> list) {

    }

    @Override
    public void showEmpty(String message) {

    }

    @Override
    public void displaySearchHotel(List<Place> places, String searchId, int hotelCount, HashMap<String, String> options, HashMap<String, Amenity> amenityList) {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void deleteSuccess() {
        btnWishList.setVisibility(View.GONE);
        btnWishListed.setVisibility(View.VISIBLE);
    }

    @Override
    public void deleteWishListFlight() {
        btnWishListed.setVisibility(View.GONE);
        btnWishList.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the id from the response details by converting them to JSON and then to MyWishlist,
     * and keeps it so the share button can share.
     */
    @Override
    public void addRecentViewSuccess(ApiResult apiResult) {
        String json = new Gson().toJson(apiResult.getDetails());
        MyWishlist hotelWishList = new Gson().fromJson(json, MyWishlist.class);
        recentViewId = hotelWishList.getId();

    }

    /**
     * Bolds and colors the first occurrence of the sort word in text, matched in lowercase; an
     * empty stringSort falls back to the price word. If the word is absent, indexOf gives -1 and
     * setSpan throws, which each caller catches to set plain text.
     */
    private Spannable setTextForTvCountResult(String text) {
        String s = stringSort.isEmpty() ? App.getStringResource(R.string.price).toLowerCase() : stringSort.toLowerCase();
        Spannable spanString = new SpannableString(text);
        spanString.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.blackText)), text.toLowerCase().indexOf(s), text.toLowerCase().indexOf(s) + s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new StyleSpan(Typeface.BOLD), text.toLowerCase().indexOf(s), text.toLowerCase().indexOf(s) + s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    /**
     * Opens the calendar in one-way layout for mode 1 and two-date layout otherwise, seeded with
     * the current dates. On confirm the new dates go into the header and, through
     * setDataSegment(true), into the request. In modes 0 and 1 clearData keeps searchRequest and
     * dataControll, so the chain re-signs and searches with the edited request, and initData
     * reseeds the calendars from it.
     */
    public void setCheckInDate() {
        boolean isShowOneWay = false;
        if (mode == 0) {
            isShowOneWay = false;
        } else if (mode == 1) {
            isShowOneWay = true;
        } else {
            isShowOneWay = false;
        }


        addFragment(FlightCalendarFragment.getInstance(isShowOneWay ? 1 : 0, getString(R.string.select_dates), checkInCalendar, checkOutCalendar, (checkInCalendar, checkOutCalendar, numberOfDate) -> {
            this.checkInCalendar = checkInCalendar;
            this.checkOutCalendar = checkOutCalendar;

            this.updateDateTime();
            setDataSegment(true);

            clearData();
            setDataControll(dataControll);
            findView(rootView);
            progressCircular.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(45);
            getSearchId();
            setData();
            initView();
            initData();

        }, dataControll.getSearchRequest().getSegments().get(0).getOrigin(), dataControll.getSearchRequest().getSegments().get(0).getDestination()));

    }

    /**
     * Writes the new dates into the header: Chinese and Japanese locales use year, month and day
     * with their own characters, others day and short month. Mode 2 leaves the header unchanged.
     */
    private void updateDateTime() {
        if (Locale.getDefault().getLanguage().equals("zh") || Locale.getDefault().getLanguage().equals("ja")) {
            if (mode == 0) {
                tvTimeOneWayAndRoundTrip.setText(new SimpleDateFormat("yyyy年M月d日").format(checkInCalendar.getTime()) + " - " + new SimpleDateFormat("yyyy年M月d日").format(checkOutCalendar.getTime()));
            } else if (mode == 1) {
                tvTimeOneWayAndRoundTrip.setText(new SimpleDateFormat("yyyy年M月d日").format(checkInCalendar.getTime()));
            }
        } else {
            if (mode == 0) {
                tvTimeOneWayAndRoundTrip.setText(new SimpleDateFormat("d MMM").format(checkInCalendar.getTime()) + " - " + new SimpleDateFormat("d MMM").format(checkOutCalendar.getTime()));
            } else if (mode == 1) {
                tvTimeOneWayAndRoundTrip.setText(new SimpleDateFormat("d MMM").format(checkInCalendar.getTime()));
            }
        }


    }

    /**
     * Applies traveler changes: updates both labels, stores the counts and the class letter from
     * the dialog, and writes them into the request with setDataSegment(false), which uses the
     * letter as it is; then it rebuilds and searches like the date flow. setDataControll turns the
     * letter back into a digit. The class label shows economy for Y and business for every other
     * code.
     */
    @Override
    public void onClickApplyManualTraveler(int adults, int children, int infants, String tripClass) {

        String adultString = adults + (adults > 1 ? " " + App.getStringResource(R.string.adults) : " " + App.getStringResource(R.string.adult));
        String childrenString = children != 0 ? ", " + children + (children > 1 ? " " + App.getStringResource(R.string.children) : " " + App.getStringResource(R.string.child)) : "";
        String infantString = infants != 0 ? ", " + infants + (infants > 1 ? " " + App.getStringResource(R.string.infants) : " " + App.getStringResource(R.string.infant)) : "";
        String stringTripClass = App.getStringResource(tripClass.equals("Y") ? R.string.economy : R.string.business);
        tvTripClass.setText(stringTripClass);
        tvCountPassenger.setText(adultString + childrenString + infantString);

        this.adults = String.valueOf(adults);
        this.children = String.valueOf(children);
        this.infants = String.valueOf(infants);
        this.tripClass = tripClass;

        setDataSegment(false);

        clearData();
        setDataControll(dataControll);
        findView(rootView);
        progressCircular.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(45);
        getSearchId();
        setData();
        initView();
        initData();

    }

    /**
     * Cancels the current poll and resets the screen for a rebuild: views and adapters are nulled
     * so findView and initView bind them again, lists and maps become new objects so later
     * adapters start empty, and flags return to their starting values. Mode 2 also drops the
     * request, control data and passenger strings, since doneEdit supplies new ones; modes 0 and 1
     * keep them for the date and traveler flows to edit.
     */
    private void clearData() {
        if (searchResponseCall != null) {
            searchResponseCall.cancel();

        }
        checkInCalendar = null;
        checkOutCalendar = null;
        seekBarDuration = null;
        rclFilterByTime = null;
        tvSort = null;
        layoutSort = null;
        spinnerSortAdapter = null;
        spinnerSort = null;

        arrRoundTrip = new ArrayList<>();
        arrOneWay = new ArrayList<>();
        arrMultiflight = new ArrayList<>();
        sort = 0;
        stringBuilderURL = new StringBuilder();
        progressCircular = null;
        tvCountResult = null;
        rclResult = null;
        progressBar = null;
        searchId = "";
        resultFlightAdapter = null;
        mDrawerLayout = null;
        btnFilter = null;
        checkboxNonStop = null;
        checkboxOneStop = null;
        checkboxMultiStop = null;
        if (mode == 2) {
            searchRequest = null;
        }
        dataForListResults = new ArrayList<>();
        dataForListResultsConstantSameFlight = new ArrayList<>();
        dataForListResultsNonStop = new ArrayList<>();
        dataForListResultsAffterFilter = new ArrayList<>();
        dataForListResultsTest = new ArrayList<>();
        finnishSearch = false;
        finnishSearchCorrectly = false;
        firstAdd = false;
        colectionNonstop = new HashMap<>();
        colectionGroupNonstop = new HashMap<>();
        listCodeNameProvider = new ArrayList<String>();
        listSign = new ArrayList<>();
        checkNonStop = 1;
        checkOneStop = 1;
        checkMultiStop = 1;
        nonStopMain = 1;
        oneStopMain = 1;
        multiStopMain = 1;
        if (mode == 2) {
            dataControll = null;
        }
        tvTitle = null;
        tvLocationList = null;
        tvCountPassengerAndTripClass = null;
        tvTripClass = null;
        layoutInfOneWayRoundTrip = null;
        btnSearch = null;
        tvSortBy = null;
        filterByTimeAdapter = null;
        sizeCount = 0;
        // Searching time returns to 45 seconds; setData reads storage again.
        countSearchingTime = 45 * 1000;
        listCodeAndTime = "";
        linkToShare = "http://travel.example/flights/";
        if (mode == 2) {
            adults = "";
            children = "";
            infants = "";
            tripClass = "";
        }

        countPassenger = 0;
        appbar = null;
        // A fresh list, so setDataControll adds exactly one time window per segment of the new
        // request.
        filterTimes = new ArrayList<>();
        collapsingToolbarLayout = null;
        infoFlight = "";
        allAirline = new HashMap<>();
        layoutFilterAirline = null;
        tvAirlineName = null;
        minPriceOfListNonStop = 0;
        minPriceOfListOneStop = 0;
        minPriceOfListMultiStop = 0;
        tvMinPrice1 = null;
        tvMinPrice2 = null;
        tvMinPrice3 = null;
        rclInfoFlight = null;
        viewToolBar = null;
        currency = "";
        filterAirlines = new ArrayList<>();
        minDuration = 0L;
        maxDuration = 0L;
        durationMain = 1000L;
        tvDuration = null;
        countMain = 0;
        seekBarDurationChange = 0;
        tvReset = null;
        stringListDeparture = "";
        stringListArrive = "";
        collectionPosition = new HashMap<>();
        searchResponseCall = null;
        canOnPostExcute = true;
        imgBack = null;
        toolBar = null;
        signalString = "";
        stringSort = "";
        dataForWishLists = null;
        btnWishList = null;
        btnWishListed = null;
        isShow = true;
        wishListed = false;
        tvTimeOneWayAndRoundTrip = null;
        tvCountPassenger = null;
        layoutOldInformation = null;
        recentViewId = 0;
        countPeople = 1;
        btnShare = null;

    }

    /**
     * Only re-signs searchRequest with the current values and logs it; the network request is made
     * by search, which setData calls.
     */
    private void getSearchId() {
        searchRequest.setSignature(genSignalCode());
        Log.e("searchRequest", new Gson().toJson(searchRequest));
    }

    /**
     * Signature: Utils.md5 over a colon-joined string of fixed account fields, the adults,
     * children and infants fields, date:destination:origin for each segment, the trip class letter
     * from dataControll and the local IP address from Utils.getLocalIpAddress. Changing any of
     * these, passenger fields included, changes the signature, so it is made again after each
     * edit. dataControll must be set before this runs.
     */
    private String genSignalCode() {
        String travelDetails = "";
        for (int i = 0; i < searchRequest.getSegments().size(); i++) {
            String detail = searchRequest.getSegments().get(i).getDate() + ":" + searchRequest.getSegments().get(i).getDestination() + ":" + searchRequest.getSegments().get(i).getOrigin();
            travelDetails += ":" + detail;
        }
        String stringBuilder = "YOUR_API_TOKEN:travel.example:en:YOUR_MARKER:" + adults + ":" + children + ":" + infants + travelDetails + ":" + dataControll.getSearchRequest().getTrip_class() + ":" + Utils.getLocalIpAddress(App.get().getCurrentActivity());
        return Utils.md5(stringBuilder);
    }

    /**
     * Writes edits into searchRequest: round trip sets both dates, one way the first, formatted
     * year-M-d without leading zeros; multi-city keeps its dates. Passenger fields are copied.
     * With isUpdateParam the stored digit maps to a letter (0 Y, 1 C, 2 F, anything else W);
     * without it tripClass already holds a letter. The request is then put back into dataControll.
     */
    private void setDataSegment(boolean isUpdateParam) {
        if (mode == 0) {
            searchRequest.getSegments().get(0).setDate(new SimpleDateFormat("yyyy-M-d").format(checkInCalendar.getTime()));
            searchRequest.getSegments().get(1).setDate(new SimpleDateFormat("yyyy-M-d").format(checkOutCalendar.getTime()));


        } else if (mode == 1) {

            searchRequest.getSegments().get(0).setDate(new SimpleDateFormat("yyyy-M-d").format(checkInCalendar.getTime()));


        }
        searchRequest.getPassengers().setAdults(adults);
        searchRequest.getPassengers().setChildren(children);
        searchRequest.getPassengers().setInfants(infants);
        if (isUpdateParam) {
            if (tripClass.equals("0")) {
                searchRequest.setTrip_class("Y");
            } else if (tripClass.equals("1")) {
                searchRequest.setTrip_class("C");
            } else if (tripClass.equals("2")) {
                searchRequest.setTrip_class("F");
            } else {
                searchRequest.setTrip_class("W");
            }
        } else {
            searchRequest.setTrip_class(tripClass);
        }

        dataControll.setSearchRequest(searchRequest);
    }


    /**
     * Normalizes every segment date with UtilFlight.fixParserTimeForLink and signs the request;
     * setDataControll calls it first, so searchRequest must already be set.
     */
    private void fixDateTime() {
        for (int i = 0; i < searchRequest.getSegments().size(); i++) {

            String fixStringDate = UtilFlight.fixParserTimeForLink(searchRequest.getSegments().get(i).getDate());
            searchRequest.getSegments().get(i).setDate(fixStringDate);

        }
        searchRequest.setSignature(genSignalCode());
    }

    private void changePricePursuingCurrency() {


    }
}
