/*
 * Runs the account sign-up form: it checks the name, email, password and confirmation fields
 * locally, then sends a registration request through ApiService on an IO thread and handles the
 * result on the main thread. On success it shows a WelcomeDialog whose login callback calls
 * callLoginService, which waits five seconds, logs in, replaces the stored User in Realm, sets the
 * login flag in StorageManager and opens MainActivity. Both requests share the single progress
 * dialog field, and the Handler is kept so onDestroy can cancel a pending login. injectDependence
 * must fill storageManager and apiService before any click handler runs.
 */
package com.zenvanex.meembar.ui.account.views;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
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
import com.zenvanex.meembar.ui.register.PrivacyPolicyDialog;
import com.zenvanex.meembar.ui.register.TermOfUseDialog;
import com.zenvanex.meembar.ui.register.WelcomeDialog;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenvanex.meembar.Utility.KeyboardUtils;
import com.zenvanex.meembar.Utility.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Has no presenter; the view-binding class wires all clicks and text changes straight to the
 * public methods below.
 */
public class CreateAccountFragment extends BaseFragment{

    /**
     * The listener is called from onDestroyView once the fragment's view has been torn down; it
     * may stay null.
     */
    public void setOnFragmentDestroyedListener(OnFragmentDestroyedListener onFragmentDestroyedListener) {
        this.onFragmentDestroyedListener = onFragmentDestroyedListener;
    }

    private OnFragmentDestroyedListener onFragmentDestroyedListener;

    /**
     * The bound views are set when the view is bound and reset to null on unbind, so they can only
     * be used while the view exists.
     */
    @BindView(R.id.editTxtPassword)
    EditText editTxtPassword;

    @BindView(R.id.editTxtName)
    EditText editTxtName;

    @BindView(R.id.editTxtEmail)
    EditText editTxtEmail;

    @BindView(R.id.editTxtConfirmPassword)
    EditText editTxtConfirmPassword;

    @BindView(R.id.imgPasswordToggle)
    ImageView imgPasswordToggle;

    @BindView(R.id.imgConfirmPasswordToggle)
    ImageView imgConfirmPasswordToggle;

    /**
     * Both injected fields stay null until injectDependence runs component.inject(this).
     */
    @Inject
    StorageManager storageManager;

    @Inject
    ApiService apiService;

    /**
     * Both flags start false, meaning the field is shown masked, and each toggle method flips its
     * own flag along with the icon.
     */
    private boolean passwordVisible;
    private boolean confirmPasswordVisible;

    /**
     * Passed unchanged, with the ".png" argument, as the picture argument of registerWithAvatar.
     */
    private String picturePath;

    private Tracker mTracker;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Created anew on each login call and kept here so onDestroy can drop any runnable still
     * waiting.
     */
    private Handler handler;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_create_account;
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
        // ADJUST_RESIZE shrinks the activity window while the keyboard is up, so the lower fields
        // stay reachable.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mTracker = App.get().getDefaultTracker();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
    }

    @Override
    public void initData() {
    }

    @OnClick(R.id.btnCancel)
    public void cancel()  {
        // Cancel does whatever the host activity does for Back.
        getActivity().onBackPressed();
    }


    @OnClick(R.id.imgPasswordToggle)
    public void togglePassword()  {
        if (!passwordVisible) {
            // show password
            editTxtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            // Changing the input type can move the cursor, so it is put back at the end of the
            // text.
            editTxtPassword.setSelection(editTxtPassword.getText().length());
            imgPasswordToggle.setImageResource(R.drawable.ic_show_password_enable);
            passwordVisible = true;
        } else {
            // hide password
            editTxtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editTxtPassword.setSelection(editTxtPassword.getText().length());
            imgPasswordToggle.setImageResource(R.drawable.ic_show_password_disable);
            passwordVisible = false;
        }
    }

    @OnClick(R.id.imgConfirmPasswordToggle)
    public void toggleConfirmPassword()  {
        if (!confirmPasswordVisible) {
            // show password
            editTxtConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            editTxtConfirmPassword.setSelection(editTxtConfirmPassword.getText().length());
            imgConfirmPasswordToggle.setImageResource(R.drawable.ic_show_password_enable);
            confirmPasswordVisible = true;
        } else {
            // hide password
            editTxtConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editTxtConfirmPassword.setSelection(editTxtConfirmPassword.getText().length());
            imgConfirmPasswordToggle.setImageResource(R.drawable.ic_show_password_disable);
            confirmPasswordVisible = false;
        }
    }

    @OnClick(R.id.txtTermOfUse)
    public void toTermOfUse()  {
        // Both legal dialogs get the StorageManager and are shown by this fragment's
        // FragmentManager under fixed tags.
        TermOfUseDialog.getInstance(storageManager).show(getFragmentManager(), "TermOfUseDialog");
    }

    @OnClick(R.id.txtPrivacyPolicy)
    public void toPrivacyPolicy()  {
        PrivacyPolicyDialog.getInstance(storageManager).show(getFragmentManager(), "PrivacyPolicyDialog");
    }

    @OnClick(R.id.btnRegister)
    public void registerAccount()  {
        // Nothing is sent unless every field check passes; an exception thrown while starting the
        // request goes to App.handleError.
        if (readyToRegister()) {
            try{
                registerWithAvatar();
            } catch (Exception e){
                App.handleError(e);
            }

        }
    }

    @OnTextChanged(R.id.editTxtName)
    public void removeNameWarning() {editTxtName.setError(null);}

    @OnTextChanged(R.id.editTxtEmail)
    public void removeEmailWarning() {editTxtEmail.setError(null);}

    @OnTextChanged(R.id.editTxtPassword)
    public void removePasswordWarning() {
        // Shows the eye icon again, since readyToRegister hides it when the password check fails.
        imgPasswordToggle.setVisibility(View.VISIBLE);
        editTxtPassword.setError(null);
    }

    @OnTextChanged(R.id.editTxtConfirmPassword)
    public void removeConfirmPasswordWarning() {
        imgConfirmPasswordToggle.setVisibility(View.VISIBLE);
        editTxtConfirmPassword.setError(null);
    }

    @OnClick(R.id.registerBackGround)
    public void hideKeyboardOnOutsideTouch(){
        KeyboardUtils.hideSoftInput(getActivity());
    }

    /**
     * Shared by the register and login requests; each call replaces it with a new loading dialog
     * before showing it.
     */
    private ProgressDialog dialog;

    /**
     * Returns true only if all four checks pass. Name, email and password are trimmed before
     * checking; the confirmation is compared with the password exactly as typed.
     */
    private boolean readyToRegister()  {
        // Every check runs even after one fails, so all bad fields show their errors together.
        boolean isReadyToRegister = true;

        // check for name
        if(editTxtName.getText().toString().trim().equalsIgnoreCase("")){
            editTxtName.setError(editTxtName.getContext().getString(R.string.empty_field));
            isReadyToRegister = false;
        }

        // check for email
        if (editTxtEmail.getText().toString().trim().equalsIgnoreCase("")){
            editTxtEmail.setError(editTxtEmail.getContext().getString(R.string.empty_field));
            isReadyToRegister = false;
        } else if(!StringUtils.isValidEmail(editTxtEmail.getText().toString().trim(), editTxtEmail)){
            editTxtEmail.setError(editTxtEmail.getContext().getString(R.string.email_wrong_format));
            isReadyToRegister = false;
        }

        // check for password
        if (editTxtPassword.getText().toString().trim().equalsIgnoreCase("")){
            imgPasswordToggle.setVisibility(View.GONE);
            editTxtPassword.setError(editTxtPassword.getContext().getString(R.string.empty_field));
            isReadyToRegister = false;
        } else if (editTxtPassword.getText().toString().trim().length() < 8){
            imgPasswordToggle.setVisibility(View.GONE);
            editTxtPassword.setError(editTxtPassword.getContext().getString(R.string.password_characters));
            isReadyToRegister = false;
        }

        // This check does not trim, so a confirmation of only spaces passes as not empty and then
        // fails the match against the password.
        if (editTxtConfirmPassword.getText().toString().equalsIgnoreCase("")){
            editTxtConfirmPassword.setError(editTxtConfirmPassword.getContext().getString(R.string.empty_field));
            imgConfirmPasswordToggle.setVisibility(View.GONE);
            isReadyToRegister = false;
        } else if(!editTxtConfirmPassword.getText().toString().equals(editTxtPassword.getText().toString())){
            editTxtConfirmPassword.setError(editTxtConfirmPassword.getContext().getString(R.string.password_does_not_match));
            imgConfirmPasswordToggle.setVisibility(View.GONE);
            isReadyToRegister = false;
        }

        return isReadyToRegister;
    }

    private void registerWithAvatar(){
        try{
            // The loading dialog goes up before the request starts and is dismissed in either
            // callback.
            dialog = Utils.showLoadingDialog(getContext());
            dialog.show();
            final String userName = editTxtName.getText().toString().trim();
            final String email = editTxtEmail.getText().toString().trim();
            // The request is subscribed on the IO scheduler and its result is observed on the main
            // thread, so the callbacks can touch views.
            apiService.registerWithAvatar(
                    userName,
                    email,editTxtPassword.getText().toString().trim(),
                    picturePath, ".png").subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CallbackWrapper<ApiResult<User>>(null) {
                        @Override
                        public void onSuccess(ApiResult<User> userApiResult) {
                            // Logs the photo value from the returned user details.
                            Log.d("APIResult", userApiResult.getDetails().getPhoto());
                            LogUtils.logSignUp(userName, email, true, "sign up success");
                            // The welcome dialog is shown before the loading dialog is dismissed.
                            showAlertSuccess();
                            dialog.dismiss();
                        }

                        @Override
                        protected void onError(int resultCode, String description) {
                            // The server's error text appears on the email field, since that is
                            // where registration problems are reported.
                            editTxtEmail.setError(description);
                            dialog.dismiss();
                        }
                    });
        }  catch (Exception e){
            App.handleError(e);
        }
    }

    private void showAlertSuccess(){
        try{
            // The login callback reads the email and confirmation fields when the user taps it,
            // not when the dialog is created.
            WelcomeDialog.getInstance(getActivity(), new WelcomeDialog.OnLoginListener() {
                @Override
                public void onLogin() {
                    callLoginService(editTxtEmail.getText().toString().trim(), editTxtConfirmPassword.getText().toString().trim());
                }
            }).show(getFragmentManager(), "WelcomeDialog");
        }  catch (Exception e){
            App.handleError(e);
        }
    }

    /**
     * Runs after registration succeeds; it hides the keyboard, shows the loading dialog, and sends
     * the login request only after a 5000 ms delay.
     */
    public void callLoginService(final String email, final String password) {
        try{
            KeyboardUtils.hideSoftInput(getActivity());
            dialog = Utils.showLoadingDialog(getContext());
            dialog.show();
            // A Handler made without a Looper posts to the calling thread's looper, here the
            // thread that handles the dialog callback.
            handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    apiService.login(email, password)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CallbackWrapper<ApiResult<User>>(null) {
                                @Override
                                public void onSuccess(ApiResult<User> result) {
                                    try {
                                        // All User rows are deleted before the new one is saved,
                                        // so Realm keeps just the logged-in user.
                                        RealmHelper.deleteAll(User.class);
                                        RealmHelper.save(result.getDetails());
                                        ToastUtils.show(getString(R.string.login_success));

                                        LogUtils.logLogin("Email", email, true, getString(R.string.login_success));

                                        // update login status
                                        storageManager.setBooleanValue(StringCommon.KEY_ARGUMENT_LOGIN, true);

                                        // navigate to main page
                                        Intent intent = new Intent(getActivity(), MainActivity.class);
                                        startActivity(intent);
                                        // The host activity is finished so that Back from
                                        // MainActivity does not return to the sign-up form.
                                        getActivity().finish();

                                    } catch (Exception e) {
                                        App.handleError(e);
                                    }
                                }

                                @Override
                                protected void onError(int resultCode, String description) {
                                    try {
                                        ToastUtils.show(description);
                                        LogUtils.logLogin("Email", email, false, description);
                                        // On failure the loading dialog is dismissed here so the
                                        // user can try again.
                                        dialog.dismiss();
                                    } catch (Exception e) {
                                        App.handleError(e);
                                    }
                                }

                                @Override
                                public void onComplete() {
                                    // Dismisses the loading dialog after a successful login
                                    // finishes.
                                    dialog.dismiss();
                                }
                            });

                }
            }, 5000);
        }  catch (Exception e){
            App.handleError(e);
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // A null token removes every pending callback, so a login still waiting out its 5000
            // ms delay never runs after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after super.onDestroyView, so the view is already torn down when the listener
        // hears about it.
        if (onFragmentDestroyedListener != null) onFragmentDestroyedListener.onFragmentDestroyed();
    }

}
