/*
 * Password-reset form. It checks that the trimmed email is not empty and then asks the presenter
 * for a verification code. On success, it opens VerificationCodeActivity for a result. When that
 * activity returns RESULT_OK, the form goes back and shows a success toast. When its view is
 * destroyed, it notifies an optional listener.
 */
package com.zenvanex.meembar.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.ToastUtils;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.ui.account.views.OnFragmentDestroyedListener;
import com.zenvanex.meembar.ui.login.presenter.ForgotPasswordPresenter;
import com.zenvanex.meembar.Utility.KeyboardUtils;

public class ForgotPasswordFragment extends BaseFragment implements SendEmailView {
    @BindView(R.id.editTxtEmail)
    EditText editTxtEmail;
    /**
     * The presenter is created with the fragment and handed to the base class through
     * getPresenter.
     */
    private ForgotPasswordPresenter presenter = new ForgotPasswordPresenter();
    private OnFragmentDestroyedListener onFragmentDestroyedListener;

    public void setOnFragmentDestroyedListener(OnFragmentDestroyedListener onFragmentDestroyedListener) {
        this.onFragmentDestroyedListener = onFragmentDestroyedListener;
    }

    @Override
    public void initView() {

    }

    @Override
    public void injectDependence() {
        component.inject(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_forgot_password;
    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * Typing in the field clears any earlier empty-field error.
     */
    @OnTextChanged(R.id.editTxtEmail)
    public void removeEmailWarning() {
        editTxtEmail.setError(null);
    }

    @OnClick(R.id.btnCancel)
    public void back() {
        getActivity().onBackPressed();
    }

    @Override
    @OnClick(R.id.bgForgotPassword)
    public void hideKeyboard() {
        KeyboardUtils.hideSoftInput(getActivity());
    }

    /**
     * The keyboard is hidden first. Input made only of spaces trims to empty, so "   " shows the
     * empty-field error and sends no request.
     */
    @OnClick(R.id.btnResetPassword)
    public void resetPassword() {
        hideKeyboard();
        if (editTxtEmail.getText().toString().trim().equalsIgnoreCase("")) {
            editTxtEmail.setError(App.getStringResource(R.string.empty_field));
        } else {
            // The email is trimmed again here, so the presenter gets it without spaces at either
            // end.
            presenter.getVerificationCode(editTxtEmail.getText().toString().trim());
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK closes this form (back to sign-in) and shows the success toast. Any other result
        // leaves the user on this form.
        if (resultCode == Activity.RESULT_OK) {
            getActivity().onBackPressed();
            ToastUtils.show(App.getStringResource(R.string.password_reset_success));
        }
    }

    @Override
    public void checkEmailSuccess(String verificationCode) {
        // The verificationCode argument is not passed on. The activity is started with request
        // code 111.
        Intent intent = new Intent(getContext(), VerificationCodeActivity.class);
        startActivityForResult(intent, 111);
    }

    @Override
    public void checkVerificationCodeSuccess() {

    }

    @Override
    public void checkNewPasswordSuccess() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is optional. It is called only when one was set through
        // setOnFragmentDestroyedListener.
        if (onFragmentDestroyedListener != null) {
            onFragmentDestroyedListener.onFragmentDestroyed();
        }
    }
}
