// Stand-in for Google Analytics (play-services-analytics): records the hits it is sent, in memory and in the log.
// As in the library, it is made by GoogleAnalytics.newTracker only.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Tracker {
    private final List<Map<String, String>> hits = new ArrayList<>();

    Tracker() {
    }

    public synchronized void send(Map<String, String> params) {
        hits.add(params);
        Log.i("Tracker", params.toString());
    }
}
