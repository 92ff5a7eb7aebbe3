/*
 * Checks the two password boxes on the device, then sends both with the code from the launching
 * intent to apiService.resetPassword on an IO thread and handles the reply on the main thread. A
 * loading dialog covers the request. An error puts the server's message on the new-password box,
 * and the subscription is kept so onDestroy can dispose it.
 */
package com.zenvanex.meembar.ui.login;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseActivity;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.network.entities.CallbackWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Sets a new password (8 or more characters, typed twice) with the verification code in the
 * "ActiveCode" extra; success ends with RESULT_OK.
 */
public class ResetPasswordActivity extends BaseActivity {
    @Inject
    ApiService apiService;
    private EditText editTxtNewPassword;
    private EditText editTxtRetypePassword;
    private ProgressDialog dialog;
    private Disposable resetDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        // Injection runs before the buttons get listeners, since resetPassword needs apiService.
        component.inject(this);
        editTxtNewPassword = findViewById(R.id.editTxtNewPassword);
        editTxtRetypePassword = findViewById(R.id.editTxtRetypePassword);
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
        findViewById(R.id.btnResetPassword).setOnClickListener(v -> resetPassword());
    }

    private void resetPassword() {
        // Both values are trimmed, so spaces around them neither count toward the length nor break
        // the match: "abc12345 " passes as the 8 characters abc12345.
        String password = editTxtNewPassword.getText().toString().trim();
        String retype = editTxtRetypePassword.getText().toString().trim();
        // Length is checked first, so a short password shows only that error even when the boxes
        // also differ; "abc" against "xyz" marks just the first box.
        if (password.length() < 8) {
            editTxtNewPassword.setError(getString(R.string.password_characters));
            return;
        }
        if (!password.equals(retype)) {
            editTxtRetypePassword.setError(getString(R.string.password_does_not_match));
            return;
        }
        dialog = Utils.showLoadingDialog(this);
        // doOnSubscribe stores the disposable as soon as the subscription starts, so onDestroy can
        // cancel a request that is still in flight.
        apiService.resetPassword(password, retype, getIntent().getStringExtra("ActiveCode"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> resetDisposable = d)
                .subscribeWith(new CallbackWrapper<ApiResult<Integer>>(null) {
                    @Override
                    protected void onSuccess(ApiResult<Integer> result) {
                        // Both outcomes dismiss the loading dialog first, since it was shown
                        // before the call.
                        dialog.dismiss();
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    protected void onError(int errorCode, String msg) {
                        dialog.dismiss();
                        editTxtNewPassword.setError(msg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // resetDisposable stays null if no request was ever sent, hence the check.
        if (resetDisposable != null) {
            resetDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public BaseFragment initFragment() {
        // No content fragment: the layout is set directly in onCreate.
        return null;
    }
}
