/*
 * Presenter that loads the places a user has suggested, filtered by type, and passes them to the
 * suggestions view. The request is sent only while a view is attached, and the loading indicator
 * is cleared when the stream completes or on a coded error.
 */
package com.zenvanex.meembar.ui.history.views.presenter;

import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.model.base.DetailsResult;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.ui.history.views.SuggestionsView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SuggestionsPresenter extends BasePresenter<SuggestionsView> {

    /**
     * Requests the user's suggested places of the given types, passing the fixed value 100; it
     * does nothing when no view is attached.
     */
    public void getListSuggestions(int userId, String[] types) {
        if (getView() == null)
            return;
        showLoading();
        apiService.getListMySuggestions(userId, 100, types)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ApiResult<DetailsResult<List<Place>>>>(getView()) {

                    @Override
                    protected void onSuccess(ApiResult<DetailsResult<List<Place>>> listApiResult) {
                        // A response whose isSuccess is false is ignored here, so the view keeps
                        // its current content.
                        if (listApiResult.isSuccess()) {
                            if (getView() != null)
                                getView().displaySuggestions(listApiResult.getDetails().getData());
                        }

                    }

                    // On a coded error, the view shows its empty state with the server message
                    // before loading is hidden.
                    @Override
                    protected void onError(int code, String msg) {
                        super.onError(code, msg);

                        if (getView() != null) {
                            getView().showEmpty(msg);
                        }
                        hideLoading();

                    }

                    // Loading is hidden in onComplete rather than in onSuccess, so it is also
                    // cleared after a response whose isSuccess is false.
                    @Override
                    public void onComplete() {
                        hideLoading();
                        super.onComplete();
                    }
                });
    }
}
