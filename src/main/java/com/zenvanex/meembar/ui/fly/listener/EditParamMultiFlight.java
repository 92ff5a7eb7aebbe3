package com.zenvanex.meembar.ui.fly.listener;

import com.zenvanex.meembar.model.fly.DataToControll;
import com.zenvanex.meembar.model.fly.SearchRequest;
import com.zenvanex.meembar.ui.fly.fragment.FragmentChooseMultiFlight;
import com.zenvanex.meembar.ui.fly.fragment.FragmentMultiFlight;
import com.zenvanex.meembar.ui.fly.model.SearchCity;

import java.util.ArrayList;
import java.util.Calendar;

public interface EditParamMultiFlight {
    /**
     * Hands back the whole edited multi-flight state in one call. The passenger counts and spinner
     * position arrive as strings, while the flight count is an int.
     */
    void doneEdit(ArrayList<FragmentChooseMultiFlight.Flight> listCount,
                  ArrayList<FragmentChooseMultiFlight.InfoFlight> listInfoData,
                  ArrayList<DataToControll.LocationList> listLocation,
                  ArrayList<SearchCity> listNameFly,
                  ArrayList<SearchCity> listAirCodeFly,
                  ArrayList<String> listAirline,
                  ArrayList<Calendar> listDate,
                  ArrayList<FragmentMultiFlight.DataForWishList> listDateWishList,
                  String spinnerPosition,
                  String countAdult,
                  String countChild,
                  String countInfant,
                  SearchRequest searchRequest,
                  DataToControll dataToControll,
                  int countFly,
                  ArrayList<FragmentMultiFlight.DataForWishList> listDateForWishListAll,
                  boolean isWishList, boolean dipson, boolean isSearchRetern);
}
