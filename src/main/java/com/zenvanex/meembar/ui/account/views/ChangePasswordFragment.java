/*
 * Form for changing the signed-in user's password. initView attaches the Save handler, so txtSave
 * must already be bound by ButterKnife when it runs. Save runs preCheckCondition first, and only
 * if it passes does it show loading and call apiService.changePassword on an IO thread. The call
 * sends the stored user's trimmed, lower-cased email, the user's id, and the trimmed current and
 * new passwords, and the result is handled on the main thread. The text-change handlers clear
 * field errors as the user types. Back, cancel and background taps leave the screen or hide the
 * keyboard.
 */
package com.zenvanex.meembar.ui.account.views;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.Utility.KeyboardUtils;
import com.zenvanex.meembar.Utility.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ChangePasswordFragment extends BaseFragment {

    @BindView(R.id.editTxtCurrentPassword)
    EditText editTxtCurrentPassword;
    @BindView(R.id.editTxtNewPassword)
    EditText editTxtNewPassword;
    @BindView(R.id.editTxtRetypePassword)
    EditText editTxtRetypePassword;
    @BindView(R.id.changePasswordCl)
    ConstraintLayout changePasswordCl;
    @BindView(R.id.txtSave)
    TextView txtSave;

    @Inject
    ApiService apiService;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_change_password;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void injectDependence() {
        component.inject(this);
    }

    @Override
    public void initView() {
        txtSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showLoading runs only after validation passes, so the hideLoading in onComplete
                // has a matching call.
                if (preCheckCondition()) {
                    showLoading();
                    // process change password
                    apiService.changePassword(mActivity.getStoredUser().getEmailAddress().trim().toLowerCase(), mActivity.getStoredUser().getId(),
                            editTxtCurrentPassword.getText().toString().trim(),
                            editTxtNewPassword.getText().toString().trim())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CallbackWrapper<ApiResult>(null) {
                                // On success a toast is shown, but the fields keep their contents
                                // and the screen stays open.
                                @Override
                                protected void onSuccess(ApiResult result) {
                                    ToastUtils.show(getActivity().getString(R.string.password_successfully_changed));
                                }

                                @Override
                                protected void onError(int code, String message) {
                                    // Error code -6008 puts the server message on the new-password
                                    // field; every other code puts it on the current-password
                                    // field.
                                    if (code != -6008) {
                                        editTxtCurrentPassword.setError(message);
                                    } else {
                                        editTxtNewPassword.setError(message);
                                    }
                                }

                                @Override
                                public void onComplete() {
                                    hideLoading();
                                }
                            });
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Checks run in order and stop at the first failure, marking only the field involved, and all
     * of them use trimmed text. Example: a new password of "  abcdefg  " trims to 7 characters and
     * fails the length check even though it is 11 characters raw; the retype field is then not
     * compared.
     */
    private boolean preCheckCondition() {
        if (editTxtCurrentPassword.getText().toString().trim().equalsIgnoreCase("")) {
            editTxtCurrentPassword.setError(getContext().getString(R.string.empty_field));
            return false;
        }
        if (editTxtNewPassword.getText().toString().trim().equalsIgnoreCase("")) {
            editTxtNewPassword.setError(getContext().getString(R.string.empty_field));
            return false;
        }
        if (editTxtNewPassword.getText().toString().trim().length() < 8) {
            editTxtNewPassword.setError(getContext().getString(R.string.password_characters));
            return false;
        }
        // Unlike the empty checks, this comparison is case-sensitive, and a mismatch marks both
        // password fields.
        if (!editTxtRetypePassword.getText().toString().trim().equals(editTxtNewPassword.getText().toString().trim())) {
            editTxtNewPassword.setError(getContext().getString(R.string.password_does_not_match));
            editTxtRetypePassword.setError(getContext().getString(R.string.password_does_not_match));
            return false;
        }
        return true;
    }

    @OnTextChanged(R.id.editTxtCurrentPassword)
    public void removeEmailWarning() {
        editTxtCurrentPassword.setError(null);
    }

    /**
     * Editing either the new or the retype field clears both errors, because a mismatch marks
     * both.
     */
    @OnTextChanged(R.id.editTxtNewPassword)
    public void removePasswordWarning() {
        editTxtNewPassword.setError(null);
        editTxtRetypePassword.setError(null);
    }

    @OnTextChanged(R.id.editTxtRetypePassword)
    public void removeRetypeEmailWarning() {
        editTxtRetypePassword.setError(null);
        editTxtNewPassword.setError(null);
    }

    /**
     * Cancel also hides the soft keyboard after going back; a tap on the changePasswordCl layout
     * only hides the keyboard.
     */
    @OnClick({R.id.btnBack, R.id.btnCancel, R.id.changePasswordCl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                getActivity().onBackPressed();
                break;
            case R.id.btnCancel:
                getActivity().onBackPressed();
                KeyboardUtils.hideSoftInput(getActivity());
                break;
            case R.id.changePasswordCl:
                KeyboardUtils.hideSoftInput(getActivity());
                break;
        }
    }
}
