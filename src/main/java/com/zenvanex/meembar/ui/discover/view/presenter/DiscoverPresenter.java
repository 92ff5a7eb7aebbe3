/*
 * Loads the discover screen's data from apiService and hands each result to the attached
 * DiscoverView: recent views and their deletion, city, destination, restaurant, mosque and article
 * lists, nearby cities, top attractions, a place lookup and a filtered nearby search. Every
 * request is subscribed on the IO scheduler and observed on the Android main thread, so each view
 * callback runs on the UI thread. Most handlers check getView() for null before touching the view,
 * because a result can arrive after the view has gone. The methods without the CheckResult
 * suppression add their subscription to getDisposable(); the four recent-view methods discard
 * theirs.
 */
package com.zenvanex.meembar.ui.discover.view.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.ToastUtils;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.utils.LogUtils;
import com.zenvanex.meembar.model.GooglePlace;
import com.zenvanex.meembar.model.MyWishlist;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.model.base.DetailsResult;
import com.zenvanex.meembar.model.klook.Article;
import com.zenvanex.meembar.model.klook.AttractionDetails;
import com.zenvanex.meembar.model.klook.BestSeller;
import com.zenvanex.meembar.model.klook.Destination;
import com.zenvanex.meembar.model.klook.NearbyCity;
import com.zenvanex.meembar.model.klook.WorldPlace;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.ui.discover.view.DiscoverView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DiscoverPresenter extends BasePresenter<DiscoverView> {

    /**
     * Requests recent views for userId and types, passing the fixed argument 50 to the service
     * unchanged, and pairs the display with hideLoading on every outcome. The returned
     * subscription is not kept; the CheckResult suppression silences the lint warning about that
     * ignored return value.
     */
    @SuppressLint("CheckResult")
    public void getMyRecentViewsNew(int userId, String[] types) {
        apiService
                .getMyRecentView(userId, types, 50)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                        new CallbackWrapper<
                                ApiResult<DetailsResult<List<MyWishlist>>>>(getView()) {
                            @Override
                            protected void onSuccess(
                                    ApiResult<DetailsResult<List<MyWishlist>>> result) {

                                // Both the display and hideLoading need an attached view here, so
                                // a result that arrives after the view is gone changes nothing.
                                if (getView() != null) {
                                    getView().displayMyRecentViews(result.getDetails().getData());
                                    hideLoading();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On a thrown failure the loading state is cleared first, whether
                                // or not a view exists, then the view is told of the error, and
                                // only then does the wrapper's own handling run.
                                hideLoading();
                                if (getView() != null) getView().onError();
                                super.onError(e);
                            }

                            @Override
                            protected void onError(int errorCode, String message) {
                                // For a server-reported error the order differs: the wrapper's
                                // handling runs first, then the loading state is cleared, the view
                                // is notified and the server message is toasted.
                                super.onError(errorCode, message);
                                hideLoading();
                                if (getView() != null) getView().onError();
                                ToastUtils.show(message);
                            }
                        });
    }

    /**
     * Same request, same 50 argument and same view dispatch as getMyRecentViewsNew, but no handler
     * here calls hideLoading, so any loading indicator is left to the caller.
     */
    @SuppressLint("CheckResult")
    public void getMyRecentViews(int userId, String[] types) {
        apiService
                .getMyRecentView(userId, types, 50)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                        new CallbackWrapper<
                                ApiResult<DetailsResult<List<MyWishlist>>>>(getView()) {
                            @Override
                            protected void onSuccess(
                                    ApiResult<DetailsResult<List<MyWishlist>>> result) {
                                if (getView() != null) {
                                    getView().displayMyRecentViews(result.getDetails().getData());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The view is notified before the wrapper's default handling runs,
                                // the reverse of the server-error path below.
                                if (getView() != null) getView().onError();
                                super.onError(e);
                            }

                            @Override
                            protected void onError(int errorCode, String message) {
                                super.onError(errorCode, message);
                                if (getView() != null) getView().onError();
                                ToastUtils.show(message);
                            }
                        });
    }

    /**
     * Deletes recent views for uid, passing placeMyRecentId and isClearAll to the service
     * unchanged. On success the view's deleteMyRecentViews is called without any data, and the
     * Integer carried by the result is not read.
     */
    @SuppressLint("CheckResult")
    public void deleteMyRecentViews(int uid, int placeMyRecentId, boolean isClearAll) {
        apiService
                .deleteMyRecentView(uid, placeMyRecentId, isClearAll)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                        new CallbackWrapper<ApiResult<Integer>>(getView()) {
                            @Override
                            protected void onSuccess(ApiResult<Integer> result) {
                                if (getView() != null) {
                                    getView().deleteMyRecentViews();
                                }
                            }

                            // A thrown failure only shows the fixed deletion-error string from the
                            // app's resources; no view method is called and super.onError is not
                            // invoked from this override.
                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.show(App.getStringResource(R.string.eror_happened_during_deletion));
                            }
                        });
    }

    /**
     * Overload taking userId, placeId and id that calls deleteRecentViews instead of
     * deleteMyRecentView. Success handling matches the other overload and reads nothing from the
     * raw ApiResult.
     */
    @SuppressLint("CheckResult")
    public void deleteMyRecentViews(int userId, int placeId, int id) {
        apiService
                .deleteRecentViews(userId, placeId, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                        new CallbackWrapper<ApiResult>(getView()) {
                            @Override
                            protected void onSuccess(ApiResult result) {
                                if (getView() != null) {
                                    getView().deleteMyRecentViews();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.show(App.getStringResource(R.string.eror_happened_during_deletion));
                            }

                            // Server-reported errors go only to the wrapper's default handling, so
                            // this class shows no toast for them, unlike thrown failures.
                            @Override
                            protected void onError(int errorCode, String message) {
                                super.onError(errorCode, message);
                            }
                        });
    }

    /**
     * Requests popular cities for the given language and passes result.getDetails() to
     * getGetPopularCities without changing it.
     */
    public void getPopularCities(String language) {
        Disposable disposable =
                apiService.getPopularCities(language)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(
                                new CallbackWrapper<ApiResult<List<Destination>>>(getView()) {

                                    @Override
                                    protected void onSuccess(ApiResult<List<Destination>> result) {
                                        if (getView() != null) {
                                            getView().getGetPopularCities(result.getDetails());
                                        }
                                    }

                                    @Override
                                    protected void onError(int errCode, String msg) {
                                        ToastUtils.show(msg);
                                        super.onError(errCode, msg);
                                    }
                                });
        // The Disposable joins the presenter's getDisposable() collection, so this request is held
        // with the presenter's other subscriptions instead of being dropped.
        getDisposable().add(disposable);
    }

    /**
     * Requests top hot destinations for the language; the list from getDetails() goes to
     * getTopHotDestination unchanged.
     */
    public void getTopHotDestination(String language) {
        Disposable disposable =
                apiService.getTopHotDestination(language)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(
                                new CallbackWrapper<ApiResult<List<Destination>>>(getView()) {

                                    @Override
                                    protected void onSuccess(ApiResult<List<Destination>> result) {
                                        if (getView() != null) {
                                            getView().getTopHotDestination(result.getDetails());
                                        }
                                    }

                                    @Override
                                    protected void onError(int errCode, String msg) {
                                        ToastUtils.show(msg);
                                        super.onError(errCode, msg);
                                    }
                                });
        getDisposable().add(disposable);
    }

    /**
     * Keyed by cityName rather than a language; the best-seller list is delivered to the view's
     * getBestSeller as received.
     */
    public void getBestSeller(String cityName) {
        Disposable disposable =
                apiService.getBestSeller(cityName)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(
                                new CallbackWrapper<ApiResult<List<BestSeller>>>(getView()) {

                                    @Override
                                    protected void onSuccess(ApiResult<List<BestSeller>> result) {
                                        if (getView() != null) {
                                            getView().getBestSeller(result.getDetails());
                                        }
                                    }

                                    @Override
                                    protected void onError(int errCode, String msg) {
                                        ToastUtils.show(msg);
                                        super.onError(errCode, msg);
                                    }
                                });
        getDisposable().add(disposable);
    }

    /**
     * Requests top halal restaurants for the language and passes the WorldPlace list straight to
     * the view.
     */
    public void getTopHalalRestaurants(String language) {
        Disposable disposable =
                apiService.getTopHalalRestaurants(language)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(
                                new CallbackWrapper<ApiResult<List<WorldPlace>>>(getView()) {

                                    @Override
                                    protected void onSuccess(ApiResult<List<WorldPlace>> result) {
                                        if (getView() != null) {
                                            getView().getTopHalalRestaurants(result.getDetails());
                                        }
                                    }

                                    @Override
                                    protected void onError(int errCode, String msg) {
                                        ToastUtils.show(msg);
                                        super.onError(errCode, msg);
                                    }
                                });
        getDisposable().add(disposable);
    }

    /**
     * Requests world mosques for the language; the WorldPlace list goes to getWorldAmazingMosques
     * unchanged.
     */
    public void getWorldAmazingMosques(String language) {
        Disposable disposable =
                apiService.getWorldAmazingMosques(language)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(
                                new CallbackWrapper<ApiResult<List<WorldPlace>>>(getView()) {

                                    @Override
                                    protected void onSuccess(ApiResult<List<WorldPlace>> result) {
                                        if (getView() != null) {
                                            getView().getWorldAmazingMosques(result.getDetails());
                                        }
                                    }

                                    @Override
                                    protected void onError(int errCode, String msg) {
                                        ToastUtils.show(msg);
                                        super.onError(errCode, msg);
                                    }
                                });
        getDisposable().add(disposable);
    }

    /**
     * Keyed by cityName; the article list from getDetails() is passed to getTravelArticles
     * unchanged.
     */
    public void getTravelArticles(String cityName) {
        Disposable disposable =
                apiService.getTravelArticles(cityName)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(
                                new CallbackWrapper<ApiResult<List<Article>>>(getView()) {
                                    @Override
                                    protected void onSuccess(ApiResult<List<Article>> result) {
                                        if (getView() != null) {
                                            getView().getTravelArticles(result.getDetails());
                                        }
                                    }

                                    @Override
                                    protected void onError(int errCode, String msg) {
                                        ToastUtils.show(msg);
                                        super.onError(errCode, msg);
                                    }
                                });
        getDisposable().add(disposable);
    }

    public void getNearbyCities(double longitude, double latitude) {
        // "asc" and 100000 are passed to the service unchanged; the coordinates are sent
        // longitude first.
        Disposable disposable =
                apiService.getNearbyCities(longitude, latitude, "asc", 100000)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(
                                new CallbackWrapper<ApiResult<List<NearbyCity>>>(getView()) {
                                    @Override
                                    protected void onSuccess(ApiResult<List<NearbyCity>> result) {
                                        // The NearbyCity list from getDetails() reaches the view
                                        // as is, with no sorting or filtering here.
                                        if (getView() != null) {
                                            getView().getNearbyCities(result.getDetails());
                                        }
                                    }

                                    @Override
                                    protected void onError(int errCode, String msg) {
                                        ToastUtils.show(msg);
                                        super.onError(errCode, msg);
                                    }
                                });
        getDisposable().add(disposable);
    }

    /**
     * Looks up places by placeName within categoryId and, when any come back, opens the
     * world-place map with a GooglePlace built from placeName and the first result's coordinates,
     * passing categoryId along to openWorldPlaceMap.
     */
    public void getWorldPlacesLocation(String placeName, int categoryId) {
        Disposable disposable =
                apiService.getWorldPlacesLocation(placeName, categoryId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(
                                new CallbackWrapper<ApiResult<DetailsResult<List<Place>>>>(
                                        getView()) {
                                    @Override
                                    protected void onSuccess(
                                            ApiResult<DetailsResult<List<Place>>> result) {
                                        if (getView() != null) {
                                            GooglePlace googlePlace = new GooglePlace();
                                            // An empty data list ends in a toast that names the
                                            // place and opens no map. For example, placeName
                                            // "Paris" with no results shows "There are no places
                                            // in Paris".
                                            if (result.getDetails().getData().isEmpty()) {
                                                ToastUtils.show("There are no places in " + placeName);
                                            } else {

                                                googlePlace.setName(placeName);
                                                // Only the first place supplies coordinates and any
                                                // further places are ignored. Latitude and longitude
                                                // come from that same element, so they always
                                                // describe one place.
                                                googlePlace.setLat(
                                                        result.getDetails().getData().get(0).getLatitude());
                                                googlePlace.setLng(
                                                        result.getDetails()
                                                                .getData()
                                                                .get(0)
                                                                .getLongitude());

                                                getView().openWorldPlaceMap(googlePlace, categoryId);
                                            }
                                        }
                                    }

                                    @Override
                                    protected void onError(int errCode, String msg) {
                                        ToastUtils.show(msg);
                                        super.onError(errCode, msg);
                                    }
                                });
        getDisposable().add(disposable);
    }

    /**
     * Requests top attractions with the argument 1 and hands a single flat list of
     * AttractionDetails to showBestDealAttractions. It uses plain subscribe lambdas instead of
     * CallbackWrapper, so no wrapper error handling applies.
     */
    public void getBestDealAttraction() {
        Disposable disposable =
                apiService.getTopAttractions(1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                result -> {
                                    List<AttractionDetails> listAttractionDetails = new ArrayList<>();
                                    // getDetails() is a List of AttractionCity, and
                                    // each city's attractions are appended in city order. For
                                    // example, two cities with 3 and 4 attractions give one flat
                                    // list of 7.
                                    for (int i = 0; i < result.getDetails().size(); i++) {
                                        listAttractionDetails.addAll(
                                                result.getDetails().get(i).getAttractionDetails());
                                    }

                                    // The flattened list is built even when no view is attached,
                                    // and is then discarded.
                                    if (getView() != null) {
                                        getView().showBestDealAttractions(listAttractionDetails);
                                    }
                                },
                                throwable -> LogUtils.d(throwable.getMessage()));
        getDisposable().add(disposable);
    }

    /**
     * Same flow as getBestDealAttraction, with the argument 2; the flattened list goes to
     * showMostVisitedAttractions.
     */
    public void getMostVisitedAttraction() {
        Disposable disposable =
                apiService.getTopAttractions(2)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                result -> {
                                    List<AttractionDetails> listAttractionDetails = new ArrayList<>();
                                    for (int i = 0; i < result.getDetails().size(); i++) {
                                        listAttractionDetails.addAll(
                                                result.getDetails().get(i).getAttractionDetails());
                                    }

                                    if (getView() != null) {
                                        getView().showMostVisitedAttractions(listAttractionDetails);
                                    }
                                },
                                throwable -> LogUtils.d(throwable.getMessage()));
        getDisposable().add(disposable);
    }

    /**
     * Runs a nearby search and routes the places to the view method matching categoryId.
     * googlePlace must be non-null, because its id is read while the request is built. The other
     * arguments go to the service unchanged but in the service's order: categoryId follows
     * keyword, longitude comes before latitude, and orderBy precedes the rating, price and
     * hotel-star filters.
     */
    public void search(
            Context context,
            String keyword,
            double longitude,
            double latitude,
            int distanceInMeters,
            int pageNumber,
            int categoryId,
            int pageSize,
            boolean isShowNotingFoundMsg,
            int orderByColumns,
            String filterByRating,
            String filterByPrice,
            String orderBy,
            Integer[] cuisineTypes,
            String filterByHotelStar,
            GooglePlace googlePlace) {
        Disposable disposable =
                apiService
                        .search(
                                keyword,
                                categoryId,
                                longitude,
                                latitude,
                                distanceInMeters,
                                pageNumber,
                                pageSize,
                                orderByColumns,
                                orderBy,
                                filterByRating,
                                filterByPrice,
                                filterByHotelStar,
                                cuisineTypes, googlePlace.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(
                                new CallbackWrapper<ApiResult<DetailsResult<List<Place>>>>(getView()) {

                                    @Override
                                    protected void onSuccess(
                                            ApiResult<DetailsResult<List<Place>>> result) {
                                        // Any exception raised while dispatching to the view or
                                        // logging is passed to App.handleError, so it does not
                                        // escape this callback.
                                        try {
                                            if (result != null && result.getDetails() != null) {
                                                // categoryId 1 goes to displayNearbyRestaurant, 2 to
                                                // displayNearbyMosque and 3 to displayNearbyHotels.
                                                // Any other id displays nothing but is still logged
                                                // as a success. For example, categoryId 2 with 5
                                                // places calls displayNearbyMosque and logs a count
                                                // of 5.
                                                if (categoryId == 1) {
                                                    getView().displayNearbyRestaurant(result.getDetails().getData());
                                                }
                                                if (categoryId == 2) {
                                                    getView().displayNearbyMosque(result.getDetails().getData());
                                                }
                                                if (categoryId == 3) {
                                                    getView().displayNearbyHotels(result.getDetails().getData());
                                                }

                                                // The location is logged as longitude then latitude,
                                                // using %f with Locale.ENGLISH. This gives six
                                                // decimals and a dot separator on any device locale,
                                                // so 101.5 and 3.1 become "101.500000, 3.100000".
                                                LogUtils.logSearch(
                                                        keyword,
                                                        categoryId,
                                                        "Search success",
                                                        String.format(
                                                                Locale.ENGLISH, "%f, %f", longitude, latitude),
                                                        result.getDetails().getData().size(),
                                                        true);
                                            } else {
                                                // A null result or null details counts as not found:
                                                // it is logged with "NotFound", a count of 0 and the
                                                // false flag, and the view receives no places.
                                                LogUtils.logSearch(
                                                        keyword,
                                                        categoryId,
                                                        "NotFound",
                                                        String.format(
                                                                Locale.ENGLISH, "%f, %f", longitude, latitude),
                                                        0,
                                                        false);
                                            }

                                            // hideLoading is called only when isShowNotingFoundMsg
                                            // is true, on both the found and not-found paths; with
                                            // false, the loading state is left as it was.
                                            if (isShowNotingFoundMsg) {
                                                getView().hideLoading();
                                            }
                                        } catch (Exception e) {
                                            App.handleError(e);
                                        }
                                    }

                                    @Override
                                    protected void onError(int errCode, String msg) {
                                        try {
                                            // Server errors are logged with the server message in
                                            // place of a status text, the same coordinate format
                                            // and a count of 0.
                                            LogUtils.logSearch(
                                                    keyword,
                                                    categoryId,
                                                    msg,
                                                    String.format(Locale.ENGLISH, "%f, %f", longitude, latitude),
                                                    0,
                                                    false);
                                            // As on success, hideLoading follows the
                                            // isShowNotingFoundMsg flag; apart from that the view
                                            // is not told of the error.
                                            if (isShowNotingFoundMsg) {
                                                getView().hideLoading();
                                            }

                                            // Code -4007 shows no toast at all, and CODE_NETWORK is also
                                            // kept silent by the next check; every other code
                                            // shows the server message. The search is still logged
                                            // with a count of 0 in every case.
                                            if (errCode == -4007) {
                                                // Not to show error loading
                                            } else if (errCode != CODE_NETWORK) {
                                                // This toast came from com.olddog.common.ToastUtils,
                                                // whose show(String) matches the app's own.
                                                ToastUtils.show(msg);
                                            }
                                        } catch (Exception e) {
                                            // Failures inside the error handler go to
                                            // App.handleError as well, so logging or toasting
                                            // problems do not escape.
                                            App.handleError(e);
                                        }
                                    }
                                });

        // The search subscription joins getDisposable() like the other list requests, so its
        // callbacks are tied to the presenter's collection.
        getDisposable().add(disposable);
    }
}
