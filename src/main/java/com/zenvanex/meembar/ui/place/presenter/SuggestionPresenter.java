/*
 * Fetches a user's suggested places on an IO thread and passes them on the main thread to the
 * attached SuggestionView through displaySearch.
 */
package com.zenvanex.meembar.ui.place.presenter;

import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.model.base.DetailsResult;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.ui.place.views.SuggestionView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SuggestionPresenter extends BasePresenter<SuggestionView> {
    /**
     * Requests page 1 with up to 100 of the given user's suggestions. Nothing is sent while no
     * view is attached.
     */
    public void getListSuggestion(int userId) {
        if (getView() == null) {
            return;
        }
        apiService.getListSuggestion(userId, 1, 100)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ApiResult<DetailsResult<List<Place>>>>(getView()) {
                    @Override
                    protected void onSuccess(ApiResult<DetailsResult<List<Place>>> res) {
                        // The view is checked again because it can be detached while the request
                        // runs. An unsuccessful result is dropped here with nothing shown.
                        if (!res.isSuccess() || SuggestionPresenter.this.getView() == null) {
                            return;
                        }
                        SuggestionPresenter.this.getView().displaySearch(res.getDetails().getData(), false);
                    }
                });

    }
}
