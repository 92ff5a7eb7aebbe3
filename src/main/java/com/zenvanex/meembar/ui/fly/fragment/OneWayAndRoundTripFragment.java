/*
 * Every control reads and writes one ObjectSync record. loadObjectSync takes it from Realm or
 * builds a default, a handler changes it, saveObjectSync stores it and gives it to MainActivity,
 * and getDataInCache or getPassengerInformation reloads it and redraws the labels. The static
 * helpers for segments, requests, traveller labels and dates are shared with the multi-city form,
 * so both forms work on the same record. initView must run before initData, which fills the views
 * initView found.
 */
package com.zenvanex.meembar.ui.fly.fragment;

import android.view.View;
import android.widget.TextView;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.ToastUtils;
import com.zenvanex.meembar.base.BaseActivity;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.fly.DataToControll;
import com.zenvanex.meembar.model.fly.SearchRequest;
import com.zenvanex.meembar.remote.eventbus.FlightBookingTypeEvent;
import com.zenvanex.meembar.ui.activity.MainActivity;
import com.zenvanex.meembar.ui.devices.FlightCalendarFragment;
import com.zenvanex.meembar.ui.fly.model.ObjectSync;
import com.zenvanex.meembar.ui.fly.model.SearchCity;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The round-trip / one-way flight search form: from and to (PopularAddressFlightFragment), dates
 * (FlightCalendarFragment), travellers and class (FragmentManualTraveler). The choices are kept in
 * the Realm ObjectSync, which the multi-city form and the results screen read too. Search opens
 * RoundTripAndOneResultFlightFragment in mode 0 (round trip) or 1 (one way).
 */
public class OneWayAndRoundTripFragment extends BookingFlyFragment implements PopularAddressFlightFragment.DoneSearchCity,
        FragmentManualTraveler.ClickApplyManualTraveler {

    /**
     * Id given to a new record when the cache holds none; loading takes the first ObjectSync in
     * Realm rather than looking up this id.
     */
    static final String OBJECT_SYNC_ID = "flight_search";
    /**
     * Pattern for segment dates: year, month and day, with no zero padding.
     */
    static final String DATE_FORMAT = "yyyy-M-d";

    /**
     * Set when the from or to city changes, so the multi-city form rebuilds its rows from the cache.
     */
    public boolean isDeleteRowInMultiWay;

    @Inject
    StorageManager storageManager;

    /**
     * 0 means round trip and any other value means one way; getInstance and handleTab set it, and
     * the date picker and search read it.
     */
    private int tab;
    private ObjectSync objectSync;
    private TextView tvFromCode, tvFromName, tvToCode, tvToName, tvDepartureDate, tvReturnDate, tvTraveller;
    private View layoutReturnDate;

    public static OneWayAndRoundTripFragment getInstance(int tab) {
        OneWayAndRoundTripFragment fragment = new OneWayAndRoundTripFragment();
        fragment.tab = tab;
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_one_way_and_round_trip;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void injectDependence() {
        component.inject(this);
    }

    @Override
    public void initView() {
        tvFromCode = rootView.findViewById(R.id.tvFromCode);
        tvFromName = rootView.findViewById(R.id.tvFromName);
        tvToCode = rootView.findViewById(R.id.tvToCode);
        tvToName = rootView.findViewById(R.id.tvToName);
        tvDepartureDate = rootView.findViewById(R.id.tvDepartureDate);
        tvReturnDate = rootView.findViewById(R.id.tvReturnDate);
        tvTraveller = rootView.findViewById(R.id.tvTraveller);
        layoutReturnDate = rootView.findViewById(R.id.layoutReturnDate);
        rootView.findViewById(R.id.layoutFrom).setOnClickListener(v -> chooseCity(PopularAddressFlightFragment.EDITTEXT_FROM_FOCUS));
        rootView.findViewById(R.id.layoutTo).setOnClickListener(v -> chooseCity(PopularAddressFlightFragment.EDITTEXT_TO_FOCUS));
        rootView.findViewById(R.id.btnSwap).setOnClickListener(v -> {
            if (cityTo() != null) doneSearch(cityTo(), cityFrom());
        });
        rootView.findViewById(R.id.layoutDepartureDate).setOnClickListener(v -> chooseDates());
        layoutReturnDate.setOnClickListener(v -> chooseDates());
        rootView.findViewById(R.id.layoutTraveller).setOnClickListener(v -> {
            FragmentManualTraveler traveler = new FragmentManualTraveler();
            traveler.setData(objectSync.getAdults(), objectSync.getChildren(), objectSync.getInfants(), objectSync.getTripClass(), this);
            addFragment(traveler);
        });
        rootView.findViewById(R.id.btnSearchFlight).setOnClickListener(v -> search());
    }

    @Override
    public void initData() {
        // Runs after initView, so handleTab can show or hide the return date before the labels are
        // filled.
        handleTab(tab);
        getDataInCache();
        getPassengerInformation();
    }

    /**
     * 0 shows the return date (round trip), 1 hides it (one way).
     */
    @Override
    public void handleTab(int tab) {
        this.tab = tab;
        // handleTab can be called before initView; the tab is still stored and applied when
        // initData calls it again.
        if (layoutReturnDate != null) {
            layoutReturnDate.setVisibility(tab == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows the cities and dates kept in the cache, which the multi-city form may have changed.
     */
    public void getDataInCache() {
        // Reloaded from Realm on every call instead of using the field, so changes the multi-city
        // form saved show up here.
        objectSync = loadObjectSync();
        isDeleteRowInMultiWay = false;
        SearchCity from = cityFrom();
        SearchCity to = cityTo();
        tvFromCode.setText(from == null ? "" : from.getIata());
        tvFromName.setText(from == null ? getString(R.string.departure) : from.getName());
        tvToCode.setText(to == null ? "" : to.getIata());
        tvToName.setText(to == null ? getString(R.string.to) : to.getName());
        tvDepartureDate.setText(formatDate(objectSync.getDepartureTimestame()));
        tvReturnDate.setText(formatDate(objectSync.getArriveTimestame()));
    }

    public void getPassengerInformation() {
        objectSync = loadObjectSync();
        tvTraveller.setText(travellerText(objectSync));
    }

    private void chooseCity(int position) {
        PopularAddressFlightFragment fragment = new PopularAddressFlightFragment();
        fragment.setData(cityFrom(), cityTo());
        // The picker can start on the destination only once an origin is set.
        fragment.setPosition(cityFrom() == null ? PopularAddressFlightFragment.EDITTEXT_FROM_FOCUS : position);
        fragment.setDoneSearchCity(this);
        addFragment(fragment);
    }

    @Override
    public void doneSearch(SearchCity from, SearchCity to) {
        // A null city leaves that side of the cached trip as it was; the airport label is the name
        // followed by the code in parentheses.
        if (from != null) {
            objectSync.setDepartureName(from.getName());
            objectSync.setDepartureCode(from.getIata());
            objectSync.setDepartureAirport(from.getName() + " (" + from.getIata() + ")");
        }
        if (to != null) {
            objectSync.setArriveName(to.getName());
            objectSync.setArriveCode(to.getIata());
            objectSync.setArriveAirport(to.getName() + " (" + to.getIata() + ")");
        }
        // Recent cities are saved before the trip, then the labels are redrawn from the stored
        // record.
        saveRecentCities(from, to);
        saveObjectSync(mActivity, objectSync);
        getDataInCache();
        // getDataInCache clears this flag, so it has to be set after that redraw.
        isDeleteRowInMultiWay = true;
    }

    private void chooseDates() {
        Calendar start = toCalendar(objectSync.getDepartureTimestame());
        // A one-way calendar gets no end date.
        Calendar end = tab == 0 ? toCalendar(objectSync.getArriveTimestame()) : null;
        addFragment(FlightCalendarFragment.getInstance(tab, getString(R.string.select_dates), start, end, (startDate, endDate, type) -> {
            objectSync.setDepartureTimestame(startDate.getTimeInMillis());
            objectSync.setArriveTimestame(endDate.getTimeInMillis());
            saveObjectSync(mActivity, objectSync);
            getDataInCache();
            // The calendar lets the user switch between one way and round trip.
            handleTab(type == 0 ? 0 : 1);
            // The chosen type is also posted on the EventBus so subscribers can follow the switch.
            EventBus.getDefault().post(new FlightBookingTypeEvent(type == 0 ? 0 : 1));
        }, objectSync.getDepartureCode(), objectSync.getArriveCode()));
    }

    @Override
    public void onClickApplyManualTraveler(int adult, int children, int infant, String tripclass) {
        objectSync.setAdults(adult);
        objectSync.setChildren(children);
        objectSync.setInfants(infant);
        objectSync.setTripClass(tripclass);
        saveObjectSync(mActivity, objectSync);
        // Only the traveller label is redrawn; the cities and dates are untouched.
        getPassengerInformation();
    }

    private void search() {
        // Both codes must be set; the dates always exist because loadObjectSync fills in defaults.
        if (objectSync.getDepartureCode() == null || objectSync.getArriveCode() == null) {
            ToastUtils.show(getString(R.string.please_choose_departure_and_destination));
            return;
        }
        ArrayList<SearchRequest.Segments> segments = new ArrayList<>();
        // A round trip adds the return leg with the ends reversed, on the cached return date; one
        // way sends a single segment.
        segments.add(segment(objectSync.getDepartureCode(), objectSync.getArriveCode(), toCalendar(objectSync.getDepartureTimestame())));
        if (tab == 0) {
            segments.add(segment(objectSync.getArriveCode(), objectSync.getDepartureCode(), toCalendar(objectSync.getArriveTimestame())));
        }
        // Saved before the results open, so Realm and MainActivity hold this search.
        saveObjectSync(mActivity, objectSync);
        SearchRequest searchRequest = buildSearchRequest(mActivity, segments, objectSync);
        DataToControll dataToControll = new DataToControll();
        dataToControll.setSearchRequest(searchRequest);
        RoundTripAndOneResultFlightFragment fragment = new RoundTripAndOneResultFlightFragment();
        fragment.setSearchRequest(searchRequest);
        fragment.setDataControll(dataToControll);
        // Mode 0 for round trip and 1 for one way; the multi-city form uses 2.
        fragment.setList(tab == 0 ? 0 : 1);
        fragment.controlWishListBtn(true, false);
        addFragment(fragment);
    }

    private SearchCity cityFrom() {
        // Built fresh from the cache on each call, with a null airport name.
        return objectSync.getDepartureCode() == null ? null : new SearchCity(objectSync.getDepartureName(), objectSync.getDepartureCode(), null);
    }

    private SearchCity cityTo() {
        return objectSync.getArriveCode() == null ? null : new SearchCity(objectSync.getArriveName(), objectSync.getArriveCode(), null);
    }

    /**
     * The cached search, or a new one leaving in 5 days and returning 7 days later.
     */
    static ObjectSync loadObjectSync() {
        // Takes the first ObjectSync stored, whatever its id.
        ObjectSync objectSync = RealmHelper.findFirst(ObjectSync.class);
        if (objectSync == null) {
            objectSync = new ObjectSync();
            objectSync.setId(OBJECT_SYNC_ID);
        }
        // Only a missing departure triggers the defaults, and then both dates are set together: a
        // search opened on the 1st departs on the 6th and returns on the 13th, each at the current
        // time of day.
        if (objectSync.getDepartureTimestame() == null) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, 5);
            objectSync.setDepartureTimestame(calendar.getTimeInMillis());
            calendar.add(Calendar.DAY_OF_MONTH, 7);
            objectSync.setArriveTimestame(calendar.getTimeInMillis());
        }
        return objectSync;
    }

    /**
     * Stores the search and hands it to MainActivity, whose results screen reads the airports.
     */
    static void saveObjectSync(BaseActivity activity, ObjectSync objectSync) {
        RealmHelper.save(objectSync);
        // Any activity other than MainActivity gets only the Realm copy.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).objectSync = objectSync;
        }
    }

    /**
     * Keeps the picked cities as recent searches: position 1 for origins, 2 for destinations.
     */
    static void saveRecentCities(SearchCity from, SearchCity to) {
        SearchCity[] cities = {from, to};
        for (int i = 0; i < 2; i++) {
            // A missing city is skipped, so the other side is still saved.
            if (cities[i] == null) continue;
            // A new SearchCity is saved rather than the picker's object, carrying its own position
            // and key.
            SearchCity recent = new SearchCity(cities[i].getName(), cities[i].getIata(), cities[i].getAirport_name());
            recent.setPosition(i + 1);
            // The key joins position, code and airport name with dashes, so an origin with code
            // ABC and airport name N gets 1-ABC-N; cities built from the cache have a null airport
            // name, which string concatenation writes as null.
            recent.setPositionFragment((i + 1) + "-" + recent.getIata() + "-" + recent.getAirport_name());
            RealmHelper.save(recent);
        }
    }

    static SearchRequest.Segments segment(String origin, String destination, Calendar date) {
        SearchRequest.Segments segment = new SearchRequest.Segments();
        segment.setOrigin(origin);
        segment.setDestination(destination);
        // Locale.US keeps the digits ASCII whatever the device language.
        segment.setDate(new SimpleDateFormat(DATE_FORMAT, Locale.US).format(date.getTime()));
        return segment;
    }

    /**
     * A flight search request; the results screen signs it when it starts the search.
     */
    static SearchRequest buildSearchRequest(BaseActivity activity, ArrayList<SearchRequest.Segments> segments, ObjectSync objectSync) {
        // The counts go into the request as strings.
        SearchRequest.Passengers passengers = new SearchRequest.Passengers();
        passengers.setAdults(String.valueOf(objectSync.getAdults()));
        passengers.setChildren(String.valueOf(objectSync.getChildren()));
        passengers.setInfants(String.valueOf(objectSync.getInfants()));
        SearchRequest searchRequest = new SearchRequest();
        searchRequest.setMarker("YOUR_MARKER");
        searchRequest.setHost("travel.example");
        // The device's local IP address comes from Utils.
        searchRequest.setUser_ip(Utils.getLocalIpAddress(activity));
        searchRequest.setLocale("en");
        searchRequest.setTrip_class(objectSync.getTripClass());
        searchRequest.setPassengers(passengers);
        searchRequest.setSegments(segments);
        return searchRequest;
    }

    /**
     * For example "2 Adults, 1 Child, Economy".
     */
    static String travellerText(ObjectSync objectSync) {
        // The singular label is used for exactly one and the plural above that; children and
        // infants appear only above zero. For example, one adult, no children, two infants and
        // class W give the adult, the infants and premium economy, joined by commas.
        String text = objectSync.getAdults() + " " + App.getStringResource(objectSync.getAdults() > 1 ? R.string.adults : R.string.adult);
        if (objectSync.getChildren() > 0) {
            text += ", " + objectSync.getChildren() + " " + App.getStringResource(objectSync.getChildren() > 1 ? R.string.children : R.string.child);
        }
        if (objectSync.getInfants() > 0) {
            text += ", " + objectSync.getInfants() + " " + App.getStringResource(objectSync.getInfants() > 1 ? R.string.infants : R.string.infant);
        }
        // C gives business, F first and W premium economy; anything else, null included, falls
        // back to economy.
        int tripClass = "C".equals(objectSync.getTripClass()) ? R.string.business_class : "F".equals(objectSync.getTripClass())
                ? R.string.first_class : "W".equals(objectSync.getTripClass()) ? R.string.economy_premium_class : R.string.economy_class;
        return text + ", " + App.getStringResource(tripClass);
    }

    static Calendar toCalendar(Long timestamp) {
        Calendar calendar = Calendar.getInstance();
        // Uses the device's default time zone.
        calendar.setTimeInMillis(timestamp);
        return calendar;
    }

    static String formatDate(Long timestamp) {
        // The weekday and month abbreviations follow the device language, shown as weekday, day,
        // short month and four-digit year.
        return new SimpleDateFormat("EEE, d MMM yyyy", Locale.getDefault()).format(toCalendar(timestamp).getTime());
    }
}
