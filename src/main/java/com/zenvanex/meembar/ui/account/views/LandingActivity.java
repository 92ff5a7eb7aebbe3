/*
 * Shows the pre-login landing screen: from here the user opens sign-in, account creation or
 * forgot-password fragments, changes the language, or logs in with Facebook or Google. onCreate
 * injects services, binds views, fills the version label and language flag, hides the splash
 * overlay and asks for fine location. A location grant leads to a camera request, and a denial
 * leads to an explanatory dialog. Both social logins end in a backend call that, on code 0,
 * replaces the stored User in Realm and hands off to handleLogin, which opens MainActivity or
 * posts a GuestLoginEvent and then finishes.
 */
package com.zenvanex.meembar.ui.account.views;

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
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.ToastUtils;
import com.zenvanex.meembar.base.BaseActivity;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.common.StringCommon;
import com.zenvanex.meembar.common.utils.LogUtils;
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
import com.zenvanex.meembar.ui.login.ForgotPasswordFragment;
import com.facebook.CallbackManager;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.torvirex.omisocial.social.interactor.SocialInteractor;
import com.torvirex.omisocial.social.interactor.SocialInteractorImpl;
import com.torvirex.omisocial.social.model.SocialUser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements OnFragmentDestroyedListener so that each fragment it stacks over the landing content
 * can bring that content back when it is destroyed.
 */
public class LandingActivity extends BaseActivity implements OnFragmentDestroyedListener {

    /**
     * Filled by component.inject in onCreate; read for the saved language index and handed to the
     * language dialog.
     */
    @Inject
    StorageManager storageManager;

    /**
     * Also injected in onCreate; used for the notification status update and both social login
     * calls.
     */
    @Inject
    ApiService apiService;

    @BindView(R.id.imgCountry)
    ImageView imgCountry;

    @BindView(R.id.tvNameLanguage)
    TextView tvNameLanguage;

    @BindView(R.id.lout_splash)
    FrameLayout loutSplash;

    @BindView(R.id.tv_version)
    TextView tvVersion;

    @BindView(R.id.llBanner)
    LinearLayout llBanner;

    @BindView(R.id.llMainContent)
    LinearLayout llMainContent;

    /**
     * Request codes matched in onRequestPermissionsResult, where only the location code has a
     * case.
     */
    private final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;
    private final int PERMISSIONS_REQUEST_ACCESS_CAMERA = 2;

    /**
     * Stays null until the first Facebook login click and is recreated on each click, so
     * onActivityResult forwards SDK results only after such a click.
     */
    private CallbackManager callbackManager;

    private GoogleSignInClient mGoogleSignInClient;

    private FirebaseAnalytics mFirebaseAnalytics;

    private Tracker mTracker;

    /**
     * Shared by every login path; each path reassigns it before showing it, so a later dismiss
     * acts on the most recently shown dialog.
     */
    private ProgressDialog dialog;
    private App application;

    /**
     * Texts for the permission alert, loaded in onCreate so they are ready before a location
     * denial can open showAlertRequestPermissions.
     */
    private String ok = "", no = "", title = "", content = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing);

        App.get().setCurrentActivity(this);

        ok = App.getStringResource(R.string.allow);
        no = App.getStringResource(R.string.not_now_up);
        title = App.getStringResource(R.string.you_are_almost_there);
        content = getResources().getString(R.string.alert_permission);

        // Injection must run before checkIsNotification and setUpImageCountry read apiService and
        // storageManager.
        component.inject(this);
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        // Binding must come before getVersionApp, the splash handling and setUpImageCountry, which
        // all touch bound views.
        ButterKnife.bind(this);
        getHash();
        getVersionApp();

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        try {
            // When the stored login flag is true, the splash overlay stays for 3000 ms before it
            // hides; otherwise it hides at once. Any exception here is swallowed, which leaves the
            // overlay as the layout defines it.
            if (pref.getBoolean(StringCommon.KEY_ARGUMENT_LOGIN, false)) {
                new Handler().postDelayed(() -> loutSplash.setVisibility(View.GONE), 3000);
            } else {
                loutSplash.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }

        requestDeviceLocation();
        // With no stored value the index is 6, which setUpImageCountry shows as the English flag
        // and name.
        setUpImageCountry(storageManager.getIntValue("LANGUAGE", 6));

        application = (App) getApplication();
        mTracker = application.getDefaultTracker();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        checkIsNotification();
    }

    /**
     * A notification_id extra of 0 (also the default when the extra is absent) skips the call. A
     * positive id, when apiService is injected, is reported with status 3 on an IO thread, and the
     * result and any error are discarded.
     */
    private void checkIsNotification() {
        Intent intent = getIntent();
        int notificationId = intent.getIntExtra("notification_id", 0);
        if (apiService != null && notificationId > 0) {
            apiService.notificationUpdateStatus(notificationId, 3)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new DisposableObserver<ApiResult>() {
                                @Override
                                public void onNext(ApiResult result) {
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            }
                    );
        }
    }

    /**
     * Asks only when the permission is not yet granted; the answer arrives in
     * onRequestPermissionsResult under code 1.
     */
    private void requestDeviceLocation() {
        if (ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                    PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
        }

    }

    /**
     * Reached only from a granted location request, so the camera prompt follows the location
     * prompt.
     */
    private void requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.CAMERA},
                    PERMISSIONS_REQUEST_ACCESS_CAMERA);
        }
    }

    /**
     * Joins the version string resource, a space and versionName; for a versionName of 2.1 the
     * label ends in " 2.1".
     */
    private void getVersionApp() {
        try {
            final PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            final String versionName = getResources().getString(R.string.version) + " " + pInfo.versionName;
            tvVersion.setText(versionName);
        } catch (PackageManager.NameNotFoundException e) {
            App.handleError();
        }
    }

    /**
     * Stacks the account creation fragment over the landing content and registers this activity,
     * so the content returns when that fragment is destroyed.
     */
    @OnClick(R.id.tvCreateAccount)
    public void toRegisterActivity() {
        CreateAccountFragment createAccountFragment = new CreateAccountFragment();
        createAccountFragment.setOnFragmentDestroyedListener(this);
        addFragment(createAccountFragment);
    }

    /**
     * The sign-in result comes back through onActivityResult under RC_SIGN_IN.
     */
    @OnClick(R.id.btnLoginGoogle)
    public void loginGoogle() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, SocialInteractorImpl.RC_SIGN_IN);
    }

    @OnClick(R.id.rlLanguage)
    public void chooseLanguage() {
        ChangeLanguageDialog changeLanguageDialog = ChangeLanguageDialog.getInstance(storageManager, this, null);
        changeLanguageDialog.show(getSupportFragmentManager(), "changeLanguage");
    }

    @OnClick(R.id.tvNextSignIn)
    public void login() {
        // The callback given to SignInFragment stacks a forgot-password fragment on top,
        // registered with the same listener so the landing content returns after it too.
        SignInFragment signInFragment = SignInFragment.getInstance(() -> {
            ForgotPasswordFragment forgotPasswordFragment = new ForgotPasswordFragment();
            forgotPasswordFragment.setOnFragmentDestroyedListener(this);
            addFragment(forgotPasswordFragment);
        });
        signInFragment.setOnFragmentDestroyedListener(this);
        addFragment(signInFragment);
    }

    @OnClick(R.id.btnLoginFb)
    public void loginFb() {
        // This dialog covers the Facebook SDK step and is dismissed on success or failure;
        // callLoginFbService then shows its own.
        dialog = Utils.showLoadingDialog(this);
        dialog.show();
        SocialInteractor interactor = new SocialInteractorImpl();
        // A fresh CallbackManager is stored before the login starts so that onActivityResult can
        // pass the SDK result to the manager this login uses.
        callbackManager = CallbackManager.Factory.create();
        interactor.loginViaFacebook(this, callbackManager)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((SocialUser user) -> {
                    dialog.dismiss();
                    callLoginFbService(user.getEmail(), user.getId(), user.getName(), user.getImage());
                }, throwable -> {
                    dialog.dismiss();
                });
    }

    /**
     * For each signing signature of the package, takes a SHA digest, Base64-encodes it with the
     * default flags and logs it under "hash key". Each failure is only logged, so onCreate carries
     * on.
     */
    private void getHash() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo("com.zenvanex.meembar", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.e("hash key", new String(Base64.encode(md.digest(), 0)));
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("name not found", e.toString());
        } catch (NoSuchAlgorithmException e) {
            Log.e("no such an algorithm", e.toString());
        } catch (Exception e) {
            Log.e("exception", e.toString());
        }
    }

    /**
     * Sends the Facebook profile to the backend with provider "facebook" and shows a loading
     * dialog until the call ends.
     */
    private void callLoginFbService(String emailAddress, String id, String name, String photo) {
        try {
            dialog = Utils.showLoadingDialog(this);
            dialog.show();

            apiService.loginByFacebook(emailAddress, id, name, photo, "facebook")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CallbackWrapper<ApiResult<User>>(null) {
                        @Override
                        public void onSuccess(ApiResult<User> result) {
                            // Code 0 means success; any other code shows a fixed message and logs
                            // a failed login without touching stored data.
                            if (result.getCode() == 0) {
                                // Every stored User is deleted first, so the findFirst in
                                // handleLogin returns the user saved here.
                                RealmHelper.deleteAll(User.class);
                                User user = result.getDetails();
                                // Keeps the backend photo unless it is empty, in which case the
                                // social profile photo passed in is used instead.
                                if (result.getDetails().getPhoto().isEmpty()) {
                                    user.setPhoto(photo);
                                }
                                RealmHelper.save(user);
                                ToastUtils.showLong(LandingActivity.this, getString(R.string.login_success));
                                LogUtils.logLogin("Facebook", emailAddress,
                                        true, getString(R.string.login_success));

                                handleLogin();
                            } else {
                                ToastUtils.showLong(LandingActivity.this, "LOGIN UNSUCCESSFUL");
                                LogUtils.logLogin("Facebook", emailAddress,
                                        false, "LOGIN UNSUCCESSFUL");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showLong(LandingActivity.this, e.getMessage());
                            LogUtils.logLogin("Facebook", emailAddress,
                                    false, e.getMessage());
                            // The dialog is dismissed here and in onComplete because an Rx stream
                            // ends with only one of the two.
                            dialog.dismiss();
                        }

                        @Override
                        public void onComplete() {
                            dialog.dismiss();
                        }
                    });
        } catch (Exception e) {
            // Catches failures while the call is being built or the dialog is being shown; errors
            // from the request itself go to onError.
            App.handleError();
        }
    }

    /**
     * Follows the same steps as callLoginFbService, but sends provider "google" and logs under
     * "Google".
     */
    private void callLoginGoogleService(String emailAddress, String id, String name, String photo) {
        try {
            dialog = Utils.showLoadingDialog(this);
            dialog.show();

            // The backend uses the same social login endpoint for Google
            apiService.loginByFacebook(emailAddress, id, name, photo, "google")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CallbackWrapper<ApiResult<User>>(null) {
                        @Override
                        public void onSuccess(ApiResult<User> result) {
                            if (result.getCode() == 0) {
                                RealmHelper.deleteAll(User.class);
                                User user = result.getDetails();
                                if (result.getDetails().getPhoto().isEmpty()) {
                                    user.setPhoto(photo);
                                }
                                RealmHelper.save(user);
                                ToastUtils.showLong(LandingActivity.this, getString(R.string.login_success));
                                LogUtils.logLogin("Google", emailAddress,
                                        true, getString(R.string.login_success));
                                handleLogin();
                            } else {
                                ToastUtils.showLong(LandingActivity.this, "LOGIN UNSUCCESSFUL");
                                LogUtils.logLogin("Google", emailAddress,
                                        false, "LOGIN UNSUCCESSFUL");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showLong(LandingActivity.this, e.getMessage());
                            LogUtils.logLogin("Google", emailAddress,
                                    false, e.getMessage());
                            dialog.dismiss();
                        }

                        @Override
                        public void onComplete() {
                            dialog.dismiss();
                        }
                    });
        } catch (Exception e) {
            App.handleError();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the Facebook SDK once a Facebook login has created the manager,
        // before the Google request code is checked.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }

        if (requestCode == SocialInteractorImpl.RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    /**
     * getResult throws ApiException when sign-in failed or was cancelled; that case is only logged
     * and no backend call is made.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            // A null photo URL becomes "". If the backend photo is also empty, the saved user's
            // photo stays "".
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

    /**
     * Only the location request is handled. An empty grantResults, as in an interrupted request,
     * matches neither branch, so nothing follows.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestCameraPermission();
                } else if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    showAlertRequestPermissions();
                }
                break;
            }

        }
    }

    /**
     * Builds a non-cancellable dialog from the registration welcome layout, with both buttons
     * visible and the texts loaded in onCreate. Allow calls requestDeviceLocation again, so a
     * second denial brings this dialog back; Not now only dismisses it. From Lollipop up the Holo
     * light theme is used.
     */
    private void showAlertRequestPermissions() {
        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        } else {
            builder = new AlertDialog.Builder(this);
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_registration_welcome, null);
        builder.setView(view);
        builder.setCancelable(false);
        LinearLayout btnOk = (LinearLayout) view.findViewById(R.id.btnOk);
        LinearLayout btnNo = (LinearLayout) view.findViewById(R.id.btn_no);
        btnNo.setVisibility(View.VISIBLE);
        TextView txtWelcome = (TextView) view.findViewById(R.id.txtWelcome);
        TextView txtWelcomeMessage = (TextView) view.findViewById(R.id.txtWelcomeMessage);
        TextView tvOk = (TextView) view.findViewById(R.id.tv_ok);
        TextView tvNo = (TextView) view.findViewById(R.id.tv_no);
        tvOk.setText(ok);
        tvNo.setText(no);
        txtWelcome.setText(title);
        txtWelcomeMessage.setText(content);

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Reads the user just saved back from Realm and passes it to setUser.
     */
    private void handleLogin() {
        User user = RealmHelper.findFirst(User.class);
        setUser(user);

        Intent intent = getIntent();
        // A missing or false IS_GUEST extra opens MainActivity; when it is true, a GuestLoginEvent
        // is posted for the listeners already waiting. The activity finishes in both cases.
        if (intent != null && !intent.getBooleanExtra("IS_GUEST", false)) {
            Intent mainIntent = new Intent(this, MainActivity.class);
            // NEW_TASK together with CLEAR_TASK clears the existing task, so Back from
            // MainActivity does not return to this screen.
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mainIntent);
        } else {
            EventBus.getDefault().post(new GuestLoginEvent());
        }
        finish();
    }

    /**
     * Maps the saved index 0 to 7 to a flag and a language name; any other value leaves the image
     * and text as the layout sets them.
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

        }
    }

    /**
     * Hides the landing content and banner, then adds the fragment into flContent without
     * replacing anything. It is pushed on the back stack under its class's simple name, and
     * onFragmentDestroyed restores the hidden views.
     */
    private void addFragment(Fragment fragment) {
        llMainContent.setVisibility(View.GONE);
        llBanner.setVisibility(View.GONE);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The four animations are for enter, exit, pop enter and pop exit, in that order.
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
                R.anim.slide_out_right, R.anim.slide_out_right);
        fragmentTransaction.add(R.id.flContent, fragment);
        fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
        fragmentTransaction.commit();
    }

    @Override
    public BaseFragment initFragment() {
        // No initial fragment is supplied; this screen adds its fragments on demand through
        // addFragment.
        return null;
    }

    @Override
    protected void onStart() {
        super.onStart();

        GoogleSignIn.getLastSignedInAccount(this);
    }

    /**
     * Called by the fragments added through addFragment when they are destroyed, to undo the
     * hiding done there.
     */
    @Override
    public void onFragmentDestroyed() {
        llMainContent.setVisibility(View.VISIBLE);
        llBanner.setVisibility(View.VISIBLE);
    }

}
