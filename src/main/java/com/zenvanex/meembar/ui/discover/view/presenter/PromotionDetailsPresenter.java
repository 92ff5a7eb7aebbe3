/*
 * Fetches the details of one promotion for the attached view. It shows the loading state, runs the
 * request on the io scheduler and delivers the result or error on the Android main thread. The
 * subscription is added to the presenter's disposable container, which ties its lifetime to that
 * container.
 */
package com.zenvanex.meembar.ui.discover.view.presenter;

import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.utils.LogUtils;
import com.zenvanex.meembar.ui.discover.view.view.PromotionDetailsView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PromotionDetailsPresenter extends BasePresenter<PromotionDetailsView> {

    public void getPromotionDetails(int dailyPromotionId, int promotionTypeKey, int placeCategoryId) {

        showLoading();
        // The three ids are passed through unchanged, followed by the fixed values 1 and 100.
        Disposable disposable = apiService.getPromotionDetails(dailyPromotionId, promotionTypeKey, placeCategoryId, 1, 100)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResult -> {
                            // The view may have detached before the response arrives, so both
                            // callbacks check getView() before touching it. When it is null the
                            // result is dropped and loading is not hidden here.
                            if (getView() != null) {
                                getView().showPromotionDetails(apiResult.getDetails());
                                hideLoading();
                            }
                        },
                        throwable -> {
                            LogUtils.d(throwable.getMessage());
                            if (getView() != null) {
                                hideLoading();
                            }
                        });
        getDisposable().add(disposable);
    }
}
