/*
 * Application singleton that sets up shared services once per process and hands them out through
 * static and instance accessors. onCreate publishes the instance, starts Realm and Timber, builds
 * the Dagger ApplicationComponent and makes a StorageManager over the default shared preferences.
 * The static helpers all read through that instance, so they work only after onCreate has run.
 * BaseActivity registers itself here as the current activity, and the location helpers go through
 * it. Currency choices are kept through storageManager, and the signed-in state comes from the
 * User row in Realm.
 */
package com.zenvanex.meembar;

import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;

import com.zenvanex.meembar.Utility.ToastUtils;
import com.zenvanex.meembar.base.BaseActivity;
import com.zenvanex.meembar.di.component.ApplicationComponent;
import com.zenvanex.meembar.di.component.DaggerApplicationComponent;
import com.zenvanex.meembar.di.module.ApplicationModule;
import com.zenvanex.meembar.di.module.StorageModule;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.ui.account.views.LandingActivity;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import io.realm.Realm;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import retrofit2.HttpException;
import timber.log.Timber;

public class App extends Application {
    /**
     * Set in onCreate; until then it is null and every static helper would throw a
     * NullPointerException.
     */
    private static App instance;

    private ApplicationComponent component;
    /**
     * Set by BaseActivity when it is created and resumed; getMyLocation and getLocality ask this
     * activity for the fix.
     */
    private BaseActivity currentActivity;
    private StorageManager storageManager;
    private Tracker tracker;

    public static App get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Published before anything else runs, so the component and the managers can already reach
        // App.get().
        instance = this;
        Realm.init(this);
        Timber.plant(new Timber.DebugTree());
        // The activity-level components are built on top of this one, so it must exist before any
        // BaseActivity.onCreate.
        component = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .storageModule(new StorageModule())
                .build();
        // The preferences and their editor both come from the same default shared preferences
        // file.
        storageManager = new StorageManager(this, PreferenceManager.getDefaultSharedPreferences(this),
                PreferenceManager.getDefaultSharedPreferences(this).edit());
    }

    public ApplicationComponent getComponent() {
        return component;
    }

    public BaseActivity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(BaseActivity currentActivity) {
        this.currentActivity = currentActivity;
    }

    public static String getStringResource(int resId) {
        return instance.getString(resId);
    }

    public static int getColorResource(int resId) {
        return ContextCompat.getColor(instance, resId);
    }

    /**
     * The language of the app's current locale, e.g. "en".
     */
    public static String getCurrentLanguage() {
        return instance.getResources().getConfiguration().locale.getLanguage();
    }

    /**
     * The current activity's location; null when there is no activity or no fix.
     */
    public static Location getMyLocation(boolean ask) {
        BaseActivity activity = instance.currentActivity;
        return activity == null ? null : activity.getMyLocation(ask);
    }

    public static void handleError() {
        handleError(null);
    }

    /**
     * Logs the error; a failed request is also shown to the user as a toast.
     */
    public static void handleError(Throwable throwable) {
        Timber.e(throwable);
        String message = null;
        // HttpException means the server sent a non-2xx response, and IOException a network
        // failure; any other throwable is only logged, with no toast.
        if (throwable instanceof HttpException) {
            message = getStringResource(R.string.something_went_wrong_please_try_again);
        } else if (throwable instanceof IOException) {
            message = getStringResource(R.string.check_internet_again);
        }
        if (message != null) {
            String text = message;
            // Posting to the main looper lets callers on background Rx threads use this, since a
            // toast must be shown on the UI thread. The lambda needs an effectively final
            // variable, so message is copied into text.
            new Handler(Looper.getMainLooper()).post(() -> ToastUtils.show(text));
        }
    }

    /**
     * The defaults are fixed to US dollars; getCurrency falls back to them.
     */
    public String getDefaultCurrency() {
        return "USD";
    }

    public String getDefaultCurrencyCode() {
        return "USD";
    }

    public String getDefaultCurrencySymbol() {
        return "$";
    }

    public String getCurrency() {
        // Returns "USD" until setCurrency has stored a value under "currency".
        return storageManager.getStringValue("currency", getDefaultCurrency());
    }

    public void setCurrency(String currency) {
        storageManager.setStringValue("currency", currency);
    }

    public void setCurrencySymbol(String currencySymbol) {
        storageManager.setStringValue("currencySymbol", currencySymbol);
    }

    public void setCurrencyCode(String currencyCode) {
        storageManager.setStringValue("currencyCode", currencyCode);
    }

    /**
     * A guest holds the token user stored with id -1, or no user at all.
     */
    public boolean isGuestLogin() {
        User user = RealmHelper.findFirst(User.class);
        // No User row gives true, a row with id -1 gives true, and a row with id 42 gives false.
        return user == null || user.getId() == -1;
    }

    /**
     * Forgets the signed-in user and goes back to the sign-in screen.
     */
    public void logout() {
        RealmHelper.deleteAll(User.class);
        Intent intent = new Intent(this, LandingActivity.class);
        // NEW_TASK is needed to start an activity from the application context, and CLEAR_TASK
        // drops the back stack so Back cannot return to signed-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * The city of the current location, or null.
     */
    public String getLocality() {
        // Passing false means neither a permission prompt nor the settings screen is shown.
        Location location = getMyLocation(false);
        if (location == null) {
            return null;
        }
        try {
            // Asks the Geocoder for at most one address. A null or empty list falls through to
            // null, as does an IOException from the lookup.
            List<Address> addresses = new Geocoder(this, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0).getLocality();
        } catch (IOException e) {
            Timber.e(e);
            return null;
        }
    }

    /**
     * Because the method is synchronized, threads that race on the first call still create only
     * one tracker.
     */
    public synchronized Tracker getDefaultTracker() {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(this).newTracker("UA-XXXX-Y");
        }
        return tracker;
    }
}
