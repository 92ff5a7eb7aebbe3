/*
 * Supports a mosque search screen with three lookups: turning a place name into coordinates to
 * open a map, loading a featured mosque list for a key, and suggesting cities for typed text. Each
 * request runs on an IO thread and delivers on the main thread to MosqueSearchView. Each
 * Disposable is added to the container from getDisposable so it is held with the presenter's other
 * subscriptions. Only the city lookup calls disposeCall before it starts.
 */
package com.zenvanex.meembar.ui.place.presenter;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.ToastUtils;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.model.GooglePlace;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.model.base.DetailsResult;
import com.zenvanex.meembar.model.klook.WorldPlace;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.ui.place.views.MosqueSearchView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MosqueSearchPresenter extends BasePresenter<MosqueSearchView> {

    /**
     * Only the first returned Place is used. If three matches come back for a name, the map opens
     * at the first one's coordinates, labelled with the name the caller passed rather than a name
     * from the result.
     */
    public void getWorldPlacesLocation(String name, int categoryId) {
        Disposable disposable = apiService.getWorldPlacesLocation(name, categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ApiResult<DetailsResult<List<Place>>>>(getView()) {
                    @Override
                    protected void onSuccess(ApiResult<DetailsResult<List<Place>>> detailsResultApiResult) {
                        if (getView() != null) {
                            GooglePlace place = new GooglePlace();
                            // With an empty list the toast is built from the searched name, so
                            // "Paris" gives "There are no places in Paris", and no map is opened.
                            if (detailsResultApiResult.getDetails().getData().isEmpty()) {
                                ToastUtils.show("There are no places in " + name);
                            } else {
                                place.setName(name);
                                place.setLat(detailsResultApiResult.getDetails().getData().get(0).getLatitude());
                                place.setLng(detailsResultApiResult.getDetails().getData().get(0).getLongitude());
                                getView().openWorldPlaceMap(place, categoryId);
                            }
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        // The message is toasted first, and then CallbackWrapper's own error
                        // handling runs.
                        ToastUtils.show(message);
                        super.onError(code, message);
                    }
                });
        getDisposable().add(disposable);
    }

    public void getWorldAmazingMosques(String key) {
        Disposable disposable = apiService.getWorldAmazingMosques(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ApiResult<List<WorldPlace>>>(getView()) {
                    @Override
                    protected void onSuccess(ApiResult<List<WorldPlace>> detailsResultApiResult) {
                        if (getView() != null) {
                            // The list is passed on as returned, with no empty check.
                            getView().getWorldAmazingMosques(detailsResultApiResult.getDetails());
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        ToastUtils.show(message);
                        super.onError(code, message);
                    }
                });
        getDisposable().add(disposable);
    }

    public void queryTravelPayoutCities(String city) {
        // disposeCall runs before each new city lookup, ahead of building the request.
        disposeCall();
        // The arguments are the typed text, the current app language, the result type "city" and a
        // limit of 5 results, followed by the token.
        Disposable disposable = apiTravelPayoutsService.getCityList(city, App.getCurrentLanguage(), "city", 5, "YOUR_TRAVELPAYOUTS_TOKEN")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            if (getView() != null) {
                                getView().getCurrentLocation(result.getResults());
                            }
                        }
                ,
                        throwable -> {
                            // Any failure gives only a generic connection toast; the view gets no
                            // callback.
                            ToastUtils.show(App.getStringResource(R.string.error_connection));

                        });
        getDisposable().add(disposable);
    }
}
