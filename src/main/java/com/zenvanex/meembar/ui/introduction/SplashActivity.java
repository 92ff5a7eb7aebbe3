/*
 * Routes app start-up: onCreate fixes the UI language, stores the current push token, listens for
 * an incoming dynamic link and then calls startApp, which sends the user to the welcome flow, the
 * landing screen or the main screen. The language choice is kept in storageManager under
 * "LANGUAGE" and mirrored into the static StringCommon.language. The welcome flow is skipped once
 * the "firstTime" preference is true, which StepActivity writes. checkSystemVersion runs a server
 * version check that ends either in startApp or in a force-update dialog, and updateUserInfor
 * fetches a non-login user and starts location monitoring. Both use the injected apiService, so
 * component.inject must run before them.
 */
package com.zenvanex.meembar.ui.introduction;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseActivity;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.common.Config;
import com.zenvanex.meembar.common.StringCommon;
import com.zenvanex.meembar.common.utils.ChangeLanguage;
import com.zenvanex.meembar.common.utils.LogUtils;
import com.zenvanex.meembar.common.utils.PreferenceUtil;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.DeviceToken;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.service.LocationMonitoringService;
import com.zenvanex.meembar.ui.account.views.LandingActivity;
import com.zenvanex.meembar.ui.activity.MainActivity;
import com.zenvanex.meembar.ui.login.ForceUpdateDialog;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class SplashActivity extends BaseActivity {
    /**
     * Holds the push token read in onCreate; it stays null when the lookup returned none or threw.
     */
    private String refreshedToken;

    private ImageView logoIv;
    @Inject
    ApiService apiService;
    @Inject
    StorageManager storageManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before the first storageManager read a few lines below, or that
        // field is still null.
        component.inject(this);

        Locale current = Locale.getDefault();
        // Applies any saved choice to StringCommon.language; with nothing saved, the 1000 marker
        // falls through to setupStringLanguage's default of 6.
        setupStringLanguage( storageManager.getIntValue("LANGUAGE", 1000));
        // 1000 means no language has been chosen yet: derive it from the device locale
        if (storageManager.getIntValue("LANGUAGE", 1000) == 1000 && !current.getLanguage().equals("en")) {
            // Maps the device language to a stored code, a locale and StringCommon.language. For
            // example, a French device stores 7, switches to fr-FR and sets language to 7, while
            // an unlisted language such as "es" gets the English code 6. An English device never
            // enters this block and keeps the 6 set just above, without storing anything.
            switch (current.getLanguage()) {
                case "ar":
                    storageManager.setIntValue("LANGUAGE", 0);
                    ChangeLanguage.changeLanguage(this, "ar", "DZ");
                    StringCommon.language = 0;
                    break;
                case "zh":
                    storageManager.setIntValue("LANGUAGE", 1);
                    ChangeLanguage.changeLanguage(this, "zh", "CN");
                    StringCommon.language = 1;
                    break;
                case "ja":
                    storageManager.setIntValue("LANGUAGE", 2);
                    ChangeLanguage.changeLanguage(this, "ja", "JP");
                    StringCommon.language = 2;
                    break;
                case "in":
                    storageManager.setIntValue("LANGUAGE", 3);
                    ChangeLanguage.changeLanguage(this, "in", "ID");
                    StringCommon.language = 3;
                    break;
                case "ms":
                    storageManager.setIntValue("LANGUAGE", 4);
                    ChangeLanguage.changeLanguage(this, "ms", "MY");
                    StringCommon.language = 4;
                    break;
                case "de":
                    storageManager.setIntValue("LANGUAGE", 5);
                    ChangeLanguage.changeLanguage(this, "de", "BE");
                    StringCommon.language = 5;
                    break;
                case "en":
                    storageManager.setIntValue("LANGUAGE", 6);
                    ChangeLanguage.changeLanguage(this, "en", "US");
                    StringCommon.language = 6;
                    break;
                case "fr":
                    storageManager.setIntValue("LANGUAGE", 7);
                    ChangeLanguage.changeLanguage(this, "fr", "FR");
                    StringCommon.language = 7;
                    break;
                default:
                    storageManager.setIntValue("LANGUAGE", 6);
                    ChangeLanguage.changeLanguage(this, "en", "US");
                    StringCommon.language = 6;
                    break;
            }
        }
        setContentView(R.layout.activity_splash);
        try {
            refreshedToken= FirebaseInstanceId.getInstance().getToken();
            // Only a non-empty token is kept, and deleting every DeviceToken before the save
            // leaves the new one as the only stored token.
            if(refreshedToken!=null && !refreshedToken.isEmpty()){
                //insert into database
                RealmHelper.deleteAll(DeviceToken.class);
                DeviceToken deviceToken=new DeviceToken();
                deviceToken.setDeviceToken(refreshedToken);
                RealmHelper.save(deviceToken);
            }

        } catch (Exception e) {
            App.handleError(e);
        }
        // Logs only whether a token was obtained, as true or false, not the token itself.
        Log.e("refreshedToken","" + (refreshedToken != null && !refreshedToken.isEmpty()));

        logoIv = findViewById(R.id.logoIv);
        ViewGroup viewGroup = findViewById(R.id.root);

        //check link from share
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // The link data is null when the app was opened without a dynamic link.
                        // Only when it is non-null is the link read and an analytics event logged;
                        // otherwise the log below prints null.
                        Uri deepLink = null;
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();
                            LogUtils.d("pendingDynamicLinkData.getClickTimestamp(): " + pendingDynamicLinkData.getClickTimestamp());
                            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getBaseContext());
                            //Test code
                            Bundle params = new Bundle();
                            params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Test_clicked");
                            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Test");
                            mFirebaseAnalytics.logEvent("dynamic_lick_clicked", params);
                        }
                        LogUtils.d("pendingDynamicLinkData.getLink(): " + deepLink);
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // A failed lookup is only logged. Start-up waits on neither listener,
                        // because startApp runs right after they are registered.
                        Log.w("HRM", "getDynamicLink:onFailure", e);
                    }
                });

        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        PreferenceUtil mPreferenceUtil=new PreferenceUtil(this);
        String defaultValue = sdf.format(Calendar.getInstance().getTime());
        String currentDate=mPreferenceUtil.getValueString("DATE_TIME_KEY");
        startApp();

    }

    /**
     * Requests a non-login access token using the device name, the platform and a fixed version
     * string. On success, the returned user replaces every stored User in Realm and becomes the
     * current user through setUser, and the location monitoring service is started. A failure to
     * start the service goes to App.handleError, and the request's failure callback takes no
     * action.
     */
    @SuppressLint("CheckResult")
    private void updateUserInfor(){
        Timber.d("User == null");
        apiService.getAccessTokenNonLogin(Config.getNameDevice(),"ANDROID","1.1.48")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(apiResult -> {
                    // Deleting first leaves a single User row, which startApp reads with findFirst
                    // to decide whether to open MainActivity.
                    RealmHelper.deleteAll(User.class);
                    RealmHelper.save(apiResult.getDetails());
                    setUser(apiResult.getDetails());
                    Timber.d("msg_location_service_started");
                    try {
                        Intent service = new Intent(this, LocationMonitoringService.class);
                        startService(service);
                    } catch (Exception e) {
                        App.handleError(e);
                    }
                }, throwable -> {

                });

    }
    /**
     * Chooses the next screen. With "firstTime" unset or false, the user goes to WelcomeActivity
     * and nothing else runs. Otherwise the stored language is reapplied (defaulting to 6) and the
     * stored User decides the target: with none, LandingActivity opens with KEY_ARGUMENT_LOGIN
     * true; with one, MainActivity opens with it false.
     */
    private void startApp() {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        boolean isFirstTime = sharedPrefs.getBoolean("firstTime", false);

        if (isFirstTime==false) {
            Intent mainIntent = new Intent(SplashActivity.this, WelcomeActivity.class);
            startActivity(mainIntent);
            // close this activity
            finish();
            return;
        }

        try {
            ChangeLanguage.updateLanguage(this, storageManager.getIntValue("LANGUAGE", 6));


            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            User user = RealmHelper.findFirst(User.class);
            Intent mainIntent ;
            mainIntent = new Intent(getApplicationContext(), LandingActivity.class);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean(StringCommon.KEY_ARGUMENT_LOGIN, true);
            if (user != null) {
                mainIntent = new Intent(getApplicationContext(), MainActivity.class);
                editor.putBoolean(StringCommon.KEY_ARGUMENT_LOGIN, false);
            }
            // commit writes synchronously, so the flag is stored before the next activity starts
            // and reads it.
            editor.commit();
            startActivity(mainIntent);
            // close this activity
            finish();
            // Zero for both animations means neither the closing splash nor the opening screen
            // animates.
            overridePendingTransition(0, 0);

        } catch (Exception e) {
            App.handleError(e);
        }
    }

    /**
     * Sends the platform and the installed versionName to the server. Success continues with
     * startApp, and any error shows ForceUpdateDialog, whose update action opens the store page
     * and whose cancel action continues with startApp.
     */
    private void checkSystemVersion() {
        // Stays empty if the package lookup fails, and in that case the empty string is what gets
        // sent as the version.
        String displayVersion = "";
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            displayVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            //ignore
        }
        apiService.checkSystemVersion("ANDROID", displayVersion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackWrapper<ApiResult>(null) {
                    @Override
                    protected void onSuccess(ApiResult data) {
                        startApp();
                    }

                    @Override
                    protected void onError(int code, String message) {
                        // The dialog is shown on the fragment manager of App's current activity,
                        // not on this activity's own.
                        ForceUpdateDialog.getInstance(getBaseContext(), new ForceUpdateDialog.ForceUpdateAppListener() {
                            @Override
                            public void onUpdate() {
                                String appPackageName = getPackageName();
                                try {
                                    // The market: scheme opens the store app; if no activity
                                    // handles it, the https store page is tried instead.
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                } catch (ActivityNotFoundException anfe) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                }
                            }

                            @Override
                            public void onCancel() {
                                startApp();
                            }
                        }).show(App.get().getCurrentActivity().getSupportFragmentManager(), "update dialog");
                    }
                });
    }

    @Override
    public BaseFragment initFragment() {
        // Returns null, so this activity supplies no initial fragment.
        return null;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onResume() {
        super.onResume();
    }
    /**
     * Copies a stored code from 0 to 7 into StringCommon.language unchanged; any other value,
     * including the 1000 no-choice marker, becomes 6. The codes match those the onCreate switch
     * assigns: 0 ar, 1 zh, 2 ja, 3 in, 4 ms, 5 de, 6 en, 7 fr.
     */
    private void setupStringLanguage(int languageCode){

        switch (languageCode) {
            case 0:
                StringCommon.language = 0;
                break;
            case 1:

                StringCommon.language = 1;
                break;
            case 2:
                StringCommon.language = 2;
                break;
            case 3:
                StringCommon.language = 3;
                break;
            case 4:
                StringCommon.language = 4;
                break;
            case 5:
                StringCommon.language = 5;
                break;
            case 6:
                StringCommon.language = 6;
                break;
            case 7:
                StringCommon.language = 7;
                break;
            default:
                StringCommon.language = 6;
                break;
        }
    }
}
