package com.zenvanex.meembar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The JAKIM prayer times of a zone, one entry per day.
 */
public class JakimPrayerResult {

    @Expose
    @SerializedName("prayer_times")
    private List<JakimPrayer> prayerTimes;

    public List<JakimPrayer> getPrayerTimes() {
        return prayerTimes;
    }
}
