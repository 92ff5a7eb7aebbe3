/*
 * Runs the search screen's network calls and reports their outcomes to a SearchView. Place
 * searches go through four search overloads that all end in the private searchTravelPayout. Hotel
 * deals are listed, filtered or fetched in detail through separate calls, and partner places and
 * attraction cities are looked up as well. Each request is an RxJava chain that works on the io
 * scheduler and delivers on the main thread, and its subscription goes into the container from
 * getDisposable(). deviceIpObservable is the exception: it hands the caller an Observable and
 * writes the device IP into the static StringCommon.DEVICE_IP.
 */
package com.zenvanex.meembar.ui.discover.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.StringCommon;
import com.zenvanex.meembar.common.utils.LogUtils;
import com.zenvanex.meembar.model.GooglePlace;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.model.base.DetailsResult;
import com.zenvanex.meembar.model.hotel.travelpayouts.TPHotelResult;
import com.zenvanex.meembar.model.hotel.travelpayouts.TPHotelResultDetails;
import com.zenvanex.meembar.model.klook.AttractionSearchResult;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.ui.discover.view.SearchView;
import com.zenvanex.meembar.Utility.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchPresenter extends BasePresenter<SearchView> {
    private String searchIdTemp = "";

    /**
     * This overload always shows loading and passes no cuisine types and no hotel star filter. It
     * also moves pageSize to after category, because that is the order the full overload expects.
     */
    public void search(Context context, GooglePlace googlePlace,
                       String searchKey, double lng, double lat, int radius, int pageNumber, int pageSize, int category,
                       int orderByColumns, String filterByRating, String filterByPrice, String orderBy) {
        search(context, googlePlace, searchKey, lng, lat, radius, pageNumber, category, pageSize, true, orderByColumns, filterByRating, filterByPrice, orderBy, null, null);
    }

    /**
     * Short form for callers that only have a location, a page and a category.
     */
    public void search(Context context, GooglePlace googlePlace,
                       String searchKey, double lng, double lat, int radius, int pageNumber, int category) {
        // Defaults are a page size of 30, loading shown, order-by column 1 and "asc", while
        // filterByRating and filterByPrice stay null.
        search(context, googlePlace, searchKey, lng, lat, radius, pageNumber, category, 30, true, 1, null, null, "asc", null, null);
    }

    /**
     * Same as the first overload, except that cuisineTypes and filterByHotelStar are passed
     * through. Loading is still always shown.
     */
    public void search(Context context, GooglePlace googlePlace,
                       String searchKey, double lng, double lat, int radius, int pageNumber, int pageSize, int category,
                       int orderByColumns, String filterByRating, String filterByPrice, String orderBy, Integer[] cuisineTypes, String filterByHotelStar) {

        search(context, googlePlace, searchKey, lng, lat, radius, pageNumber, category, pageSize, true, orderByColumns, filterByRating, filterByPrice, orderBy, cuisineTypes, filterByHotelStar);
    }

    /**
     * Every other search overload ends here, so this is the single entry point into
     * searchTravelPayout.
     */
    public void search(Context context, GooglePlace googlePlace,
                       String searchKey, double lng, double lat, int radius, int pageNumber,
                       int category, int pageSize, boolean showLoading, int orderByColumns, String filterByRating, String filterByPrice,
                       String orderBy, Integer[] cuisineTypes, String filterByHotelStar) {
        // searchTravelPayout takes category before pageNumber, the reverse of this method's order.
        searchTravelPayout(context, googlePlace, searchKey, lng, lat, radius, category, pageNumber, pageSize, showLoading, orderByColumns, filterByRating, filterByPrice, orderBy, cuisineTypes, filterByHotelStar);
    }

    /**
     * Loads one page of hotel deals for a city and stay, passing a fixed 1 after searchId. Loading
     * is shown only when isRefresh is true, but every callback calls hideLoading whatever that
     * flag is. A response reaches displaySearchHotel together with its searchId, total count,
     * proposal options and amenities. If the response has no detail, a null list or an empty list,
     * the view gets the "no hotels" message instead.
     */
    @SuppressLint("CheckResult")
    public void getFullHotelDeals(boolean isRefresh, String cityId, String checkIn, String checkOut, int adults, int childrenCount, List<Integer> childAges, String lang, String currency, int pageNumber, int pageSize, String searchId) {
        if (isRefresh) {
            showLoading();
        }
        // Joins the ages with commas and no trailing comma, so [2, 5, 11] becomes "2,5,11". A
        // null or empty list sends an empty string.
        String childAgesString = "";

        if (childAges != null && !childAges.isEmpty()) {
            for (int i = 0; i < childAges.size(); i++) {
                childAgesString += (i == childAges.size() - 1) ? childAges.get(i) : (childAges.get(i) + ",");
            }
        }

        // The DisposableObserver is added to getDisposable() in the same expression, so the
        // subscription is held from the moment it starts.
        getDisposable().add(apiService.getTravelPayoutsHotelList(cityId, checkIn, checkOut, adults, childrenCount, childAgesString, lang, currency, pageNumber, pageSize, searchId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<TPHotelResult>() {
                    @Override
                    public void onNext(TPHotelResult result) {
                        hideLoading();
                        // The response arrives later on the main thread, and by then the view may
                        // be gone. A null view skips both the display and the error message.
                        if (getView() != null) {
                            // The checks short-circuit in this order so that getResult is never
                            // called on a null detail and size is never called on a null list.
                            if (result.getDetail() == null ||

                                    result.getDetail().getResult() == null
                                    ||
                                    result.getDetail().getResult().size() == 0) {
                                getView().errorOccurred(App.getStringResource(R.string.we_have_not_found_any_hotels_in_this_location));
                                return;
                            }
                            getView().displaySearchHotel(result.getDetail().getResult(), result.getDetail().getSearchId(), result.getDetail().getTotalHotel(), result.getDetail().getProposalsOptions(), result.getDetail().getHotelsAmenities());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        if (getView() != null) {
                            getView().errorOccurred(App.getStringResource(R.string.an_error_occurred_while_finding_hotel_deals_lease_try_again));
                        }
                    }

                    // For a successful response onComplete follows onNext, so hideLoading runs
                    // twice for one request.
                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                }));
    }

    /**
     * Does the same as getFullHotelDeals and adds sortType and filter arrays. Here the
     * subscription is made with success and error lambdas, and the returned Disposable is added to
     * getDisposable() afterwards.
     */
    public void filterHotels(boolean isRefresh, String cityId, String checkIn,
                             String checkOut, int adults, int childrenCount,
                             List<Integer> childAges, String lang, String currency, int pageNumber, int pageSize, String searchId,
                             int sortType, int[] stars, int[] districts, int[] propertyTypes, int[] withMealPlan, int[] proposalOptions) {
        if (isRefresh) {
            showLoading();
        }

        // Uses the same comma join as getFullHotelDeals, so a single age [3] becomes "3".
        String childAgesString = "";

        if (childAges != null && !childAges.isEmpty()) {
            for (int i = 0; i < childAges.size(); i++) {
                childAgesString += (i == childAges.size() - 1) ? childAges.get(i) : (childAges.get(i) + ",");
            }
        }

        Disposable disposable = apiService.filterTravelPayoutsHotelList(cityId, checkIn, checkOut, adults, childrenCount, childAgesString, lang, currency, pageNumber, pageSize, searchId, 1, sortType, stars, districts, propertyTypes, proposalOptions)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    hideLoading();
                    if (getView() != null) {
                        if (result.getDetail() == null ||

                                result.getDetail().getResult() == null
                                ||
                                result.getDetail().getResult().size() == 0) {
                            getView().errorOccurred(App.getStringResource(R.string.we_have_not_found_any_hotels_in_this_location));
                            return;
                        }
                        getView().displaySearchHotel(result.getDetail().getResult(), result.getDetail().getSearchId(), result.getDetail().getTotalHotel(), result.getDetail().getProposalsOptions(), result.getDetail().getHotelsAmenities());
                    }
                }, error -> {
                    hideLoading();
                    getView().errorOccurred(App.getStringResource(R.string.an_error_occurred_while_finding_hotel_deals_lease_try_again));
                });
        getDisposable().add(disposable);
    }

    /**
     * Fetches a single hotel by hotelId and hotelName within an existing searchId, with the fixed
     * values 0, 10 and 2 in the middle of the argument list. The response goes to the same
     * displaySearchHotel as the list calls and passes through the same empty checks.
     */
    @SuppressLint("CheckResult")
    public void getHotelDetail(boolean isRefresh, String cityId, String checkIn, String checkOut, int adults, int childrenCount, List<Integer> childAges, String lang, String currency, String hotelId, String hotelName, String searchId) {
        if (isRefresh) {
            showLoading();
        }
        String childAgesString = "";

        if (childAges != null && !childAges.isEmpty()) {
            for (int i = 0; i < childAges.size(); i++) {
                childAgesString += (i == childAges.size() - 1) ? childAges.get(i) : (childAges.get(i) + ",");
            }
        }

        getDisposable().add(apiService.getTravelPayoutHotelDetail(cityId, checkIn, checkOut, adults, childrenCount, childAgesString, lang, currency, 0, 10, 2, hotelId, hotelName, searchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<TPHotelResult>() {
                    @Override
                    public void onNext(TPHotelResult result) {
                        // Unlike the list calls, loading is hidden only when isRefresh is true,
                        // which matches the one case where it was shown.
                        if (isRefresh) {
                            hideLoading();
                        }
                        if (getView() != null) {
                            if (result.getDetail() == null ||

                                    result.getDetail().getResult() == null
                                    ||
                                    result.getDetail().getResult().size() == 0) {
                                getView().errorOccurred(App.getStringResource(R.string.we_have_not_found_any_hotels_in_this_location));
                                return;
                            }

                            getView().displaySearchHotel(result.getDetail().getResult(), result.getDetail().getSearchId(), result.getDetail().getTotalHotel(), result.getDetail().getProposalsOptions(), result.getDetail().getHotelsAmenities());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isRefresh) {
                            hideLoading();
                        }
                        if (getView() != null) {
                            getView().errorOccurred(App.getStringResource(R.string.an_error_occurred_while_finding_hotel_deals_lease_try_again));
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (isRefresh) {
                            hideLoading();
                        }
                    }
                }));
    }


    /**
     * Always shows loading, then asks for the places linked to a partner and passes them to
     * updateReviewInfo together with the caller's tempDeal list.
     */
    @SuppressLint("CheckResult")
    public void getListPlaceFromPartnerId(String partnerId, List<TPHotelResultDetails> tempDeal, boolean firstTime) {
        showLoading();
        apiService.getPlaceListFromPartner(partnerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ApiResult<List<Place>>>(getView()) {
                    @Override
                    protected void onSuccess(ApiResult<List<Place>> result) {
                        hideLoading();
                        if (getView() != null) {
                            // An empty place list is reported as "no hotels" only when firstTime
                            // is true. On later calls the empty list still goes to
                            // updateReviewInfo, so the view still gets tempDeal.
                            if (result.getDetails().isEmpty()) {
                                if (firstTime) {
                                    getView().errorOccurred(App.getStringResource(R.string.we_have_not_found_any_hotels_in_this_location));
                                } else {
                                    getView().updateReviewInfo(result.getDetails(), tempDeal);
                                }
                            } else {
                                getView().updateReviewInfo(result.getDetails(), tempDeal);
                            }
                        }

                    }

                    @Override
                    protected void onError(int code, String message) {
                        LogUtils.d("code: " + message);
                        hideLoading();
                        if (getView() != null) {
                            getView().errorOccurred(App.getStringResource(R.string.an_error_occurred_while_finding_hotel_deals_lease_try_again));
                        }
                    }
                });
    }

    /**
     * Nothing runs until something subscribes. No scheduler is set here, so the blocking request
     * runs on whatever thread the subscriber uses, and callers need subscribeOn to keep it off the
     * main thread. The whole response body is read and parsed as JSON. When it has a "query" key,
     * that value is stored in StringCommon.DEVICE_IP and emitted as the only item.
     */
    public Observable<String> deviceIpObservable() {
        return Observable.create(
                emitter -> {
                    HttpURLConnection httpURLConnection = null;
                    BufferedReader reader = null;
                    try {
                        // String.format with no arguments returns the pattern unchanged.
                        URL url = new URL(String.format("http://ip-api.com/json"));
                        httpURLConnection = (HttpURLConnection) url.openConnection();
                        httpURLConnection.connect();
                        InputStream inputStream = httpURLConnection.getInputStream();
                        StringBuffer buffer = new StringBuffer();
                        reader = new BufferedReader(new InputStreamReader(inputStream));
                        String line = "";
                        // Each line gets a newline added back. The JSON parser skips whitespace,
                        // so the rebuilt body parses the same as the original.
                        while ((line = reader.readLine()) != null) {
                            buffer.append(line + "\n");
                            Log.d("Response: ", "> " + line);
                        }
                        // A JSONException thrown here is caught below and delivered to onError.
                        JSONObject jsonObject = new JSONObject(buffer.toString());

                        // If the key is missing, nothing is emitted and the stream only completes
                        // from the finally block.
                        if (jsonObject.has("query")) {
                            String ipAddress = "" + jsonObject.getString("query");
                            StringCommon.DEVICE_IP = jsonObject.getString("query").toString();
                            emitter.onNext(jsonObject.getString("query").toString());
                        }
                    } catch (MalformedURLException e) {
                        emitter.onError(e);
                    } catch (IOException e) {
                        emitter.onError(e);
                    } catch (JSONException e) {
                        emitter.onError(e);
                    } finally {
                        // The cleanup runs after both success and failure. The emitter ignores an
                        // onComplete that arrives after it has already terminated, so the repeated
                        // onComplete calls have no effect.
                        if (httpURLConnection != null) {
                            httpURLConnection.disconnect();
                            emitter.onComplete();
                        }
                        if (reader != null) {
                            try {
                                reader.close();
                                emitter.onComplete();
                            } catch (IOException e) {
                                emitter.onError(e);
                            }
                        }
                    }
                });
    }


    /**
     * Sends the general place search and sends the page's data and hasMore flag to displaySearch.
     * Both success and failure are recorded through LogUtils.logSearch with the key, category and
     * coordinates.
     */
    private void searchTravelPayout(Context context, GooglePlace googlePlace, String searchKey,
                                    double lng, double lat, int radius, int category, int pageNumber,
                                    int pageSize, boolean showLoading, int orderByColumns, String filterByRating,
                                    String filterByPrice, String orderBy, Integer[] cuisineTypes, String filterByHotelStar) {
        // searchAttractionCityId makes the same disposeCall before its own request.
        disposeCall();

        // This calls the view's showLoading directly, with no null check, so the view must be
        // attached when a search starts.
        if (showLoading) {
            getView().showLoading();
        }
        // Attractions are searched over a fixed 9000 km; the others within the given radius.
        int distanceValue = radius;
        String googlePlaceId = "";
        // When category is 4, googlePlace must not be null, because getId is called on it. For
        // every other category it is never read and an empty place id is sent.
        if (category == 4) {
            distanceValue = 9000000;
            googlePlaceId = googlePlace.getId();
        }
        Disposable disposable = apiService.search(searchKey, category, lng, lat, distanceValue, pageNumber,
                pageSize, orderByColumns, orderBy, filterByRating, filterByPrice, filterByHotelStar, cuisineTypes, googlePlaceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ApiResult<DetailsResult<List<Place>>>>(getView()) {
                    @Override
                    protected void onSuccess(ApiResult<DetailsResult<List<Place>>> result) {
                        try {
                            // If the result or its details are null, nothing is displayed and the
                            // search is logged as NotFound with a count of 0, but loading is still
                            // hidden.
                            if (result != null && result.getDetails() != null) {
                                getView().displaySearch(result.getDetails().getData(), result.getDetails().isHasMore());
                                // Locale.ENGLISH keeps the decimal point as '.' on any device, and
                                // %f gives six decimals. For example, lng 106.7 and lat 10.776
                                // become "106.700000, 10.776000".
                                LogUtils.logSearch(searchKey, category, "Search success", String.format(Locale.ENGLISH, "%f, %f", lng, lat), result.getDetails().getData().size(), true);

                            } else {
                                LogUtils.logSearch(searchKey, category, "NotFound", String.format(Locale.ENGLISH, "%f, %f", lng, lat), 0, false);
                            }
                            if (showLoading)
                                getView().hideLoading();

                        } catch (Exception ex) {
                            App.handleError(ex);
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        try {
                            LogUtils.d("code: " + message);
                            // Failures are logged with the server message in place of a result
                            // label, and with a count of 0.
                            LogUtils.logSearch(searchKey, category, message, String.format(Locale.ENGLISH, "%f, %f", lng, lat), 0, false);
                            if (showLoading)
                                getView().hideLoading();
                            // -4007: no data found, CODE_NETWORK: request cancelled
                            if (code == -4007) {
                                // The view gets an empty page with hasMore false instead of a
                                // toast. For other codes, a toast is shown unless the code is
                                // CODE_NETWORK.
                                getView().displaySearch(new ArrayList<>(), false);
                            } else {
                                if (code != CODE_NETWORK) {
                                    ToastUtils.show(message);
                                }
                            }
                        }
                        catch (Exception ex) {
                            App.handleError(ex);
                        }

                    }
                });
        getDisposable().add(disposable);
    }


    // for klook attraction
    public void searchAttractionCityId(double latitude, double longitude) {
        // The attraction name is left empty and the language is fixed to English, whatever the
        // device settings are.
        String attractionName = "";
        // useLocation set to true, together with the empty name, makes the lookup go by the given
        // coordinates.
        boolean useLocation = true;
        disposeCall();
        String language = "en";
        // On success the whole AttractionSearchResult goes to displayAttractionResult. On error
        // the message is shown as a toast before CallbackWrapper's own onError handling runs.
        Disposable disposable = apiService.getAttractionSearchResult(attractionName, language, useLocation, latitude, longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ApiResult<AttractionSearchResult>>(getView()) {
                    @Override
                    protected void onSuccess(ApiResult<AttractionSearchResult> searchResult) {
                        if (getView() != null
                        ) {
                            getView().displayAttractionResult(searchResult.getDetails());
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        com.zenvanex.meembar.Utility.ToastUtils.show(message);
                        super.onError(code, message);
                    }
                });
        getDisposable().add(disposable);
    }

}
