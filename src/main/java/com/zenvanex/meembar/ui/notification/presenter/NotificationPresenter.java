/*
 * Requests notification data through apiService and hands the results to the attached
 * NotificationView. Each method runs its request on the io scheduler, delivers on the main thread,
 * and checks getView() for null before use, since the view may have detached meanwhile. Every
 * subscription goes into the shared container from getDisposable() so they can be disposed
 * together. Failures show a toast; only the details call uses a fixed string instead of the error
 * text.
 */
package com.zenvanex.meembar.ui.notification.presenter;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.ToastUtils;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.ui.notification.views.NotificationView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class NotificationPresenter extends BasePresenter<NotificationView> {

    /**
     * isLoadMore is never sent to the server; it is only passed back to the view with the fetched
     * page.
     */
    public void getNotificationList(int page, int limit, boolean isLoadMore) {
        Disposable disposable = apiService.notificationGetList(page, limit)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            if (getView() != null) {
                                getView().showNotification(result.getDetails().getData(), isLoadMore);
                            }
                        }, throwable -> {
                            // The raw error message from the throwable is shown as is.
                            ToastUtils.show(throwable.getMessage());
                        }
                );
        // Adding to the shared container lets the pending request be disposed with the presenter's
        // others.
        getDisposable().add(disposable);
    }

    /**
     * page and limit travel with id and status because the reply is a list page, which goes to
     * updateNotificationList rather than a single-item update.
     */
    public void updateNotification(int
                                           id, int
                                           status, int
                                           page, int
                                           limit) {
        Disposable disposable =
                apiService.updateNotificationStatus(id, status, page, limit).
                        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                        subscribe(result -> {
                                    if (getView() != null) {
                                        getView().updateNotificationList(result.getDetails().getData());
                                    }
                                }, throwable -> {
                                    ToastUtils.show(throwable.getMessage());
                                }
                        );
        getDisposable().add(disposable);
    }

    public void readAllNotification(int
                                            page, int
                                            limit) {
        Disposable disposable =
                apiService.readAllNotifications(true, page, limit).
                        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                        subscribe(result -> {
                                    if (getView() != null) {
                                        getView().updateNotificationList(result.getDetails().getData());
                                    }
                                }, throwable -> {
                                    ToastUtils.show(throwable.getMessage());
                                }
                        );
        getDisposable().add(disposable);
    }

    /**
     * Sends no page or limit, yet the result still passes through updateNotificationList like the
     * other list updates.
     */
    public void deleteAllNotification() {
        Disposable disposable =
                apiService.deleteAllNotifications(true).
                        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                        subscribe(result -> {
                                    if (getView() != null) {
                                        getView().updateNotificationList(result.getDetails().getData());
                                    }
                                }, throwable -> {
                                    ToastUtils.show(throwable.getMessage());
                                }
                        );
        getDisposable().add(disposable);
    }

    public void getNotificationDetails(int id) {
        Disposable disposable = apiService.notificationGetById(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (getView() != null) {
                        // The whole details object is passed, not its data list as in the list
                        // calls.
                        getView().openNotificationDetails(result.getDetails());
                    }
                }, throwable -> ToastUtils.show(App.get().getString(R.string.network_problem_occurred)));
        getDisposable().add(disposable);
    }
}
