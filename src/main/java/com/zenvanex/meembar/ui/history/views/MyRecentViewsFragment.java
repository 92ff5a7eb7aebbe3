/*
 * Shows the user's recently viewed hotels, places and flights in a list filtered by category IDs,
 * and lets the user reopen or delete them. initView installs a category filter child fragment and
 * pull-to-refresh; both call initData, which asks the presenter for the list, and the presenter
 * answers through displayMyRecentViews, deleteMyRecentViews, onError and displaySearchHotel.
 * Tapping a row branches on its category: a hotel opens a detail screen with a filter built from
 * the saved stay, and a place opens through CallPlaceDetail. A flight is rebuilt into a
 * SearchRequest from its saved JSON by clearData, getListLocation, getInfo and getSearchId, and
 * these share the segment and passenger fields, so they must run in that order. EventBus is
 * registered only between onStart and onStop, so a refresh event reloads the list only while the
 * fragment is started.
 */
package com.zenvanex.meembar.ui.history.views;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.DateUtils;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.base.CallPlaceDetail;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.common.StringCommon;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.model.HistoryFlight;
import com.zenvanex.meembar.model.MyWishlist;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.model.filterhotel.FilterHotel;
import com.zenvanex.meembar.model.fly.DataToControll;
import com.zenvanex.meembar.model.fly.SearchRequest;
import com.zenvanex.meembar.model.hotel.Hotel;
import com.zenvanex.meembar.model.hotel.travelpayouts.Amenity;
import com.zenvanex.meembar.remote.eventbus.OpenFlight;
import com.zenvanex.meembar.remote.eventbus.RefreshRecentViewEvent;
import com.zenvanex.meembar.remote.eventbus.ReloadHistoryNumberEvent;
import com.zenvanex.meembar.ui.fly.fragment.RoundTripAndOneResultFlightFragment;
import com.zenvanex.meembar.ui.history.views.adapter.MyWishlistAdapter;
import com.zenvanex.meembar.ui.history.views.presenter.MyRecentViewsPresenter;
import com.zenvanex.meembar.ui.hotel.views.HotelDetailFragment;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen and presenter callback target: the presenter holds this as its MyRecentViewsView and
 * reports list, delete, error and hotel search results back through the overridden methods below.
 */
public class MyRecentViewsFragment extends BaseFragment implements MyRecentViewsView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.txtClearAll)
    TextView txtClearAll;
    @BindView(R.id.noContentImg)
    LinearLayout noContentImg;
    @BindView(R.id.imgNo)
    ImageView imgNo;
    @BindView(R.id.contentTv)
    TextView contentTv;
    @BindView(R.id.tv_title_view)
    TextView txtTitle;

    private MyWishlistAdapter myRecentViewsAdapter;
    /**
     * Category IDs sent to the presenter as strings. initView sets the default "3", "4", "5", and
     * the filter fragment's listener replaces the list whenever the selection changes.
     */
    private List<String> categoryList;
    /**
     * Stay dates as yyyy-MM-dd, written by setWishlistDate and read both when opening a hotel and
     * later in displaySearchHotel.
     */
    private String checkInDate, checkOutDate;
    /**
     * Flight segments collected by getListLocation, which appends rather than replaces, so
     * clearData must reset this before each flight is rebuilt.
     */
    private ArrayList<SearchRequest.Segments> segments = new ArrayList<>();
    private SearchRequest searchRequest = new SearchRequest();
    private String mode;
    private DataToControll dataToControll = new DataToControll();
    /**
     * Hotel entry last tapped; setWishlistDate and displaySearchHotel read it, and only the hotel
     * branch assigns it.
     */
    private MyWishlist chosenPlace;

    private MyRecentViewsPresenter presenter = new MyRecentViewsPresenter();
    /**
     * Raw passenger counts and the one-letter cabin class parsed by getInfo; genSignalCode and
     * getSearchId read them, so getInfo must run first.
     */
    private String adults, children, infant, tripClass;
    /**
     * Counts the getHotelDetails requests made from displaySearchHotel. Once it reaches 2, every
     * further search result opens the place detail instead.
     */
    private int searchDetailCount = 0;

    @Inject
    StorageManager storageManager;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_history_item;
    }

    @Override
    public void injectDependence() {
        component.inject(this);
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void initView() {
        txtClearAll.setVisibility(View.VISIBLE);
        CategoryFilterFragment categoryFilterFragment = CategoryFilterFragment.getInstance(
                false,
                true,
                true,
                false,
                false,
                new CategoryFilterFragment.OnCategoryChangeListener() {
                    @Override
                    public void onCategoryChange(List categoryList) {
                        // Keeps the new selection and reloads at once, so the list always matches
                        // the chosen filter.
                        MyRecentViewsFragment.this.categoryList = categoryList;
                        initData();
                    }
                });

        // commitNow runs the transaction immediately instead of queuing it, so the filter fragment
        // is attached before initView returns.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_filter, categoryFilterFragment)
                .commitNow();
        txtTitle.setText(App.getStringResource(R.string.my_recent_view));
        refreshLayout.setHeaderView(new ProgressLayout(refreshLayout.getContext()));
        refreshLayout.setBottomView(new LoadingView(refreshLayout.getContext()));
        refreshLayout.setAutoLoadMore(false);
        refreshLayout.setEnableLoadmore(false);

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The header closes straight away; the reload itself finishes later through the
                // presenter callbacks.
                refreshLayout.finishRefreshing();
                initData();
            }
        });
        // initData converts this list to an array, so it must be set before any reload runs.
        categoryList = new ArrayList<>();
        Collections.addAll(categoryList, "3", "4", "5");
    }

    @Override
    public void initData() {
        // The array is sized to the list, so an empty selection sends an empty array of category
        // IDs.
        presenter.getMyRecentViews(getUser().getId(), categoryList.toArray(new String[categoryList.size()]));
    }

    @Override
    public void displayMyRecentViews(List<MyWishlist> myRecentViewList) {
        // A null or empty result takes the else branch. A non-empty result builds a new adapter on
        // each call, together with its click and delete handlers.
        if (myRecentViewList != null && !myRecentViewList.isEmpty()) {
            txtClearAll.setTextColor(Color.parseColor("#00B6D1"));
            txtClearAll.setEnabled(true);
            recyclerView.setVisibility(View.VISIBLE);
            noContentImg.setVisibility(View.GONE);
            imgNo.setBackgroundResource(R.drawable.icon_no_recent_view_new);
            contentTv.setVisibility(View.GONE);
            myRecentViewsAdapter = new MyWishlistAdapter(myRecentViewList, new OnItemClickListener() {
                @Override
                public void onItemClick(Object item) {
                    // This local shadows the field. Only the hotel branch copies it to the field,
                    // because displaySearchHotel needs it after the network calls return.
                    final MyWishlist chosenPlace = (MyWishlist) item;
                    // 3: hotel, 4: place, 5: flight
                    switch (chosenPlace.getPlaceCategoryId()) {
                        case 3:
                            Hotel hotel = new Hotel();
                            // The partner id is parsed from its string form into a long, so a
                            // non-numeric value throws NumberFormatException here.
                            hotel.setId(Long.parseLong(String.valueOf(chosenPlace.getPlacePartnerId())));
                            hotel.setName(chosenPlace.getPlaceName());
                            FilterHotel selectedFilter = new FilterHotel();
                            // get(0) needs a freshly created FilterHotel to already hold at least
                            // one room; the saved adults and children all go into that first room.
                            selectedFilter.getParams()
                                    .getRooms()
                                    .get(0)
                                    .setAdults(chosenPlace.getAdults());

                            // Without child info the room gets an empty list. getListChildren also
                            // returns an empty list when the text won't parse.
                            if (chosenPlace.getChildInfo() != null)
                                selectedFilter.getParams()
                                        .getRooms()
                                        .get(0)
                                        .setChildren(getListChildren(chosenPlace.getChildInfo()));
                            else
                                selectedFilter.getParams()
                                        .getRooms()
                                        .get(0)
                                        .setChildren(new ArrayList<Integer>());

                            MyRecentViewsFragment.this.chosenPlace = chosenPlace;
                            // Must run after the field is set above, since setWishlistDate reads
                            // chosenPlace's saved dates.
                            setWishlistDate();
                            List<Long> cities = new ArrayList<>();
                            cities.add(Long.valueOf(chosenPlace.getCityId()));
                            selectedFilter.getParams().setLocationsIds(cities);
                            selectedFilter.getParams().setCheckIn(checkInDate);
                            selectedFilter.getParams().setCheckOut(checkOutDate);
                            // The stored "currency" preference is used, falling back to the app's
                            // default currency when none is stored.
                            selectedFilter.getParams().setCurrency(storageManager.getStringValue("currency", App.get().getDefaultCurrency()));

                            HotelDetailFragment hotelDetailFragment = HotelDetailFragment.getInstance(hotel, FilterHotel.convertData(selectedFilter));
                            addFragment(hotelDetailFragment);
                            break;
                        case 4:
                            CallPlaceDetail.addFragment(App.get().getCurrentActivity(), chosenPlace.getPlaceId(),
                                    storageManager.getStringValue("currency", App.get().getDefaultCurrency()));
                            break;
                        case 5:
                            clearData();
                            // Every "/" is removed from the saved JSON text before Gson maps it
                            // onto HistoryFlight.
                            HistoryFlight historyFlight = new Gson().fromJson(chosenPlace.getPlaceJsonDetail().replace("/", ""), HistoryFlight.class);
                            mode = historyFlight.getMode();

                            // Order matters: getSearchId signs the request from the segments and
                            // passenger fields, so both must be filled first.
                            getListLocation(historyFlight.getTravelDetail());
                            getInfo(historyFlight.getPassengerDetail());
                            getSearchId();

                            dataToControll = new DataToControll();
                            dataToControll.setSearchRequest(searchRequest);
                            OpenFlight openFlight = new OpenFlight();
                            openFlight.setDataToControll(dataToControll);
                            openFlight.setMode(mode);
                            openFlight.setSearchRequest(searchRequest);
                            // The request, mode and control data are passed through OpenFlight's
                            // getters, so they are the same objects set just above.
                            loadFlight(openFlight.getSearchRequest(), openFlight.getMode(), openFlight.getDataToControll());
                            break;
                    }
                }
            }, new MyWishlistAdapter.OnDeleteWishListlistener() {
                @Override
                public void onDelete(MyWishlist myWishlist) {
                    // Deleting one row asks for confirmation first. The single-item call passes
                    // the row id with false, whereas clear-all passes -1 with true.
                    ConfirmationDialog.getInstance("MyRecentViews", new ConfirmationDialog.OnOkClickedListener() {
                        @Override
                        public void onClick() {
                            presenter.deleteMyRecentViews(getUser().getId(), myWishlist.getId(), false);

                        }
                    }).show(getChildFragmentManager(), "ConfirmationDialog");

                }
            });
            recyclerView.setAdapter(myRecentViewsAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        } else {
            // Clear-all is greyed out and disabled here, so it cannot be pressed while there is
            // nothing to delete.
            txtClearAll.setTextColor(Color.parseColor("#ADADAD"));
            txtClearAll.setEnabled(false);
            noContentImg.setVisibility(View.VISIBLE);
            imgNo.setBackgroundResource(R.drawable.icon_no_recent_view_new);
            contentTv.setVisibility(View.VISIBLE);
            contentTv.setText(App.getStringResource(R.string.no_recent_view));
            recyclerView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.txtClearAll)
    public void clearAllRecentViews() {
        showDialog();

    }

    private void showDialog() {
        // Full-screen dialog with a transparent window background; only its layout's own views are
        // visible.
        final Dialog dialog = new Dialog(mActivity);
        dialog.setContentView(R.layout.dialog_clear_all_recent_view);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView btnCancel = (TextView) dialog.findViewById(R.id.btnCancel);
        TextView btnOk = (TextView) dialog.findViewById(R.id.btnOk);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An id of -1 with true asks the presenter to remove every recent view of the user
                // rather than one row.
                presenter.deleteMyRecentViews(getUser().getId(), -1, true);
                dialog.dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setCancelable(true);
        dialog.show();

    }

    @Override
    public void deleteMyRecentViews() {
        // After a delete the list reloads, and a ReloadHistoryNumberEvent is posted so that
        // subscribers elsewhere can refresh their history counts.
        initData();
        EventBus.getDefault().post(new ReloadHistoryNumberEvent());
    }

    @Override
    public void onError() {
        // This shows the empty state but leaves the clear-all button in whatever state the last
        // successful load set.
        noContentImg.setVisibility(View.VISIBLE);
        imgNo.setBackgroundResource(R.drawable.icon_no_recent_view_new);
        contentTv.setVisibility(View.VISIBLE);
        contentTv.setText(App.getStringResource(R.string.no_recent_view));
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void displaySearchHotel(List<Place> places, String searchId, int hotelCount, HashMap<String, String> options, HashMap<String, Amenity> amenityList) {
        // Trace: the first call (count 0) and the second (count 1) each request hotel details
        // again with the returned searchId. The third call, with count 2, opens the detail screen
        // from places.
        if (searchDetailCount != 2) {
            presenter.getHotelDetails(true, String.valueOf(chosenPlace.getCityId()),
                    DateUtils.formatServerDateToHotelDate(checkInDate),
                    DateUtils.formatServerDateToHotelDate(checkOutDate),
                    chosenPlace.getAdults(),
                    chosenPlace.getChildrenCount(),
                    chosenPlace.getChildInfo(),
                    "en",
                    storageManager.getStringValue("currency", App.get().getDefaultCurrency()),
                    String.valueOf(chosenPlace.getPlacePartnerId()),
                    chosenPlace.getPlaceName(),
                    searchId);
            searchDetailCount++;
        } else {
            // Child ages come from comma-separated text, e.g. "5,7" gives [5, 7]. Unlike
            // getListChildren there is no catch here, so a non-numeric entry throws
            // NumberFormatException.
            List<Integer> innerDataChildren = new ArrayList<>();
            if (chosenPlace.getChildInfo() != null && !chosenPlace.getChildInfo().isEmpty()) {
                String[] strings = chosenPlace.getChildInfo().split(",");
                for (int i = 0; i < strings.length; i++) {
                    innerDataChildren.add(Integer.parseInt(strings[i]));
                }
            }
            // Amenities and options are stored statically in StringCommon before the detail screen
            // opens.
            StringCommon.setAmenties(amenityList);
            StringCommon.setOptions(options);

            // Needs places to hold at least one place.
            CallPlaceDetail.addFragment(getActivity(),
                    places.get(0),
                    places.get(0).getDealDetail(),
                    chosenPlace.getAdults(),
                    chosenPlace.getChildrenCount(),
                    DateUtils.convertDateToCalendar(checkInDate),
                    DateUtils.convertDateToCalendar(checkOutDate),
                    storageManager.getStringValue("currency", App.get().getDefaultCurrency()),
                    innerDataChildren);
        }

    }

    @OnClick(R.id.imgBack)
    public void back() {
        getActivity().onBackPressed();
    }

    /**
     * A saved check-in before today is replaced by today and tomorrow. Otherwise only the part
     * before "T" is kept, so yyyy-MM-dd'T'HH:mm:ss becomes yyyy-MM-dd.
     */
    public void setWishlistDate() {
        Date date = DateUtils.formatServerDateToDate(chosenPlace.getCheckInDate());
        if (DateUtils.isLessDay(date, new Date())) {
            checkInDate = DateUtils.formatDate(new Date(), "yyyy-MM-dd");
            checkOutDate = DateUtils.formatDate(DateUtils.getTomorrow(), "yyyy-MM-dd");

        } else {
            checkInDate = chosenPlace.getCheckInDate().split("T")[0];
            checkOutDate = chosenPlace.getCheckOutDate().split("T")[0];

        }
    }

    // each entry: origin-destination-yyyy-MM-dd
    public void getListLocation(List<String> travelDetail) {
        // Each entry splits on "-" into five parts, e.g. "ORG-DST-yyyy-MM-dd" gives origin ORG,
        // destination DST, and parts 2 to 4 rejoined as the date. Fewer than five parts throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < travelDetail.size(); i++) {
            String[] array = travelDetail.get(i).split("-");
            SearchRequest.Segments segments = new SearchRequest.Segments();
            segments.setOrigin(array[0]);
            segments.setDestination(array[1]);
            segments.setDate(array[2] + "-" + array[3] + "-" + array[4]);
            this.segments.add(segments);
        }
        searchRequest.setSegments(segments);
    }

    // get info adults, children, infant and trip class
    public void getInfo(String passengerDetail) {
        // Format is adults:children:infants:class, e.g. "2:1:0:1" gives adults "2", children "1",
        // infant "0" and cabin "C". Class 0 maps to Y, 2 to F, and any other value to W.
        String[] array = passengerDetail.split(":");
        adults = array[0];
        children = array[1];
        infant = array[2];
        if (array[3].equals("0"))
            tripClass = "Y";
        else if (array[3].equals("1"))
            tripClass = "C";
        else if (array[3].equals("2"))
            tripClass = "F";
        else
            tripClass = "W";
    }

    /**
     * Joins the fixed request values, passenger counts, each segment and the cabin class with ":"
     * and returns the MD5 hash of the result. Each segment adds ":date:destination:origin", so one
     * segment adds ":yyyy-MM-dd:DST:ORG" before the cabin class.
     */
    private String genSignalCode() {
        String part = "";
        for (int i = 0; i < searchRequest.getSegments().size(); i++) {
            String temp = searchRequest.getSegments().get(i).getDate() + ":"
                    + searchRequest.getSegments().get(i).getDestination() + ":"
                    + searchRequest.getSegments().get(i).getOrigin();
            part = part + ":" + temp;
        }

        // The field order here determines the hash, so reordering or adding a field produces a
        // different signature.
        String signalString = "YOUR_API_TOKEN"
                + ":" + "travel-host.example"
                + ":" + "en"
                + ":" + "YOUR_MARKER"
                + ":" + adults
                + ":" + children
                + ":" + infant
                + part
                + ":" + tripClass
                + ":" + Utils.getLocalIpAddress(mActivity);
        return Utils.md5(signalString);
    }

    /**
     * Fills the rest of the request around the signature. The marker, host, locale and IP set here
     * are the same values that genSignalCode hashes.
     */
    private void getSearchId() {
        searchRequest.setSignature(genSignalCode());
        searchRequest.setMarker("YOUR_MARKER");
        searchRequest.setHost("travel-host.example");
        searchRequest.setUser_ip(Utils.getLocalIpAddress(mActivity));
        searchRequest.setLocale("en");

        searchRequest.setTrip_class(tripClass);

        SearchRequest.Passengers passengers = new SearchRequest.Passengers();

        passengers.setAdults(adults);
        passengers.setChildren(children);
        passengers.setInfants(infant);
        searchRequest.setPassengers(passengers);

        searchRequest.setSegments(segments);

        Log.e("searchRequest", new Gson().toJson(searchRequest));
    }

    private void loadFlight(SearchRequest searchRequest, String mode, DataToControll dataToControll) {

        RoundTripAndOneResultFlightFragment roundTripFlightFragment = new RoundTripAndOneResultFlightFragment();
        roundTripFlightFragment.setSearchRequest(searchRequest);
        roundTripFlightFragment.setDataControll(dataToControll);
        // mode must be a numeric string, or parseInt throws.
        roundTripFlightFragment.setList(Integer.parseInt(mode));
        roundTripFlightFragment.controlWishListBtn(true, false);
        addFragment(roundTripFlightFragment);
    }

    /**
     * Resets every field the flight helpers share, so a second flight tap starts a fresh request
     * instead of appending to the previous segments.
     */
    private void clearData() {
        segments = new ArrayList<>();
        searchRequest = new SearchRequest();
        mode = "";
        dataToControll = new DataToControll();
        adults = "";
        children = "";
        infant = "";
        tripClass = "";
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so initData and the view updates that
     * follow run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshRecentViewEvent refreshRecentViewEvent) {
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with the unregister in onStop, so events arrive only while the
        // fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Parses comma-separated child ages, e.g. "3,8" gives [3, 8]. Any exception, such as from
     * "3,a", yields an empty list instead.
     */
    private List<Integer> getListChildren(String childInfo) {
        try {

            String[] strings = childInfo.split(",");
            List<Integer> innerDataChildren = new ArrayList<>();
            for (int i = 0; i < strings.length; i++) {
                innerDataChildren.add(Integer.parseInt(strings[i]));
            }
            return innerDataChildren;
        } catch (Exception e) {
            return new ArrayList<>();
        }

    }

}
