package com.zenvanex.meembar.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.zenvanex.meembar.base.BaseActivity;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.common.Constant;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.Notification;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.network.ApiFlightService;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.network.ApiTravelPayoutsService;
import com.zenvanex.meembar.remote.eventbus.OpenPrayerFragment;
import com.zenvanex.meembar.ui.discover.view.SearchFragment;
import com.zenvanex.meembar.ui.fly.model.ObjectSync;
import com.zenvanex.meembar.ui.home.MainFragment;
import com.zenvanex.meembar.ui.notification.views.NotificationBase;
import com.google.gson.JsonObject;
import com.instabug.survey.Surveys;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * The home screen: hosts MainFragment (bottom tabs) in R.id.container, where overlays such as place
 * details are added over it. Acts on the extras of the notifications that open it.
 */
public class MainActivity extends BaseActivity {
    @Inject
    ApiFlightService apiFlightService;
    @Inject
    ApiService apiService;
    @Inject
    ApiTravelPayoutsService apiTravelPayoutsService;
    @Inject
    StorageManager storageManager;

    public MainFragment mainFragment;
    /**
     * The flight search whose airports the flight results screen reads; the last one stored.
     */
    public ObjectSync objectSync;
    /**
     * Category picked on the older discover screen: 1 restaurant, 2 mosque, 3 hotel.
     */
    public int categoryID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        component.inject(this);
        objectSync = RealmHelper.findFirst(ObjectSync.class);
        // Runs after the first layout, when the home pages exist; a turned phone's new activity
        // doesn't open the notification's screen again.
        if (mainFragment != null && savedInstanceState == null) {
            getWindow().getDecorView().post(() -> handleNotificationExtras(getIntent()));
        }
    }

    @Override
    public BaseFragment initFragment() {
        if (mainFragment == null) {
            // After the phone turns, the system has put back the MainFragment it saved.
            mainFragment = (MainFragment) getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName());
        }
        if (mainFragment == null) {
            mainFragment = MainFragment.getInstance();
        }
        return mainFragment;
    }

    public MainFragment getMainFragment() {
        return mainFragment;
    }

    public void changeFitWindown() {
        if (mainFragment != null) {
            mainFragment.changeFitWindow(-1);
        }
    }

    /**
     * Opens the map search of one category (1 restaurant, 2 mosque, 3 hotel, 4 attraction) over the
     * discover page.
     */
    public void openPlace(int cateId) {
        mainFragment.setFocusItem(2);
        mainFragment.addFragment(SearchFragment.getInstance(() -> { }, cateId));
    }

    /**
     * Marks the tapped notification opened and goes where it points: the prayer page, a survey, or
     * the screen of a cloud message (type 1004).
     */
    private void handleNotificationExtras(Intent intent) {
        int notificationId = intent.getIntExtra("notification_id", 0);
        if (notificationId > 0) {
            apiService.notificationUpdateStatus(notificationId, 3)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ApiResult>() {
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
        if (intent.getBooleanExtra("OpenPrayer", false)) {
            EventBus.getDefault().post(new OpenPrayerFragment());
        }
        if (intent.getStringExtra("servey") != null) {
            Surveys.showSurvey(intent.getStringExtra("servey"));
        }
        if (intent.getIntExtra(Constant.Extras.type, 0) == 1004) {
            JsonObject data = new JsonObject();
            data.addProperty("PlaceId", intent.getStringExtra(Constant.Extras.place_id));
            data.addProperty("CateType", intent.getIntExtra(Constant.Extras.cate_id, 0));
            Notification notification = new Notification();
            notification.setEventType(1004);
            notification.setEventSubType(intent.getIntExtra(Constant.Extras.sub_type, 0));
            notification.setEventDataContent(data.toString());
            NotificationBase.openView(this, mainFragment, notification);
        }
    }

    /**
     * Back closes the top overlay, then the current tab's top screen, then leaves.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else if (mainFragment != null && mainFragment.getCurrentFragmentMgr().getBackStackEntryCount() > 0) {
            mainFragment.getCurrentFragmentMgr().popBackStack();
        } else {
            super.onBackPressed();
        }
    }
}
