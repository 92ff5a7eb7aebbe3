package com.zenvanex.meembar;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Geocoder;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.AbsSeekBar;
import android.widget.AbsSpinner;
import android.widget.Adapter;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.jaygoo.widget.RangeSeekBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.joda.time.DateTimeZone;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.WeakHashMap;

import server.PrayerApi;
import server.Store;

import static org.robolectric.Shadows.shadowOf;

/**
 * The phone's and the hand's part under Robolectric, beside Host's screen and finger (README: "Start the app").
 * The phone: permissions the app asks for are allowed, a location fix (and, as Launcher's Geocoder shadow, a
 * geocoder), a compass, media info for the shadow MediaPlayer, two pictures in the Pictures folder, web pages
 * that finish loading. The hand: scroll, swipe, pull to refresh or load more, and setting sliders, wheels,
 * spinners, date pickers and range bars. Launcher calls setUp() once before the app starts, Host.settle() tick().
 */
public final class Device {
    private static final Map<Activity, PermissionsRequest> answered = new WeakHashMap<>();
    private static final Map<WebView, String> loaded = new WeakHashMap<>();
    private static boolean on;

    /** The device as the app finds it at its start: location on, a compass, sound and pictures. */
    public static void setUp() throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        on = true;
        location(3.1390, 101.6869); // Kuala Lumpur, which the seed data covers
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.sensor.compass", true);
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(8000, 0)); // 8 s each recitation
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        for (int i = 1; i <= 2; i++) {
            Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            new Canvas(bitmap).drawColor(i == 1 ? 0xFF2E7D32 : 0xFF1565C0);
            try (FileOutputStream out = new FileOutputStream(new File(pictures, "IMG_000" + i + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    /**
     * Google Play services, as a phone of the places the seed data covers has them (robolectric.properties lists this
     * shadow for the start and every test): GoogleApiAvailability answers SUCCESS, so the maps take their Google branch.
     */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServices {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }

    /** After each step on a set-up device: a permission request is answered Allow, web pages given a URL finish loading. */
    public static void tick(Host host) {
        if (!on) {
            return;
        }
        Activity top = host.current();
        PermissionsRequest asked = top == null ? null : shadowOf(top).getLastRequestedPermission();
        if (asked != null && answered.get(top) != asked) {
            answered.put(top, asked);
            shadowOf(top.getApplication()).grantPermissions(asked.requestedPermissions);
            top.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        }
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            finishLoads(root);
        }
    }

    private static void finishLoads(View view) {
        if (view instanceof WebView) {
            WebView web = (WebView) view;
            String url = shadowOf(web).getLastLoadedUrl();
            WebViewClient client = shadowOf(web).getWebViewClient();
            if (url != null && !url.equals(loaded.put(web, url)) && client != null && !url.startsWith("javascript:")) {
                client.onPageStarted(web, url, null);
                client.onLoadResource(web, url);
                if (!served(web, url)) {
                    client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", url);
                }
                client.onPageFinished(web, url);
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            finishLoads(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Whether the page can be had here: http through the replacement server, the app's assets; https can't. */
    private static boolean served(WebView web, String url) {
        try {
            if (url.startsWith("http:")) {
                ((HttpURLConnection) new URL(url).openConnection()).getResponseCode();
            } else if (url.startsWith("file:///android_asset/")) {
                web.getContext().getAssets().open(url.substring(22)).close();
            }
            return !url.startsWith("https:");
        } catch (IOException e) {
            return false;
        }
    }

    /** A GPS fix here, as the device's location providers report it. */
    public static void location(double lat, double lng) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The clock's zone follows the fix as network time sets it: the server's time zone lookup's pick.
        ((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE))
                .setTimeZone(PrayerApi.zone(Host.server().store, lat, lng).getId());
        DateTimeZone.setDefault(DateTimeZone.forTimeZone(TimeZone.getDefault())); // Joda-Time's too, as on a phone
        shadowOf(manager).simulateLocation(fix);
    }

    /** The phone's geocoder (Launcher's shadow of Geocoder): the address of the seed data's place nearest the point, within 50 km, else the seeded city there. */
    @Implements(Geocoder.class)
    public static class Geocoding {
        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            List<Address> found = new ArrayList<>();
            Host.server().store.where("places", p -> true).stream()
                    .min(Comparator.comparingDouble(p -> Store.meters(lat, lng, Store.number(p, "latitude"), Store.number(p, "longitude"))))
                    .filter(p -> Store.meters(lat, lng, Store.number(p, "latitude"), Store.number(p, "longitude")) < 50000).ifPresent(p -> {
                        Address address = new Address(Locale.getDefault());
                        address.setLatitude(lat);
                        address.setLongitude(lng);
                        address.setAddressLine(0, Store.text(p, "street1") + ", " + Store.text(p, "city") + ", " + Store.text(p, "country_name"));
                        address.setThoroughfare(Store.text(p, "street1"));
                        address.setLocality(Store.text(p, "city"));
                        address.setAdminArea(Store.text(p, "state_name"));
                        address.setPostalCode(Store.text(p, "postcode"));
                        address.setCountryName(Store.text(p, "country_name"));
                        address.setCountryCode(Store.text(p, "country_code"));
                        found.add(address);
                    });
            // No seeded place near: the seeded city there (the time zone lookup's), by its name.
            Map<String, Object> city = Host.server().store.first("timezones", c -> Store.meters(lat, lng, Store.number(c, "lat"), Store.number(c, "lng")) < 50000);
            if (found.isEmpty() && city != null) {
                Address address = new Address(Locale.getDefault());
                address.setLatitude(lat);
                address.setLongitude(lng);
                address.setAddressLine(0, Store.text(city, "name"));
                address.setLocality(Store.text(city, "name"));
                found.add(address);
            }
            return found;
        }
    }

    /** The compass reads this heading (degrees from north). */
    public static void turn(float degrees) {
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(manager.getDefaultSensor(Sensor.TYPE_ORIENTATION)).setValues(new float[]{degrees, 0, 0})
                .setTimestamp(SystemClock.elapsedRealtimeNanos()).setAccuracy(SensorManager.SENSOR_STATUS_ACCURACY_HIGH).build());
    }

    /** Moves the list or scroll view (found by id, text or a view inside it) down a screen. */
    public static void scroll(Host host, String idOrText) {
        View v = widget(host, idOrText, RecyclerView.class, AbsListView.class, ScrollView.class, NestedScrollView.class);
        if (v instanceof RecyclerView) ((RecyclerView) v).scrollBy(0, v.getHeight());
        else if (v instanceof AbsListView) ((AbsListView) v).scrollListBy(v.getHeight());
        else v.scrollBy(0, v.getHeight());
        host.settle();
    }

    /** Turns the pager to its next (or previous) page; in an open drawer, slides the drawer shut. */
    public static void swipe(Host host, String idOrText, boolean back) {
        View v = widget(host, idOrText, ViewPager.class, DrawerLayout.class);
        if (v instanceof DrawerLayout) {
            for (int edge : new int[]{Gravity.START, Gravity.END}) {
                if (((DrawerLayout) v).isDrawerOpen(edge)) ((DrawerLayout) v).closeDrawer(edge, false);
            }
        } else {
            ((ViewPager) v).setCurrentItem(((ViewPager) v).getCurrentItem() + (back ? -1 : 1), false);
        }
        host.settle();
    }

    /** Pulls the refresh layout down (refresh) or up (load more) by 200dp. */
    public static void pull(Host host, String idOrText, boolean more) {
        View v = widget(host, idOrText, TwinklingRefreshLayout.class);
        float dy = (more ? -200 : 200) * v.getResources().getDisplayMetrics().density;
        drag(v, v.getWidth() / 2f, v.getHeight() / 2f, v.getWidth() / 2f, v.getHeight() / 2f + dy);
        host.settle();
    }

    /**
     * Leaves the widget as a drag or pick would, its listeners called: a SeekBar or RatingBar at the progress, a
     * NumberPicker at the value (or shown text), a Spinner at the item (text or position), a DatePicker at
     * yyyy-mm-dd, a range bar at "LOW HIGH".
     */
    public static void set(Host host, String idOrText, String value) {
        View v = widget(host, idOrText, AbsSeekBar.class, NumberPicker.class, AbsSpinner.class, DatePicker.class,
                CrystalRangeSeekbar.class, RangeSeekBar.class);
        if (v instanceof AbsSeekBar) {
            call(v, AbsSeekBar.class, "onStartTrackingTouch");
            call(v, ProgressBar.class, "setProgressInternal", Integer.parseInt(value), true, false);
            call(v, AbsSeekBar.class, "onStopTrackingTouch");
        } else if (v instanceof NumberPicker) {
            NumberPicker picker = (NumberPicker) v;
            int shown = picker.getDisplayedValues() == null ? -1 : Arrays.asList(picker.getDisplayedValues()).indexOf(value);
            call(v, NumberPicker.class, "setValueInternal", shown < 0 ? Integer.parseInt(value) : picker.getMinValue() + shown, true);
        } else if (v instanceof AbsSpinner) {
            Adapter items = ((AbsSpinner) v).getAdapter();
            int position = -1;
            for (int i = 0; i < items.getCount() && position < 0; i++) {
                position = value.equals(String.valueOf(items.getItem(i))) ? i : -1;
            }
            ((AbsSpinner) v).setSelection(position < 0 ? Integer.parseInt(value) : position);
        } else if (v instanceof DatePicker) {
            String[] date = value.split("-");
            ((DatePicker) v).updateDate(Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2]));
        } else { // the range bars' stand-ins: the low thumb from the left end, the high one from the right end
            String[] range = value.split("\\s+");
            float y = v.getHeight() / 2f;
            drag(v, 0, y, (Float) call(v, v.getClass(), "xOf", Float.parseFloat(range[0])), y);
            drag(v, v.getWidth(), y, (Float) call(v, v.getClass(), "xOf", Float.parseFloat(range[1])), y);
        }
        host.settle();
    }

    /** The shown view with this id or text (else the first of this class name on the screen), or the nearest one around it of the given types. */
    private static View widget(Host host, String idOrText, Class<?>... types) {
        View found = host.find(idOrText);
        for (View v = found != null ? found : ofClass(host.root(), idOrText); v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            for (Class<?> type : types) {
                if (type.isInstance(v)) return v;
            }
        }
        throw new IllegalArgumentException("no " + types[0].getSimpleName() + " at " + idOrText);
    }

    private static View ofClass(View view, String name) {
        if (view.isShown() && view.getClass().getSimpleName().equals(name)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = ofClass(((ViewGroup) view).getChildAt(i), name);
            if (found != null) return found;
        }
        return null;
    }

    /** A finger down at (x0, y0), moved to (x1, y1) and lifted. */
    private static void drag(View v, float x0, float y0, float x1, float y1) {
        long down = SystemClock.uptimeMillis();
        float[][] points = {{x0, y0}, {(x0 + x1) / 2, (y0 + y1) / 2}, {x1, y1}, {x1, y1}};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent event = MotionEvent.obtain(down, down + i * 50, actions[i], points[i][0], points[i][1], 0);
            v.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** Calls a framework or stand-in method the widget calls itself when touched. */
    private static Object call(Object target, Class<?> type, String name, Object... args) {
        for (Method m : type.getDeclaredMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                try {
                    m.setAccessible(true);
                    return m.invoke(target, args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException("no " + name);
    }
}
