/*
 * Callback through which a multi-flight editor returns all of its edited state to a listener in
 * one call to doneEdit. The lists of legs, per-leg info, locations, origin cities, destination
 * cities, date strings and calendars are passed side by side. Two separate wish-list lists travel
 * with the search request, the control data, an int mode and three boolean flags.
 */
package com.zenvanex.meembar.ui.fly.listener;

import com.zenvanex.meembar.model.fly.DataToControll;
import com.zenvanex.meembar.model.fly.SearchRequest;
import com.zenvanex.meembar.ui.fly.fragment.FragmentChooseMultiFlight;
import com.zenvanex.meembar.ui.fly.fragment.FragmentMultiFlight;
import com.zenvanex.meembar.ui.fly.model.SearchCity;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The single method returns nothing, so a listener that needs any of the edited values afterwards
 * has to keep its own references to the passed lists.
 */
public interface EditParamMultiFlight {
    /**
     * Hands back the whole edited multi-flight state in one call. The passenger counts and trip
     * class arrive as strings, while the mode is an int.
     */
    void doneEdit(ArrayList<FragmentChooseMultiFlight.Flight> flightsUpDate,
                  ArrayList<FragmentChooseMultiFlight.InfoFlight> infoFlightsUpdate,
                  ArrayList<DataToControll.LocationList> locationListsUpdate,
                  ArrayList<SearchCity> searchCitiesFromUpdate,
                  ArrayList<SearchCity> searchCitiesToUpdate,
                  ArrayList<String> arrayListDateUpdate,
                  ArrayList<Calendar> calendarArrayListUpdate,
                  ArrayList<FragmentMultiFlight.DataForWishList> dataForWishListsUpdateMultiFlight,
                  String adultsUpdateMultiFlight,
                  String childrenUpdateMultiFlight,
                  String infantsUpdateMultiFlight,
                  String tripClassUpdateMultiFlight,
                  SearchRequest searchRequest,
                  DataToControll dataToControll,
                  int mode,
                  ArrayList<FragmentMultiFlight.DataForWishList> dataForWishLists,
                  boolean isShow, boolean wishListed, boolean isNewSearch);
}
