package com.zenvanex.meembar.ui.fly.fragment;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.model.fly.DataToControll;
import com.zenvanex.meembar.ui.fly.listener.EditParamMultiFlight;
import com.zenvanex.meembar.ui.fly.model.SearchCity;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The multi-city form opened from the results header to edit the search: it starts from the
 * flights and travellers the results screen kept, and Search hands the edited form back through
 * EditParamMultiFlight.doneEdit and closes.
 */
public class FragmentChooseMultiFlight extends FragmentMultiFlight {

    /**
     * One flight of the multi-city form.
     */
    public static class Flight {
        SearchCity from;
        SearchCity to;
        Calendar date;

        Flight(SearchCity from, SearchCity to, Calendar date) {
            this.from = from;
            this.to = to;
            this.date = date;
        }
    }

    /**
     * Carried through the results screen for the editor; holds nothing.
     */
    public static class InfoFlight {
    }

    private EditParamMultiFlight editParamMultiFlight;
    private boolean isNewSearch;
    private String adults, children, infants, tripClass;

    public void setParam(EditParamMultiFlight editParamMultiFlight, boolean isNewSearch) {
        this.editParamMultiFlight = editParamMultiFlight;
        this.isNewSearch = isNewSearch;
    }

    /**
     * The flights are copied, so edits reach the results screen only through Search.
     */
    public void updateData(ArrayList<Flight> flights, ArrayList<InfoFlight> infoFlights, ArrayList<DataToControll.LocationList> locationLists,
                           ArrayList<SearchCity> searchCitiesFrom, ArrayList<SearchCity> searchCitiesTo, ArrayList<String> dates,
                           ArrayList<Calendar> calendars, ArrayList<DataForWishList> dataForWishLists, String adults, String children,
                           String infants, String tripClass) {
        this.flights = new ArrayList<>();
        for (Flight flight : flights) {
            this.flights.add(new Flight(flight.from, flight.to, (Calendar) flight.date.clone()));
        }
        this.adults = adults;
        this.children = children;
        this.infants = infants;
        this.tripClass = tripClass;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_choose_multi_flight;
    }

    @Override
    public void injectDependence() {
        component.inject(this);
    }

    @Override
    public void initView() {
        super.initView();
        rootView.findViewById(R.id.imgBack).setOnClickListener(v -> mActivity.onBackPressed());
    }

    /**
     * Results opened from history carry no flights; the form then starts from the cached trip.
     */
    @Override
    public void initData() {
        if (flights.isEmpty()) {
            reload(true);
        } else {
            objectSync = OneWayAndRoundTripFragment.loadObjectSync();
        }
        objectSync.setAdults(Integer.parseInt(adults));
        objectSync.setChildren(Integer.parseInt(children));
        objectSync.setInfants(Integer.parseInt(infants));
        objectSync.setTripClass(tripClass);
        showFlights();
    }

    @Override
    protected void search() {
        doneSearch(editParamMultiFlight, isNewSearch);
        mActivity.onBackPressed();
    }
}
