/*
 * Loads data for a prayer-time view through four requests and hands each result to a view
 * callback. The time-zone request is an HTTP fetch written out here whose raw response text goes
 * to getTimezoneAndLoadPrayerTimes; the other three use the inherited apiJakimService and
 * apiService. Every request runs on the io scheduler and delivers on the main thread, and every
 * callback re-checks getView() because the view can detach while a request is in flight. Time-zone
 * and location failures are only logged, while a failed prayer-time request falls back to
 * loadSavedJakimPrayer.
 */
package com.zenvanex.meembar.ui.prayer.presenter;

import android.annotation.SuppressLint;
import android.util.Log;

import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.model.JakimLocationResult;
import com.zenvanex.meembar.model.JakimPrayerResult;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.ui.prayer.views.PrayerTimeView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Calendar;

public class PrayerTimePresenter extends BasePresenter<PrayerTimeView> {

    /**
     * The format takes latitude and longitude in the two %s slots and a whole-second timestamp in
     * %d; %s uses Double.toString, so the decimal point does not depend on locale.
     */
    public String BASE_URL =
        "https://maps.googleapis.com/maps/api/timezone/json?location=%s,%s&timestamp=%d&key=YOUR_GOOGLE_API_KEY";

    public void getLocationTimezoneAndLoadPrayerTime(final double latitude,
        final double longitude) {

        Observable.create(new ObservableOnSubscribe<String>() {
            @Override public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                HttpURLConnection urlConnection = null;
                BufferedReader reader = null;

                try {
                    // Dividing millis by 1000 gives the current Unix seconds as a long, matching
                    // %d; for example, 1,700,000,000,123 ms becomes 1,700,000,000.
                    URL url = new URL(String.format(BASE_URL, latitude, longitude,
                        Calendar.getInstance().getTimeInMillis() / 1000));

                    urlConnection = (HttpURLConnection) url.openConnection();
                    urlConnection.connect();

                    InputStream inputStream = urlConnection.getInputStream();
                    reader = new BufferedReader(new InputStreamReader(inputStream));
                    StringBuffer buffer = new StringBuffer();
                    String line;

                    // Lines are rejoined with \n and the body is not parsed here; the view
                    // receives the whole JSON as text in one onNext.
                    while ((line = reader.readLine()) != null) {
                        buffer.append(line + "\n");
                        Log.d("Response: ", "> " + line);
                    }

                    emitter.onNext(buffer.toString());
                } catch (MalformedURLException e) {
                    emitter.onError(e);
                } catch (IOException e) {
                    emitter.onError(e);
                } finally {
                    // Runs after success or failure, disconnecting and closing the reader whether
                    // or not reading finished.
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                        emitter.onComplete();
                    }
                    try {
                        if (reader != null) {
                            reader.close();
                            emitter.onComplete();
                        }
                    } catch (final IOException e) {
                        emitter.onError(e);
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new DisposableObserver<String>() {
                @Override
                public void onNext(String json) {
                    if (getView() != null) {
                        getView().getTimezoneAndLoadPrayerTimes(json);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Log.d("PrayerError", "Timezone request failed", e);
                }

                @Override
                public void onComplete() {

                }
            });
    }

    @SuppressLint("CheckResult")
    public void getJakimLocationDetails() {
        // With no view attached, no request is made.
        if (getView() == null) return;

        apiJakimService.getLocationDetails().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new DisposableObserver<JakimLocationResult>() {
                @Override
                public void onNext(JakimLocationResult jakimLocationResult) {
                    if (getView() != null) {
                        getView().getJakimLocationDetails(jakimLocationResult.getDetails());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Log.d("PrayerError", "Jakim location request failed", e);
                }

                @Override
                public void onComplete() {

                }
            });
    }

    @SuppressLint("CheckResult")
    public void getJakimPrayers(String zone, String startDate, String endDate) {
        if (getView() == null) return;

        // Same request as viewJakimPrayers, with the same fixed "24-hour" argument; the two differ
        // only in which view method receives getPrayerTimes().
        apiService.getJakimPrayer(zone, startDate, endDate, "24-hour")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new CallbackWrapper<ApiResult<JakimPrayerResult>>(getView()) {
                @Override protected void onSuccess(ApiResult<JakimPrayerResult> apiResult) {
                    if (getView() != null) {
                        getView().getJakimPrayerTimes(apiResult.getDetails().getPrayerTimes());
                    }
                }

                // On failure the view is told to load saved prayer times; code and message are not
                // used.
                @Override protected void onError(int code, String message) {
                    if (getView() != null) {
                        getView().loadSavedJakimPrayer();
                    }
                }
            });
    }

    @SuppressLint("CheckResult")
    public void viewJakimPrayers(String zone, String startDate, String endDate) {
        if (getView() == null) return;

        apiService.getJakimPrayer(zone, startDate, endDate, "24-hour")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new CallbackWrapper<ApiResult<JakimPrayerResult>>(getView()) {
                @Override protected void onSuccess(ApiResult<JakimPrayerResult> apiResult) {
                    if (getView() != null) {
                        getView().viewJakimPrayerTimes(apiResult.getDetails().getPrayerTimes());
                    }
                }

                @Override protected void onError(int code, String message) {
                    if (getView() != null) {
                        getView().loadSavedJakimPrayer();
                    }
                }
            });
    }
}
