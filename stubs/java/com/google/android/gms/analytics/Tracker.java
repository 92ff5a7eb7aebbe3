// Stand-in for Google Analytics (play-services-analytics): records the hits it is sent, in memory and in the log.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Tracker {
    private final List<Map<String, String>> hits = new ArrayList<>();

    public synchronized void send(Map<String, String> params) {
        hits.add(params);
        Log.i("Tracker", params.toString());
    }
}
