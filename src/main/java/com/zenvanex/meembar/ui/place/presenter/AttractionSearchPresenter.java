/*
 * Fetches attraction data for the search screen and pushes it to the attached
 * AttractionSearchView. Popular cities are loaded in the requested language. Each typed query
 * starts a suggestion request and cancels the one still pending, so replies cannot arrive out of
 * order. Both kinds of subscription are also added to the BasePresenter disposable collection.
 */
package com.zenvanex.meembar.ui.place.presenter;

import com.zenvanex.meembar.Utility.ToastUtils;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.model.klook.AttractionSearchResult;
import com.zenvanex.meembar.model.klook.Destination;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.ui.place.views.AttractionSearchView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Loads the popular attraction cities and the cities and activities matching a typed name.
 */
public class AttractionSearchPresenter extends BasePresenter<AttractionSearchView> {

    /**
     * Holds only the latest suggestion request, so the next query can cancel it.
     */
    private Disposable searchDisposable;

    public void searchPopularDestination(String language) {
        Disposable disposable = apiService.getPopularCities(language)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ApiResult<List<Destination>>>(getView()) {
                    @Override
                    protected void onSuccess(ApiResult<List<Destination>> result) {
                        // The view may have detached while the request was running, so it is
                        // checked before use.
                        if (getView() != null) {
                            getView().displayPopularDestinations(result.getDetails());
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        // Shows the message first, then lets CallbackWrapper run its own error
                        // handling.
                        ToastUtils.show(message);
                        super.onError(code, message);
                    }
                });
        getDisposable().add(disposable);
    }

    /**
     * A newer query drops the reply of the one before, so suggestions follow the latest text.
     */
    public void searchAttraction(String query) {
        if (searchDisposable != null) {
            // In RxJava, disposing a request that has already finished has no effect, so this is
            // harmless when the previous search has already replied.
            searchDisposable.dispose();
        }
        // Always searches in English, whatever language the popular-city list used.
        searchDisposable = apiService.getAttractionSearchResult(query, "en", false, 0, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ApiResult<AttractionSearchResult>>(getView()) {
                    @Override
                    protected void onSuccess(ApiResult<AttractionSearchResult> result) {
                        if (getView() != null) {
                            // Sends the query along with the results so the adapters can colour
                            // the matching text.
                            getView().displaySuggestion(result.getDetails(), query);
                        }
                    }
                });
        getDisposable().add(searchDisposable);
    }
}
