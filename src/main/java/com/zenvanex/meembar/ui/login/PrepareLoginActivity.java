/*
 * Runs the sign-in screen, which supports email and password login, Facebook login and Google
 * login, and ends each successful login in handleLogin. Email login checks the fields in
 * readyToLogin and then calls apiService.login. Facebook login goes through SocialInteractor, and
 * Google login goes through GoogleSignInClient and onActivityResult. Both social routes send the
 * account data to apiService.loginByFacebook with a provider tag. On each success path the stored
 * Realm User rows are replaced, and handleLogin then opens MainActivity or posts a
 * GuestLoginEvent. Along the way the screen asks for location and then camera permission, shows
 * the app version and the chosen language, and acknowledges a notification id passed in the
 * launching intent.
 */
package com.zenvanex.meembar.ui.login;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.ToastUtils;
import com.zenvanex.meembar.base.BaseActivity;
import com.zenvanex.meembar.base.BaseFragment;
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
import com.zenvanex.meembar.remote.eventbus.GuestLoginEvent;
import com.zenvanex.meembar.ui.account.dialog.ChangeLanguageDialog;
import com.zenvanex.meembar.ui.activity.MainActivity;
import com.zenvanex.meembar.ui.register.SignUpActivity;
import com.facebook.CallbackManager;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenvanex.meembar.Utility.KeyboardUtils;
import com.torvirex.omisocial.social.interactor.SocialInteractor;
import com.torvirex.omisocial.social.interactor.SocialInteractorImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Lays out the login screen, runs the email and social login calls and the permission prompts, and
 * routes the user on when a login succeeds.
 */
public class PrepareLoginActivity extends BaseActivity {

    /**
     * Filled by component.inject in onCreate, so it is null until then; checkIsNotification tests
     * it for null before use.
     */
    @Inject
    ApiService apiService;
    /**
     * Injected together with apiService; onCreate reads the stored language from it, and the
     * language dialog is given it.
     */
    @Inject
    StorageManager storageManager;
    @BindView(R.id.editTxtLoginEmail)
    EditText editTxtLoginEmail;
    @BindView(R.id.editTxtLoginPassword)
    EditText editTxtLoginPassword;
    /**
     * Hidden while readyToLogin or a failed email login shows a password error, and shown again by
     * hidePasswordErrorMessage as soon as the password text changes.
     */
    @BindView(R.id.imgPasswordToggle)
    ImageView imgPasswordToggle;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tvNameLanguage)
    TextView tvNameLanguage;
    @BindView(R.id.imgCountry)
    ImageView imgCountry;
    @BindView(R.id.layoutLanguage)
    LinearLayout layoutLanguage;
    /**
     * Splash overlay; onCreate hides it after a delay or at once, depending on the stored login
     * flag.
     */
    @BindView(R.id.lout_splash)
    FrameLayout loutSplash;
    @BindView(R.id.sign_in_button)
    ConstraintLayout signInButton;

    /**
     * One loading dialog shared by all login calls; each call replaces the reference, and the
     * subscriber callbacks dismiss whichever dialog it holds at that point.
     */
    private ProgressDialog dialog;

    /**
     * Starts false, so the first tap on the toggle shows the password in plain text.
     */
    private boolean passwordVisible;

    /**
     * Created only in loginFb, so onActivityResult forwards results to it only after a Facebook
     * login has been started.
     */
    private CallbackManager callbackManager;
    /**
     * Built in onCreate from the default sign-in options with the email scope; signIn needs it to
     * build the Google picker intent.
     */
    private GoogleSignInClient mGoogleSignInClient;


    /**
     * Request code for the location prompt; onRequestPermissionsResult has a case only for this
     * code.
     */
    private final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;
    /**
     * Request code for the camera prompt; a result with this code matches no case and is not acted
     * on.
     */
    private final int PERMISSIONS_REQUEST_ACCESS_CAMERA = 2;


    @Override
    protected void onStart() {
        super.onStart();
        // Check for existing Google Sign In account, if the user is already signed in
        // the GoogleSignInAccount will be non-null.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);

    }

    private Tracker mTracker;


    private FirebaseAnalytics mFirebaseAnalytics;

    private App application;

    /**
     * Button labels, title and message for the permission alert, loaded in onCreate so
     * showAlertRequestPermissions can set them directly.
     */
    private String ok = "", no = "", title = "", content = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);

        App.get().setCurrentActivity(this);
        App.get().setCurrentActivity(this);

        ok = App.getStringResource(R.string.allow);
        no = App.getStringResource(R.string.not_now_up);
        title = App.getStringResource(R.string.you_are_almost_there);
        content = getResources().getString(R.string.alert_permission);

        // Must run before anything that uses apiService or storageManager, such as
        // setUpImageCountry and checkIsNotification further down.
        component.inject(this);

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        // Binds the annotated views and click handlers; getVersionApp and setUpImageCountry write
        // to bound views, so both must come after this.
        ButterKnife.bind(this);
        getHash();

        getVersionApp();

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

        try {
            // Only the email login path writes this flag as true. When it is set, the splash stays
            // up for 3000 ms before it is hidden; otherwise it goes away at once. Any exception
            // here is swallowed, and the splash is then left as it is.
            boolean isLogin = sharedPreferences.getBoolean(StringCommon.KEY_ARGUMENT_LOGIN, false);
            if (isLogin) {
                new Handler().postDelayed(() -> loutSplash.setVisibility(View.GONE), 3000);
            } else loutSplash.setVisibility(View.GONE);
        } catch (Exception ignore) {
        }

        // Starts the permission chain: the location result may lead to a camera request, or to the
        // explanatory alert.
        requestDeviceLocation();

        // The stored language index picks the flag and label; an index of 6 gives the English flag
        // and "English", and an index outside 0 to 7 leaves both views unchanged.
        setUpImageCountry(storageManager.getIntValue("LANGUAGE", 6));

        application = (App) getApplication();
        mTracker = application.getDefaultTracker();

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);


        checkIsNotification();
    }

    /**
     * Reads "notification_id" from the launching intent. When it is above 0 and injection has run,
     * it reports the fixed status 3 for that id to the server on an io thread; the outcome is
     * ignored in all three callbacks.
     */
    private void checkIsNotification() {

        Intent intent = getIntent();
        int notificationId = intent.getIntExtra("notification_id", 0);

        if (apiService != null && notificationId > 0) {


            apiService.notificationUpdateStatus(notificationId, 3).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ApiResult>() {
                @Override
                public void onNext(ApiResult apiResult) {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * @description: Request Permission Location
     */
    private void requestDeviceLocation() {

        // Asks only when the permission is not already granted, so calling this again after a
        // grant does nothing; the answer comes back to onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
        }

    }

    /**
     * Called only after location has been granted, so the camera prompt always follows the
     * location prompt and never comes first.
     */
    private void requestCameraPermission() {

        if (ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                    PERMISSIONS_REQUEST_ACCESS_CAMERA);
        }

    }


    /**
     * @description: Get version app
     */
    private void getVersionApp() {
        try {

            // The version label is the version string resource followed by this package's
            // versionName; for example, a resource "Version " and versionName "1.4" show "Version
            // 1.4".
            PackageManager pm = getPackageManager();
            PackageInfo infoPackage = pm.getPackageInfo(getPackageName(), 0);
            String versionApp = getResources().getString(R.string.version) + infoPackage.versionName;
            tvVersion.setText(versionApp);

        } catch (PackageManager.NameNotFoundException ignore) {
            App.handleError();
        }
    }

    /**
     * @description: Show/hide password
     */
    @OnClick(R.id.imgPasswordToggle)
    public void togglePassword() {

        // Changing the input type puts the cursor back at the start, so each branch moves the
        // selection to the end of the text after switching.
        if (!passwordVisible) {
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

    /**
     * @description : Hide keyboard
     */
    @OnTouch(R.id.layoutLogin)
    public boolean hideKeyboard() {

        // Returning true consumes the touch on the layout, so views beneath it do not receive it.
        KeyboardUtils.hideSoftInput(this);
        return true;
    }

    /**
     * @description : Hide error message of password EdittText
     */
    @OnTextChanged(R.id.editTxtLoginPassword)
    public void hidePasswordErrorMessage() {

        // Restores the toggle icon that a validation or server error hid, so it comes back on the
        // first edit.
        imgPasswordToggle.setVisibility(View.VISIBLE);
        editTxtLoginPassword.setError(null);
    }

    /**
     * @description : Hide error message of email EditText
     */
    @OnTextChanged(R.id.editTxtLoginEmail)
    public void hideEmailErrorMessage() {

        editTxtLoginEmail.setError(null);
    }

    /**
     * @description : Go to Register Activity
     */
    @OnClick(R.id.layoutSignUp)
    public void toRegisterActivity() {

        startActivity(new Intent(this, SignUpActivity.class));
    }

    /**
     * @description : Handle Click event of Login button
     */
    @OnClick(R.id.btnLogin)
    public void loginAccount() {

        // Nothing is sent unless every field check passes; a failed check leaves its error on the
        // field.
        if (readyToLogin()) callLoginService();
    }

    @OnClick(R.id.sign_in_button)
    public void loginGoogle() {
        signIn();
    }

    @OnClick(R.id.btnChooseLanguage)
    public void chooseLanguage() {
        // The language dialog gets the same storageManager from which onCreate read the stored
        // language index.
        ChangeLanguageDialog.getInstance(storageManager, PrepareLoginActivity.this, null).
                show(getSupportFragmentManager(), "changeLanguage");
    }

    @OnClick(R.id.layoutForgetPassword)
    public void forgotPassword() {
        startActivity(new Intent(this, ForgotPasswordActivity.class));
    }


    @OnClick(R.id.login_button)
    public void loginFb() {

        // The loading dialog covers the Facebook step. It is dismissed when the social user
        // arrives or when that step fails, and callLoginFbService then shows a new dialog for the
        // server call.
        dialog = Utils.showLoadingDialog(this);
        dialog.show();
        SocialInteractor iSocialInteractor = new SocialInteractorImpl();


        // A fresh CallbackManager on each tap replaces the previous one, and onActivityResult
        // forwards the Facebook result to it.
        callbackManager = CallbackManager.Factory.create();

        iSocialInteractor.loginViaFacebook(this, callbackManager)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(socialUser -> {
                    dialog.dismiss();
                    // The Facebook email, id, name and image are passed to the server login; the
                    // image is used as the photo when the server returns none.
                    callLoginFbService(socialUser.getEmail(), socialUser.getId(), socialUser.getName(), socialUser.getImage());
                }, throwable -> dialog.dismiss());
    }

    /**
     * For each signing certificate of the hard-coded package, takes a SHA digest of the
     * certificate bytes, Base64-encodes it and writes it to the error log. Any failure is only
     * logged.
     */
    private void getHash() {

        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                    "com.zenvanex.meembar"
                    , PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA");
                messageDigest.update(signature.toByteArray());
                String hash = new String(Base64.encode(messageDigest.digest(), Base64.DEFAULT));

                Log.e("hash key", hash);
            }
        }
        catch (PackageManager.NameNotFoundException e) {
            Log.e("name not found", e.toString());
        }
        catch (NoSuchAlgorithmException e) {
            Log.e("no such an algorithm", e.toString());
        }
        catch (Exception e) {
            Log.e("exception", e.toString());
        }
    }

    /**
     * Checks run in order and stop at the first failure, so only one field shows an error at a
     * time. Both fields are checked after trimming, and the password must have at least 8
     * characters: "abc1234" (7) fails with the length message, while "abcd1234" passes.
     */
    public boolean readyToLogin() {

        if (editTxtLoginEmail.getText().toString().trim().
                equalsIgnoreCase("")) {
            editTxtLoginEmail.setError(editTxtLoginEmail.getContext().
                    getString(R.string.empty_field));
            return false;
        } else if (!StringUtils.isValidEmail(editTxtLoginEmail.getText().toString().trim(), editTxtLoginEmail)) {
            editTxtLoginEmail.setError(editTxtLoginEmail.getContext().
                    getString(R.string.email_wrong_format));
            return false;
        } else if (editTxtLoginPassword.getText().toString().trim().
                equalsIgnoreCase("")) {
            imgPasswordToggle.setVisibility(View.GONE);
            editTxtLoginPassword.setError(editTxtLoginPassword.getContext().
                    getString(R.string.empty_field));
            return false;
        } else if (editTxtLoginPassword.getText().toString().trim().length() < 8) {
            imgPasswordToggle.setVisibility(View.GONE);
            editTxtLoginPassword.setError(editTxtLoginPassword.getContext().
                    getString(R.string.password_characters));
            return false;
        }
        return true;
    }

    /**
     * Sends the trimmed, lowercased email together with the password text exactly as typed, so the
     * password is not trimmed here. The network call runs on an io thread and its results arrive
     * on the main thread.
     */
    public void callLoginService() {

        try {
            KeyboardUtils.hideSoftInput(this);
            dialog = Utils.showLoadingDialog(this);
            dialog.show();

            String email = editTxtLoginEmail.getText().toString().trim().toLowerCase();
            apiService.login(email,
                    editTxtLoginPassword.getText().toString()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new CallbackWrapper<ApiResult<User>>(null) {
                        @Override
                        public void onSuccess(ApiResult<User> userApiResult) {

                            // Clears every stored User before saving the new one, so findFirst in
                            // handleLogin reads this user.
                            RealmHelper.deleteAll(User.class);
                            RealmHelper.save(userApiResult.getDetails());

                            ToastUtils.showLong(PrepareLoginActivity.this, PrepareLoginActivity.this.getString(R.string.login_success));
                            LogUtils.logLogin("Email", email, true, PrepareLoginActivity.this.getString(R.string.login_success));
                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                            // commit writes at once, so the flag is already stored before
                            // handleLogin finishes this screen; the next onCreate then keeps the
                            // splash up for 3000 ms.
                            editor.putBoolean(StringCommon.KEY_ARGUMENT_LOGIN, true);
                            editor.commit();

                            handleLogin();

                            PrepareLoginActivity.this.overridePendingTransition(0, 0);

                        }

                        @Override
                        protected void onError(int code, String message) {

                            // The server message goes on both fields, because it does not say
                            // which one was wrong, and the toggle is hidden until the password
                            // changes.
                            imgPasswordToggle.setVisibility(View.GONE);
                            editTxtLoginEmail.setError(message);
                            editTxtLoginPassword.setError(message);
                            LogUtils.logLogin("Email", email, false, message);
                            dialog.dismiss();
                        }

                        @Override
                        public void onComplete() {

                            dialog.dismiss();
                        }
                    });
        } catch (Exception ignore) {
            App.handleError();
        }
    }

    /**
     * Sends the social account to loginByFacebook tagged "facebook". A result code of 0 counts as
     * success; any other code shows a toast and keeps the user on this screen.
     */
    private void callLoginFbService(String email, String fbID, String name, String photoUrl) {
        try {
            dialog = Utils.showLoadingDialog(this);
            dialog.show();
            apiService.loginByFacebook(email, fbID, name, photoUrl, "facebook").subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new CallbackWrapper<ApiResult<User>>(null) {
                        @Override
                        public void onSuccess(ApiResult<User> userApiResult) {
                            // On a non-zero code, onSuccess does not dismiss the loading dialog;
                            // onComplete closes it.
                            if (userApiResult.getCode() == 0) {
                                RealmHelper.deleteAll(User.class);
                                User user = userApiResult.getDetails();
                                // If the server user has an empty photo, the Facebook image URL is
                                // stored in its place before saving.
                                if (userApiResult.getDetails().getPhoto().isEmpty()) {
                                    user.setPhoto(photoUrl);
                                }
                                RealmHelper.save(user);

                                ToastUtils.showLong(PrepareLoginActivity.this, PrepareLoginActivity.this.getString(R.string.login_success));
                                LogUtils.logLogin("Facebook", email, true, PrepareLoginActivity.this.getString(R.string.login_success));
                                handleLogin();
                            } else {
                                ToastUtils.showLong(PrepareLoginActivity.this, "LOGIN UNSUCCESSFUL");
                                LogUtils.logLogin("Facebook", email, false, "LOGIN UNSUCCESSFUL");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                            ToastUtils.showLong(PrepareLoginActivity.this, e.getMessage());
                            LogUtils.logLogin("Facebook", email, false, e.getMessage());
                            dialog.dismiss();
                        }

                        @Override
                        public void onComplete() {
                            dialog.dismiss();
                        }
                    });
        } catch (Exception ignore) {
            App.handleError();
        }
    }

    /**
     * Follows the same steps as callLoginFbService, but uses the Google account data and the
     * provider tag "google" on the same loginByFacebook endpoint.
     */
    private void callLoginGoogleService(String email, String googleID, String name, String photoUrl) {
        try {
            dialog = Utils.showLoadingDialog(this);
            dialog.show();
            apiService.loginByFacebook(email, googleID, name, photoUrl, "google").subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new CallbackWrapper<ApiResult<User>>(null) {
                        @Override
                        public void onSuccess(ApiResult<User> userApiResult) {
                            if (userApiResult.getCode() == 0) {
                                RealmHelper.deleteAll(User.class);
                                User user = userApiResult.getDetails();
                                // An empty server photo is replaced by the Google photo URL, which
                                // handleSignInResult turns into "" when the account has none.
                                if (userApiResult.getDetails().getPhoto().isEmpty()) {
                                    user.setPhoto(photoUrl);
                                }
                                RealmHelper.save(user);

                                ToastUtils.showLong(PrepareLoginActivity.this, PrepareLoginActivity.this.getString(R.string.login_success));
                                LogUtils.logLogin("Google", email, true, PrepareLoginActivity.this.getString(R.string.login_success));
                                handleLogin();
                            } else {
                                ToastUtils.showLong(PrepareLoginActivity.this, "LOGIN UNSUCCESSFUL");
                                LogUtils.logLogin("Google", email, false, "LOGIN UNSUCCESSFUL");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                            ToastUtils.showLong(PrepareLoginActivity.this, e.getMessage());
                            LogUtils.logLogin("Google", email, false, e.getMessage());
                            dialog.dismiss();
                        }

                        @Override
                        public void onComplete() {
                            dialog.dismiss();
                        }
                    });
        } catch (Exception ignore) {
            App.handleError();
        }
    }

    @Override
    protected void onResume() {

        super.onResume();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Facebook results must be forwarded here for the SocialInteractor observable in loginFb
        // to emit.
        if (callbackManager != null)
            callbackManager.onActivityResult(requestCode, resultCode, data);
        // RC_SIGN_IN is the request code signIn used to start the Google picker, so only that
        // result is parsed as a Google account.
        if (requestCode == SocialInteractorImpl.RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }

    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when the sign-in failed or was cancelled; the catch
            // block below then only logs it, and no server call is made.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            // A missing photo URL becomes "" so that the empty-photo check in
            // callLoginGoogleService can use it.
            String personPhoto = account.getPhotoUrl() == null ? "" : account.getPhotoUrl() + "";
            callLoginGoogleService(account.getEmail(), account.getId(), account.getDisplayName(), personPhoto);
            Log.e("personName", account.getDisplayName() + "");
            Log.e("personPhoto", account.getEmail() + "");
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            Log.e("failLoginGoogle", e.getMessage() + "");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {


        switch (requestCode) {
            case PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION: {

                // The grantResults array can be empty when the request is interrupted, so both
                // branches check its length first; an empty array does nothing.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestCameraPermission();

                } else if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    // A denial opens the explanation alert, whose Allow button asks for location
                    // again.
                    showAlertRequestPermissions();
                }
                return;
            }
        }
    }

    private void showAlertRequestPermissions() {
        final AlertDialog alertDialog;
        AlertDialog.Builder dialogBuilder;
        // On Lollipop and later the builder uses the Holo light theme; older versions use the
        // default theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialogBuilder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        } else {
            dialogBuilder = new AlertDialog.Builder(this);
        }

        // Reuses the welcome dialog layout and fills its texts from the ok, no, title and content
        // strings loaded in onCreate.
        View layout = getLayoutInflater().inflate(R.layout.dialog_registration_welcome, null);
        dialogBuilder.setView(layout);

        // Not cancellable, so the alert only closes through one of its two buttons.
        dialogBuilder.setCancelable(false);

        LinearLayout btnOk = (LinearLayout) layout.findViewById(R.id.btnOk);
        final LinearLayout btnNo = (LinearLayout) layout.findViewById(R.id.btn_no);
        // The No button is made visible here, because the alert needs both choices.
        btnNo.setVisibility(View.VISIBLE);

        TextView txtWelcome = (TextView) layout.findViewById(R.id.txtWelcome);
        TextView txtWelcomeMessage = (TextView) layout.findViewById(R.id.txtWelcomeMessage);

        TextView tv_ok = (TextView) layout.findViewById(R.id.tv_ok);
        TextView tv_no = (TextView) layout.findViewById(R.id.tv_no);

        tv_ok.setText(ok);
        tv_no.setText(no);
        txtWelcome.setText(title);
        txtWelcomeMessage.setText(content);

        // The dialog is created before the listeners are attached so that both listeners can
        // capture the final reference and dismiss it.
        alertDialog = dialogBuilder.create();
        alertDialog.show();

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Asks again only if location is still not granted, and closes the alert in every
                // case.
                requestDeviceLocation();
                if (alertDialog != null) {

                    alertDialog.dismiss();
                }
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (alertDialog != null) {

                    alertDialog.dismiss();
                }
            }
        });
    }


    /**
     * Reads back the User saved by the login callback and passes it to setUser. If the launching
     * intent is missing or has IS_GUEST set to true, it posts GuestLoginEvent; otherwise it opens
     * MainActivity in a new, cleared task. Either way this screen finishes.
     */
    private void handleLogin() {
        User user = RealmHelper.findFirst(User.class);
        setUser(user);
        Intent intent = getIntent();

        if (intent == null || intent.getBooleanExtra("IS_GUEST", false)) {
            EventBus.getDefault().post(new GuestLoginEvent());
        } else {
            Intent mainIntent = new Intent(this, MainActivity.class);
            // These flags clear the existing task, so back navigation from MainActivity does not
            // return to this screen.
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mainIntent);
        }
        finish();
    }


    /**
     * Maps the stored index (0 to 7) to a flag drawable and a display name; any other value leaves
     * both views as they were.
     */
    private void setUpImageCountry(int language) {
        switch (language) {
            case 0:
                imgCountry.setBackgroundResource(R.drawable.ic_arabic);
                tvNameLanguage.setText("Arabic");
                break;
            case 1:
                imgCountry.setBackgroundResource(R.drawable.ic_china);
                tvNameLanguage.setText("Chinese");
                break;
            case 2:
                imgCountry.setBackgroundResource(R.drawable.ic_japan);
                tvNameLanguage.setText("Japan");
                break;
            case 3:
                imgCountry.setBackgroundResource(R.drawable.ic_bahasa__indonesia);
                tvNameLanguage.setText("Bahasa Indonesia");
                break;
            case 4:
                imgCountry.setBackgroundResource(R.drawable.ic_bahasa_malaysia);
                tvNameLanguage.setText("Bahasa Melayu");
                break;
            case 5:
                imgCountry.setBackgroundResource(R.drawable.ic_deutsch);
                tvNameLanguage.setText("Deutsch");
                break;
            case 6:
                imgCountry.setBackgroundResource(R.drawable.ic_english);
                tvNameLanguage.setText("English");
                break;
            case 7:
                imgCountry.setBackgroundResource(R.drawable.ic_francais);
                tvNameLanguage.setText("Francais");
                break;
            default:
                break;
        }

    }

    /**
     * The result returns through onActivityResult with RC_SIGN_IN and is then passed to
     * handleSignInResult.
     */
    private void signIn() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, SocialInteractorImpl.RC_SIGN_IN);
    }

    /**
     * Returns null, so the base activity gets no fragment from this screen.
     */
    @Override
    public BaseFragment initFragment() {
        return null;
    }
}
