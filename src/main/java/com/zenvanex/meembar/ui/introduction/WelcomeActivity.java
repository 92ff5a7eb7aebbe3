/*
 * Shows the welcome screen and, as soon as it is created, asks the API for an access token without
 * a login, then stores the returned user and starts location monitoring. Dagger fills
 * storageManager and apiService in onCreate, and that has to happen before the token request. Both
 * buttons open StepActivity and finish this activity. The layout is drawn in immersive mode, with
 * the status and navigation bars hidden.
 */
package com.zenvanex.meembar.ui.introduction;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseActivity;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.common.Config;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.service.LocationMonitoringService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class WelcomeActivity extends BaseActivity {
    @Inject
    StorageManager storageManager;
    @Inject
    ApiService apiService;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        // This must run before updateUserInfor, because apiService stays null until the component
        // injects it.
        component.inject(this);

        updateUserInfor();
        // The two buttons do the same thing. Calling finish() takes this screen off the back
        // stack, so pressing back from StepActivity does not return here.
        findViewById(R.id.btnLetItGo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WelcomeActivity.this, StepActivity.class);
                startActivity(intent);
                finish();
            }
        });
        hideSystemUI();
        findViewById(R.id.btnNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WelcomeActivity.this, StepActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public BaseFragment initFragment() {
        return null;
    }

    private void hideSystemUI() {
// Enables regular immersive mode.
// For "lean back" mode, remove SYSTEM_UI_FLAG_IMMERSIVE.
// Or for "sticky immersive," replace it with SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE
// Set the content to appear under the system bars so that the
// content doesn't resize when the system bars hide and show.
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
// Hide navigation bar
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
// Hide status bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }


    /**
     * The request runs on the io scheduler and its callbacks run on the main thread. On success,
     * every stored User row is deleted first, so the returned details become the only saved user.
     */
    private void updateUserInfor() {
        Timber.d("User == null");
        apiService.getAccessTokenNonLogin(Config.getNameDevice(), "ANDROID", "1.1.48")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseApiResultModel -> {
                    RealmHelper.deleteAll(User.class);
                    // The details are given the fixed id -1 before they are saved and passed to
                    // setUser.
                    responseApiResultModel.getDetails().setId(-1);
                    RealmHelper.save(responseApiResultModel.getDetails());
                    setUser(responseApiResultModel.getDetails());
                    Timber.d("msg_location_service_started");
                    // A failure to start the service goes to App.handleError, so the
                    // subscription's success path still completes.
                    try {
                        startService(new Intent(this, LocationMonitoringService.class));
                    } catch (Exception error) {
                        App.handleError(error);
                    }
                }, throwable -> {
                    // On a failed request the error is only logged: no user is saved or set, and
                    // the service is not started.
                    Timber.e(throwable, "getAccessTokenNonLogin failed");
                }
        );
    }


}
