/*
 * Presenter that loads the edits a user has suggested, filtered by type, and hands them to the
 * suggested-edits view. getListSuggestions is its single entry point and needs an attached view
 * before it does anything.
 */
package com.zenvanex.meembar.ui.history.views.presenter;

import android.annotation.SuppressLint;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.ToastUtils;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.model.MySuggestedEdit;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.model.base.DetailsResult;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.ui.history.views.SuggestedEditsView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SuggestedEditPresenter extends BasePresenter<SuggestedEditsView> {

    /**
     * The CheckResult lint warning is suppressed because the value returned by subscribeWith is
     * not stored.
     */
    @SuppressLint("CheckResult")
    public void getListSuggestions(int userId, String[] types) {
        // With no view attached, the method returns before showing loading or sending the request.
        if (getView() == null)
            return;
        showLoading();
        // Requests the edits for userId and the given types, passing the fixed value 100.
        apiService.searchSuggestionEdits(userId, 100, types)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ApiResult<DetailsResult<List<MySuggestedEdit>>>>(getView()) {

                    @Override
                    protected void onSuccess(ApiResult<DetailsResult<List<MySuggestedEdit>>> result) {

                        if (getView() != null) {
                            getView().displayEditSuggestion(result.getDetails().getData());
                        }

                        hideLoading();
                    }

                    // A transport failure hides loading, lets the view show its error state, and
                    // toasts a check-your-connection string regardless of the actual cause.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        hideLoading();

                        if (getView() != null) {
                            getView().onError();
                        }

                        ToastUtils.show(App.getStringResource(R.string.check_internet_again));
                    }
                });
    }
}
