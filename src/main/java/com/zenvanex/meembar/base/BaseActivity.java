package com.zenvanex.meembar.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.StringCommon;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.di.component.ActivityComponent;
import com.zenvanex.meembar.di.module.ActivityModule;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.User;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.util.Map;

/**
 * Base of the app's activities. The component is ready after super.onCreate. An activity whose
 * initFragment returns a fragment gets a plain R.id.container frame holding it; the others set
 * their own content view.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /** Request code of the location settings screen; its result is re-sent as a broadcast. */
    public static final int REQUEST_CODE_GPS = 127;
    private static final int REQUEST_CODE_LOCATION_PERMISSION = 128;
    /** Bundled rates: the value of one unit of each currency, keyed by lower-case ISO code. */
    private static final String CURRENCY_RATES_FILE = "currency_rates.json";

    protected ActivityComponent component;
    private User user;
    private Map<String, Double> currencyRateMap;

    public abstract BaseFragment initFragment();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.get().setCurrentActivity(this);
        component = App.get().getComponent().plus(new ActivityModule(this));
        BaseFragment fragment = initFragment();
        if (fragment != null) {
            FrameLayout container = new FrameLayout(this);
            container.setId(R.id.container);
            setContentView(container);
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction().add(R.id.container, fragment, fragment.getClass().getName()).commit();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        App.get().setCurrentActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_GPS) {
            Intent intent = new Intent(StringCommon.BROADCAST_RECEIVER_lOCATION_KEY);
            intent.putExtra(StringCommon.REQUEST_CODE, requestCode);
            intent.putExtra(StringCommon.RESULT_CODE, resultCode);
            sendBroadcast(intent);
        }
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Always the stored user, so changes saved elsewhere are seen.
     */
    public User getStoredUser() {
        return RealmHelper.findFirst(User.class);
    }

    public Location getMyLocation() {
        return getMyLocation(false);
    }

    /**
     * The newest last-known fix of the enabled providers, or null. With ask set, a missing
     * permission is requested and, when there is no fix, the location settings are offered.
     */
    public Location getMyLocation(boolean ask) {
        if (!checkLocationPermission(ask)) {
            return null;
        }
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        Location best = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        if (best == null && ask) {
            checkGPS();
        }
        return best;
    }

    public boolean checkLocationPermission(boolean request) {
        boolean granted = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        if (!granted && request) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE_LOCATION_PERMISSION);
        }
        return granted;
    }

    /**
     * Opens the location settings when GPS is off.
     */
    public void checkGPS() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_CODE_GPS);
        }
    }

    /**
     * Google maps are used when Play services are present, Tencent maps otherwise.
     */
    public boolean isHasPlayService() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS;
    }

    public Map<String, Double> getCurrencyRateMap() {
        return currencyRateMap;
    }

    /**
     * Loads the bundled rates, for use while no fresher ones are known.
     */
    public void getCurentcyMapOffline() {
        try (InputStreamReader reader = new InputStreamReader(getAssets().open(CURRENCY_RATES_FILE))) {
            currencyRateMap = new Gson().fromJson(reader,
                    new TypeToken<Map<String, Double>>() {
                    }.getType());
            Utils.setCurrencyRateMap(currencyRateMap);
        } catch (Exception e) {
            App.handleError(e);
        }
    }
}
