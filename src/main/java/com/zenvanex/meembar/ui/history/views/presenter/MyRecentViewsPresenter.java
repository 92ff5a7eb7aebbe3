/*
 * Loads and deletes the user's recently viewed entries and fetches hotel details, reporting each
 * result to MyRecentViewsView. Requests run on the io scheduler and report back on the Android
 * main thread. The recent-views load hides the loading indicator on success and on both error
 * paths, hotel details toggles it through its showLoading flag, and deletion never touches it. The
 * load and deletion subscriptions are dropped, whereas the hotel request is added to the
 * presenter's disposables.
 */
package com.zenvanex.meembar.ui.history.views.presenter;

import android.annotation.SuppressLint;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.ToastUtils;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.model.MyWishlist;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.model.base.DetailsResult;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.ui.history.views.MyRecentViewsView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyRecentViewsPresenter extends BasePresenter<MyRecentViewsView> {

    @SuppressLint("CheckResult")
    public void getMyRecentViews(int userId, String[] params) {
        // A fixed 50 is sent after the user id and params.
        apiService.getMyRecentView(userId, params, 50)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ApiResult<DetailsResult<List<MyWishlist>>>>(getView()) {
                    @Override
                    protected void onSuccess(ApiResult<DetailsResult<List<MyWishlist>>> result) {
                        if (getView() != null) {
                            // This hideLoading sits inside the null check, so it only runs while a
                            // view is attached.
                            getView().displayMyRecentViews((result.getDetails().getData()));
                            hideLoading();
                        }
                    }

                    // This overload receives the raw Throwable; it hides loading and notifies the
                    // view before handing the error on to the wrapper through super.
                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        if (getView() != null) {
                            getView().onError();
                        }
                        super.onError(e);
                    }

                    @Override
                    protected void onError(int code, String message) {
                        // Unlike the Throwable overload, super is called first here, so the
                        // wrapper's handling precedes the view update and the toast.
                        super.onError(code, message);
                        hideLoading();
                        if (getView() != null) {
                            getView().onError();
                        }
                        ToastUtils.show(message);
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void deleteMyRecentViews(int userId, int recentViewId, boolean deleteAll) {
        apiService.deleteMyRecentView(userId, recentViewId, deleteAll)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ApiResult<Integer>>(getView()) {
                    @Override
                    protected void onSuccess(ApiResult<Integer> result) {
                        if (getView() != null) {
                            // The integer in the response is ignored; any successful emission
                            // tells the view the deletion happened.
                            getView().deleteMyRecentViews();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show(App.getStringResource(R.string
                                .eror_happened_during_deletion));
                    }
                });
    }

    public void getHotelDetails(boolean showLoading, String location, String checkInDate, String checkOutDate,
                                int numOfAdults, int numberOfChidren, String children, String lang, String currency,
                                String hotelId, String hotelName, String searchId) {
        // With showLoading false the caller owns the indicator, and the guarded hideLoading calls
        // below are skipped as well.
        if (showLoading) {
            showLoading();
        }
        Disposable disposable = apiService.getTravelPayoutHotelDetail(location,
                checkInDate, checkOutDate, numOfAdults, numberOfChidren, children, lang, currency,
                0, 10, 2,
                hotelId, hotelName, searchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tpHotelResult -> {
                    if (showLoading) {
                        hideLoading();
                    }
                    if (getView() != null) {
                        // The result list must be present and non-empty; a null detail, a null
                        // result or a size of 0 all fall through to the not-found toast.
                        if (tpHotelResult.getDetail() != null && tpHotelResult.getDetail().getResult() !=
                                null && tpHotelResult.getDetail().getResult().size() != 0) {
                            getView().displaySearchHotel(tpHotelResult.getDetail().getResult(), tpHotelResult.getDetail().getSearchId(),
                                    tpHotelResult.getDetail().getTotalHotel(), tpHotelResult.getDetail().getProposalsOptions(),
                                    tpHotelResult.getDetail().getHotelsAmenities());
                        } else {
                            ToastUtils.show(App.getStringResource(R.string.we_have_not_found_any_hotels_in_this_location));
                            // This hideLoading is not guarded by showLoading, so an empty result
                            // hides the indicator even when the caller asked for none.
                            hideLoading();
                        }
                    }
                }, throwable -> {
                    // The toast shows the throwable's own message; the view is not told of the
                    // failure.
                    ToastUtils.show(throwable.getMessage());
                    if (showLoading) {
                        hideLoading();
                    }
                });
        getDisposable().add(disposable);
    }
}
