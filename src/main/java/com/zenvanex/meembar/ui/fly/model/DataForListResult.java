/*
 * Holds what one row of the flight results list needs: raw and display price and currency,
 * departure and arrival times, via and stop texts, a rating and logo, and the search response's
 * proposal with the airport, flight and gate maps. Every field is reached through plain getters
 * and setters that store and return references. A list or map handed in or read out is therefore
 * shared with the caller, and later changes on either side show up in both. Lists start empty and
 * maps start null.
 */
package com.zenvanex.meembar.ui.fly.model;

import com.zenvanex.meembar.model.fly.SearchResponse;

import java.util.ArrayList;
import java.util.HashMap;

public class DataForListResult {
    /**
     * Boxed Long, so it is null until setUrl is called; getUrl can return null, and unboxing that
     * to long throws NullPointerException.
     */
    private Long url;
    /**
     * priceForShow and currencyForshow start as empty strings while price and currency start null,
     * so code reading only the show fields never sees null unless a setter passes one.
     */
    private String price,currency,priceForShow="",currencyForshow="";
    private String timeDeparture;
    private String timeArrive;
    private String viaDeparture;
    private String viaArrive;
    private String via;
    private String haveStopDeparture;
    private String haveStopArrive;
    private String rate;
    private String logoVia;
    private SearchResponse.Proposals proposals;
    private HashMap<String, SearchResponse.Airport> airports;
    private String subVia,sizeStop;
    private HashMap<String,SearchResponse.FlightInfo> flightInfo;
    private HashMap<String,SearchResponse.GateInfo> gateInfo;
    /**
     * Initialised to an empty list so getSegments returns a usable list before either segment
     * setter runs.
     */
    private ArrayList<SearchResponse.Proposals.Segment> segments=new ArrayList<>();
    private String searchId;
    /**
     * Starts as an empty string rather than null, so calling equals on it works before
     * setSpesialProperty is called.
     */
    private String spesialProperty="";
    /**
     * listDuration and arrayListArline also start empty; their setters replace the whole list
     * rather than appending to it.
     */
    private ArrayList<Long> listDuration=new ArrayList<>();
    private ArrayList<String > arrayListArline=new ArrayList<>();

    public String getSpesialProperty() {
        return spesialProperty;
    }

    public void setSpesialProperty(String spesialProperty) {
        this.spesialProperty = spesialProperty;
    }

    /**
     * Returns the live list, so adding to it changes this object's durations directly.
     */
    public ArrayList<Long> getListDuration() {
        return listDuration;
    }

    public void setListDuration(ArrayList<Long> listDuration) {
        this.listDuration = listDuration;
    }

    public ArrayList<String> getArrayListArline() {
        return arrayListArline;
    }

    public void setArrayListArline(ArrayList<String> arrayListArline) {
        this.arrayListArline = arrayListArline;
    }

    public String getCurrencyForshow() {
        return currencyForshow;
    }

    public void setCurrencyForshow(String currencyForshow) {
        this.currencyForshow = currencyForshow;
    }

    public String getPriceForShow() {
        return priceForShow;
    }

    public void setPriceForShow(String priceForShow) {
        this.priceForShow = priceForShow;
    }



    public HashMap<String, SearchResponse.Airport> getAirports() {
        return airports;
    }

    public void setAirports(HashMap<String, SearchResponse.Airport> airports) {
        this.airports = airports;
    }

    public String getSubVia() {
        return subVia;
    }
    public void setSubVia(String subVia) {
        this.subVia = subVia;
    }
    public HashMap<String, SearchResponse.FlightInfo> getFlightInfo() {
        return flightInfo;
    }

    public void setFlightInfo(HashMap<String, SearchResponse.FlightInfo> flightInfo) {
        this.flightInfo = flightInfo;
    }

    public HashMap<String, SearchResponse.GateInfo> getGateInfo() {
        return gateInfo;
    }

    public void setGateInfo(HashMap<String, SearchResponse.GateInfo> gateInfo) {
        this.gateInfo = gateInfo;
    }

    public String getSearchId() {
        return searchId;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    public SearchResponse.Proposals getProposals() {
        return proposals;
    }
    public void setProposals(SearchResponse.Proposals proposals) {
        this.proposals = proposals;
    }

    /**
     * setSegments and setSegment both overwrite the same segments field; whichever runs last wins.
     */
    public void setSegments(ArrayList<SearchResponse.Proposals.Segment> segments) {
        this.segments = segments;
    }

    public String getSizeStop() {
        return sizeStop;
    }

    public void setSizeStop(String sizeStop) {
        this.sizeStop = sizeStop;
    }

    /**
     * Returns the live list; a caller that clears it or adds to it alters this row.
     */
    public ArrayList<SearchResponse.Proposals.Segment> getSegments() {
        return segments;
    }

    public void setSegment(ArrayList<SearchResponse.Proposals.Segment> segment) {
        this.segments = segment;
    }


    public String getLogoVia() {
        return logoVia;
    }
    public void setLogoVia(String logoVia) {
        this.logoVia = logoVia;
    }
    public String getRate() {
        return rate;
    }
    public void setRate(String rate) {
        this.rate = rate;
    }
    public String getHaveStopDeparture() {
        return haveStopDeparture;
    }
    public String getHaveStopArrive() {
        return haveStopArrive;
    }
    public void setHaveStopArrive(String haveStopArrive) {
        this.haveStopArrive = haveStopArrive;
    }
    public void setHaveStopDeparture(String haveStopDeparture) {
        this.haveStopDeparture = haveStopDeparture;
    }
    public String getVia() {
        return via;
    }
    public void setVia(String via) {
        this.via = via;
    }
    public String getViaDeparture() {
        return viaDeparture;
    }
    public void setViaDeparture(String viaDeparture) {
        this.viaDeparture = viaDeparture;
    }
    public String getViaArrive() {
        return viaArrive;
    }
    public void setViaArrive(String viaArrive) {
        this.viaArrive = viaArrive;
    }
    public String getTimeDeparture() {
        return timeDeparture;
    }
    public void setTimeDeparture(String timeDeparture) {
        this.timeDeparture = timeDeparture;
    }
    public String getTimeArrive() {
        return timeArrive;
    }
    public void setTimeArrive(String timeArrive) {
        this.timeArrive = timeArrive;
    }
    public Long getUrl() {
        return url;
    }
    public void setUrl(Long url) {
        this.url = url;
    }
    /**
     * price is a String, so any arithmetic or sorting by price has to parse it first; the class
     * does no parsing.
     */
    public String getPrice() {
        return price;
    }
    public String getCurrency() {
        return currency;
    }
    public void setPrice(String price) {
        this.price = price;
    }
    public void setCurrency(String currency) {
        this.currency = currency;
    }

}
