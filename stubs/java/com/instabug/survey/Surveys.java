// Stand-in for Instabug Surveys: there is no survey server, so a request is recorded and logged, and no survey is shown.
package com.instabug.survey;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Surveys {
    private static final List<String> requested = new ArrayList<>();

    /** False: no survey with this token can be shown. */
    public static synchronized boolean showSurvey(String surveyToken) {
        requested.add(surveyToken);
        Log.i("Surveys", "survey requested: " + surveyToken);
        return false;
    }
}
