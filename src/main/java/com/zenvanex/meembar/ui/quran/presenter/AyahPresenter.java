/*
 * Loads the ayahs of one surah in one edition, and also the list of editions, from the API
 * service. It hands each result to the attached AyahView. Each request runs on the io scheduler
 * and delivers on the main thread. The loading state is shown before a request starts and hidden
 * on success or error.
 */
package com.zenvanex.meembar.ui.quran.presenter;

import android.annotation.SuppressLint;

import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.model.AyahServer;
import com.zenvanex.meembar.model.Edition;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.model.base.QuranDetailsResult;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.ui.quran.views.AyahView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AyahPresenter extends BasePresenter<AyahView> {

    @SuppressLint("CheckResult")
    public void getAyahServer(int editionId, int surahNumber) {
        // The disposable from subscribeWith is thrown away, so the request keeps running if the
        // view detaches. The null check in onSuccess covers a result that arrives after that.
        showLoading();
        // The paging and ordering arguments are fixed; only editionId and surahNumber change from
        // call to call.
        apiService.getListAyah(1, 286, "asc",
                0, editionId, surahNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ApiResult<QuranDetailsResult<List<AyahServer>>>>(null) {
                    @Override
                    protected void onSuccess(ApiResult<QuranDetailsResult<List<AyahServer>>> result) {
                        hideLoading();
                        if (getView() != null)
                            getView().getAyahList(result.getDetails().getData());
                    }

                    @Override
                    protected void onError(int errorCode, String message) {
                        // Runs the base error handling first, then clears the loading state that
                        // showLoading set.
                        super.onError(errorCode, message);
                        hideLoading();
                    }
                });

    }

    @SuppressLint("CheckResult")
    public void getEdition() {
        showLoading();
        // Requests one page in ascending order with fixed filter arguments; the data list from the
        // result goes to getEditionList unchanged.
        apiService.getListEdition(1, 200, "asc", 2, "text")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ApiResult<QuranDetailsResult<List<Edition>>>>(null) {
                    @Override
                    protected void onSuccess(ApiResult<QuranDetailsResult<List<Edition>>> result) {
                        hideLoading();
                        if (getView() != null)
                            getView().getEditionList(result.getDetails().getData());
                    }

                    @Override
                    protected void onError(int errorCode, String message) {
                        super.onError(errorCode, message);
                        hideLoading();
                    }
                });
    }
}
