/*
 * Bundles a flight search request, a mode string and a DataToControll object into one event,
 * filled through setters after construction and read back by the receiver through getters.
 */
package com.zenvanex.meembar.remote.eventbus;

import com.zenvanex.meembar.model.fly.DataToControll;
import com.zenvanex.meembar.model.fly.SearchRequest;

/**
 * Asks the main screen to open the flight results for a search.
 */
public class OpenFlight {

    /**
     * All three fields start null; a receiver reading one that was never set gets null.
     */
    private SearchRequest searchRequest;
    private String mode;
    private DataToControll dataToControll;

    public SearchRequest getSearchRequest() {
        return searchRequest;
    }

    public void setSearchRequest(SearchRequest searchRequest) {
        this.searchRequest = searchRequest;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public DataToControll getDataToControll() {
        return dataToControll;
    }

    public void setDataToControll(DataToControll dataToControll) {
        this.dataToControll = dataToControll;
    }
}
