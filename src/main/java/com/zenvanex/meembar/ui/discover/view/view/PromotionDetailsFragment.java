/*
 * Shows the details of one promotion and lets the user act on its items: the banner and texts are
 * filled in, then a single RecyclerView is given a coupon, attraction, hotel or flight adapter
 * depending on which lists the details carry. Attraction clicks open a search screen for the
 * attraction's city. Hotel clicks save a place record through Realm and open the hotel screen with
 * a prefilled filter. Flight clicks rebuild a flight search in the fragment's fields (segments,
 * passengers, trip class and an MD5 signature), then post an OpenFlight event one second later.
 * These steps share that state, so it is reset before each flight click.
 */
package com.zenvanex.meembar.ui.discover.view.view;

import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.common.utils.ImageUtils;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.GooglePlace;
import com.zenvanex.meembar.model.HistoryFlight;
import com.zenvanex.meembar.model.filterhotel.FilterHotel;
import com.zenvanex.meembar.model.fly.DataToControll;
import com.zenvanex.meembar.model.fly.SearchRequest;
import com.zenvanex.meembar.model.promotion.Promotion;
import com.zenvanex.meembar.model.promotion.PromotionDetails;
import com.zenvanex.meembar.model.promotion.PromotionDetailsAttraction;
import com.zenvanex.meembar.model.promotion.PromotionDetailsFlight;
import com.zenvanex.meembar.model.promotion.PromotionDetailsHotel;
import com.zenvanex.meembar.remote.eventbus.OpenFlight;
import com.zenvanex.meembar.ui.discover.view.SearchFragment;
import com.zenvanex.meembar.ui.discover.view.adapter.CouponAdapter;
import com.zenvanex.meembar.ui.discover.view.adapter.PromotionDetailsAttractionAdapter;
import com.zenvanex.meembar.ui.discover.view.adapter.PromotionDetailsFlightAdapter;
import com.zenvanex.meembar.ui.discover.view.adapter.PromotionDetailsHotelAdapter;
import com.zenvanex.meembar.ui.discover.view.presenter.PromotionDetailsPresenter;
import com.zenvanex.meembar.ui.hotel.views.HotelFragment;
import com.esafirm.imagepicker.view.GridSpacingItemDecoration;
import com.google.gson.Gson;
import com.olddog.common.ConvertUtils;
import com.zenvanex.meembar.Utility.ToastUtils;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment whose promotion must be set through getInstance before initData runs, because initData
 * reads its ids without a null check.
 */
public class PromotionDetailsFragment extends BaseFragment implements PromotionDetailsView {

    @BindView(R.id.imgBookingdotcom)
    ImageView imgBanner;

    /**
     * These three text views receive the promotion title, description and terms in
     * showPromotionDetails, whatever their field names suggest.
     */
    @BindView(R.id.txtRoomAmenity)
    TextView txtPromotionTitle;
    @BindView(R.id.txtReviewCount)
    TextView txtPromotionDescription;
    @BindView(R.id.txtUserName)
    TextView txtTermAndCondition;

    @BindView(R.id.rvSearchAttraction)
    RecyclerView rvPromotionItem;

    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.loginBackground)
    LinearLayout toolbar;

    @Inject
    StorageManager storageManager;

    /**
     * Created directly instead of injected; getPresenter returns this instance and initData asks
     * it for the details.
     */
    PromotionDetailsPresenter presenter = new PromotionDetailsPresenter();

    private Promotion promotion;
    /**
     * One shared decoration instance, so removing it before adding it again keeps grid spacing
     * from stacking when the adapter is swapped.
     */
    private GridSpacingItemDecoration gridSpacingDecoration;

    public static PromotionDetailsFragment getInstance(Promotion promotion){
        PromotionDetailsFragment fragment = new PromotionDetailsFragment();

        fragment.promotion = promotion;

        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_read_only_suggestion;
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
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The toolbar fades in only when the app bar is fully collapsed, stays as it is
                // when fully expanded, and fades out in any position between.
                if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {

                    if (toolbar != null) {
                        toolbar.setVisibility(View.VISIBLE);

                        Animation startAnimation = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
                        toolbar.startAnimation(startAnimation);
                    }

                } else if (verticalOffset == 0) {
                    // fully expanded: leave the toolbar as it is
                } else {
                    if (toolbar != null && toolbar.getVisibility() == View.VISIBLE) {
                        toolbar.setVisibility(View.GONE);

                        Animation startAnimation = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out);
                        toolbar.startAnimation(startAnimation);
                    }
                }
            }
        });
        // Nested scrolling is turned off so the list scrolls together with the collapsing app bar
        // content instead of on its own.
        rvPromotionItem.setHasFixedSize(true);
        rvPromotionItem.setNestedScrollingEnabled(false);
        // Two columns with 8 dp gaps, matching the two-column grids used for attractions and
        // hotels.
        gridSpacingDecoration = new GridSpacingItemDecoration(2, ConvertUtils.dp2px(8), false);
    }

    @Override
    public void initData() {
        // Sends the promotion's daily id, type key and place category id to the presenter.
        presenter.getPromotionDetails(promotion.getDailyPromotionId(),promotion.getPromotionTypeKey(),promotion.getPlaceCategoryId());
    }

    @Override
    public void showPromotionDetails(PromotionDetails promotionDetails) {
        ImageUtils.loadImageToImageViewFit(getContext(),promotionDetails.getImagePath(),imgBanner);
        txtPromotionTitle.setText(promotionDetails.getPromoTitle());
        txtPromotionDescription.setText(promotionDetails.getPromoDescription());
        txtTermAndCondition.setText(promotionDetails.getPromoTermCondition());

        // Each non-empty list replaces the adapter and layout set before it, so when several lists
        // are present the last branch wins: flights over hotels over attractions over coupons.
        if (promotionDetails.getCouponList() != null && !promotionDetails.getCouponList().isEmpty()){
            rvPromotionItem.setAdapter(new CouponAdapter(promotionDetails.getCouponList()));
            rvPromotionItem.setLayoutManager(new LinearLayoutManager(getContext()));
            rvPromotionItem.removeItemDecoration(gridSpacingDecoration);
        }

        if (promotionDetails.getPromotionDetailsAttractionList() != null && !promotionDetails.getPromotionDetailsAttractionList().isEmpty()){
            rvPromotionItem.setAdapter(new PromotionDetailsAttractionAdapter(promotionDetails.getPromotionDetailsAttractionList(), new OnItemClickListener() {
                @Override
                public void onItemClick(Object item) {
                    PromotionDetailsAttraction attraction = (PromotionDetailsAttraction) item;
                    // The place is built from the attraction's city name, coordinates and partner
                    // city id, and is passed with the value 4 to a new SearchFragment whose back
                    // callback does nothing.
                    GooglePlace googlePlace = new GooglePlace(attraction.getCityName(),attraction.getLatitude(),
                            attraction.getLongitude(),String.valueOf(attraction.getPartnerCityId()));
                    addFragment(SearchFragment.getInstance(new SearchFragment.SearchFragmentListener() {
                        @Override
                        public void onBackPressedFunc() {

                        }
                    }, 4,googlePlace));
                }
            }));
            rvPromotionItem.setLayoutManager(new GridLayoutManager(getContext(),2));
            rvPromotionItem.removeItemDecoration(gridSpacingDecoration);
            // Removed first and then added, so a repeated call still leaves exactly one spacing
            // decoration.
            rvPromotionItem.addItemDecoration(gridSpacingDecoration);
        }

        if (promotionDetails.getPromotionDetailsHotelList() != null && !promotionDetails.getPromotionDetailsHotelList().isEmpty()){
            rvPromotionItem.setAdapter(new PromotionDetailsHotelAdapter(promotionDetails.getPromotionDetailsHotelList(), new OnItemClickListener() {
                @Override
                public void onItemClick(Object item) {
                    PromotionDetailsHotel promotionDetailsHotel = (PromotionDetailsHotel) item;
                    ToastUtils.show(promotionDetailsHotel.getCityLocationName());

                    GooglePlace googlePlace = new GooglePlace();
                    // Saves a place record for this hotel search before the hotel screen opens,
                    // using the same GooglePlace instance that is then passed to HotelFragment.
                    saveGooglePlace(googlePlace,promotionDetailsHotel);

                    FilterHotel filterHotel = new FilterHotel();
                    // Check-in and check-out come as date-times and are cut down to the date
                    // pattern the hotel filter uses; check-out gets the same conversion below.
                    filterHotel.getParams().setCheckIn(DateUtils.convertDateFormat(promotionDetailsHotel.getCheckIn(),"yyyy-MM-dd'T'HH:mm:ss","yyyy-MM-dd", Locale.US));
                    filterHotel.getParams().setCheckOut(DateUtils.convertDateFormat(promotionDetailsHotel.getCheckOut(),"yyyy-MM-dd'T'HH:mm:ss","yyyy-MM-dd", Locale.US));

                    // The filter searches exactly one location, the promotion's city id.
                    filterHotel.getParams().setLocationsIds(new ArrayList<Long>(){{add(promotionDetailsHotel.getCityLocationId());}});
                    filterHotel.getParams().setCurrency(storageManager.getStringValue("currency", App.get().getDefaultCurrency()));
                    filterHotel.getParams().setDestination(promotionDetailsHotel.getCityLocationName());

                    // Requires a new FilterHotel to start with at least one room; adults and
                    // parsed child ages go into that first room.
                    filterHotel.getParams().getRooms().get(0).setAdults(promotionDetailsHotel.getAdults());
                    filterHotel.getParams().getRooms().get(0).setChildren(getListChildren(promotionDetailsHotel.getChildren()));

                    addFragment(HotelFragment.getInstance(null,filterHotel,googlePlace));
                }
            }));
            rvPromotionItem.setLayoutManager(new GridLayoutManager(getContext(),2));
            rvPromotionItem.removeItemDecoration(gridSpacingDecoration);
            rvPromotionItem.addItemDecoration(gridSpacingDecoration);
        }

        if (promotionDetails.getPromotionDetailsFlightList() != null && !promotionDetails.getPromotionDetailsFlightList().isEmpty()){
            rvPromotionItem.setAdapter(new PromotionDetailsFlightAdapter(promotionDetails.getPromotionDetailsFlightList(), new OnItemClickListener() {
                @Override
                public void onItemClick(Object item) {

                    PromotionDetailsFlight promotionDetailsFlight = (PromotionDetailsFlight) item;
                    HistoryFlight historyFlight = new HistoryFlight();
                    List<String> airports = new ArrayList<>();
                    airports.add(promotionDetailsFlight.getOriginName());
                    airports.add(promotionDetailsFlight.getDestinationName());
                    // With ticket type 0 the airport list also gets the reversed pair, so a 0
                    // ticket produces four entries and any other value two.
                    if (promotionDetailsFlight.getTicketType() == 0){
                        airports.add(promotionDetailsFlight.getDestinationName());
                        airports.add(promotionDetailsFlight.getOriginName());
                    }
                    historyFlight.setAirports(airports);
                    // Packs passengers as adults:children:infants:cabin, the four-part format
                    // getInfo splits apart again.
                    historyFlight.setPassengerDetail(promotionDetailsFlight.getAdults() + ":" + promotionDetailsFlight.getChildren() + ":" + 
                            promotionDetailsFlight.getInfant() + ":" + promotionDetailsFlight.getCabinClass());
                    historyFlight.setMode(String.valueOf(promotionDetailsFlight.getTicketType()));

                    List<String> travelDetail = new ArrayList<>();
                    // Each travel entry is origin-destination-date, with the date being the part
                    // of the date-time before "T"; getListLocation relies on this shape.
                    travelDetail.add(promotionDetailsFlight.getOriginCode() + "-" +
                            promotionDetailsFlight.getDestinationCode() + "-" +
                            promotionDetailsFlight.getDepartureDate().split("T")[0]);
                    if (promotionDetailsFlight.getTicketType() == 0){
                        travelDetail.add(promotionDetailsFlight.getDestinationCode() + "-" + promotionDetailsFlight.getOriginCode()
                                + "-" + promotionDetailsFlight.getArrivalDate().split("T")[0]);
                    }

                    historyFlight.setTravelDetail(travelDetail);
                    // Resets the shared search fields first; without it, segments from an earlier
                    // click would still be in the list and be sent again.
                    clearData();
                    handleFlightPromo(historyFlight);
                }
            }));
            rvPromotionItem.setLayoutManager(new LinearLayoutManager(getContext()));
            rvPromotionItem.removeItemDecoration(gridSpacingDecoration);
        }
    }

    @OnClick(R.id.imgBack)
    public void back(){
        getActivity().onBackPressed();
    }

    /**
     * Fills the given place from the hotel promotion and stores it with RealmHelper; nothing
     * happens when the place is null.
     */
    private void saveGooglePlace(final GooglePlace googlePlace,PromotionDetailsHotel promotionDetailsHotel) {
        if (googlePlace != null) {
            googlePlace.setId(String.valueOf(promotionDetailsHotel.getCityLocationId()));
            googlePlace.setName(promotionDetailsHotel.getCityLocationName());

            // The uid joins the city id with both converted dates, so city 12 with dates D1 and D2
            // gives "12D1D2", and the same hotel search always gets the same uid.
            googlePlace.setUid(googlePlace.getId() + DateUtils.convertDateFormat(promotionDetailsHotel.getCheckIn(),"yyyy-MM-dd'T'HH:mm:ss","yyyy-MM-dd", Locale.US) +
                    DateUtils.convertDateFormat(promotionDetailsHotel.getCheckOut(),"yyyy-MM-dd'T'HH:mm:ss","yyyy-MM-dd", Locale.US));

            googlePlace.setSaveDate(new Date());
            googlePlace.setCheckInDate(DateUtils.getDateFromString(promotionDetailsHotel.getCheckIn(),"yyyy-MM-dd'T'HH:mm:ss",Locale.US));
            googlePlace.setCheckOutDate(DateUtils.getDateFromString(promotionDetailsHotel.getCheckOut(),"yyyy-MM-dd'T'HH:mm:ss",Locale.US));
            googlePlace.setCategoryId(3);
            googlePlace.setAdultCount(promotionDetailsHotel.getAdults());

            // Child ages are only set when the children string exists; an unparsable string still
            // sets an empty list through getListChildren.
            if (promotionDetailsHotel.getChildren() != null){
                RealmList<Integer> integerRealmList = new RealmList<>();
                integerRealmList.addAll(getListChildren(promotionDetailsHotel.getChildren()));
                googlePlace.setChildAgeList(integerRealmList);
            }

            RealmHelper.save(googlePlace);
        }
    }

    // flight

    private void handleFlightPromo(HistoryFlight item) {
        try {
            // Order matters: getListLocation and getInfo fill the segments and passenger fields
            // that getSearchId and genSignalCode read.
            mode = item.getMode();
            getListLocation(item.getTravelDetail());
            getInfo(item.getPassengerDetail());
            getSearchId();
            dataToControll = new DataToControll();
            dataToControll.setSearchRequest(searchRequest);
            final OpenFlight openFlight = new OpenFlight();
            openFlight.setDataToControll(dataToControll);
            openFlight.setMode(mode);
            openFlight.setSearchRequest(searchRequest);
            // The Handler belongs to the calling thread's looper, here the main thread of the
            // click, and the event is posted one second later.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(openFlight);
                }
            }, 1000);
        } catch (Exception e) {
            // Any failure while parsing or building, such as a short passenger string, goes to
            // App.handleError and no event is posted.
            App.handleError(e);
        }
    }
    /**
     * Search state shared by handleFlightPromo and its helpers; clearData replaces all of it with
     * fresh values.
     */
    private ArrayList<SearchRequest.Segments> segments = new ArrayList<>();
    private SearchRequest searchRequest = new SearchRequest();
    private String mode;
    private DataToControll dataToControll = new DataToControll();

    /**
     * Appends one segment per travel entry; "AAA-BBB-yyyy-MM-dd" splits into five pieces, and
     * pieces 2 to 4 are joined again to rebuild the date.
     */
    public void getListLocation(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            String[] temp = list.get(i).split("-");

            SearchRequest.Segments segment = new SearchRequest.Segments();
            segment.setOrigin(temp[0]);
            segment.setDestination(temp[1]);
            segment.setDate(temp[2] + "-" + temp[3] + "-" + temp[4]);
            segments.add(segment);
        }
        searchRequest.setSegments(segments);
    }

    private String adults;
    private String children;
    private String infant;
    private String tripClass;

    /**
     * For "2:1:0:1" this gives adults "2", children "1", infants "0" and trip class "C"; fewer
     * than four parts throws, and handleFlightPromo catches it.
     */
    public void getInfo(String passengerDetail) {
        String[] arr = passengerDetail.split(":");
        adults = arr[0];
        children = arr[1];
        infant = arr[2];
        // Cabin 0 maps to Y, 1 to C, 2 to F, and any other value to W.
        if (arr[3].equals("0")) {
            tripClass = "Y";
        } else if (arr[3].equals("1")) {
            tripClass = "C";
        } else if (arr[3].equals("2")) {
            tripClass = "F";
        } else {
            tripClass = "W";
        }
    }

    private void getSearchId() {
        // Called after getListLocation, because the signature is built from the segments already
        // on the request.
        searchRequest.setSignature(genSignalCode());
        searchRequest.setMarker("YOUR_MARKER");
        searchRequest.setHost("flights.example");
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

    /**
     * Each segment adds ":date:destination:origin", in that order.
     */
    private String genSignalCode() {
        String segmentsData = "";
        for (int i = 0; i < searchRequest.getSegments().size(); i++) {
            segmentsData += ":" + (searchRequest.getSegments().get(i).getDate() + ":"
                    + searchRequest.getSegments().get(i).getDestination() + ":"
                    + searchRequest.getSegments().get(i).getOrigin());
        }
        // Token, host, locale, marker, adults, children, infants, segment data, trip class and
        // local IP are joined by colons in this fixed order before hashing.
        String singnalString = "YOUR_API_TOKEN" + ":" + "flights.example"
                + ":en:" + "YOUR_MARKER" + ":" + adults + ":"
                + children + ":" + infant + segmentsData
                + ":" + tripClass + ":" + Utils.getLocalIpAddress(mActivity);
        // The signature is the MD5 of that joined string, so a change to any field or its order
        // changes it.
        return Utils.md5(singnalString);
    }

    /**
     * Sets new containers and empty strings instead of clearing the old ones, so a request built
     * earlier keeps its own segment list.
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
     * Turns "5,8" into [5, 8].
     */
    private List<Integer> getListChildren(String children){
        try {
            String[] temp = children.split(",");
            List<Integer> childrenList = new ArrayList<>();
            for (int i = 0; i < temp.length; i++){
                childrenList.add(Integer.parseInt(temp[i]));
            }
            return childrenList;
        }
        catch (Exception e){
            // A null string, an empty string (split gives one empty piece) or any non-number piece
            // makes the whole result an empty list, not a partial one.
            return new ArrayList<>();
        }
    }

}
