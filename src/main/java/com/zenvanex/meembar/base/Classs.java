/*
 * Gson model of a match statistics response: a cache number, a list of per-statistic home and away
 * values, and four string-to-string maps for the home and away formation keys ending in sub and
 * off. Fields are filled by reflection from the serialized names, and @Expose keeps them in when
 * Gson is set to skip unexposed fields. A key missing from the JSON leaves its field at the
 * default: zero for cache, and null for the list and the maps.
 */
package com.zenvanex.meembar.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class Classs {

    @SerializedName("cache")
    @Expose
    private int cache;
    @SerializedName("match_stats")
    @Expose
    private List<Match_stats> match_stats = null;
    @SerializedName("home_formation_sub")
    @Expose
    private HashMap<String, String> home_formation_sub;
    @SerializedName("home_formation_off")
    @Expose
    private HashMap<String, String> home_formation_off;
    @SerializedName("away_formation_sub")
    @Expose
    private HashMap<String, String> away_formation_sub;
    @SerializedName("away_formation_off")
    @Expose
    private HashMap<String, String> away_formation_off;

    public int getCache() {
        return cache;
    }

    public List<Match_stats> getMatch_stats() {
        return match_stats;
    }

    public HashMap<String, String> getAway_formation_sub() {
        return away_formation_sub;
    }

    public HashMap<String, String> getAway_formation_off() {
        return away_formation_off;
    }

    public HashMap<String, String> getHome_formation_sub() {
        return home_formation_sub;
    }

    public HashMap<String, String> getHome_formation_off() {
        return home_formation_off;
    }

    /**
     * One statistic row. All values, including the percents, are kept as strings exactly as
     * received.
     */
    public static class Match_stats {

        @SerializedName("stats")
        @Expose
        private String stats;
        @SerializedName("home_value")
        @Expose
        private String home_value;
        @SerializedName("away_value")
        @Expose
        private String away_value;
        @SerializedName("home_percent")
        @Expose
        private String home_percent;
        @SerializedName("away_percent")
        @Expose
        private String away_percent;
    }
}
