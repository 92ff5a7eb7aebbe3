/*
 * A Firebase JobDispatcher job that only logs when started. Returning false from onStartJob
 * reports that no work is still running, and returning false from onStopJob asks not to
 * reschedule.
 */
package com.zenvanex.meembar.fcm;

import android.util.Log;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

public class MyJobService extends JobService {
    private static final String TAG = "MyJobService";

    @Override
    public boolean onStartJob(JobParameters myJobParameters) {
        Log.d(TAG, "Performing long running task in scheduled job");
        return false;
    }


    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        return false;
    }
}
