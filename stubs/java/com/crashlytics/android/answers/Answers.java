// Stand-in for Crashlytics Answers: records the events it is given, in memory and in the log.
package com.crashlytics.android.answers;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Answers {
    private static final Answers instance = new Answers();
    private final List<AnswersEvent<?>> events = new ArrayList<>();

    public static Answers getInstance() {
        return instance;
    }

    private synchronized void record(AnswersEvent<?> event) {
        events.add(event);
        Log.i("Answers", event.toString());
    }

    public void logLogin(LoginEvent event) {
        record(event);
    }

    public void logSignUp(SignUpEvent event) {
        record(event);
    }

    public void logSearch(SearchEvent event) {
        record(event);
    }

    public void logShare(ShareEvent event) {
        record(event);
    }
}
