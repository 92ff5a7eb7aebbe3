/*
 * Backs the user's photo screens: uploading suggested images for a place, loading the user's own
 * photos and a place's community photos, and deleting one of the user's photos. Every request runs
 * on the io scheduler with results observed on the Android main thread, and each success callback
 * checks that a view is still attached before updating it. Only the own-photos and delete requests
 * keep their subscriptions in the presenter's disposables, and none of these methods shows or
 * hides a loading indicator.
 */
package com.zenvanex.meembar.ui.history.views.presenter;

import android.annotation.SuppressLint;

import com.zenvanex.meembar.Utility.ToastUtils;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.model.CommunityPhoto;
import com.zenvanex.meembar.model.MyPhotos;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.model.base.DetailsResult;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.ui.history.views.MyPhotosView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyPhotosPresenter extends BasePresenter<MyPhotosView> {

    /**
     * The lint check is suppressed because the Disposable returned by subscribeWith is dropped
     * here.
     */
    @SuppressLint("CheckResult")
    public void uploadImage(int placeId, int userId, String[] photos, String imageExtension) {
        apiService.suggestPlaceImage(placeId, userId, photos, imageExtension)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ApiResult>((getView())) {
                    @Override
                    protected void onSuccess(ApiResult result) {
                        // The response body is not inspected; any successful emission counts as an
                        // upload success.
                        if (getView() != null) {
                            getView().uploadImageSuccess();
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void getMyPhotos(int userId, String[] categoryIds) {
        // A fixed 100 is sent after the user id and category ids.
        Disposable disposable = apiService.getMyPhotos(userId, categoryIds, 100)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ApiResult<DetailsResult<List<MyPhotos>>>>(getView()) {
                    @Override
                    protected void onSuccess(ApiResult<DetailsResult<List<MyPhotos>>> result) {
                        if (getView() != null) {
                            getView().displayPhoto(result.getDetails().getData());
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        // The wrapper's handling runs first, then the message is toasted and the
                        // view is told to show its error state.
                        super.onError(code, message);
                        ToastUtils.show(message);
                        if (getView() != null) {
                            getView().onError();
                        }
                    }
                });
        getDisposable().add(disposable);
    }

    /**
     * The place id and user id are passed to the API unchanged. Like the upload, this
     * subscription is not tracked.
     */
    @SuppressLint("CheckResult")
    public void getCommunityPhoto(int placeId, int userId) {
        apiService.getCommunityPhoto(placeId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ApiResult<DetailsResult<List<CommunityPhoto>>>>(getView()) {
                    @Override
                    protected void onSuccess(ApiResult<DetailsResult<List<CommunityPhoto>>> result) {
                        if (getView() != null) {
                            getView().displayCommunityPhoto((result.getDetails().getData()));
                        }
                    }
                });
    }

    public void deleteMyPhoto(int photoId, int userId) {
        // The API takes the user id before the photo id, the reverse of this method's parameter
        // order.
        Disposable disposable = apiService.deleteMyPhoto(userId, photoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ApiResult<Integer>>(getView()) {
                    @Override
                    protected void onSuccess(ApiResult<Integer> result) {
                        if (getView() != null) {
                            // The integer in the response is ignored; any successful emission
                            // tells the view the photo was deleted.
                            getView().deleteMyPhoto();
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        // Overriding without calling super skips CallbackWrapper's own error
                        // handling for deletion, so only the toast appears.
                        ToastUtils.show(message);
                    }
                });
        // Added to the presenter's disposables, unlike the upload and community photo requests.
        getDisposable().add(disposable);
    }
}
