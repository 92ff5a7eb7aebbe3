/*
 * Holds the two arrays of a search response, read from the JSON keys city_list and activity_list
 * as Gson fills the fields by reflection; either list stays null when its key is absent from the
 * payload.
 */
package com.zenvanex.meembar.model.klook;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttractionSearchResult {

    @SerializedName("city_list")
    @Expose
    private List<AttractionCity> attractionCityList;
    @SerializedName("activity_list")
    @Expose
    private List<AttractionActivity> attractionActivityList;

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this result.
     */
    public List<AttractionCity> getAttractionCityList() {
        return attractionCityList;
    }

    public void setAttractionCityList(List<AttractionCity> attractionCityList) {
        this.attractionCityList = attractionCityList;
    }

    public List<AttractionActivity> getAttractionActivityList() {
        return attractionActivityList;
    }

    public void setAttractionActivityList(List<AttractionActivity> attractionActivityList) {
        this.attractionActivityList = attractionActivityList;
    }
}
