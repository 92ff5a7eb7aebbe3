/*
 * Wraps the counters object that Gson reads from the JSON key "counters". The field stays null if
 * the key is absent.
 */
package com.zenvanex.meembar.model.filterhotel;

import com.google.gson.annotations.SerializedName;

public class FilterResult {

    @SerializedName("counters")
    private FiltersCounters counters;

    public FiltersCounters getCounters() {
        return counters;
    }

    public void setCounters(FiltersCounters counters) {
        this.counters = counters;
    }
}
