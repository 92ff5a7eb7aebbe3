/*
 * Fetches the room-type catalogue over HTTP on an IO thread, parses the JSON body into a map from
 * integer id to name, and hands that map to the attached HotelDealView on the main thread. The
 * loading indicator is shown before the request and hidden on both the success and the error path.
 * A failure of any kind ends in the same connection toast.
 */
package com.zenvanex.meembar.ui.place.presenter;

import android.annotation.SuppressLint;
import android.util.Log;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.ToastUtils;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.ui.place.views.HotelDealView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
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
import java.util.HashMap;

public class HotelDealPresenter extends BasePresenter<HotelDealView> {
       /**
        * The Disposable returned by subscribeWith is not kept or added to getDisposable(), so this
        * request is not tracked with the presenter's other subscriptions; the null view check in
        * onNext guards delivery instead.
        */
       @SuppressLint("CheckResult")
    public void getRoomTypeMap(String token) {
        showLoading();
        // A new map is made for each call and captured by both the emitter lambda and the
        // observer, so onNext reads the same instance that was emitted.
        final HashMap<Integer, String> roomTypeMap = new HashMap<>();
        Observable.<HashMap<Integer, String>>create(emitter -> {
            HttpURLConnection urlConnection = null;
            BufferedReader reader = null;

            try {
                // The language parameter is fixed to English in the query, so names come back in
                // English whatever the app language is.
                URL url = new URL(String.format("http://engine.hotellook.com/api/v2/static/roomTypes.json?language=en&token=" + token));
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.connect();
                // An HTTP error status makes getInputStream throw IOException, which leads to
                // onError rather than to parsing.
                InputStream streamReader = urlConnection.getInputStream();

                reader = new BufferedReader(new InputStreamReader(streamReader));
                StringBuffer buffer = new StringBuffer();
                String line = "";
                // Lines are joined back with newlines so the buffer holds the whole body, and each
                // line is also logged under the "Response: " tag.
                while ((line = reader.readLine()) != null) {
                    buffer.append(line + "\n");
                    Log.d("Response: ", "> " + line);
                }
                // The response is one JSON object of "id":"name" pairs, on one line or several
                roomTypeMap.putAll(new Gson().fromJson(buffer.toString(), new TypeToken<HashMap<Integer, String>>() {}.getType()));
                emitter.onNext(roomTypeMap);
                emitter.onComplete();
            } catch (MalformedURLException e) {
                emitter.onError(e);
            } catch (IOException e) {
                emitter.onError(e);
            } finally {
                // This runs on success and on failure, releasing the connection before the reader
                // is closed.
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
                try {
                    if (reader != null) {
                        reader.close();
                    }
                } catch (IOException e) {
                    emitter.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<HashMap<Integer, String>>() {

                    @Override
                    public void onNext(HashMap<Integer, String> stringStringHashMap) {
                        if (getView() != null) {
                            // The captured roomTypeMap is the same object as the emitted
                            // parameter. hideLoading runs only while a view is attached.
                            getView().getRoomTypeList(roomTypeMap);
                            hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast does not depend on an attached view, and hideLoading is called
                        // either way.
                        ToastUtils.show(App.getStringResource(R.string.check_internet_again));
                        hideLoading();
                    }

                    // Exactly one item is emitted before completion, so all work happens in
                    // onNext.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
