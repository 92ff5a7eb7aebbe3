/*
 * Sends a place suggestion to the backend, either as a new record or as an edit of the record
 * chosen by suggestionId. It also builds the fixed list of suggestion reasons on the device. Both
 * network calls run on an IO thread, deliver on the main thread to InsertSuggestionView, and show
 * its loading indicator while the request runs. The reason list needs no request and is produced
 * synchronously from string resources.
 */
package com.zenvanex.meembar.ui.place.presenter;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.ToastUtils;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.utils.LogUtils;
import com.zenvanex.meembar.model.Reason;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.ui.place.views.InsertSuggestionView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class InsertSuggestionPresenter extends BasePresenter<InsertSuggestionView> {
    /**
     * Every argument goes unchanged, in this order, to apiService.insertSuggestion. pricing and
     * rating are boxed Integers, so callers can pass null. getView() is dereferenced before the
     * request without a check, so a view must be attached when this is called.
     */
    public void insertSuggestion(
            double lat,
            double lng,
            String venueName,
            String address,
            int categoryId,
            String city,
            String country,
            String description,
            int suggestionReasonId,
            String email,
            String phone,
            String[] images,
            String suggestionTitle,
            String suggestionContent,
            Integer pricing,
            Integer rating,
            String openDays,
            String closeDays,
            String openHours,
            String closeHours
    ) {
        getView().showLoading();
        apiService.insertSuggestion(lat, lng, venueName, address, categoryId, city, country, description, suggestionReasonId, email, phone, images, suggestionTitle, suggestionContent, pricing, rating, openDays, closeDays, openHours, closeHours)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ApiResult>(null) {
                    @Override
                    protected void onSuccess(ApiResult apiResult) {
                        // A result whose isSuccess is false is ignored here: the view gets no
                        // callback and hideLoading is not called.
                        if (apiResult.isSuccess() && getView() != null) {
                            // The view gets the result first and the indicator is hidden after;
                            // updateSuggestion uses the opposite order.
                            getView().insertSuggestion(apiResult);
                            getView().hideLoading();
                        }
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                        // Code and message are joined with no separator, so code 500 with message
                        // "Server error" is logged as "500Server error".
                        LogUtils.d(code + errorMessage);
                        ToastUtils.show(errorMessage);
                        // The toast appears even when no view is attached. Only hiding the
                        // indicator needs the view.
                        if (getView() != null) {
                            getView().hideLoading();
                        }
                    }
                });
    }

    /**
     * Takes the same fields as insertSuggestion, plus a leading suggestionId that picks the record
     * to change. It also needs an attached view before the request starts.
     */
    public void updateSuggestion(
            int suggestionId,
            double lat,
            double lng,
            String venueName,
            String address,
            int categoryId,
            String city,
            String country,
            String description,
            int suggestionReasonId,
            String email,
            String phone,
            String[] images,
            String suggestionTitle,
            String suggestionContent,
            Integer pricing,
            Integer rating,
            String openDays,
            String closeDays,
            String openHours,
            String closeHours
    ) {
        getView().showLoading();
        apiService.updateSuggestion(suggestionId, lat, lng, venueName, address, categoryId, city, country, description, suggestionReasonId, email, phone, images, suggestionTitle, suggestionContent, pricing, rating, openDays, closeDays, openHours, closeHours)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ApiResult>(null) {
                    @Override
                    protected void onSuccess(ApiResult apiResult) {
                        if (apiResult.isSuccess() && getView() != null) {
                            // The indicator is hidden before the result is delivered, so the
                            // view's updateSuggestion handler runs with it already gone.
                            getView().hideLoading();
                            getView().updateSuggestion(apiResult);
                        }
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                        if (getView() != null) {
                            getView().hideLoading();
                        }
                        LogUtils.d(code + errorMessage);
                        ToastUtils.show(errorMessage);
                    }
                });
    }

    /**
     * userId, dataType and placeType are not read, so the same list is built for any arguments.
     * Nothing happens when no view is attached.
     */
    public void getSuggestionReasonList(int userId, int dataType, int placeType) {
        if (getView() != null) {
            List<Reason> reasons = new ArrayList<>();
            // The loop counts down, so the list starts at id 10 and ends at id 1. Each id i is
            // named from the resource a followed by i; for example, i = 7 gives a Reason with id 7
            // named from R.string.a7. The switch covers every value the loop produces, so every
            // Reason gets a name.
            for (int i = 10; i > 0; i--) {
                Reason reason = new Reason();
                reason.setId(i);
                switch (i) {
                    case 10:
                        reason.setReasonName(App.getStringResource(R.string.a10));
                        break;
                    case 9:
                        reason.setReasonName(App.getStringResource(R.string.a9));
                        break;
                    case 8:
                        reason.setReasonName(App.getStringResource(R.string.a8));
                        break;
                    case 7:
                        reason.setReasonName(App.getStringResource(R.string.a7));
                        break;
                    case 6:
                        reason.setReasonName(App.getStringResource(R.string.a6));
                        break;
                    case 5:
                        reason.setReasonName(App.getStringResource(R.string.a5));
                        break;
                    case 4:
                        reason.setReasonName(App.getStringResource(R.string.a4));
                        break;
                    case 3:
                        reason.setReasonName(App.getStringResource(R.string.a3));
                        break;
                    case 2:
                        reason.setReasonName(App.getStringResource(R.string.a2));
                        break;
                    case 1:
                        reason.setReasonName(App.getStringResource(R.string.a1));
                        break;
                }
                reasons.add(reason);
            }

            // The list is delivered on the calling thread with no loading indicator, because no
            // work is asynchronous.
            getView().getReasonList(reasons);
        }
    }
}
