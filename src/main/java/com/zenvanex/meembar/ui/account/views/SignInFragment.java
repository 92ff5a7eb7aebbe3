/*
 * Email sign-in form shown as a fragment, with fields for email and password, a password
 * visibility toggle, and login, cancel and forgot-password actions. loginAccount validates the
 * fields with readyToLogin, and only then does callLoginService post the credentials through the
 * injected ApiService, off the main thread. A successful reply replaces the stored User in Realm,
 * sets the login flag in StorageManager and opens MainActivity. A failure shows the server's
 * message instead. Text-change handlers clear field errors, and an optional listener is told when
 * the view is destroyed.
 */
package com.zenvanex.meembar.ui.account.views;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.StringCommon;
import com.zenvanex.meembar.common.utils.LogUtils;
import com.zenvanex.meembar.common.utils.StringUtils;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.ui.activity.MainActivity;
import com.zenvanex.meembar.Utility.KeyboardUtils;
import com.zenvanex.meembar.Utility.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SignInFragment extends BaseFragment {
    @BindView(R.id.editTxtLoginEmail)
    EditText editTxtLoginEmail;
    @BindView(R.id.editTxtLoginPassword)
    EditText editTxtLoginPassword;
    @BindView(R.id.imgPasswordToggle)
    ImageView imgPasswordToggle;
    /**
     * False means the password is masked; togglePassword flips this flag together with the input
     * type and the icon.
     */
    private boolean passwordVisible;
    @Inject
    StorageManager storageManager;
    @Inject
    ApiService apiService;
    /**
     * Set only through getInstance, so it can be null; showForgotPasswordDialog checks for that.
     */
    private OnForgotPasswordClickListener listener;
    /**
     * Created anew for each login attempt; dismissed on error or on completion.
     */
    private ProgressDialog dialog;

    private OnFragmentDestroyedListener onFragmentDestroyedListener;

    public void setOnFragmentDestroyedListener(OnFragmentDestroyedListener onFragmentDestroyedListener) {
        this.onFragmentDestroyedListener = onFragmentDestroyedListener;
    }

    public static SignInFragment getInstance(OnForgotPasswordClickListener listener) {
        SignInFragment loginDialog = new SignInFragment();
        loginDialog.listener = listener;
        return loginDialog;
    }


    @Override
    public void initView() {
    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void injectDependence() {
        // Fills storageManager and apiService; both must be set before callLoginService runs.
        component.inject(this);
    }

    @OnTextChanged(R.id.editTxtLoginPassword)
    public void hidePasswordErrorMessage() {
        // Restores the toggle icon that readyToLogin hides while a password error is shown.
        imgPasswordToggle.setVisibility(View.VISIBLE);
        editTxtLoginPassword.setError(null);
    }

    @OnTextChanged(R.id.editTxtLoginEmail)
    public void hideEmailErrorMessage() {
        editTxtLoginEmail.setError(null);
    }

    @OnClick(R.id.imgPasswordToggle)
    public void togglePassword() {
        if (!passwordVisible) {
            // Changing the input type moves the cursor to the start, so the next line puts it back
            // at the end, e.g. at position 6 for a six-character password.
            editTxtLoginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            editTxtLoginPassword.setSelection(editTxtLoginPassword.getText().length());
            imgPasswordToggle.setImageResource(R.drawable.ic_show_password_enable);
            passwordVisible = true;
        } else {
            editTxtLoginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editTxtLoginPassword.setSelection(editTxtLoginPassword.getText().length());
            imgPasswordToggle.setImageResource(R.drawable.ic_show_password_disable);
            passwordVisible = false;
        }
    }

    @OnClick({R.id.registerBackGround})
    public void hideKeyboardOnOutsideTouch() {
        KeyboardUtils.hideSoftInput(getActivity());
    }

    @OnClick(R.id.btnLogin)
    public void loginAccount() {
        if (readyToLogin()) {
            callLoginService();
        }
    }

    @OnClick(R.id.btnCancel)
    public void cancel() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.txtForgotPassword)
    public void showForgotPasswordDialog() {
        // Leaves this screen before notifying the listener; without a listener only the back
        // action happens.
        getActivity().onBackPressed();
        if (listener != null) {
            listener.onForgotPasswordClick();
        }
    }

    public void callLoginService() {
        try {
            KeyboardUtils.hideSoftInput(getActivity());

            dialog = Utils.showLoadingDialog(getContext());
            dialog.show();
            String email = editTxtLoginEmail.getText().toString().trim().toLowerCase();

            // The request runs on the I/O scheduler and its callbacks arrive on the main thread,
            // where touching views and starting activities is allowed.
            apiService.login(
                    email,
                    editTxtLoginPassword.getText().toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CallbackWrapper<ApiResult<User>>(null) {
                        @Override
                        public void onSuccess(ApiResult<User> rs) {
                            try {
                                // Deletes every stored User before saving the new one, so only the
                                // latest signed-in user remains in Realm.
                                RealmHelper.deleteAll(User.class);
                                RealmHelper.save(rs.getDetails());
                                ToastUtils.show(getString(R.string.login_success));
                                LogUtils.logLogin("Email", email, true, getString(R.string.login_success));
                                storageManager.setBooleanValue(StringCommon.KEY_ARGUMENT_LOGIN, true);

                                Intent intent = new Intent(getActivity(), MainActivity.class);
                                startActivity(intent);
                                // Finishing the host activity keeps Back from MainActivity from
                                // returning to the sign-in screen.
                                getActivity().finish();
                            } catch (Exception e) {
                                // Any failure here, such as getString on a fragment no longer
                                // attached, goes to App.handleError instead of crashing.
                                App.handleError(e);
                            }

                        }

                        @Override
                        protected void onError(int code, String message) {
                            try {
                                ToastUtils.show(message);
                                LogUtils.logLogin("Email", email, false, message);
                                // The dialog is closed here on failure; on success it is closed in
                                // onComplete.
                                dialog.dismiss();
                            } catch (Exception e) {
                                App.handleError(e);
                            }
                        }

                        @Override
                        public void onComplete() {
                            dialog.dismiss();
                        }
                    });
        } catch (Exception e) {
            // Catches synchronous failures while starting the request, such as an error while
            // building the dialog or the call.
            App.handleError(e);
        }
    }

    /**
     * Checks run in a fixed order and stop at the first problem, marking only that field: an empty
     * email, a badly formed email, an empty password, then a password shorter than 8 characters
     * after trimming. Returns true only when all checks pass.
     */
    public boolean readyToLogin() {
        if (editTxtLoginEmail.getText().toString().trim().equalsIgnoreCase("")) {
            editTxtLoginEmail.setError(editTxtLoginEmail.getContext().getString(R.string.empty_field));
            return false;
        } else if (!StringUtils.isValidEmail(editTxtLoginEmail.getText().toString().trim(), editTxtLoginEmail)) {
            editTxtLoginEmail.setError(editTxtLoginEmail.getContext().getString(R.string.email_wrong_format));
            return false;
        } else if (editTxtLoginPassword.getText().toString().trim().equalsIgnoreCase("")) {
            imgPasswordToggle.setVisibility(View.GONE);
            editTxtLoginPassword.setError(editTxtLoginPassword.getContext().getString(R.string.empty_field));
            return false;
        } else if (editTxtLoginPassword.getText().toString().trim().length() < 8) {
            imgPasswordToggle.setVisibility(View.GONE);
            editTxtLoginPassword.setError(editTxtLoginPassword.getContext().getString(R.string.password_characters));
            return false;
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        // The listener is told only after the base class has torn down the view.
        super.onDestroyView();

        if (onFragmentDestroyedListener != null) {
            onFragmentDestroyedListener.onFragmentDestroyed();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_sign_in;
    }

    public interface OnForgotPasswordClickListener {
        void onForgotPasswordClick();
    }
}
