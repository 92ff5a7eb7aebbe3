/*
 * Fetches the user's bookings from the API off the main thread and passes the returned list to
 * MyBookingsView on the main thread.
 */
package com.zenvanex.meembar.ui.history.views.presenter;

import com.zenvanex.meembar.Utility.ToastUtils;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.ui.history.views.MyBookingsView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyBookingsPresenter extends BasePresenter<MyBookingsView>{

    public void getMyBookings(int userId, String[] params) {
        Disposable disposable = apiService.getMyBookingList(userId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bookingsResult -> {
                    if(getView() != null) {
                        getView().showMyBookings(bookingsResult.getDetails().getData());
                    }
                }, throwable -> {
                    ToastUtils.show(throwable.getMessage());
                });
        // Keeping the subscription in the presenter's disposables groups it with the presenter's
        // other requests.
        getDisposable().add(disposable);
    }
}
