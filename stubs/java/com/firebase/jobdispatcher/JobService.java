// Stand-in for firebase-jobdispatcher: a started service that runs one job per start Intent (action = tag, extras = extras).
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class JobService extends Service {
    /** True while work goes on in the background, false when the job is already done. */
    public abstract boolean onStartJob(JobParameters job);

    /** True to have the job run again later. */
    public abstract boolean onStopJob(JobParameters job);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null || !onStartJob(new JobParameters(intent.getAction(), intent.getExtras()))) stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
