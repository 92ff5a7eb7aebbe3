/*
 * Keeps the flights list as the single model of the form: every change (add, delete, city, date,
 * reload) edits that list, then showFlights redraws every row from it. The ObjectSync loaded from
 * the Realm cache holds the travellers and class, and it is saved back when they change or when a
 * search starts. search writes the first flight into the cache, then doneSearch turns each flight
 * into a request segment and hands the whole form to the results screen; FragmentChooseMultiFlight
 * overrides search and reuses doneSearch.
 */
package com.zenvanex.meembar.ui.fly.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.ToastUtils;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.model.fly.DataToControll;
import com.zenvanex.meembar.model.fly.SearchRequest;
import com.zenvanex.meembar.ui.devices.FlightCalendarFragment;
import com.zenvanex.meembar.ui.fly.listener.EditParamMultiFlight;
import com.zenvanex.meembar.ui.fly.model.ObjectSync;
import com.zenvanex.meembar.ui.fly.model.SearchCity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The multi-city flight search form: one row per flight (from, to, date), rows can be added and
 * deleted, plus travellers and class. The first two rows start from the cached round trip (out and
 * back). Search opens RoundTripAndOneResultFlightFragment in mode 2 with every row as a segment.
 */
public class FragmentMultiFlight extends BaseFragment implements FragmentManualTraveler.ClickApplyManualTraveler {

    /**
     * Cap on rows: showFlights hides the add button once the list holds six flights.
     */
    static final int MAX_FLIGHTS = 6;

    /**
     * The airport names of one flight, as the results screen puts them in a wish list entry.
     */
    public static class DataForWishList {
        private String airportDeparture;
        private String airportArrive;

        public DataForWishList(String airportDeparture, String airportArrive) {
            this.airportDeparture = airportDeparture;
            this.airportArrive = airportArrive;
        }

        public String getAirportDeparture() {
            return airportDeparture;
        }

        public String getAirportArrive() {
            return airportArrive;
        }
    }

    @Inject
    StorageManager storageManager;

    /**
     * Holds at least two entries once reload has run, because only rows from the third on offer
     * delete; the add button relies on this when it reads the last entry.
     */
    protected ArrayList<FragmentChooseMultiFlight.Flight> flights = new ArrayList<>();
    /**
     * Source of the travellers and class; reload replaces it from the cache, and traveller changes
     * and search save it.
     */
    protected ObjectSync objectSync;
    private LinearLayout layoutFlights;
    private TextView tvTraveller;
    private View btnAddFlight;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_multi_flight;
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
        layoutFlights = rootView.findViewById(R.id.layoutFlights);
        tvTraveller = rootView.findViewById(R.id.tvTraveller);
        btnAddFlight = rootView.findViewById(R.id.btnAddFlight);
        btnAddFlight.setOnClickListener(v -> {
            // The new flight leaves from where the last one arrives, one day later, with no
            // destination yet: a last flight into city X on the 10th gives a new row from X on the
            // 11th. The date is cloned so the two rows don't share one Calendar.
            FragmentChooseMultiFlight.Flight last = flights.get(flights.size() - 1);
            Calendar date = (Calendar) last.date.clone();
            date.add(Calendar.DAY_OF_MONTH, 1);
            flights.add(new FragmentChooseMultiFlight.Flight(last.to, null, date));
            showFlights();
        });
        rootView.findViewById(R.id.layoutTraveller).setOnClickListener(v -> {
            FragmentManualTraveler traveler = new FragmentManualTraveler();
            // The traveller picker starts from the cached counts and class and reports back
            // through onClickApplyManualTraveler.
            traveler.setData(objectSync.getAdults(), objectSync.getChildren(), objectSync.getInfants(), objectSync.getTripClass(), this);
            addFragment(traveler);
        });
        rootView.findViewById(R.id.btnSearchFlight).setOnClickListener(v -> {
            // search and doneSearch read the cities of every row, so this check is their
            // precondition.
            for (FragmentChooseMultiFlight.Flight flight : flights) {
                if (flight.from == null || flight.to == null) {
                    ToastUtils.show(getString(R.string.please_choose_departure_and_destination));
                    return;
                }
            }
            search();
        });
    }

    @Override
    public void initData() {
        // A fresh form drops any extra rows and starts from the cached round trip.
        reload(true);
    }

    /**
     * Takes the travellers and the round trip from the cache again. The first two flights become
     * the cached trip out and back; with isDeleteRow the flights after them are dropped.
     */
    public void reload(boolean isDeleteRow) {
        // The cache holds one trip, so its departure and arrival fill the first two rows in
        // opposite directions; a missing code leaves that city empty.
        objectSync = OneWayAndRoundTripFragment.loadObjectSync();
        SearchCity from = objectSync.getDepartureCode() == null ? null
                : new SearchCity(objectSync.getDepartureName(), objectSync.getDepartureCode(), null);
        SearchCity to = objectSync.getArriveCode() == null ? null
                : new SearchCity(objectSync.getArriveName(), objectSync.getArriveCode(), null);
        ArrayList<FragmentChooseMultiFlight.Flight> rows = new ArrayList<>();
        rows.add(new FragmentChooseMultiFlight.Flight(from, to, OneWayAndRoundTripFragment.toCalendar(objectSync.getDepartureTimestame())));
        rows.add(new FragmentChooseMultiFlight.Flight(to, from, OneWayAndRoundTripFragment.toCalendar(objectSync.getArriveTimestame())));
        // Rows from the third on are the same Flight objects, so their cities and dates carry
        // over.
        if (!isDeleteRow && flights.size() > 2) {
            rows.addAll(flights.subList(2, flights.size()));
        }
        flights = rows;
        showFlights();
    }

    /**
     * Draws one row per flight; a row's cities open the city picker, its date the calendar, and
     * its delete button (from the third flight on) removes it.
     */
    protected void showFlights() {
        // reload can run before initView has found the views; nothing is drawn until then.
        if (layoutFlights == null) return;
        // Rows are rebuilt from scratch on every call, so any change to flights just edits the
        // list and calls this.
        layoutFlights.removeAllViews();
        for (int i = 0; i < flights.size(); i++) {
            FragmentChooseMultiFlight.Flight flight = flights.get(i);
            View row = LayoutInflater.from(getContext()).inflate(R.layout.item_multi_flight, layoutFlights, false);
            ((TextView) row.findViewById(R.id.tvFlightNumber)).setText(getString(R.string.flight) + " " + (i + 1));
            ((TextView) row.findViewById(R.id.tvFromCode)).setText(flight.from == null ? "" : flight.from.getIata());
            ((TextView) row.findViewById(R.id.tvFromName)).setText(flight.from == null ? getString(R.string.departure) : flight.from.getName());
            ((TextView) row.findViewById(R.id.tvToCode)).setText(flight.to == null ? "" : flight.to.getIata());
            ((TextView) row.findViewById(R.id.tvToName)).setText(flight.to == null ? getString(R.string.to) : flight.to.getName());
            ((TextView) row.findViewById(R.id.tvDepartureDate)).setText(OneWayAndRoundTripFragment.formatDate(flight.date.getTimeInMillis()));
            row.findViewById(R.id.layoutFrom).setOnClickListener(v -> chooseCity(flight, PopularAddressFlightFragment.EDITTEXT_FROM_FOCUS));
            row.findViewById(R.id.layoutTo).setOnClickListener(v -> chooseCity(flight, PopularAddressFlightFragment.EDITTEXT_TO_FOCUS));
            row.findViewById(R.id.layoutDepartureDate).setOnClickListener(v -> chooseDate(flight));
            View btnDelete = row.findViewById(R.id.btnDelete);
            // INVISIBLE rather than GONE keeps the first two rows laid out like the others while
            // their delete is unavailable.
            btnDelete.setVisibility(i < 2 ? View.INVISIBLE : View.VISIBLE);
            btnDelete.setOnClickListener(v -> {
                // Removes this row's Flight object; later rows move up and are renumbered on the
                // redraw.
                flights.remove(flight);
                showFlights();
            });
            layoutFlights.addView(row);
        }
        btnAddFlight.setVisibility(flights.size() < MAX_FLIGHTS ? View.VISIBLE : View.GONE);
        tvTraveller.setText(OneWayAndRoundTripFragment.travellerText(objectSync));
    }

    private void chooseCity(FragmentChooseMultiFlight.Flight flight, int position) {
        PopularAddressFlightFragment fragment = new PopularAddressFlightFragment();
        fragment.setData(flight.from, flight.to);
        // The picker can start on the destination only once an origin is set.
        fragment.setPosition(flight.from == null ? PopularAddressFlightFragment.EDITTEXT_FROM_FOCUS : position);
        // The picker returns both cities, and both replace this row's cities even when only one
        // was edited; they are also kept as recent searches.
        fragment.setDoneSearchCity((from, to) -> {
            flight.from = from;
            flight.to = to;
            OneWayAndRoundTripFragment.saveRecentCities(from, to);
            showFlights();
        });
        addFragment(fragment);
    }

    private void chooseDate(FragmentChooseMultiFlight.Flight flight) {
        // Mode 2 with no end date asks the calendar for one date, and only its start date is used;
        // the row's codes are passed along when they are set.
        addFragment(FlightCalendarFragment.getInstance(2, getString(R.string.select_dates), flight.date, null, (startDate, endDate, type) -> {
            flight.date = startDate;
            showFlights();
        }, flight.from == null ? null : flight.from.getIata(), flight.to == null ? null : flight.to.getIata()));
    }

    @Override
    public void onClickApplyManualTraveler(int adult, int children, int infant, String tripclass) {
        objectSync.setAdults(adult);
        objectSync.setChildren(children);
        objectSync.setInfants(infant);
        objectSync.setTripClass(tripclass);
        // Saved at once, so the round-trip and one-way form shows the same travellers.
        OneWayAndRoundTripFragment.saveObjectSync(mActivity, objectSync);
        showFlights();
    }

    /**
     * Keeps the first flight in the cache and opens the results with one segment per flight; the
     * results screen reopens this form in FragmentChooseMultiFlight.
     */
    protected void search() {
        // The first flight becomes the cached origin, destination and departure, and the cached
        // return date stays as it was, so the other form shows this route.
        FragmentChooseMultiFlight.Flight first = flights.get(0);
        objectSync.setDepartureName(first.from.getName());
        objectSync.setDepartureCode(first.from.getIata());
        objectSync.setDepartureAirport(first.from.getName() + " (" + first.from.getIata() + ")");
        objectSync.setArriveName(first.to.getName());
        objectSync.setArriveCode(first.to.getIata());
        objectSync.setArriveAirport(first.to.getName() + " (" + first.to.getIata() + ")");
        objectSync.setDepartureTimestame(first.date.getTimeInMillis());
        OneWayAndRoundTripFragment.saveObjectSync(mActivity, objectSync);

        RoundTripAndOneResultFlightFragment fragment = new RoundTripAndOneResultFlightFragment();
        // The results fragment is itself the EditParamMultiFlight listener, so doneSearch hands it
        // the whole form before its request and mode are set.
        DataToControll dataToControll = doneSearch(fragment, false);
        fragment.setSearchRequest(dataToControll.getSearchRequest());
        fragment.setDataControll(dataToControll);
        // Mode 2 is the multi-city list; the round-trip and one-way form uses 0 and 1.
        fragment.setList(2);
        fragment.setDataForWishList(dataForWishLists());
        fragment.controlWishListBtn(true, false);
        addFragment(fragment);
    }

    /**
     * One entry per flight in order, taken from the city names; every row has both cities by the
     * time search runs.
     */
    private ArrayList<DataForWishList> dataForWishLists() {
        ArrayList<DataForWishList> dataForWishLists = new ArrayList<>();
        for (FragmentChooseMultiFlight.Flight flight : flights) {
            dataForWishLists.add(new DataForWishList(flight.from.getName(), flight.to.getName()));
        }
        return dataForWishLists;
    }

    /**
     * Hands the whole form, and the request built from it, to the results screen; isNewSearch makes
     * it search again at once.
     */
    protected DataToControll doneSearch(EditParamMultiFlight listener, boolean isNewSearch) {
        ArrayList<SearchRequest.Segments> segments = new ArrayList<>();
        ArrayList<SearchCity> citiesFrom = new ArrayList<>();
        ArrayList<SearchCity> citiesTo = new ArrayList<>();
        ArrayList<String> dates = new ArrayList<>();
        ArrayList<Calendar> calendars = new ArrayList<>();
        // Each flight adds one entry to every list, so the segment, cities, date string and
        // Calendar of flight n all sit at index n.
        for (FragmentChooseMultiFlight.Flight flight : flights) {
            segments.add(OneWayAndRoundTripFragment.segment(flight.from.getIata(), flight.to.getIata(), flight.date));
            citiesFrom.add(flight.from);
            citiesTo.add(flight.to);
            // DATE_FORMAT with Locale.US gives ASCII digits with no zero padding: the ninth of
            // March is written with month 3 and day 9.
            dates.add(new SimpleDateFormat(OneWayAndRoundTripFragment.DATE_FORMAT, Locale.US).format(flight.date.getTime()));
            // The rows' own Calendar objects are passed; FragmentChooseMultiFlight.updateData
            // clones the dates when it takes the flights back.
            calendars.add(flight.date);
        }
        SearchRequest searchRequest = OneWayAndRoundTripFragment.buildSearchRequest(mActivity, segments, objectSync);
        DataToControll dataToControll = new DataToControll();
        dataToControll.setSearchRequest(searchRequest);
        // A new list holding the same Flight objects is passed. Traveller counts go as strings,
        // which FragmentChooseMultiFlight.initData parses back with Integer.parseInt. Two empty
        // lists and the wish list entries, built twice, fill the listener's other parameters.
        listener.doneEdit(new ArrayList<>(flights), new ArrayList<>(), new ArrayList<>(), citiesFrom, citiesTo, dates, calendars,
                dataForWishLists(), String.valueOf(objectSync.getAdults()), String.valueOf(objectSync.getChildren()),
                String.valueOf(objectSync.getInfants()), objectSync.getTripClass(), searchRequest, dataToControll, 2,
                dataForWishLists(), true, false, isNewSearch);
        return dataToControll;
    }
}
