/*
 * Loads the user's favourite places either from the API or from the local Realm store and hands
 * them to the attached FavouriteView, and asks the API to remove a single favourite. Each network
 * call runs on the io scheduler and delivers its callbacks on the Android main thread, so view
 * updates and the loading indicator are only touched there. The remote load and the removal show
 * the loading indicator before subscribing and hide it in their callbacks, while the local load is
 * synchronous and shows none.
 */
package com.zenvanex.meembar.ui.history.views.presenter;

import com.zenvanex.meembar.Utility.ToastUtils;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.model.base.DetailsResult;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.ui.place.views.FavouriteView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmQuery;

import java.util.List;

public class FavouritePresenter extends BasePresenter<FavouriteView> {

    public void getListFavourite(int userId, String[] categoryIds) {
        // Returning here, before showLoading, means a detached presenter starts no request and
        // leaves no indicator showing.
        if (getView() == null) {
            return;
        }
        showLoading();
        // A fixed 1000 is sent with the user id and the category ids.
        apiService.getListPlaceMyFavourite(userId, 1000, categoryIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ApiResult<DetailsResult<List<Place>>>>(getView()) {
                    @Override
                    protected void onSuccess(ApiResult<DetailsResult<List<Place>>> placeList) {
                        // A response whose success flag is false only clears the loading
                        // indicator; the view gets neither a list nor an error callback.
                        if (!placeList.isSuccess()) {
                            hideLoading();
                            return;
                        }
                        if (getView() != null) {
                            getView().displaySearch(placeList.getDetails().getData(), false);
                            hideLoading();
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        // The message is toasted and the view told of the failure before the
                        // wrapper's own error handling runs last.
                        ToastUtils.show(message);
                        if (getView() != null)
                            getView().onError();
                        hideLoading();
                        super.onError(code, message);
                    }
                });
    }

    public void getListFavouriteFromLocal() {
        if (getView() == null) {
            return;
        }
        // The filter method is passed by reference to RealmHelper.findAll, and the result goes
        // straight to the view with the same false flag as the remote load.
        getView().displaySearch(RealmHelper.findAll(Place.class, null, -1, FavouritePresenter::filterFavourites),
                false);
    }

    // Restricts the local query to places marked as favourite
    static RealmQuery filterFavourites(RealmQuery query) {
        // The string is a Realm field name, so renaming that field on Place means changing it here
        // too.
        return query.equalTo("isFavorite", Boolean.valueOf(true));
    }

    public void removeFavouritePlace(int placeId, int userId) {
        showLoading();
        apiService.deletePlaceFavourite(userId, placeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ApiResult<Integer>>(getView()) {
                    @Override
                    protected void onSuccess(ApiResult<Integer> placeList) {
                        // A positive count in the details counts as a removal; zero or less shows
                        // the API's error text instead, and loading is hidden either way.
                        if (placeList.getDetails() > 0) {
                            if (getView() != null)
                                getView().removeFavouriteSuccess();
                        } else {
                            ToastUtils.show(placeList.getError());
                        }
                        hideLoading();
                    }

                    @Override
                    protected void onError(int code, String message) {
                        // Here the wrapper's handling runs first and the toast follows, the
                        // reverse order of the remote load's error path.
                        super.onError(code, message);
                        ToastUtils.show(message);
                        hideLoading();
                    }
                });
    }
}
