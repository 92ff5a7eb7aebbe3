/*
 * Shows a full-screen sign-in dialog. It checks the email and password fields and sends them to
 * apiService.login. On success it stores the returned user, sets the login flag and replaces the
 * host activity with MainActivity. ButterKnife binds the views and click handlers in onCreateView;
 * after that the dialog gets its StorageManager and ApiService from an ActivityComponent built for
 * the host. A login runs only after readyToLogin passes. Its subscription is kept in
 * loginDisposable and disposed in onDestroyView before the views are unbound.
 */
package com.zenvanex.meembar.ui.account.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseActivity;
import com.zenvanex.meembar.common.StringCommon;
import com.zenvanex.meembar.common.utils.LogUtils;
import com.zenvanex.meembar.common.utils.StringUtils;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.di.component.ActivityComponent;
import com.zenvanex.meembar.di.module.ActivityModule;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.ui.activity.MainActivity;
import com.zenvanex.meembar.Utility.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SignInDialog extends DialogFragment {

    @BindView(R.id.editTxtLoginEmail)
    EditText editTxtLoginEmail;

    @BindView(R.id.editTxtLoginPassword)
    EditText editTxtLoginPassword;

    @BindView(R.id.imgPasswordToggle)
    ImageView imgPasswordToggle;

    private Unbinder unbinder;
    /**
     * False while the password is masked. togglePassword flips it together with the input type and
     * the icon.
     */
    private boolean passwordVisible;
    private Disposable loginDisposable;

    /**
     * Held only in this field, not in the fragment arguments. A dialog the system recreates has no
     * listener, so the forgot-password link then only closes the dialog.
     */
    private OnForgotPasswordClickListener listener;

    public interface OnForgotPasswordClickListener {
        void onForgotPasswordClick();
    }

    public static SignInDialog getInstance(OnForgotPasswordClickListener listener) {
        SignInDialog fragment = new SignInDialog();
        fragment.listener = listener;

        return fragment;
    }

    protected ActivityComponent component;
    /**
     * Loading dialog that callLoginService shows and that the onError and onComplete callbacks
     * close.
     */
    private ProgressDialog dialog;

    @Inject
    StorageManager storageManager;

    @Inject
    ApiService apiService;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_sign_in, container, false);

        unbinder = ButterKnife.bind(this, rootView);

        // Injection happens here, before any click handler can reach storageManager or apiService.
        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        component = App.get().getComponent().plus(new ActivityModule((BaseActivity) getActivity()));
        component.inject(SignInDialog.this);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @OnTextChanged(R.id.editTxtLoginPassword)
    public void hidePasswordErrorMessage() {
        imgPasswordToggle.setVisibility(View.VISIBLE);
        editTxtLoginPassword.setError(null);
    }

    @OnTextChanged(R.id.editTxtLoginEmail)
    public void hideEmailErrorMessage() {
        editTxtLoginEmail.setError(null);
    }

    @OnClick(R.id.imgPasswordToggle)
    public void togglePassword() {
        int inputType;

        if (!passwordVisible) {
            // TYPE_CLASS_TEXT with the visible-password variation shows the characters. The else
            // branch uses the password variation instead, which masks them again.
            inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT;

            editTxtLoginPassword.setInputType(inputType);
            // Puts the caret at the end of the text after the input type changes, so typing
            // continues after the last character.
            editTxtLoginPassword.setSelection(editTxtLoginPassword.getText().length());
            imgPasswordToggle.setImageResource(R.drawable.ic_show_password_enable);
            passwordVisible = true;
        } else {
            inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;

            editTxtLoginPassword.setInputType(inputType);
            editTxtLoginPassword.setSelection(editTxtLoginPassword.getText().length());
            imgPasswordToggle.setImageResource(R.drawable.ic_show_password_disable);
            passwordVisible = false;
        }
    }

    @OnClick(R.id.registerBackGround)
    public void hideKeyboardOnOutsideTouch() {
        hideKeyboard();
    }

    @OnClick(R.id.llBackground)
    public void hideDialog() {
        this.dismiss();
    }

    @OnClick(R.id.btnLogin)
    public void loginAccount() {
        // Nothing is sent while a field is invalid, because readyToLogin has already set the error
        // on the first bad field.
        if (readyToLogin()) {
            callLoginService();
        }
    }

    @OnClick(R.id.txtForgotPassword)
    public void showForgotPasswordDialog() {
        // The listener can be null, as in a recreated dialog. The dialog closes either way.
        if (listener != null)
            listener.onForgotPasswordClick();

        this.dismiss();
    }

    public void callLoginService() {
        try {
            hideKeyboard();

            dialog = Utils.showLoadingDialog(getContext());
            dialog.show();

            final String email = editTxtLoginEmail.getText().toString().trim().toLowerCase();
            apiService.login(email, editTxtLoginPassword.getText().toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable d) {
                            loginDisposable = d;
                        }
                    })
                    .subscribe(new CallbackWrapper<ApiResult<User>>(null) {
                        @Override
                        public void onSuccess(ApiResult<User> response) {
                            try {
                                // Clears the stored User records before saving the returned
                                // details. The session is then marked as logged in under
                                // KEY_ARGUMENT_LOGIN.
                                RealmHelper.deleteAll(User.class);
                                RealmHelper.save(response.getDetails());

                                ToastUtils.show(getString(R.string.login_success));
                                LogUtils.logLogin("Email", email, true, getString(R.string.login_success));

                                storageManager.setBooleanValue(StringCommon.KEY_ARGUMENT_LOGIN, true);

                                Intent intentLogin = new Intent(getActivity(), MainActivity.class);
                                // MainActivity is started and the host activity is then finished,
                                // so going back from MainActivity does not return to the host.
                                startActivity(intentLogin);

                                getActivity().finish();
                            } catch (Exception ex) {
                                // Any failure while storing the user or switching screens goes to
                                // App.handleError and does not reach the subscriber.
                                App.handleError(ex);
                            }
                        }

                        @Override
                        protected void onError(int errorCode, String errorCodeMessage) {
                            try {
                                // The errorCodeMessage that CallbackWrapper passes in is shown as
                                // a toast and logged as a failed email login.
                                ToastUtils.show(errorCodeMessage);
                                LogUtils.logLogin("Email", email, false, errorCodeMessage);

                                // Dismiss loading dialog.
                                dialog.dismiss();
                            } catch (Exception ex) {
                                App.handleError(ex);
                            }
                        }

                        @Override
                        public void onComplete() {
                            // Dismiss loading dialog.
                            dialog.dismiss();
                        }
                    });
        } catch (Exception ex) {
            App.handleError(ex);
        }
    }

    /**
     * Checks in a fixed order and stops at the first failure: empty email, email format, empty
     * password, then password length. Each failure sets an error on its field and returns false.
     * The length test counts the trimmed text, so " abc1234 " has 7 characters and is rejected,
     * while "abcd1234" passes.
     */
    public boolean readyToLogin() {
        if (editTxtLoginEmail.getText().toString().trim().equalsIgnoreCase("")) {
            editTxtLoginEmail.setError(editTxtLoginEmail.getContext().getString(R.string.empty_field));
            return false;
        } else if (!StringUtils.isValidEmail(editTxtLoginEmail.getText().toString().trim(), editTxtLoginEmail)) {
            editTxtLoginEmail.setError(editTxtLoginEmail.getContext().getString(R.string.email_wrong_format));
            return false;
        } else if (editTxtLoginPassword.getText().toString().trim().equalsIgnoreCase("")) {
            // The toggle icon is hidden while a password error is shown. hidePasswordErrorMessage
            // shows it again on the next edit.
            imgPasswordToggle.setVisibility(View.GONE);
            editTxtLoginPassword.setError(editTxtLoginPassword.getContext().getString(R.string.empty_field));
            return false;
        } else if (editTxtLoginPassword.getText().toString().trim().length() < 8) {
            imgPasswordToggle.setVisibility(View.GONE);
            editTxtLoginPassword.setError(editTxtLoginPassword.getContext().getString(R.string.password_characters));
            return false;
        } else {
            return true;
        }
    }

    private void hideKeyboard() {
        // toggleSoftInput flips the keyboard's visibility rather than forcing it hidden. The call
        // is skipped when the input method is not active.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);

        if (imm.isActive()) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing before unbinding stops the login callbacks from being delivered once the view
        // is torn down.
        if (loginDisposable != null) {
            loginDisposable.dispose();
        }
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        // A tap outside the dialog content cancels it. The window is stretched to the full screen
        // with a transparent background, so only the layout's own views are drawn.
        dialog.setCanceledOnTouchOutside(true);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
