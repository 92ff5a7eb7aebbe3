/*
 * Forwards every field of the edit form in one suggestAnEdit request and tells EditSuggestionView
 * when the server accepts it. Loading is shown before sending and hidden on either reply. On error
 * the message is shown as a toast and CallbackWrapper's handling also runs.
 */
package com.zenvanex.meembar.ui.place.presenter;

import com.zenvanex.meembar.Utility.ToastUtils;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.ui.place.views.EditSuggestionView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends a suggested edit (or a closed report) of a place. Each value goes with its 0/1 status that
 * says whether the user changed it.
 */
public class EditSuggestionPresenter extends BasePresenter<EditSuggestionView> {

    /**
     * Each value is paired with the status that follows it: name with nameStatus, longitude and
     * latitude with pointStatus, street through city with addressStatus, timeFrom and timeTo with
     * openTimeStatus. Arguments go to ApiService in the same order, with ".png" inserted after
     * images as their file type. Swapping two arguments of the same type, such as timeFrom and
     * timeTo, will not cause a compile error.
     */
    public void suggestAnEdit(int placeId, int userId, String name, int nameStatus, double longitude, double latitude,
                                  int pointStatus, int categoryId, String street, String country, String postCode, String state,
                                  String city, int addressStatus, String contactNo, int contactNoStatus, String timeFrom,
                                  String timeTo, int openTimeStatus, String cuisineIds, int cuisineStatus, String note,
                                  String[] images, boolean isClose, int closeStatus, String[] closeReasons, int photoStatus) {
        showLoading();
        Disposable disposable = apiService.suggestAnEdit(placeId, userId, name, nameStatus, longitude, latitude, pointStatus,
                categoryId, street, country, postCode, state, city, addressStatus, contactNo, contactNoStatus, timeFrom, timeTo,
                openTimeStatus, cuisineIds, cuisineStatus, note, images, ".png", isClose, closeStatus, closeReasons, photoStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ApiResult>(getView()) {
                    @Override
                    protected void onSuccess(ApiResult result) {
                        // Hidden before the view check, so the indicator is cleared even if the
                        // screen is gone.
                        hideLoading();
                        if (getView() != null) {
                            getView().onEditSuggestion();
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
