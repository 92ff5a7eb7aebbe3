/*
 * Checks the typed code with apiService.checkVerificationCode on an IO thread, with a loading
 * dialog shown until the reply comes back on the main thread. On success it starts
 * ResetPasswordActivity with request code 112, passing the code as "ActiveCode". onActivityResult
 * waits for that request to come back with RESULT_OK before finishing with the same result. Back
 * just finishes.
 */
package com.zenvanex.meembar.ui.login;

import android.app.ProgressDialog;
import android.content.Intent;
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
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Takes the code emailed for a password reset. An accepted code opens ResetPasswordActivity, whose
 * success is passed back to the caller as RESULT_OK.
 */
public class VerificationCodeActivity extends BaseActivity {
    @Inject
    ApiService apiService;
    private EditText editTxtCode;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_code);
        // Injection runs before the verify button gets its listener, since checkVerificationCode
        // needs apiService.
        component.inject(this);
        editTxtCode = findViewById(R.id.editTxtCode);
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
        findViewById(R.id.btnVerify).setOnClickListener(v -> checkVerificationCode());
    }

    private void checkVerificationCode() {
        String code = editTxtCode.getText().toString().trim();
        // Only a code that is empty after trimming is rejected here; anything else, e.g. " 12a "
        // sent as "12a", is left to the server.
        if (code.isEmpty()) {
            editTxtCode.setError(getString(R.string.empty_field));
            return;
        }
        dialog = Utils.showLoadingDialog(this);
        // Callbacks touch the dialog and the edit text, so they are observed on the main thread
        // while the call itself runs on an IO thread.
        apiService.checkVerificationCode(code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ApiResult<Integer>>(null) {
                    @Override
                    protected void onSuccess(ApiResult<Integer> result) {
                        dialog.dismiss();
                        Intent intent = new Intent(VerificationCodeActivity.this, ResetPasswordActivity.class);
                        // The same trimmed code the server just accepted is forwarded, because the
                        // reset call sends it again.
                        intent.putExtra("ActiveCode", code);
                        // This screen is not finished here, so backing out of the reset screen
                        // returns to it with the code still typed.
                        startActivityForResult(intent, 112);
                    }

                    @Override
                    protected void onError(int errorCode, String msg) {
                        dialog.dismiss();
                        editTxtCode.setError(msg);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as pressing back on the reset screen, leaves this screen open so
        // the code can be tried again.
        if (requestCode == 112 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public BaseFragment initFragment() {
        return null;
    }
}
