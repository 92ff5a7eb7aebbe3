/*
 * Looks up popular destinations that match a search word and passes the list to an
 * AttractionSearchView on the main thread. On error it toasts the message and then defers to
 * CallbackWrapper. The request's Disposable is added to the presenter's container from
 * getDisposable.
 */
package com.zenvanex.meembar.ui.place.presenter;

import com.zenvanex.meembar.Utility.ToastUtils;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.model.klook.Destination;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.ui.place.views.AttractionSearchView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PopularRestaurantPresenter extends BasePresenter<AttractionSearchView> {

    public void searchPopularDestination(String word) {
        Disposable disposable = apiService.getPopularCities(word)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ApiResult<List<Destination>>>(getView()) {
                    @Override
                    protected void onSuccess(ApiResult<List<Destination>> result) {
                        if (getView() != null) {
                            // The list goes to the view as returned, with no empty check, so an
                            // empty result reaches it unchanged.
                            getView().displayPopularDestinations(result.getDetails());
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        // The toast comes before the wrapper's own error handling.
                        ToastUtils.show(message);
                        super.onError(code, message);
                    }
                });

        getDisposable().add(disposable);
    }
}
