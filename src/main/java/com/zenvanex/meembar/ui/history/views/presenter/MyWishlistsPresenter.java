/*
 * Presenter for the wishlist history screen. It loads the user's wishlist, deletes wishlist
 * entries by wishlist id or by flight id, adds a flight to the wishlist, records a flight as
 * recently viewed and fetches hotel details for a search. Each method builds an RxJava request on
 * apiService, runs it on the io scheduler and delivers the result on the Android main thread. The
 * resulting Disposable goes into the shared container from getDisposable(). Callbacks check
 * getView() before touching the view, because the view may have detached by the time the response
 * arrives.
 */
package com.zenvanex.meembar.ui.history.views.presenter;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.ToastUtils;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.model.MyWishlist;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.model.base.DetailsResult;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.remote.eventbus.RefreshRecentViewEvent;
import com.zenvanex.meembar.ui.history.views.MyWishlistsView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyWishlistsPresenter extends BasePresenter<MyWishlistsView> {

    /**
     * Loads the user's wishlist entries of the given types, passing the fixed value 50 with them.
     * On success, the list inside the response's details goes to displayMyWishlists. On a coded
     * error, the view shows its empty state with the server message, which is also toasted.
     */
    public void getMyWishlist(int userId, String[] types) {
        showLoading();

        Disposable disposable = apiService.getMyWishlist(userId, types,
                50)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ApiResult<DetailsResult<List<MyWishlist>>>>(getView()) {

                    @Override
                    protected void onSuccess(ApiResult<DetailsResult<List<MyWishlist>>> result) {
                        hideLoading();
                        if (getView() != null) {
                            getView().displayMyWishlists(result.getDetails().getData());
                        }

                    }

                    @Override
                    protected void onError(int code, String msg) {
                        // The wrapper's own error handling runs first; the view-specific reaction
                        // follows it.
                        super.onError(code, msg);
                        hideLoading();
                        if (getView() != null) {
                            getView().showEmpty(msg);
                        }
                        ToastUtils.show(msg);
                        hideLoading();
                    }


                });
        getDisposable().add(disposable);

    }


    /**
     * Deletes one wishlist entry by its numeric id. This overload is chosen when the second
     * argument is an int; the String overload further down deletes a flight entry instead.
     */
    public void deleteMyWishListItem(int userId, int wishlistId) {

        showLoading();

        Disposable disposable = apiService.deleteMyWishlist(userId, wishlistId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ApiResult<Integer>>(getView()) {

                    @Override
                    protected void onSuccess(ApiResult<Integer> listApiResult) {
                        if (getView() != null) {
                            getView().deleteSuccess();
                        }
                        hideLoading();
                    }

                    // Any failure of the delete request clears the loading indicator and shows a
                    // generic deletion-error string rather than the server message.
                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtils.show(App.getStringResource(R.string.eror_happened_during_deletion));
                    }

                });
        getDisposable().add(disposable);

    }


    /**
     * Fetches hotel results for one hotel within a search. isShowLoading decides whether the
     * loading indicator is shown here and hidden again in both the success and error paths. The
     * fixed values 0, 10 and 2 are passed through to the request unchanged.
     */
    public void getHotelDetails(boolean isShowLoading, String location, String checkIn, String checkOut, int noOfAdults, int noOfChildren,
                                String children, String lang, String currency, String hotelId, String hotelName, String searchId) {

        if (isShowLoading)
            showLoading();
        // Uses plain subscribe with two lambdas instead of CallbackWrapper, so errors are handled
        // only by the throwable lambda below.
        Disposable disposable = apiService.getTravelPayoutHotelDetail(location,
                checkIn, checkOut, noOfAdults, noOfChildren,
                children, lang, currency, 0, 10, 2, hotelId, hotelName, searchId).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(response -> {
                    if (isShowLoading)
                        hideLoading();

                    if (getView() != null) {

                        // A missing detail, a missing result list or an empty list each count as
                        // "no hotels found" and produce a toast instead of a view update. For
                        // example, a detail whose result has size 0 takes this branch.
                        if (response.getDetail() == null || response.getDetail().getResult() == null || response.getDetail().getResult().size() == 0) {
                            ToastUtils.show(App.getStringResource(R.string.we_have_not_found_any_hotels_in_this_location));
                            hideLoading();
                        } else
                            getView().displaySearchHotel(response.getDetail().getResult(), response.getDetail().getSearchId(),
                                    response.getDetail().getTotalHotel(), response.getDetail().getProposalsOptions(), response.getDetail().getHotelsAmenities());
                    }

                }, throwable -> {
                    // The raw throwable message is toasted; for a network failure this is whatever
                    // text the exception carries.
                    ToastUtils.show(throwable.getMessage());
                    if (isShowLoading)
                        hideLoading();
                });
        getDisposable().add(disposable);
    }

    /**
     * Adds a flight to the user's wishlist, sending the fixed type string " 5" with the flight id.
     * On success it calls the view's deleteSuccess callback.
     */
    public void addWishList(int userId, String flightId) {

        showLoading();

        Disposable disposable = apiService.addFlightWishlist(userId, " 5",
                flightId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ApiResult>(getView()) {

                    @Override
                    protected void onSuccess(ApiResult listApiResult) {
                        hideLoading();

                        if (getView() != null) {
                            getView().deleteSuccess();
                        }


                    }

                    // Both error overrides call super before hiding the loading indicator. Only
                    // the coded-error path also toasts the server message.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoading();
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        super.onError(code, msg);
                        hideLoading();
                        ToastUtils.show(msg);
                    }
                });
        getDisposable().add(disposable);

    }

    /**
     * Records a flight as recently viewed without showing a loading indicator. On success it posts
     * a RefreshRecentViewEvent on the default EventBus, so any subscriber can reload its
     * recent-view list, and hands the raw result to the view.
     */
    public void addRecentViewFlight(int userId, String transportOperatorBusId) {
        Disposable disposable = apiService.addFlightRecentView(userId, " 5",
                transportOperatorBusId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ApiResult>(getView()) {

                    @Override
                    protected void onSuccess(ApiResult listApiResult) {
                        EventBus.getDefault().post(new RefreshRecentViewEvent());
                        if (getView() != null) {
                            getView().addRecentViewSuccess(listApiResult);
                        }
                    }

                    // This onError(Throwable) override does not call super, so a transport failure
                    // here produces no toast and no view update.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        super.onError(code, msg);

                    }

                });
        getDisposable().add(disposable);
    }

    /**
     * Deletes a flight from the wishlist by its String id, with the type string "5". On success it
     * calls deleteWishListFlight instead of the deleteSuccess callback used by the int overload.
     */
    public void deleteMyWishListItem(int userId, String flightId) {


        showLoading();

        Disposable disposable = apiService.deleteWishlistFlight(userId, flightId, "5")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ApiResult<Integer>>(getView()) {

                    @Override
                    protected void onSuccess(ApiResult<Integer> listApiResult) {
                        if (getView() != null) {
                            getView().deleteWishListFlight();
                        }

                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtils.show(App.getStringResource(R.string.eror_happened_during_deletion));
                    }

                });
        getDisposable().add(disposable);

    }

}
