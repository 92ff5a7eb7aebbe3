/*
 * Fetches the surah list for one edition from the API service and passes it to the attached
 * SurahView. The request runs on the io scheduler and delivers on the main thread.
 */
package com.zenvanex.meembar.ui.quran.presenter;

import android.annotation.SuppressLint;

import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.model.SurahServer;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.model.base.QuranDetailsResult;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.ui.quran.views.SurahView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SurahPresenter extends BasePresenter<SurahView> {

    @SuppressLint("CheckResult")
    public void getSurahListServer(int editionId) {
        // The returned subscriber is not kept, so the request is not cancelled if the view goes
        // away; onSuccess checks getView for that case.
        apiService.getListSurah(1, 200, "asc", 0, editionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ApiResult<QuranDetailsResult<List<SurahServer>>>>(null) {
                    @Override
                    protected void onSuccess(ApiResult<QuranDetailsResult<List<SurahServer>>> result) {
                        // The view is updated before hideLoading runs, so the list is already in
                        // place when the loading state clears.
                        if (getView() != null)
                            getView().updateSurahServer(result.getDetails().getData());
                        hideLoading();
                        for (int i = 0; i < result.getDetails().getData().size(); i++) {

                        }
                    }

                    @Override
                    protected void onError(int errorCode, String message) {
                        // Base error handling runs first, then the loading state is cleared.
                        super.onError(errorCode, message);
                        hideLoading();
                    }
                });
    }
}
