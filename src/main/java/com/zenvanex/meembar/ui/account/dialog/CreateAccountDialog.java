/*
 * Runs a full-screen sign-up form. It checks the name, email, password and confirmation locally,
 * sends them to ApiService.registerWithAvatar, and on success opens a WelcomeDialog whose login
 * action signs in with the entered email and password. onCreateView binds the views, then builds
 * an ActivityComponent from App and injects ApiService and StorageManager, so the host must be a
 * BaseActivity. The register and login calls share one ProgressDialog field: each call replaces it
 * and its callbacks dismiss it. A successful login replaces the stored User, sets the login flag
 * and starts MainActivity.
 */
package com.zenvanex.meembar.ui.account.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.InputType;
import android.util.Log;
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
import com.zenvanex.meembar.ui.register.PrivacyPolicyDialog;
import com.zenvanex.meembar.ui.register.TermOfUseDialog;
import com.zenvanex.meembar.ui.register.WelcomeDialog;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenvanex.meembar.Utility.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmObject;

import javax.inject.Inject;

public class CreateAccountDialog extends DialogFragment {
    /**
     * This component is built from the host activity each time the view is created, and it
     * supplies the injected fields below.
     */
    protected ActivityComponent component;

    private Unbinder unbinder;

    @BindView(R.id.editTxtName)
    EditText editTxtName;

    @BindView(R.id.editTxtEmail)
    EditText editTxtEmail;

    @BindView(R.id.editTxtPassword)
    EditText editTxtPassword;

    @BindView(R.id.editTxtConfirmPassword)
    EditText editTxtConfirmPassword;

    @BindView(R.id.imgPasswordToggle)
    ImageView imgPasswordToggle;

    @BindView(R.id.imgConfirmPasswordToggle)
    ImageView imgConfirmPasswordToggle;

    /**
     * These flags track whether each password box shows plain text. Both start false, matching the
     * hidden input type.
     */
    private boolean passwordVisible;
    private boolean confirmPasswordVisible;

    /**
     * The register and login requests share this loading dialog. Each request overwrites it, and
     * its callbacks dismiss whichever dialog is current.
     */
    private ProgressDialog dialog;
    private String picturePath;

    @Inject
    ApiService apiService;
    @Inject
    StorageManager storageManager;
    private Tracker mTracker;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_create_account, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The cast throws ClassCastException if the host activity is not a BaseActivity. Injection
        // happens here, before any click handler can use apiService or storageManager.
        component = App.get().getComponent().plus(new ActivityModule((BaseActivity) getActivity()));
        component.inject(this);
        mTracker = App.get().getDefaultTracker();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @OnClick(R.id.ic_close)
    public void cancel() {
        dismiss();
    }

    @OnClick(R.id.imgPasswordToggle)
    public void togglePassword() {
        // Changing the input type switches between masked and plain text. setSelection then puts
        // the cursor back at the end, and the icon shows the new state.
        if (!passwordVisible) {
            editTxtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            editTxtPassword.setSelection(editTxtPassword.getText().length());
            imgPasswordToggle.setImageResource(R.drawable.ic_show_password_enable);
            passwordVisible = true;
        } else {
            editTxtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editTxtPassword.setSelection(editTxtPassword.getText().length());
            imgPasswordToggle.setImageResource(R.drawable.ic_show_password_disable);
            passwordVisible = false;
        }

    }

    @OnClick(R.id.imgConfirmPasswordToggle)
    public void toggleConfirmPassword() {
        // This works the same way as togglePassword, but for the confirmation field and its own
        // flag and icon.
        if (!confirmPasswordVisible) {
            editTxtConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            editTxtConfirmPassword.setSelection(editTxtConfirmPassword.getText().length());
            imgConfirmPasswordToggle.setImageResource(R.drawable.ic_show_password_enable);
            confirmPasswordVisible = true;
        } else {
            editTxtConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editTxtConfirmPassword.setSelection(editTxtConfirmPassword.getText().length());
            imgConfirmPasswordToggle.setImageResource(R.drawable.ic_show_password_disable);
            confirmPasswordVisible = false;
        }
    }

    @OnClick(R.id.btnTermOfUse)
    public void toTermOfUse() {
        // Both legal dialogs receive the injected storageManager. They are shown through this
        // fragment's manager, not the activity's.
        TermOfUseDialog termOfUseDialog = TermOfUseDialog.getInstance(storageManager);
        termOfUseDialog.show(getFragmentManager(), "TermOfUseDialog");
    }

    @OnClick(R.id.btnPrivacyPolicy)
    public void toPrivacyPolicy() {
        PrivacyPolicyDialog privacyPolicyDialog = PrivacyPolicyDialog.getInstance(storageManager);
        privacyPolicyDialog.show(getFragmentManager(), "PrivacyPolicyDialog");
    }

    @OnClick(R.id.btnRegisterAccount)
    public void registerAccount() {
        // readyToRegister marks every invalid field, not just the first one, and the request is
        // sent only when all checks pass.
        if (readyToRegister()) {
            try {
                registerWithAvatar();
            } catch (Exception ex) {
                App.handleError(ex);
            }
        }

    }

    @OnTextChanged(R.id.editTxtName)
    public void removeNameWarning() {
        editTxtName.setError(null);
    }

    @OnTextChanged(R.id.editTxtEmail)
    public void removeEmailWarning() {
        editTxtEmail.setError(null);
    }

    @OnTextChanged(R.id.editTxtPassword)
    public void removePasswordWarning() {
        // Typing brings the visibility toggle back, because validation hides it whenever this
        // field gets an error.
        imgPasswordToggle.setVisibility(View.VISIBLE);
        editTxtPassword.setError(null);
    }

    @OnTextChanged(R.id.editTxtConfirmPassword)
    public void removeConfirmPasswordWarning() {
        imgConfirmPasswordToggle.setVisibility(View.VISIBLE);
        editTxtConfirmPassword.setError(null);

    }

    @OnClick(R.id.activity_login)
    public void hideKeyboardOnOutsideTouch() {
        hideKeyboard();
    }

    @OnClick(R.id.btnSkip)
    public void hideDialog() {
        this.dismiss();
    }

    private void hideKeyboard() {
        InputMethodManager in = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden using the password field's window token, which belongs to the
        // same window as every other view in the dialog.
        if (in.isActive()) {
            in.hideSoftInputFromWindow(editTxtPassword.getWindowToken(), 0);
        }
    }


    /**
     * All four checks run, in the order name, email, password, confirmation, so several errors can
     * show at once. The result is false if any check failed.
     */
    private boolean readyToRegister() {
        boolean status = true;

        // Comparing with an empty string is only an emptiness test. Because the value is trimmed
        // first, a name made only of spaces counts as empty.
        if (editTxtName.getText().toString().trim().equalsIgnoreCase("")) {
            editTxtName.setError(editTxtName.getContext().getString(R.string.empty_field));
            status = false;
        }

        if (editTxtEmail.getText().toString().trim().equalsIgnoreCase("")) {
            editTxtEmail.setError(editTxtEmail.getContext().getString(R.string.empty_field));
            status = false;
        } else if (!(StringUtils.isValidEmail(editTxtEmail.getText().toString().trim(), editTxtEmail))) {
            editTxtEmail.setError(editTxtEmail.getContext().getString(R.string.email_wrong_format));
            status = false;
        }

        // The emptiness test is untrimmed but the length test is trimmed. Eight spaces pass the
        // first test, then fail the second with length 0.
        if (editTxtPassword.getText().toString().equalsIgnoreCase("")) {
            imgPasswordToggle.setVisibility(View.GONE);
            editTxtPassword.setError(editTxtPassword.getContext().getString(R.string.empty_field));
            status = false;
        } else if (!(editTxtPassword.getText().toString().trim().length() >= 8)) {
            imgPasswordToggle.setVisibility(View.GONE);
            editTxtPassword.setError(editTxtPassword.getContext().getString(R.string.password_characters));
            status = false;
        }

        if (editTxtConfirmPassword.getText().toString().equalsIgnoreCase("")) {
            editTxtConfirmPassword.setError(editTxtConfirmPassword.getContext().getString(R.string.empty_field));
            imgConfirmPasswordToggle.setVisibility(View.GONE);
            status = false;
        } else if (!(editTxtConfirmPassword.getText().toString().equals(editTxtPassword.getText().toString()))) {
            editTxtConfirmPassword.setError(editTxtConfirmPassword.getContext().getString(R.string.password_does_not_match));
            imgConfirmPasswordToggle.setVisibility(View.GONE);
            status = false;
        }
        return status;
    }

    private void registerWithAvatar() {
        try {
            dialog = Utils.showLoadingDialog(getContext());
            dialog.show();

            final String userName = editTxtName.getText().toString().trim();
            final String email = editTxtEmail.getText().toString().trim();

            // The request runs on the io scheduler and its callbacks run on the main thread, so
            // they may touch views. The picture is always sent with the ".png" extension.
            apiService.registerWithAvatar(
                    userName,
                    email,
                    editTxtPassword.getText().toString().trim(),
                    picturePath,
                    ".png")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CallbackWrapper<ApiResult<User>>(null) {
                        @Override
                        public void onSuccess(ApiResult<User> data) {
                            Log.d("APIResult", data.getDetails().getPhoto());

                            LogUtils.logSignUp(userName, email, true, "sign up success");

                            // getView is null once this fragment's view is gone, so the welcome
                            // dialog opens only while the form still exists.
                            if (getView() != null) {
                                showAlertSuccess();
                            }
                            dialog.dismiss();
                        }

                        @Override
                        protected void onError(int code, String errorMsg) {
                            // The server's error text appears on the email field. The null check
                            // covers a callback that arrives after unbind has cleared the bound
                            // fields.
                            if (editTxtEmail != null) {
                                editTxtEmail.setError(errorMsg);
                            }
                            dialog.dismiss();

                        }
                    });
        } catch (Exception ex) {
            App.handleError(ex);
        }
    }

    private void showAlertSuccess() {
        try {

            // The login action reads the email and confirmation fields at tap time, so it needs
            // this dialog's views to still be bound.
            WelcomeDialog.getInstance(getActivity(), new WelcomeDialog.OnLoginListener() {


                @Override
                public void onLogin() {
                    // The confirmation field serves as the password. Validation required it to
                    // equal the password, but here the value is trimmed.
                    callLoginService(
                            editTxtEmail.getText().toString().trim(),
                            editTxtConfirmPassword.getText().toString().trim());
                }

            }).show(getFragmentManager(), "WelcomeDialog");
        } catch (Exception ex) {
            App.handleError(ex);
        }
    }

    public void callLoginService(final String email, final String password) {
        try {
            hideKeyboard();
            dialog = Utils.showLoadingDialog(getContext());
            dialog.show();

            // The login request starts 5000 ms after the loading dialog appears. new Handler()
            // uses the calling thread's Looper, which is the main thread when this is called from
            // a click.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    apiService
                            .login(email, password)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CallbackWrapper<ApiResult<User>>(null) {
                                @Override
                                public void onSuccess(ApiResult<User> data) {
                                    try {
                                        // Any stored User rows are deleted before the returned
                                        // user is saved, so only the logged-in user remains
                                        // stored.
                                        RealmHelper.deleteAll(User.class);
                                        RealmHelper.save((RealmObject) data.getDetails());

                                        ToastUtils.show(getString(R.string.login_success));
                                        LogUtils.logLogin("Email", email, true, getString(R.string.login_success));

                                        // The login flag is stored before MainActivity starts.
                                        // Finishing the host activity afterwards removes this
                                        // dialog along with it.
                                        storageManager.setBooleanValue(StringCommon.KEY_ARGUMENT_LOGIN, true);
                                        Intent intent = new Intent(getActivity(), MainActivity.class);
                                        startActivity(intent);
                                        getActivity().finish();

                                    } catch (Exception ex) {
                                        App.handleError(ex);
                                    }
                                }

                                @Override
                                protected void onError(int code, String errorMsg) {
                                    try {
                                        ToastUtils.show(errorMsg);
                                        LogUtils.logLogin("Email", email, false, errorMsg);
                                        dialog.dismiss();
                                    } catch (Exception ex) {
                                        App.handleError(ex);
                                    }
                                }

                                // The success path depends on this to close the loading dialog,
                                // because onSuccess does not dismiss it.
                                @Override
                                public void onComplete() {
                                    dialog.dismiss();
                                }
                            });
                }
            }, 5000);
        } catch (Exception ex) {
            App.handleError(ex);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // A tap outside the window cancels the dialog. The MATCH_PARENT layout and transparent
        // background below make the form fill the screen.
        dialog.setCanceledOnTouchOutside(true);
        if (dialog.getWindow() != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
