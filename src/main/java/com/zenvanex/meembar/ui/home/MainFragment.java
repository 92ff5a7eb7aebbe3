/*
 * Hosts the main screen: a pager whose pages 0 to 4 are chosen from a custom bottom navigation
 * bar, plus a splash overlay and one-time reminder scheduling. initView wires the pager and bar,
 * starts on page 2, hides the splash, and schedules two local notifications guarded by stored
 * flags. Bar taps, permission results and EventBus events all end in setCurrentItem;
 * onPageSelected then adjusts window fitting and resumes the shown page. The settingUpdated flag
 * carries a nearby-setting change from the account settings callback to the next discover tap.
 */
package com.zenvanex.meembar.ui.home;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.Constant;
import com.zenvanex.meembar.common.Router;
import com.zenvanex.meembar.common.StringCommon;
import com.zenvanex.meembar.common.utils.LocalNotification.NotiFicationUtils;
import com.zenvanex.meembar.common.utils.LocalNotification.NotificationReceiver;
import com.zenvanex.meembar.common.view.BottomNavigation;
import com.zenvanex.meembar.common.view.LockableViewPager;
import com.zenvanex.meembar.fcm.DialogNotification;
import com.zenvanex.meembar.fcm.TestDialog;
import com.zenvanex.meembar.manager.StackManager;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.manager.UserManager;
import com.zenvanex.meembar.model.fly.DataToControll;
import com.zenvanex.meembar.model.fly.SearchRequest;
import com.zenvanex.meembar.remote.eventbus.EnableLocationEvent;
import com.zenvanex.meembar.remote.eventbus.OpenFlight;
import com.zenvanex.meembar.remote.eventbus.OpenHomeFragment;
import com.zenvanex.meembar.remote.eventbus.OpenPrayerFragment;
import com.zenvanex.meembar.remote.eventbus.UpdateNotificationBadgeEvent;
import com.zenvanex.meembar.ui.account.views.AccountSettingFragment;
import com.zenvanex.meembar.ui.fly.fragment.RoundTripAndOneResultFlightFragment;
import com.zenvanex.meembar.ui.home.tabs.BaseTabFragment;
import com.zenvanex.meembar.Utility.KeyboardUtils;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainFragment extends BaseFragment implements ViewPager.OnPageChangeListener
        , AccountSettingFragment.OnNearbyChange {
    /**
     * Static, so the listener set through setOnOnUpdateSettingListener is shared by every
     * MainFragment instance; it is called only from the discover tap while settingUpdated is true.
     */
    public static OnUpdateSetting onUpdateSettingListener;
    @Inject
    UserManager userManager;
    @Inject
    Router router;
    @BindView(R.id.bottomNavigation)
    BottomNavigation bottomNavigation;
    @BindView(R.id.pager)
    LockableViewPager pager;
    @BindView(R.id.drawer_layout)
    RelativeLayout mainView;
    @BindView(R.id.lout_splash)
    FrameLayout loutSplash;
    @Inject
    StorageManager storageManager;
    private static final int PERMISSIONS_REQUEST_ACCESS_LOCATION = 3;

    private MainVPAdapter mAdapter;

    private StackManager manager;

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; results
     * with other codes are ignored there.
     */
    private final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 100;
    /**
     * Set by onNearbyChange and cleared once the discover tap has notified
     * onUpdateSettingListener, so several changes between taps produce a single notification.
     */
    private boolean settingUpdated = false;
    /**
     * Maps bar items to pager pages: map 0, product 1 (only with location permission), discover 2,
     * forum 3 (guests get a login prompt instead), more 4. The keyboard is hidden on every tap,
     * and any exception goes to App.handleError instead of escaping.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener =
            item -> {
                try {
                    KeyboardUtils.hideSoftInput(mActivity);
                    switch (item.getItemId()) {
                        case R.id.navigation_product:
                            // Does not switch pages directly; page 1 opens only once fine location
                            // is granted, possibly after the permission dialog.
                            requestDeviceLocation();
                            break;
                        case R.id.navigation_discover:
                            setCurrentItem(2);
                            // Example: the user changes a nearby setting, then taps discover
                            // twice; the first tap calls onUpdateSetting and clears the flag, the
                            // second does not.
                            if (settingUpdated) {
                                onUpdateSettingListener.onUpdateSetting();
                                settingUpdated = false;
                            }
                            break;
                        case R.id.navigation_forum:
                            if (App.get().isGuestLogin()) {
                                promptLogin();
                            } else {
                                setCurrentItem(3);
                            }

                            break;
                        case R.id.navigation_more:
                            setCurrentItem(4);
                            break;
                        case R.id.navigation_map:
                            setCurrentItem(0);
                            break;
                    }
                } catch (Exception ex) {
                    App.handleError(ex);
                }
                return true;
            };

    public MainFragment() {
        // Required empty public constructor
    }

    /**
     * Returns a new instance on each call, with no arguments set.
     */
    public static MainFragment getInstance() {
        return new MainFragment();
    }


    public void setOnOnUpdateSettingListener(OnUpdateSetting onUpdateSettingListener) {
        this.onUpdateSettingListener = onUpdateSettingListener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_main;
    }


    @Override
    public void injectDependence() {
        // Fills userManager, router and storageManager; initView reads storageManager, so this has
        // to run before it.
        component.inject(this);
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initView() {
        try {
            // The child fragment manager scopes the pages to this fragment. An offscreen limit of
            // 5 keeps the other pages alive instead of destroying them, which is why
            // onPageSelected resumes pages itself.
            pager.setAdapter(mAdapter = new MainVPAdapter(getChildFragmentManager()));
            pager.setOffscreenPageLimit(5);
            pager.setOnPageChangeListener(this);
            manager = new StackManager();
            addControls();
            SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(getContext());
            // A stored login flag hides the splash at once; otherwise the overlay stays for 3000
            // ms.
            boolean is_login = preference.getBoolean(StringCommon.KEY_ARGUMENT_LOGIN, false);
            if (is_login) {
                if (loutSplash != null) {
                    loutSplash.setVisibility(View.GONE);
                }
            } else {
                if (loutSplash != null) {
                    try {
                        // Hide the splash overlay after a short delay
                        Handler handler = new Handler();
                        // The null check matters because unbind clears loutSplash, which can
                        // happen before the delay ends if the view is destroyed meanwhile.
                        handler.postDelayed(() -> {
                            try {
                                if (loutSplash != null) {
                                    loutSplash.setVisibility(View.GONE);
                                }
                            } catch (Exception ex) {
                                App.handleError();
                            }
                        }, 3000);
                    } catch (Exception error) {
                        App.handleError(error);
                    }
                }
            }
            // The stored value acts as a once-only flag: when missing or empty, a type 2 reminder
            // is scheduled and the key is written back as its own value, so later calls skip this
            // block. Example: opened at 10:00, the reminder is due at 10:30.
            if (storageManager.getStringValue(Constant.Extras.type_after_3_hours) == null || storageManager.getStringValue(Constant.Extras.type_after_3_hours).isEmpty()) {
                Intent my_intent = new Intent(getContext(), NotificationReceiver.class);
                my_intent.putExtra(Constant.Extras.title, getString(R.string.app_name));
                my_intent.putExtra(Constant.Extras.content, getString(R.string.mes_after_3_hours_install));
                my_intent.putExtra(Constant.Extras.type, 2);
                Calendar calendar = Calendar.getInstance();
                Date date = new Date();
                calendar.setTime(date);
                calendar.add(Calendar.MINUTE, 30);

                NotiFicationUtils.addNewOne(getContext(), my_intent, (int) System.currentTimeMillis(), calendar);
                storageManager.setStringValue(Constant.Extras.type_after_3_hours, Constant.Extras.type_after_3_hours);

            }
            // Same once-only pattern for type 3, due one calendar day later: opened at 10:00, due
            // at 10:00 the next day.
            if (storageManager.getStringValue(Constant.Extras.type_after_24_hours) == null || storageManager.getStringValue(Constant.Extras.type_after_24_hours).isEmpty()) {
                Intent my_intent = new Intent(getContext(), NotificationReceiver.class);
                my_intent.putExtra(Constant.Extras.title, getString(R.string.app_name));
                my_intent.putExtra(Constant.Extras.content, getString(R.string.mes_after_24_hours_install));
                my_intent.putExtra(Constant.Extras.type, 3);
                Calendar calendar = Calendar.getInstance();
                Date date = new Date();
                calendar.setTime(date);
                calendar.add(Calendar.DAY_OF_MONTH, 1);

                NotiFicationUtils.addNewOne(getContext(), my_intent, (int) System.currentTimeMillis(), calendar);
                storageManager.setStringValue(Constant.Extras.type_after_24_hours, Constant.Extras.type_after_24_hours);

            }
        } catch (Exception e) {
            App.handleError(e);
        }
    }

    /**
     * Sets page 2 as the start page without changing the bar's selection, writes the stored search
     * result limit of 15 on every call, and registers this fragment for nearby-setting changes on
     * the instance getInstance() returns.
     */
    private void addControls() {
        try {
            bottomNavigation.setmSelectedListener(mOnNavigationItemSelectedListener);
            setCurrentItem(2);
            storageManager.setIntValue("limitSearchResult", 15);
            AccountSettingFragment.getInstance().setOnNearbyChangeListener(this);
        } catch (Exception e) {
            App.handleError(e);
        }
    }

    /**
     * With permission already granted, page 1 opens at once; otherwise the system dialog is
     * requested unless the activity is finishing, and the outcome arrives in
     * onRequestPermissionsResult.
     */
    private void requestDeviceLocation() {
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            setCurrentItem(1);
        } else if (!getActivity().isFinishing()) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first result is checked, since one permission is requested. An empty array
        // leaves page and bar unchanged. A grant selects page 1 and posts EnableLocationEvent; a
        // denial falls back to page 2.
        if (requestCode == PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION) {
            try {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setCurrentItem(1);
                    bottomNavigation.selectItem(1, bottomNavigation.getMenu().findItem(1));
                    EventBus.getDefault().post(new EnableLocationEvent());
                } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    setCurrentItem(2);
                    bottomNavigation.selectItem(2, bottomNavigation.getMenu().findItem(2));
                }
            } catch (Exception e) {
                App.handleError(e);
            }
        }

    }

    @Override
    public void initData() {
    }

    @Override
    public void initBundle(Bundle bundle) {
    }

    /**
     * Returns what the adapter gives for the pager's current index; getCurrentFragmentMgr and
     * getFragmentInTop build on it.
     */
    public Fragment getCurrentFragment() {
        return mAdapter.getItem(pager.getCurrentItem());
    }

    public Fragment getCurrentFragment(int p) {
        return mAdapter.getItem(p);
    }

    public FragmentManager getCurrentFragmentMgr() {
        return getCurrentFragment().getChildFragmentManager();
    }

    public FragmentManager getCurrentFragmentMgr(int p) {
        return getCurrentFragment(p).getChildFragmentManager();
    }

    /**
     * When the current page is a BaseTabFragment, returns the BaseFragment in its tab_container.
     * Returns null for other page types, an empty container, a non-BaseFragment child, or any
     * exception.
     */
    public BaseFragment getFragmentInTop() {
        try {
            if (getCurrentFragment() != null) {
                if (getCurrentFragment() instanceof BaseTabFragment) {
                    Fragment temp = ((BaseTabFragment) getCurrentFragment()).getChildFragmentManager().findFragmentById(
                            R.id.tab_container);
                    if (temp instanceof BaseFragment) {
                        return (BaseFragment) temp;
                    }
                }
            }
            return null;
        } catch (Exception e) {
            App.handleError(e);
        }
        return null;
    }

    /**
     * Moves the pager without animation and leaves the bar's highlighted item alone; setFocusItem
     * and the event handlers also call selectItem to keep both in step.
     */
    public void setCurrentItem(int p) {
        try {
            pager.setCurrentItem(p, false);
        } catch (Exception e) {
            App.handleError(e);
        }
    }

    public void setFocusItem(int p) {
        try {
            pager.setCurrentItem(p, false);
            bottomNavigation.selectItem(p, bottomNavigation.getMenu().findItem(p));
        } catch (Exception e) {
            App.handleError(e);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Since every page stays alive offscreen, a page switch does not resume the newly shown
     * fragment, so onResume is called directly to let it refresh.
     */
    @Override
    public void onPageSelected(int position) {
        changeFitWindow(position);
        getCurrentFragment().onResume();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * A negative argument means the pager's current page. Only page 0 asks its top child fragment
     * to run isShowFitWindows; then every page gets fitsSystemWindows on the root and layout, and
     * on KitKat and later the translucent status flag is cleared.
     */
    public void changeFitWindow(int p) {
        int position = p < 0 ? pager.getCurrentItem() : p;
        boolean visible = position == 0;
        if (visible) {
            BaseFragment fragment = getFragmentInTop();
            if (fragment != null) {
                fragment.isShowFitWindows();
            }
        }
        mainView.setFitsSystemWindows(true);
        if (getView() != null)
            getView().setFitsSystemWindows(true);
        mainView.requestFitSystemWindows();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }


    /**
     * Main-thread delivery lets the handlers touch views; this one highlights item 0 before
     * showing page 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchToPrayerTime(OpenPrayerFragment openPrayerFragment) {
        bottomNavigation.selectItem(0, bottomNavigation.getMenu().findItem(0));
        setCurrentItem(0);
    }


    /**
     * Passes the event's unread count straight to the bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateNotificationBadge(UpdateNotificationBadgeEvent event) {
        bottomNavigation.updateNotificationBadge(event.getUnreadNotificationCount());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchToHomeButton(OpenHomeFragment openHomeFragment) {
        bottomNavigation.selectItem(2, bottomNavigation.getMenu().findItem(2));
        setCurrentItem(2);
    }

    /**
     * The dialog is shown through the child fragment manager, so it belongs to this fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleDialogNotification(DialogNotification notification) {
        TestDialog dialog = TestDialog.newInstance("");
        dialog.setData(notification.getTitle(), notification.getValue(), notification.getImg_link());
        dialog.show(getChildFragmentManager(), "");
    }

    /**
     * Registering here and unregistering in onStop means the subscriber methods receive events
     * only while the fragment is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Builds a flight result fragment and hands it to addFragment. mode must be a decimal integer
     * string, or parseInt throws NumberFormatException.
     */
    private void loadFlight(SearchRequest searchRequest, String mode, DataToControll dataToControll) {
        RoundTripAndOneResultFlightFragment fragment = new RoundTripAndOneResultFlightFragment();
        fragment.setSearchRequest(searchRequest);
        fragment.setDataControll(dataToControll);
        fragment.setList(Integer.parseInt(mode));
        addFragment(fragment);
    }

    ///////////////////////OPEN RESULT FLIGHT FRAGMENT/////////////////////////
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openResultFlight(OpenFlight openFlight) {
        loadFlight(openFlight.getSearchRequest(), openFlight.getMode(), openFlight.getDataToControll());
    }

    public interface OnUpdateSetting {
        void onUpdateSetting();
    }

    /**
     * Called by AccountSettingFragment; it only records the change, and the next discover tap acts
     * on it.
     */
    @Override
    public void onNearbyChange() {
        this.settingUpdated = true;
    }
}
