/*
 * Shows the signed-in user's wishlist, filtered by category, and reopens a chosen entry as a
 * flight search, a hotel detail or a place detail. A child CategoryFilterFragment and
 * pull-to-refresh both feed initData, which asks MyWishlistsPresenter for the list; the
 * MyWishlistsView callbacks here display what comes back. Flight entries are rebuilt from saved
 * JSON into a SearchRequest held in fields, signed, and handed to a new results fragment. Hotel
 * entries fill a FilterHotel from the saved guests and dates, and displaySearchHotel later reuses
 * chosenPlace and the dates set by setWishlistDate.
 */
package com.zenvanex.meembar.ui.history.views;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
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
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.model.filterhotel.FilterHotel;
import com.zenvanex.meembar.model.fly.DataToControll;
import com.zenvanex.meembar.model.fly.SearchRequest;
import com.zenvanex.meembar.model.hotel.Hotel;
import com.zenvanex.meembar.model.hotel.travelpayouts.Amenity;
import com.zenvanex.meembar.remote.eventbus.OpenFlight;
import com.zenvanex.meembar.remote.eventbus.ReloadHistoryNumberEvent;
import com.zenvanex.meembar.ui.fly.fragment.RoundTripAndOneResultFlightFragment;
import com.zenvanex.meembar.ui.history.views.adapter.MyWishlistAdapter;
import com.zenvanex.meembar.ui.history.views.presenter.MyWishlistsPresenter;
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

public class MyWishlistsFragment extends BaseFragment implements MyWishlistsView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.imgNo)
    ImageView imgNo;
    @BindView(R.id.contentTv)
    TextView contentTv;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.noContentImg)
    LinearLayout noContentImg;
    @BindView(R.id.tv_title_view)
    TextView txtTitle;

    private MyWishlistAdapter myWishlistAdapter;
    /**
     * Created with the fragment rather than injected; getPresenter returns this same instance.
     */
    MyWishlistsPresenter presenter = new MyWishlistsPresenter();
    /**
     * Category ids are sent to the server as strings. The list starts as 3, 4 and 5, the three ids
     * the item click handles, and the filter replaces it wholesale.
     */
    private List<String> categoryList;
    /**
     * Set on each hotel click and read later by setWishlistDate and displaySearchHotel; it stays
     * null until a hotel entry is clicked.
     */
    private MyWishlist chosenPlace;
    private String checkInDate;
    private String checkOutDate;
    /**
     * Counts repeat detail requests in displaySearchHotel. It only grows in this class, so once it
     * reaches 2 every later call opens the detail screen.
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
        // Whenever the filter reports a change, its list replaces categoryList and the wishlist is
        // fetched again.
        CategoryFilterFragment categoryFilterFragment = CategoryFilterFragment.getInstance(false, true, true, false, false, new CategoryFilterFragment.OnCategoryChangeListener() {
            @Override
            public void onCategoryChange(List list) {
                categoryList = list;
                initData();
            }
        });
        // commitNow attaches the filter synchronously, so it is in place before initView returns.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_filter, categoryFilterFragment).commitNow();

        txtTitle.setText(App.getStringResource(R.string.my_wishlists));
        // Header
        refreshLayout.setHeaderView(new ProgressLayout(refreshLayout.getContext()));
        refreshLayout.setBottomView(new LoadingView(refreshLayout.getContext()));

        // Loading more is off, so only a pull-down refresh triggers a reload.
        refreshLayout.setAutoLoadMore(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The spinner is closed at once rather than when the reload ends, since initData
                // reports nothing back to this listener.
                refreshLayout.finishRefreshing();
                initData();
            }
        });

        categoryList = new ArrayList<>();
        Collections.addAll(categoryList, "3", "4", "5");
    }

    @Override
    public void initData() {

        // toArray with a sized array yields a String[] of the current ids; an empty filter list
        // sends an empty array.
        presenter.getMyWishlist(getUser().getId(), categoryList.toArray(new String[categoryList.size()]));
    }

    @Override
    public void addRecentViewSuccess(ApiResult apiResult) {

    }

    @Override
    public void displayMyWishlists(List<MyWishlist> wishlists) {
        // A null or empty list shows the no-wishlist image and text and hides the list, the same
        // as showEmpty.
        if (wishlists == null || wishlists.isEmpty()) {
            noContentImg.setVisibility(View.VISIBLE);
            imgNo.setBackgroundResource(R.drawable.ic_no_wish_list);
            contentTv.setVisibility(View.VISIBLE);
            contentTv.setText(App.getStringResource(R.string.no_wishlist));
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noContentImg.setVisibility(View.GONE);
            imgNo.setBackgroundResource(R.drawable.ic_no_wish_list);
            contentTv.setVisibility(View.GONE);
            // A new adapter is built on every load, so the list always reflects the latest result
            // passed in.
            myWishlistAdapter = new MyWishlistAdapter(wishlists, new OnItemClickListener<MyWishlist>() {
                @Override
                public void onItemClick(MyWishlist item) {
                    // The category id picks the screen: 5 opens a flight, 3 a hotel and 4 a place;
                    // any other id does nothing.
                    if (item.getPlaceCategoryId() == 5) {
                        // clearData must run first because getListLocation appends to segments;
                        // without it, segments from an earlier click would be added to this
                        // search.
                        clearData();
                        // Every slash is stripped from the saved JSON before Gson parses it into a
                        // HistoryFlight.
                        HistoryFlight historyFlight = new Gson().fromJson(item.getPlaceJsonDetail().replace("/", ""), HistoryFlight.class);
                        mode = historyFlight.getMode();
                        getListLocation(historyFlight.getTravelDetail());
                        getInfo(historyFlight.getPassengerDetail());
                        // Runs after getListLocation and getInfo because its signature is built
                        // from the segments, passenger counts and trip class that they set.
                        getSearchId();
                        dataToControll = new DataToControll();
                        dataToControll.setSearchRequest(searchRequest);
                        OpenFlight openFlight = new OpenFlight();
                        openFlight.setDataToControll(dataToControll);
                        openFlight.setMode(mode);
                        openFlight.setSearchRequest(searchRequest);
                        loadFlight(openFlight.getSearchRequest(), openFlight.getMode(), openFlight.getDataToControll());

                    } else if (item.getPlaceCategoryId() == 3) {
                        Hotel selectedHotel = new Hotel();
                        selectedHotel.setId(Long.parseLong(String.valueOf(item.getPlacePartnerId())));
                        selectedHotel.setName(item.getPlaceName());
                        FilterHotel filterHotel = new FilterHotel();
                        filterHotel.getParams().getRooms().get(0).setAdults(item.getAdults());
                        // Saved child ages become the first room's children, so "3,7" gives [3,
                        // 7]; a missing value gives an empty list.
                        if (item.getChildInfo() != null) {
                            filterHotel.getParams().getRooms().get(0).setChildren(getListChildren(item.getChildInfo()));
                        } else {
                            List<Integer> ageOfChildren = new ArrayList<>();
                            filterHotel.getParams().getRooms().get(0).setChildren(ageOfChildren);
                        }

                        // chosenPlace must be set before setWishlistDate, which reads its dates.
                        chosenPlace = item;
                        setWishlistDate();
                        filterHotel.getParams().setCheckIn(checkInDate);
                        filterHotel.getParams().setCheckOut(checkOutDate);
                        // Uses the stored currency preference, falling back to the app default
                        // when none is saved.
                        filterHotel.getParams().setCurrency(storageManager.getStringValue("currency", App.get().getDefaultCurrency()));
                        addFragment(HotelDetailFragment.getInstance(selectedHotel, FilterHotel.convertData(filterHotel)));
                    } else if (item.getPlaceCategoryId() == 4) {
                        // Place entries need only the place id and the currency; the detail screen
                        // is added to the current activity.
                        CallPlaceDetail.addFragment(App.get().getCurrentActivity(), item.getPlaceId(), storageManager.getStringValue("currency", App.get().getDefaultCurrency()));
                    }
                }

            }, new MyWishlistAdapter.OnDeleteWishListlistener() {
                @Override
                public void onDelete(MyWishlist item) {
                    // Deletion only starts once the dialog's OK is pressed.
                    ConfirmationDialog.getInstance("MyWishlist", new ConfirmationDialog.OnOkClickedListener() {
                        @Override
                        public void onClick() {
                            presenter.deleteMyWishListItem(getUser().getId(), item.getId());
                        }
                    }).show(getChildFragmentManager(), "ConfirmationDialog");

                }
            });

            recyclerView.setAdapter(myWishlistAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
    }

    @Override
    public void showEmpty(String message) {
        noContentImg.setVisibility(View.VISIBLE);
        imgNo.setBackgroundResource(R.drawable.ic_no_wish_list);
        contentTv.setVisibility(View.VISIBLE);
        contentTv.setText(App.getStringResource(R.string.no_wishlist));
        recyclerView.setVisibility(View.GONE);

    }

    @Override
    public void deleteSuccess() {
        // Reloads so that the removed entry drops out of the list.
        initData();
        // delete success the update wishlist count
        EventBus.getDefault().post(new ReloadHistoryNumberEvent());
    }

    @Override
    public void deleteWishListFlight() {

    }

    @Override
    public void displaySearchHotel(List<Place> places, String searchId, int hotelCount, HashMap<String, String> options, HashMap<String, Amenity> amenityList) {
            // The first two calls repeat the hotel detail request with the new searchId. Each uses
            // chosenPlace and the dates from setWishlistDate, reformatted by
            // DateUtils.formatServerDateToHotelDate. The call after that opens the detail screen
            // instead.
            if (searchDetailCount != 2) {
                presenter.getHotelDetails(true, String.valueOf(chosenPlace.getCityId()), DateUtils.formatServerDateToHotelDate(checkInDate),
                        DateUtils.formatServerDateToHotelDate(checkOutDate), chosenPlace.getAdults(), chosenPlace.getChildrenCount(), chosenPlace.getChildInfo(), "en",
                        storageManager.getStringValue("currency", App.get().getDefaultCurrency()), String.valueOf(chosenPlace.getPlacePartnerId()), chosenPlace.getPlaceName(),searchId);
                searchDetailCount++;
            } else {
                // Child ages come from the comma list, so "3,7" gives [3, 7]; unlike
                // getListChildren, a non-numeric part throws here.
                List<Integer> childAges = new ArrayList<>();
                if (chosenPlace.getChildInfo() != null && !chosenPlace.getChildInfo().isEmpty()) {
                    String[] childrenAges = chosenPlace.getChildInfo().split(",");
                    for (int i = 0; i < childrenAges.length; i++) {
                        childAges.add(Integer.parseInt(childrenAges[i]));
                    }
                }
                // Amenities and options are stored in StringCommon before the detail screen for
                // the first place is added, so places must not be empty in this branch.
                StringCommon.setAmenties(amenityList);
                StringCommon.setOptions(options);
                CallPlaceDetail.addFragment(getActivity(), places.get(0), places.get(0).getDealDetail(), chosenPlace.getAdults(), chosenPlace.getChildrenCount(), DateUtils.convertDateToCalendar(checkInDate),
                        DateUtils.convertDateToCalendar(checkOutDate), storageManager.getStringValue("currency", App.get().getDefaultCurrency()), childAges);
            }


    }

    @OnClick(R.id.btnBack)
    public void back() {
        getActivity().onBackPressed();
    }

    /**
     * Fills checkInDate and checkOutDate as yyyy-MM-dd strings from chosenPlace, which must
     * already be set.
     */
    public void setWishlistDate() {
        // a stored check-in date in the past falls back to today and tomorrow
        Date oldCheckInDate = DateUtils.formatServerDateToDate(chosenPlace.getCheckInDate());
        // The comparison is by calendar day, so a check-in today is kept.
        if (DateUtils.isLessDay(oldCheckInDate, new Date())) {
            checkInDate = DateUtils.formatDate(new Date(), "yyyy-MM-dd");
            checkOutDate = DateUtils.formatDate(DateUtils.getTomorrow(), "yyyy-MM-dd");
        } else {

            // Keeps only the part before T, so a stored yyyy-MM-ddThh:mm:ss becomes yyyy-MM-dd; a
            // value without T is kept whole.
            checkInDate = chosenPlace.getCheckInDate().split("T")[0];
            checkOutDate = chosenPlace.getCheckOutDate().split("T")[0];
        }
    }

    /**
     * State of the flight entry being opened. getListLocation and getInfo fill it, genSignalCode
     * and getSearchId read it, and clearData resets it.
     */
    private String mode;
    private String adults;
    private String children;
    private String infant;
    private String tripClass;
    private ArrayList<SearchRequest.Segments> segments = new ArrayList<>();
    private SearchRequest searchRequest = new SearchRequest();
    private DataToControll dataToControll = new DataToControll();

    /**
     * Each entry splits on dashes into origin, destination and three date parts, which are joined
     * back with dashes. So ORG-DST-yyyy-MM-dd gives origin ORG, destination DST and date
     * yyyy-MM-dd; fewer than five parts throws ArrayIndexOutOfBoundsException.
     */
    public void getListLocation(List<String> travelDetail) {
        for (int i = 0; i < travelDetail.size(); i++) {
            String tempInformation = travelDetail.get(i);
            String[] tempInformationList = tempInformation.split("-");
            SearchRequest.Segments searchSegment = new SearchRequest.Segments();
            searchSegment.setOrigin(tempInformationList[0]);
            searchSegment.setDestination(tempInformationList[1]);
            searchSegment.setDate(tempInformationList[2] + "-" + tempInformationList[3] + "-" + tempInformationList[4]);
            segments.add(searchSegment);
        }
        searchRequest.setSegments(segments);
    }

    /**
     * Reads adults, children, infants and a class digit separated by colons, so 2:1:0:1 gives 2
     * adults, 1 child, 0 infants and class C. Digits 0, 1 and 2 map to Y, C and F, anything else
     * to W, and fewer than four fields throws.
     */
    public void getInfo(String passengerDetail) {
        String[] tempInformationList = passengerDetail.split(":");

        adults = tempInformationList[0];
        children = tempInformationList[1];
        infant = tempInformationList[2];
        if (tempInformationList[3].equals("0")) {
            tripClass = "Y";
        } else if (tempInformationList[3].equals("1")) {
            tripClass = "C";
        } else if (tempInformationList[3].equals("2")) {
            tripClass = "F";
        } else {
            tripClass = "W";
        }
    }

    /**
     * Joins with colons the fixed token, host, locale and marker, then the passenger counts, each
     * segment as date:destination:origin in list order, the trip class and the device IP. It
     * returns that string passed through Utils.md5, so any change in field order gives a different
     * signature.
     */
    private String genSignalCode() {
        String signalString = null;
        String signalStringFormat = "";
        for (int i = 0; i < searchRequest.getSegments().size(); i++) {
            String destinationRoad = searchRequest.getSegments().get(i).getDate() + ":" +
                    searchRequest.getSegments().get(i).getDestination() + ":" +
                    searchRequest.getSegments().get(i).getOrigin();
            // Each segment adds a leading colon, so one segment yields :date:DST:ORG and the empty
            // starting string adds nothing extra.
            signalStringFormat = signalStringFormat + ":" + destinationRoad;
        }
        signalString = "YOUR_API_TOKEN:" +//token
                "travel-app.example" +//host
                ":en" +//locale
                ":YOUR_MARKER" +//marker
                ":" + adults +
                ":" + children +
                ":" + infant +
                signalStringFormat +
                ":" + tripClass +
                ":" + Utils.getLocalIpAddress(mActivity);
        signalString = Utils.md5(signalString);
        return signalString;
    }

    private void getSearchId() {
        // The signature is computed first from the fields set by getListLocation and getInfo; the
        // remaining setters only copy values into the request.
        searchRequest.setSignature(genSignalCode());
        searchRequest.setMarker("YOUR_MARKER");
        searchRequest.setHost("travel-app.example");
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
    private void loadFlight(SearchRequest searchRequest,String mode,DataToControll dataToControll) {
        RoundTripAndOneResultFlightFragment roundTripFlightFragment = new RoundTripAndOneResultFlightFragment();
        roundTripFlightFragment.setSearchRequest(searchRequest);
        roundTripFlightFragment.setDataControll(dataToControll);
        // mode must hold a number, since it is parsed here; an empty or non-numeric mode throws
        // NumberFormatException.
        roundTripFlightFragment.setList(Integer.parseInt(mode));
        roundTripFlightFragment.controlWishListBtn(true, true);
        addFragment(roundTripFlightFragment);
    }
    private void clearData() {
        // Fresh objects are created rather than cleared, so a SearchRequest already handed to an
        // earlier results fragment is not changed.
        segments = new ArrayList<>();
        searchRequest = new SearchRequest();
        mode = "";
        dataToControll = new DataToControll();
        adults = "";
        children = "";
        infant = "";
        tripClass = "";

    }
    private List<Integer> getListChildren(String children) {
        // Any parse failure returns an empty list. Both a null string and an empty one end this
        // way, because an empty string splits into one empty part that fails to parse.
        try {
            String[] childrenAges = children.split(",");
            List<Integer> ageOfChildren = new ArrayList<>();
            for (int i = 0; i < childrenAges.length; i++) {
                int age = Integer.parseInt(childrenAges[i]);
                ageOfChildren.add(age);
            }
            return ageOfChildren;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
