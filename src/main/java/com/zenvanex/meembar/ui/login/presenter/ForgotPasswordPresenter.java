/*
 * Presenter for password recovery that makes three server calls: request a code by email, check a
 * code, and reset the password with a user token and two password fields. Each call shows the
 * loading state, runs its request on an IO thread, and handles the reply on the main thread
 * through a CallbackWrapper. Each callback hides loading whether the call succeeds or fails. On
 * success it reports to the attached SendEmailView when one is still attached, and on failure it
 * shows the error as a toast.
 */
package com.zenvanex.meembar.ui.login.presenter;

import android.annotation.SuppressLint;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.ToastUtils;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.ui.login.SendEmailView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ForgotPasswordPresenter extends BasePresenter<SendEmailView> {
    /**
     * The Disposable returned by subscribeWith is dropped, hence the lint suppression, so this
     * presenter cannot cancel a request once it is sent.
     */
    @SuppressLint("CheckResult")
    public void getVerificationCode(String email) {
        showLoading();
        apiService.getVerificationCode(email).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ApiResult<Integer>>(null) {
                    @Override
                    protected void onSuccess(ApiResult<Integer> result) {
                        hideLoading();
                        ToastUtils.showToastCustom(App.getStringResource(R.string.an_email_has_been_sent_to_your_email_addres_please_check_your_mailbox_for_further_instruction), 5);
                        // The view can be detached by the time the reply arrives, so the view
                        // callback is skipped when getView() returns null.
                        if (getView() != null) {
                            getView().checkEmailSuccess("");
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String msg) {
                        // Error code -6005 shows the localized email-not-exist message, and any
                        // other code shows the server's message text as it came.
                        if (errorCode == -6005) {
                            ToastUtils.show(App.getStringResource(R.string.email_not_exist));
                        } else ToastUtils.showToastCustom(msg, 5);
                        // The toast is raised before the base error handler runs, and loading is
                        // hidden only after that handler returns.
                        super.onError(errorCode, msg);
                        hideLoading();
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void checkVerificationCode(String verificationCode) {
        showLoading();
        apiService.checkVerificationCode(verificationCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ApiResult<Integer>>(null) {
                    @Override
                    protected void onSuccess(ApiResult<Integer> result) {
                        hideLoading();
                        if (getView() != null) {
                            // resetPassword calls the same view method on success, so the view
                            // cannot tell from this call alone which step succeeded.
                            getView().checkNewPasswordSuccess();
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String msg) {
                        ToastUtils.showToastCustom(msg, 5);
                        super.onError(errorCode, msg);
                        hideLoading();
                    }
                });

    }

    @SuppressLint("CheckResult")
    public void resetPassword(String userToken, String password, String confirmPassword) {
        showLoading();
        apiService.resetPassword(userToken, password, confirmPassword).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ApiResult<Integer>>(null) {
                    @Override
                    protected void onSuccess(ApiResult<Integer> result) {
                        hideLoading();
                        if (getView() != null) {
                            getView().checkNewPasswordSuccess();
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String msg) {
                        ToastUtils.showToastCustom(msg, 5);
                        super.onError(errorCode, msg);
                        hideLoading();
                    }
                });
    }

}
