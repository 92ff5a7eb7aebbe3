/*
 * Wraps one request in the presenter's loading-indicator cycle: showLoading before it is sent, and
 * hideLoading on both success and error. On error the message is shown as a toast, then
 * CallbackWrapper's own handling runs. The subscription joins the BasePresenter disposable
 * collection.
 */
package com.zenvanex.meembar.ui.place.presenter;

import com.zenvanex.meembar.Utility.ToastUtils;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.ui.place.views.CommunityPhotoView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends a like for one community photo and hands the photo's new like total to the view.
 */
public class CommunityPhotoPresenter extends BasePresenter<CommunityPhotoView> {

    public void likeImage(int placeId, int userId, int imageId) {
        showLoading();
        Disposable disposable = apiService.likeCommunityPhoto(placeId, userId, imageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ApiResult<Integer>>(getView()) {
                    @Override
                    protected void onSuccess(ApiResult<Integer> result) {
                        // Hidden before the view check, so the indicator is cleared even when the
                        // view has detached.
                        hideLoading();
                        if (getView() != null) {
                            // The Integer in the reply's details is passed straight to the view.
                            getView().likeImagePlace(result.getDetails());
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        hideLoading();
                        ToastUtils.show(message);
                        super.onError(code, message);
                    }
                });
        getDisposable().add(disposable);
    }
}
