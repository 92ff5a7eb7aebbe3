/*
 * Sends a user's setting string through apiService.uploadSettings on an IO thread and handles the
 * reply on the Android main thread. A successful result goes to the view's displaySuggestions, and
 * an error goes to showEmpty with its message. Error and completion both end loading. The view is
 * checked again in each callback because getView() can be null by the time the reply arrives.
 */
package com.zenvanex.meembar.ui.account.presenter;

import android.annotation.SuppressLint;

import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.ui.account.views.UploadLocationView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UploadLocationPresenter extends BasePresenter<UploadLocationView> {

    @SuppressLint("CheckResult")
    public void uploadLocation(int userId, String settingInfo) {
        // With no view attached, no request is made.
        if (getView() == null)
            return;

        apiService.uploadSettings(userId, settingInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ApiResult>(getView()) {
                    @Override
                    protected void onSuccess(ApiResult apiResult) {
                        // A reply whose isSuccess() is false is not passed to the view.
                        if (apiResult.isSuccess() && UploadLocationPresenter.this.getView() != null) {
                            UploadLocationPresenter.this.getView().displaySuggestions(apiResult);
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String errorMessage) {
                        // CallbackWrapper's own error handling runs before the empty state is
                        // shown.
                        super.onError(errorCode, errorMessage);
                        if (UploadLocationPresenter.this.getView() != null)
                            UploadLocationPresenter.this.getView().showEmpty(errorMessage);

                        // Loading is ended even when the view is gone, since this goes through the
                        // presenter.
                        UploadLocationPresenter.this.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        UploadLocationPresenter.this.hideLoading();
                        super.onComplete();
                    }
                });
    }
}
