/*
 * A started service that registers itself as the location listener on every enabled provider, with
 * a 60-second and 100-metre minimum between updates, and unregisters on destroy. Each update is
 * only logged; the service stores no location.
 */
package com.zenvanex.meembar.service;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.content.ContextCompat;

import timber.log.Timber;

/**
 * Keeps location updates running while the app is alive, so the providers' last-known fixes,
 * which BaseActivity.getMyLocation reads, stay fresh.
 */
public class LocationMonitoringService extends Service implements LocationListener {
    private static final long MIN_TIME_MS = 60 * 1000;
    private static final float MIN_DISTANCE_M = 100;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Without the fine location permission nothing is registered, yet the service still stays
        // started.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            // Clearing every registration first means a provider disabled since the last start
            // stops being used, and each start leaves exactly the currently enabled providers
            // registered.
            locationManager.removeUpdates(this);
            for (String provider : locationManager.getProviders(true)) {
                locationManager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, this);
            }
        }
        // Asks the system to recreate the service after killing it, calling this again with a null
        // intent, which this method never reads.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        ((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onLocationChanged(Location location) {
        Timber.d("location %f,%f", location.getLatitude(), location.getLongitude());
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
