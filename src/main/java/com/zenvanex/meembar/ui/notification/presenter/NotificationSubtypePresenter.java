/*
 * Loads and updates the notifications of one group through the shared apiService and passes the
 * results to the attached NotificationSubtypeView. Each method runs its request on the io
 * scheduler and handles the response on the Android main thread. A response reaches the view only
 * if a view is attached at that moment, and failures are shown as a toast. Every subscription is
 * added to the container returned by getDisposable(), so it is held together with the presenter's
 * other requests.
 */
package com.zenvanex.meembar.ui.notification.presenter;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.ToastUtils;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.ui.notification.views.NotificationSubtypeView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class NotificationSubtypePresenter extends BasePresenter<NotificationSubtypeView> {

    /**
     * page and pageSize go to the request unchanged, and isNewPage is handed to the view
     * untouched, so this presenter keeps no paging state of its own.
     */
    public void getNotificationListByGroup(int groupKey, int page, int pageSize, boolean isNewPage) {
        Disposable disposable = apiService.getNotificationListByGroup(groupKey, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // When the view has been detached before the response arrives, the result is
                    // dropped instead of calling into a missing view.
                    if (getView() != null) {
                        getView().showNotificationList(response.getDetails().getData(), isNewPage);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The toast shows the throwable's raw message text.
                        ToastUtils.show(throwable.getMessage());
                    }
                });

        // Adding the subscription to the shared container lets it be disposed together with the
        // presenter's other pending requests.
        getDisposable().add(disposable);
    }


    /**
     * status is sent as given, and on success the view updates the item with this id, with false
     * as the second argument.
     */
    public void openNotification(int notificationId, int status) {
        Disposable disposable = apiService
                .notificationUpdateStatus(notificationId, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (getView() != null) {
                        getView().updateNotificationListStatus(notificationId, false);
                    }
                }, throwable -> {
                    ToastUtils.show(throwable.getMessage());
                });
        getDisposable().add(disposable);
    }


    /**
     * Calls the same status-update endpoint as openNotification, so the only difference is the
     * view callback, which removes the single item.
     */
    public void deleteNotification(int notificationId, int status) {
        Disposable disposable = apiService
                .notificationUpdateStatus(notificationId, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (getView() != null) {
                        getView().deleteNotification(notificationId, false);
                    }
                }, throwable -> {
                    ToastUtils.show(throwable.getMessage());
                });
        getDisposable().add(disposable);
    }

    public void deleteAllNotification(int group) {
        Disposable disposable = apiService
                .deleteAllNotificationsByGroup(group, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (getView() != null) {
                        // Reuses the single-item callback for the whole group, passing id 0 with
                        // the flag set to true.
                        getView().deleteNotification(0, true);
                    }
                }, throwable -> {
                    ToastUtils.show(throwable.getMessage());
                });
        getDisposable().add(disposable);
    }

    public void getNotificationDetails(int id) {
        Disposable disposable = apiService.notificationGetById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (getView() != null) {
                        getView().openNotificationDetails(response.getDetails());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Unlike the other methods, a failure here shows a fixed localized
                        // network-problem string rather than the throwable's message.
                        ToastUtils.show(App.get().getString(R.string.network_problem_occurred));
                    }
                });
        getDisposable().add(disposable);
    }


}
