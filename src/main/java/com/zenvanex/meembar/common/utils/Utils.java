/*
 * Static helpers shared across the app: UI tweaks (loading dialog, screen size, margins, keyboard
 * hiding, enabling whole view trees), location work (reverse geocoding, distances), lookups that
 * turn codes into strings, colours and drawables, hotel booking-link builders, currency
 * conversion, and device or debug utilities. Most methods stand alone and take what they need as
 * arguments, while others reach the application object through App.get() or App.getStringResource
 * and report failures through App.handleError. Shared static state is limited to the cached screen
 * dimensions and the currency-rate map, which must be set through setCurrencyRateMap before
 * convertCurrency can return anything but 0.
 */
package com.zenvanex.meembar.common.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.convert.DateConvert;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.model.filterhotel.FilterHotel;
import com.zenvanex.meembar.model.hotel.Hotel;
import com.zenvanex.meembar.model.hotel.Proposal;
import com.zenvanex.meembar.model.hotel.ResultSearchHotel;
import com.zenvanex.meembar.model.hotel.travelpayouts.Option;
import com.zenvanex.meembar.model.hotel.travelpayouts.Room;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.olddog.common.ConvertUtils;
import com.zenvanex.meembar.Utility.KeyboardUtils;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

public class Utils {

    /**
     * Bytes per megabyte (1024 × 1024 = 1048576), the divisor the memory helpers use to turn
     * Runtime byte counts into MB.
     */
    public static final float BYTES_IN_MB = 1024.0f * 1024.0f;
    /**
     * Rates keyed by lower-case currency code; it stays null until setCurrencyRateMap is called,
     * and convertCurrency depends on it.
     */
    public static Map<String, Double> currencyRateMap = null;
    /**
     * Cached pixel height; 0 means not measured yet, and after the first measurement the value
     * stays fixed for the life of the process.
     */
    private static int screenHeight = 0;
    /**
     * Cached pixel width, with the same 0-means-unmeasured rule as screenHeight.
     */
    private static int screenWidth = 0;

    /**
     * Private so the class, which has only static members, cannot be instantiated.
     */
    private Utils() {
    }

    /**
     * Resolves a colour resource against the application context, so callers need no Activity.
     */
    @ColorInt
    public static int getColor(@ColorRes int color) {
        return ContextCompat.getColor(App.get(), color);
    }

    /**
     * Returns an already-showing, non-cancelable indeterminate dialog; back presses and outside
     * touches do not dismiss it, so the caller must keep the result and dismiss it.
     */
    public static ProgressDialog showLoadingDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.show();
        if (progressDialog.getWindow() != null) {
            // A transparent window background lets the custom layout show without the default
            // dialog frame behind it.
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Runs after show() so it replaces the content the dialog builds when first shown.
        progressDialog.setContentView(R.layout.progress_dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        return progressDialog;
    }

    /**
     * Measures the default display once and caches it, so any later context argument is ignored
     * and a size change after the first call is not picked up.
     */
    public static int getScreenHeight(Context context) {
        if (screenHeight == 0) {
            WindowManager windowManager =
                    (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            screenHeight = size.y;
        }
        return screenHeight;
    }

    /**
     * Same one-time caching as getScreenHeight, but for the x dimension.
     */
    public static int getScreenWidth(Context context) {
        if (screenWidth == 0) {
            WindowManager windowManager =
                    (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            screenWidth = size.x;
        }
        return screenWidth;
    }

    /**
     * Does nothing when the view's layout params do not carry margins, for example when the view
     * has not yet been added to a parent.
     */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p
                    = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            // Changing the params object in place does not trigger a pass by itself, so a new
            // layout is requested to apply the margins.
            view.requestLayout();
        }
    }

    /**
     * Converts the display width from pixels to density-independent pixels, e.g. 1080 px at
     * density 3.0 gives 360 dp.
     */
    public static float getScreenWidthInDP(Activity context) {
        Display display = context.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = context.getResources().getDisplayMetrics().density;
        float dpHeight = (int) (outMetrics.heightPixels / density);
        float dpWidth = outMetrics.widthPixels / density;
        return dpWidth;
    }

    /**
     * Disables the view and re-enables it 300 ms later; the no-argument Handler binds to the
     * calling thread's Looper, so this must be called from a thread that has one, normally the
     * main thread.
     */
    public static void preventDoubleClick(View btn) {
        btn.setEnabled(false);
        new Handler().postDelayed(
                () -> {
                    btn.setEnabled(true);
                },
                300);
    }

    /**
     * Walks the whole tree from view downward, so calling it on a root covers every descendant;
     * setOnTouchListener replaces any touch listener a view already had.
     */
    public static void setupUI(View view, final Activity context) {
        // Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(
                    new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // Touching anything that is not a text field closes the soft keyboard
                            // and moves focus onto the touched view.
                            KeyboardUtils.hideSoftInput(context);
                            view.requestFocus();
                            if (view instanceof ViewGroup && !(view instanceof Spinner)) {
                                view.setFocusable(true);
                                view.setFocusableInTouchMode(true);
                            }
                            // Returning false leaves the event unconsumed, so the view's normal
                            // click and scroll handling still runs.
                            return false;
                        }
                    });
        }

        // If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView, context);
            }
        }
    }

    /**
     * Treats null, the empty string and the literal text "null" in any letter case as invalid,
     * e.g. "NULL" fails and " " passes.
     */
    public static boolean isValidField(String f) {
        return f != null && !f.equalsIgnoreCase("null") && !TextUtils.isEmpty(f);
    }

    /**
     * Maps status codes 1 to 4 to a label and colour; any other code leaves the TextView
     * unchanged.
     */
    public static void changeStatus(Context context, int status, TextView textView) {
        switch (status) {
            case 1:
                textView.setText(context.getResources().getString(R.string.pending));
                textView.setTextColor(context.getResources().getColor(R.color.grayPending));
                return;
            case 2:
                textView.setText(context.getResources().getString(R.string.processing));
                textView.setTextColor(context.getResources().getColor(R.color.blueProcessing));
                return;
            case 3:
                textView.setText(context.getResources().getString(R.string.rejected));
                textView.setTextColor(context.getResources().getColor(R.color.redRejected));
                return;
            case 4:
                textView.setText(context.getResources().getString(R.string.approved));
                textView.setTextColor(context.getResources().getColor(R.color.greenAccepted));
                return;
        }
    }

    /**
     * Inverse of getCategoryNameFromId for the three known names; any other name falls back to 1,
     * the same id as "Restaurant", and a null argument throws because switch on a String
     * dereferences it.
     */
    public static int getCategoryIdFromString(String category) {
        switch (category) {
            case "Mosque":
                return 2;
            case "Hotel":
                return 3;
            case "Restaurant":
                return 1;
            default:
                return 1;
        }
    }

    /**
     * Ids outside 1 to 3 fall back to the restaurant label, matching the default in
     * getCategoryIdFromString.
     */
    public static String getCategoryNameFromId(int id) {
        switch (id) {
            case 1:
                return App.getStringResource(R.string.restaurant);
            case 2:
                return App.getStringResource(R.string.mosque);
            case 3:
                return App.getStringResource(R.string.hotel);
            default:
                return App.getStringResource(R.string.restaurant);
        }
    }

    /**
     * Builds a Locale with English as the language and the geocoded country code as the region; it
     * returns null when no code is found or the lookup throws.
     */
    public static Locale getLocale(Context context, double latitude, double longitude) {
        try {
            String countryCode = getInfo(context, "CountryCode", latitude, longitude);
            if (!TextUtils.isEmpty(countryCode)) {
                return new Locale(Locale.ENGLISH.getLanguage(), countryCode);
            }
        } catch (Exception e) {
            App.handleError(e);
        }

        return null;
    }

    /**
     * Upper-cases only the first character, using the default locale, and returns null or empty
     * input unchanged, e.g. "hotel" becomes "Hotel".
     */
    public static String capitalizeFirstLetter(String string) {
        if (string != null && !string.isEmpty()) {
            return string.substring(0, 1).toUpperCase() + string.substring(1);
        }
        return string;
    }

    /**
     * Haversine great-circle distance in metres on a sphere with a radius of 6371000 m; identical
     * points give 0.
     */
    public static float distFrom(float lat1, float lng1, float lat2, float lng2) {
        double earthRadius = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a =
                Math.sin(dLat / 2) * Math.sin(dLat / 2)
                        + Math.cos(Math.toRadians(lat1))
                        * Math.cos(Math.toRadians(lat2))
                        * Math.sin(dLng / 2)
                        * Math.sin(dLng / 2);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        float dist = (float) (earthRadius * c);
        return dist;
    }

    /**
     * Reverse-geocodes one address and returns the field chosen by the key; an unknown key, an
     * empty result or a network failure yields null, and a network failure also shows a toast.
     */
    public static String getInfo(Context context, String get, double latitude, double longitude) {
        Geocoder gcd = new Geocoder(context, Locale.getDefault());
        List<Address> addresses;
        try {
            addresses = gcd.getFromLocation(latitude, longitude, 1);
            if (addresses.size() > 0) {
                switch (get) {
                    case "FullAddress":
                        return addresses.get(0).getAddressLine(0);
                    case "City":
                        // Falls back to the admin area when the locality is missing.
                        return addresses.get(0).getLocality() != null
                                ? addresses.get(0).getLocality()
                                : addresses.get(0).getAdminArea();
                    case "Street":
                        // Each non-null part is stored with a trailing ", ", and parts that are
                        // missing stay empty so they add nothing to the join.
                        String premises = "";
                        String subThoroughfare = "";
                        String thoroughfare = "";
                        String subLocality = "";
                        String subAdminArea = "";

                        if (addresses.get(0).getPremises() != null) {
                            premises = addresses.get(0).getPremises() + ", ";
                        }

                        if (addresses.get(0).getSubThoroughfare() != null) {
                            subThoroughfare = addresses.get(0).getSubThoroughfare() + ", ";
                        }

                        if (addresses.get(0).getThoroughfare() != null) {
                            thoroughfare = addresses.get(0).getThoroughfare() + ", ";
                        }

                        if (addresses.get(0).getSubLocality() != null) {
                            subLocality = addresses.get(0).getSubLocality() + ", ";
                        }

                        if (addresses.get(0).getSubAdminArea() != null) {
                            subAdminArea = addresses.get(0).getSubAdminArea() + ", ";
                        }

                        StringBuilder altaddress = new StringBuilder();
                        altaddress
                                .append(premises)
                                .append(subThoroughfare)
                                .append(thoroughfare)
                                .append(subLocality)
                                .append(subAdminArea);
                        // With no parts the builder is empty, so null is returned; otherwise the
                        // final ", " is removed, e.g. "12, " + "Main St, " becomes "12, Main St".
                        if (altaddress.length() < 2) return null;
                        return altaddress.toString().substring(0, altaddress.length() - 2);
                    case "State":
                        return addresses.get(0).getAdminArea();
                    case "PostalCode":
                        return addresses.get(0).getPostalCode();
                    case "Country":
                        return addresses.get(0).getCountryName();
                    case "CountryCode":
                        return addresses.get(0).getCountryCode();
                    default:
                        break;
                }
            }
        } catch (IOException e) {
            Toast.makeText(
                    context, App.getStringResource(R.string.it_looks_like_you_are_not_connected),
                    Toast.LENGTH_SHORT).show();
        }
        return null;
    }

    /**
     * Scales a bitmap drawable to 24×33 dp for a map marker; a drawable that is not a
     * BitmapDrawable fails the cast inside the try and yields null.
     */
    public static Bitmap markerBitmap(Context context, int resId) {
        try {
            BitmapDrawable bitmapdraw = (BitmapDrawable) context.getResources().getDrawable(resId);
            return Bitmap.createScaledBitmap(
                    bitmapdraw.getBitmap(), ConvertUtils.dp2px(24), ConvertUtils.dp2px(33), true);
        } catch (Exception e) {
            App.handleError(e);
            return null;
        }
    }

    /**
     * Same scaling as markerBitmap but to a square 25×25 dp for point-of-interest markers.
     */
    public static Bitmap poiMarkerBitmap(Context context, int resId) {
        try {
            BitmapDrawable bitmapdraw = (BitmapDrawable) context.getResources().getDrawable(resId);
            return Bitmap.createScaledBitmap(
                    bitmapdraw.getBitmap(), ConvertUtils.dp2px(25), ConvertUtils.dp2px(25), true);
        } catch (Exception e) {
            App.handleError(e);
            return null;
        }
    }

    /**
     * Larger 29×40 dp variant of markerBitmap, used for the focused marker.
     */
    public static Bitmap markerBitmapFocus(Context context, int resId) {
        try {
            BitmapDrawable bitmapdraw = (BitmapDrawable) context.getResources().getDrawable(resId);
            return Bitmap.createScaledBitmap(
                    bitmapdraw.getBitmap(), ConvertUtils.dp2px(29), ConvertUtils.dp2px(40), true);
        } catch (Exception e) {
            App.handleError(e);
            return null;
        }
    }

    public static String getHotelType(String id) {
        // The id-to-name table is parsed from this JSON text on every call; an id not in it
        // returns null.
        String json =
                "{\n"
                        + "    \"0\": \"Other\",\n"
                        + "    \"1\": \"Hotel\",\n"
                        + "    \"2\": \"Apartment Hotel\",\n"
                        + "    \"3\": \"Bed & Breakfast\",\n"
                        + "    \"4\": \"Apartment / Condominium\",\n"
                        + "    \"5\": \"Motel\",\n"
                        + "    \"6\": \"Guest House\",\n"
                        + "    \"7\": \"Hostel\",\n"
                        + "    \"8\": \"Resort\",\n"
                        + "    \"9\": \"Agriturismo / Farm Stay\",\n"
                        + "    \"10\": \"Vacation Rental\",\n"
                        + "    \"11\": \"Lodge\",\n"
                        + "    \"12\": \"Villa\"\n"
                        + "}";
        Gson gson = new Gson();
        HashMap<String, String> myMap =
                gson.fromJson(json, new TypeToken<HashMap<String, String>>() {
                }.getType());
        return myMap.get(id);
    }

    /**
     * Builds the lookup on every call; "business" and "sight" share one icon, and a title not
     * among the keys makes get return null, which throws NullPointerException when unboxed to int.
     */
    public static int getPoiIcon(String title) {
        Map<String, Integer> poiId = new HashMap<>();
        poiId.put("citycenter", R.drawable.ic_poi_city_center);
        poiId.put("train_station", R.drawable.ic_poi_train_station);
        poiId.put("airport", R.drawable.ic_poi_airport);
        poiId.put("beach", R.drawable.ic_poi_beach);
        poiId.put("ski_lift", R.drawable.ic_poi_ski_lift);
        poiId.put("metro_station", R.drawable.ic_poi_metro_station);
        poiId.put("business", R.drawable.ic_poi_business);
        poiId.put("sight", R.drawable.ic_poi_business);
        return poiId.get(title);
    }

    /**
     * Scales a base size by importance 1 to 5; for value 20 the results are 10, 15, 20, 30 and 40,
     * other importances keep 20, and all division is integer division.
     */
    public static int getTextSize(int importance, int value) {
        switch (importance) {
            case 1:
                value = value / 2;
                break;
            case 2:
                value = value - (value - value / 2) / 2;
                break;
            case 3:
                value = value;
                break;
            case 4:
                value = value + (value * 2 - value) / 2;
                break;
            case 5:
                value = value * 2;
                break;
            default:
                value = value;
                break;
        }

        return value;
    }

    /**
     * Measures from the current location stored on the first User in Realm to the given point; any
     * failure, such as no stored user, is reported and leaves the result empty.
     */
    public static String getDistanceAway(double lat, double lng) {
        String string = "";
        try {
            User user = RealmHelper.findFirst(User.class);
            Location currentLocation = new Location("User Location");
            currentLocation.setLongitude(user.getCurrentLongitude());
            currentLocation.setLatitude(user.getCurrentLattitude());
            Location placeLocation = new Location("Place Location");
            placeLocation.setLongitude(lng);
            placeLocation.setLatitude(lat);
            // The distance is cast to whole metres before dividing, so anything under 1000 m takes
            // the two-decimal branch, e.g. 850 m gives "0.85 km away." and 2500 m gives "2 km
            // away.".
            if ((int) placeLocation.distanceTo(currentLocation) / 1000 == 0) {
                string =
                        String.format(
                                "%.2f", placeLocation.distanceTo(currentLocation) / 1000) + " km away.";
            } else {
                string = (int) placeLocation.distanceTo(currentLocation) / 1000 + " km away.";
            }
        } catch (Exception e) {
            App.handleError(e);
        }
        return string;
    }

    /**
     * Applies the flag to the view and, recursively, to every descendant, unlike setEnabled alone,
     * which does not reach children.
     */
    public static void setViewAndChildrenEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                setViewAndChildrenEnabled(child, enabled);
            }
        }
    }

    /**
     * Subtracts the heap already reserved (totalMemory, which includes its own unused part) from
     * the maximum heap, e.g. 256 MB max and 64 MB reserved give 192 MB.
     */
    public static float megabytesFree() {
        final Runtime runtime = Runtime.getRuntime();
        final float used = runtime.totalMemory() / BYTES_IN_MB;
        final float max = megabytesAvailable();
        return max - used;
    }

    public static float megabytesAvailable() {
        final Runtime runtime = Runtime.getRuntime();
        return runtime.maxMemory() / BYTES_IN_MB;
    }

    /**
     * Copies the default Realm into the external cache directory and then opens a share chooser
     * with the copy attached; on a copy failure it reports the error and opens nothing.
     */
    public static void exportDatabase(Activity activity) {
        Realm realm = Realm.getDefaultInstance();
        File file = null;
        try {
            file = new File(activity.getExternalCacheDir(), "meembar.realm");
            // Be sure not to use an existing file
            file.delete();
            // This will create a new realm at the specified path or throw if it already exists
            realm.writeCopyTo(file);
        } catch (Exception e) {
            App.handleError(e);
            // The Realm instance is closed on both the failure path and the success path, since
            // each getDefaultInstance must be matched by a close.
            realm.close();
            return;
        }
        realm.close();

        final Intent emailIntent = new Intent(Intent.ACTION_SEND);
        // set the type to 'email'
        emailIntent.setType("plain/text");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"developer@mail.example"});
        // the mail subject
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "YOUR SUBJECT");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "YOUR TEXT");
        // the attachment
        emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        activity.startActivity(Intent.createChooser(emailIntent, "YOUR CHOOSER TITLE"));
    }

    /**
     * Returns the digest as 32 lower-case hex characters, or "" if MD5 is unavailable; getBytes
     * uses the platform default charset.
     */
    public static final String md5(final String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF turns a negative byte into 0 to 255, e.g. byte -1 becomes
                // "ff", and the loop below pads one-digit values such as "a" to "0a".
                String h = Integer.toHexString(0xFF & aMessageDigest);
                while (h.length() < 2) h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            App.handleError(e);
        }
        return "";
    }

    public static String getLocalIpAddress(Context context) {
        WifiManager wifiManager =
                (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager.isWifiEnabled()) { // Wi-Fi adapter is ON
            int ipAddressInt = wifiManager.getConnectionInfo().getIpAddress();
            return String.format(
                    "%d.%d.%d.%d",
                    (ipAddressInt & 0xff),
                    (ipAddressInt >> 8 & 0xff),
                    (ipAddressInt >> 16 & 0xff),
                    (ipAddressInt >> 24 & 0xff));
        } else {

            // Without Wi-Fi, returns the first non-loopback IPv4 address found on any interface,
            // or null if there is none or the enumeration fails.
            try {
                Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
                for (; en.hasMoreElements(); ) {
                    NetworkInterface intf = en.nextElement();
                    for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
                         enumIpAddr.hasMoreElements(); ) {
                        InetAddress inetAddress = enumIpAddr.nextElement();
                        if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                            return inetAddress.getHostAddress();
                        }
                    }
                }
            } catch (SocketException ex) {

            }
            return null;
        }
    }

    /**
     * Uses strict greater-than bounds, so 91 and up is excellent, 90 is very good, and 30 or less
     * is very poor.
     */
    public static String getScoreSummary(int score) {
        if (score > 90) {
            return App.getStringResource(R.string.excellent);
        } else if (score > 70) {
            return App.getStringResource(R.string.very_good);
        } else if (score > 50) {
            return App.getStringResource(R.string.average);
        } else if (score > 30) {
            return App.getStringResource(R.string.poor);
        } else {
            return App.getStringResource(R.string.very_poor);
        }
    }

    /**
     * Sorts a copy by Room's natural ordering so the caller's list keeps its order, and returns
     * the first element; an empty list throws IndexOutOfBoundsException.
     */
    public static Room getCheapestRoom(List<Room> roomList) {
        List<Room> cheapestRoomList = new ArrayList<>();
        for (int i = 0; i < roomList.size(); i++) {
            cheapestRoomList.add(roomList.get(i));
        }
        Collections.sort(cheapestRoomList);
        return cheapestRoomList.get(0);
    }

    /**
     * Matches the localized filter label against each option label in turn and returns the key
     * only when the option's flag supports it; a null flag or no match yields null.
     */
    public static String convertReadableOption(String filterRoomOption, Option option) {
        if (filterRoomOption.equals(App.getStringResource(R.string.filter_room_option_0))) {
            if (option.getRefundable() != null && option.getRefundable()) {
                return "refundable";
            }
        }
        if (filterRoomOption.equals(App.getStringResource(R.string.filter_room_option_1))) {
            if (option.getBreakfast() != null && option.getBreakfast()) {
                return "breakfast";
            }
        }
        if (filterRoomOption.equals(App.getStringResource(R.string.filter_room_option_3))) {
            if (option.getDeposit() != null && option.getDeposit()) {
                return "deposit";
            }
        }
        if (filterRoomOption.equals(App.getStringResource(R.string.filter_room_option_4))) {
            // This check is inverted: "cardRequired" is returned when the option reports that no
            // card is required.
            if (option.getCardRequired() != null && !option.getCardRequired()) {
                return "cardRequired";
            }
        }
        if (filterRoomOption.equals(App.getStringResource(R.string.filter_room_option_5))) {
            if (option.getFreeWifi() != null && option.getFreeWifi()) {
                return "freeWifi";
            }
        }
        if (filterRoomOption.equals(App.getStringResource(R.string.filter_room_option_6))) {
            if (option.getSmoking() != null && option.getSmoking()) {
                return "smoking";
            }
        }
        if (filterRoomOption.equals(App.getStringResource(R.string.filter_room_option_7))) {
            if (option.getAllInclusive() != null && option.getAllInclusive()) {
                return "allInclusive";
            }
        }
        return null;
    }

    /**
     * Divides the raw rating by 10 and formats it to one decimal, e.g. "87" becomes "8.7"; a
     * result longer than three characters, such as "10.0" from "100", is returned as "10".
     */
    public static String convertRating(String rating) {
        double ratingNumber = Double.parseDouble(rating) / 10;
        DecimalFormat df = new DecimalFormat("0.0");
        if (df.format(ratingNumber).length() <= 3) {
            return "" + df.format(ratingNumber);
        } else {
            return String.valueOf(10);
        }
    }

    /**
     * Clamps the bounds to the list; for size 5, (-2, 3) gives items 0 to 2 and (2, 10) gives
     * items 2 to 4, while an empty or inverted range gives an immutable empty list and the result
     * is a view backed by the list.
     */
    public static <T> List<T> safeSubList(List<T> list, int start, int end) {
        int size = list.size();
        if (start >= size || end <= 0 || start >= end) {
            return Collections.emptyList();
        }
        return list.subList(Math.max(0, start), Math.min(size, end));
    }

    /**
     * Builds a new map from amenity id strings to icon drawables on every call; several ids share
     * one drawable and unlisted ids return null.
     */
    public static HashMap<String, Integer> iconAmenityMap() {
        HashMap<String, Integer> iconMap = new HashMap<>();

        iconMap.put("148", R.drawable.ic_adult_only);
        iconMap.put("4", R.drawable.ic_tv);
        iconMap.put("9", R.drawable.ic_restaurant_amenity);
        iconMap.put("11", R.drawable.ic_air_conditioning);
        iconMap.put("16", R.drawable.ic_mini_bar);
        iconMap.put("23", R.drawable.ic_24_hour_room_service);
        iconMap.put("28", R.drawable.ic_pets_allowed);
        iconMap.put("30", R.drawable.ic_wake_up_service);
        iconMap.put("35", R.drawable.ic_ironing_board);
        iconMap.put("47", R.drawable.ic_faxing_faxilities);
        iconMap.put("54", R.drawable.ic_free_parking);
        iconMap.put("61", R.drawable.ic_bathrobes);
        iconMap.put("66", R.drawable.ic_refrigerator);
        iconMap.put("73", R.drawable.ic_tennis_court);
        iconMap.put("78", R.drawable.ic_doctor_on_call);
        iconMap.put("80", R.drawable.ic_playground);
        iconMap.put("85", R.drawable.ic_sunbathing_terrance);
        iconMap.put("92", R.drawable.ic_table_tennis);
        iconMap.put("97", R.drawable.ic_barbecue_area);
        iconMap.put("100", R.drawable.ic_animation);
        iconMap.put("105", R.drawable.ic_nightclub);
        iconMap.put("112", R.drawable.ic_horse_riding);
        iconMap.put("117", R.drawable.ic_ski_room);
        iconMap.put("124", R.drawable.ic_free_local_telephone);
        iconMap.put("129", R.drawable.ic_water_sports);
        iconMap.put("131", R.drawable.ic_wifi_in_public_area);
        iconMap.put("136", R.drawable.ic_english_languague);
        iconMap.put("143", R.drawable.ic_russian_language);
        iconMap.put("12", R.drawable.ic_shops);
        iconMap.put("24", R.drawable.ic_internet_access);
        iconMap.put("29", R.drawable.ic_disabled_facilities);
        iconMap.put("31", R.drawable.ic_daily_newspaper);
        iconMap.put("36", R.drawable.ic_garden);
        iconMap.put("43", R.drawable.ic_reception);
        iconMap.put("48", R.drawable.ic_massage);
        iconMap.put("50", R.drawable.ic_reception);
        iconMap.put("62", R.drawable.ic_inhouse_movies);
        iconMap.put("67", R.drawable.ic_crib_available);
        iconMap.put("74", R.drawable.ic_medical_service);
        iconMap.put("79", R.drawable.ic_water_sports_non_motorized);
        iconMap.put("81", R.drawable.ic_library);
        iconMap.put("86", R.drawable.ic_heated_pool);
        iconMap.put("93", R.drawable.ic_casino);
        iconMap.put("98", R.drawable.ic_games_room);
        iconMap.put("101", R.drawable.ic_billiards);
        iconMap.put("106", R.drawable.ic_welcome_drink);
        iconMap.put("113", R.drawable.ic_diving);
        iconMap.put("118", R.drawable.ic_gift_shop);
        iconMap.put("125", R.drawable.ic_handicapped_room);
        iconMap.put("132", R.drawable.ic_smoking_room);
        iconMap.put("137", R.drawable.ic_french_language);
        iconMap.put("144", R.drawable.ic_cleaning);
        iconMap.put("6", R.drawable.ic_business_center);
        iconMap.put("13", R.drawable.ic_laundry_service);
        iconMap.put("18", R.drawable.ic_radio);
        iconMap.put("20", R.drawable.ic_meeting_facilities);
        iconMap.put("25", R.drawable.ic_room_services);
        iconMap.put("32", R.drawable.ic_in_room_safe);
        iconMap.put("37", R.drawable.ic_outdoor_pool);
        iconMap.put("44", R.drawable.ic_concierge);
        iconMap.put("51", R.drawable.ic_voice_mail);
        iconMap.put("56", R.drawable.ic_car_parking);
        iconMap.put("63", R.drawable.ic_babysitting);
        iconMap.put("68", R.drawable.ic_indoor_pool);
        iconMap.put("70", R.drawable.ic_golf_course);
        iconMap.put("82", R.drawable.ic_wellness);
        iconMap.put("87", R.drawable.ic_kids_pool);
        iconMap.put("94", R.drawable.ic_beauty_salon);
        iconMap.put("102", R.drawable.ic_private_beach);
        iconMap.put("107", R.drawable.ic_lgbt_friendly);
        iconMap.put("126", R.drawable.ic_luggage_services);
        iconMap.put("133", R.drawable.ic_wifi_in_room);
        iconMap.put("138", R.drawable.ic_deutsch);
        iconMap.put("140", R.drawable.ic_arabic_language);
        iconMap.put("145", R.drawable.ic_deposit);
        iconMap.put("2", R.drawable.ic_hairdryer);
        iconMap.put("7", R.drawable.ic_shower);
        iconMap.put("14", R.drawable.ic_bar);
        iconMap.put("19", R.drawable.ic_desk);
        iconMap.put("21", R.drawable.ic_elevator);
        iconMap.put("26", R.drawable.ic_bathtub);
        iconMap.put("33", R.drawable.ic_balcony);
        iconMap.put("38", R.drawable.ic_swimming_pool);
        iconMap.put("40", R.drawable.ic_fitness);
        iconMap.put("45", R.drawable.ic_tours);
        iconMap.put("52", R.drawable.ic_lobby);
        iconMap.put("57", R.drawable.ic_jacuzzi);
        iconMap.put("64", R.drawable.ic_banquet_facilities);
        iconMap.put("69", R.drawable.ic_currency_exchange_amenity);
        iconMap.put("76", R.drawable.ic_parasols);
        iconMap.put("83", R.drawable.ic_wifi_available);
        iconMap.put("88", R.drawable.ic_breakfast_to_go);
        iconMap.put("95", R.drawable.ic_steam_room);
        iconMap.put("103", R.drawable.ic_squash_courts);
        iconMap.put("108", R.drawable.ic_water_sports);
        iconMap.put("110", R.drawable.ic_slippers);
        iconMap.put("115", R.drawable.ic_mini_golf);
        iconMap.put("122", R.drawable.ic_children_care);
        iconMap.put("127", R.drawable.ic_copying_services);
        iconMap.put("134", R.drawable.ic_daily_housekeeping);
        iconMap.put("139", R.drawable.ic_spanish_language);
        iconMap.put("141", R.drawable.ic_italian_language);
        iconMap.put("146", R.drawable.ic_private_bathroom);
        iconMap.put("3", R.drawable.ic_safe);
        iconMap.put("8", R.drawable.ic_non_smoking_rooms);
        iconMap.put("10", R.drawable.ic_separate_shower_and_tub);
        iconMap.put("15", R.drawable.ic_sauna);
        iconMap.put("22", R.drawable.ic_bathroom);
        iconMap.put("27", R.drawable.ic_tea_maker);
        iconMap.put("41", R.drawable.ic_cafe);
        iconMap.put("46", R.drawable.ic_conference_facilities);
        iconMap.put("53", R.drawable.ic_kitchenette);
        iconMap.put("58", R.drawable.ic_bicycle_rental);
        iconMap.put("60", R.drawable.ic_microwave);
        iconMap.put("65", R.drawable.ic_spa);
        iconMap.put("72", R.drawable.ic_solarium);
        iconMap.put("77", R.drawable.ic_luggage_room);
        iconMap.put("84", R.drawable.ic_cloakroom);
        iconMap.put("89", R.drawable.ic_launderette);
        iconMap.put("91", R.drawable.ic_washing_machine);
        iconMap.put("96", R.drawable.ic_rent_car_in_a_hotel);
        iconMap.put("104", R.drawable.ic_secretary_service);
        iconMap.put("109", R.drawable.ic_garage);
        iconMap.put("111", R.drawable.ic_valet_service);
        iconMap.put("116", R.drawable.ic_bowling);
        iconMap.put("123", R.drawable.ic_in_house_movie);
        iconMap.put("128", R.drawable.ic_porters);
        iconMap.put("130", R.drawable.ic_tour_desk);
        iconMap.put("135", R.drawable.ic_connecting_rooms);
        iconMap.put("142", R.drawable.ic_chinese);
        iconMap.put("147", R.drawable.ic_shared_bathroom);

        return iconMap;
    }

    /**
     * Each value is read in its own try, so a missing part keeps its default ("", 0.0 or a fixed
     * gate name) instead of aborting the whole link.
     */
    public static String hanldeBookingLink(
            ResultSearchHotel result, Hotel hotel, Proposal proposal, FilterHotel filter) {

        String deepLinkEncode = "";
        try {
            deepLinkEncode = URLEncoder.encode(proposal.getDeeplink(), "UTF-8");
        } catch (Exception e) {
        }
        String gateName = "Agoda";
        try {
            // The gate name is looked up in the result's gates map by the proposal's gate id.
            gateName = result.getGates().get(proposal.getGateId()).getName();
        } catch (Exception e) {
        }

        double hotelPrice = 0.0;
        {
            try {
                hotelPrice = proposal.getPrice();
            } catch (Exception e) {
            }
        }
        String hotelDestination = "";
        try {
            hotelDestination = filter.getParams().getDestination();
        } catch (Exception e) {
        }
        String hotelCheckIn = "";
        try {
            hotelCheckIn = filter.getParams().getCheckIn();
        } catch (Exception e) {
        }
        String hotelCheckOut = "";
        try {
            hotelCheckOut = filter.getParams().getCheckOut();
        } catch (Exception e) {
        }
        String hotelAdults = "";
        try {
            // Only the first room in the filter counts toward the adult and child figures.
            hotelAdults = filter.getParams().getRooms().get(0)
                    .getAdults() + "";
        } catch (Exception e) {
        }
        String hotelChildren = "";
        try {
            hotelChildren = filter.getParams().getRooms().get(0)
                    .getChildren().size() + "";
        } catch (Exception e) {
        }
        String bookingPeriod = "";
        try {
            // Check-in and check-out are parsed as yyyy-MM-dd and shown as "dd MMMM", joined by "
            // - ".
            String checkInPeriod =
                    DateConvert.format(
                            DateConvert.format(filter.getParams().getCheckIn(), "yyyy-MM-dd"), "dd MMMM");
            bookingPeriod = checkInPeriod + " - "
                    + DateConvert.format(
                            DateConvert.format(filter.getParams().getCheckOut(), "yyyy-MM-dd"), "dd MMMM");
        } catch (Exception e) {
        }
        String bookLink = "";
        try {
            // Locale.ENGLISH keeps the price decimal a dot whatever the device locale; check-in,
            // check-out and the count fields are inserted without encoding, and the rest go
            // through encodeParam.
            bookLink =
                    String.format(
                            Locale.ENGLISH,
                            "http://travel.app.example/hotels/click.html?deeplink=%s&gate_name=%s&price=%.1f&currency=%s&hotel_name=%s&hotelId=%d&destination=%s&checkIn=%s&checkOut=%s&adults=%s&locale=en&children=%s&booking_period=%s&source=hotel_page",
                            deepLinkEncode,
                            encodeParam(gateName),
                            hotelPrice,
                            App.get().getCurrency(),
                            encodeParam(hotel.getName()),
                            hotel.getId(),
                            encodeParam(hotelDestination),
                            hotelCheckIn,
                            hotelCheckOut,
                            hotelAdults,
                            hotelChildren,
                            encodeParam(bookingPeriod));
        } catch (ActivityNotFoundException e) {
        }
        return bookLink;
    }

    /**
     * URL-encodes as UTF-8 and falls back to the raw value when encoding throws, for example on
     * null.
     */
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (Exception e) {
            return value;
        }
    }

    /**
     * Appends the filter's currency, dates, the first room's guest counts and the hotel id to a
     * fixed base query with one room; the currency is read outside any try, so a filter without
     * params throws here.
     */
    public static String hanldeAgodaBookingLink(FilterHotel filter, int hotelId) {
        String bookLink = "https://www.agoda.com/pages/agoda/default/DestinationSearchResult.aspx?cid=AGODA_CID_PLACEHOLDER&";
        String currencyCode = filter.getParams().getCurrency();
        String selectedproperty = hotelId + "";
        String checkIn = "";
        try {
            checkIn = filter.getParams().getCheckIn();
        } catch (Exception e) {
        }
        String checkOut = "";
        try {
            checkOut = filter.getParams().getCheckOut();
        } catch (Exception e) {
        }
        String hotelAdults = "";
        try {
            hotelAdults = filter.getParams().getRooms().get(0)
                    .getAdults() + "";
        } catch (Exception e) {
        }
        String hotelChildren = "";
        try {
            hotelChildren = filter.getParams().getRooms().get(0)
                    .getChildren().size() + "";
        } catch (Exception e) {
        }
        try {
            bookLink +=
                    String.format(
                            Locale.ENGLISH,
                            "currency=%s&checkin=%s&checkout=%s&NumberofAdults=%s&NumberofChildren=%s&Rooms=1&"
                                    + "selectedproperty=%s",
                            currencyCode,
                            checkIn,
                            checkOut,
                            hotelAdults,
                            hotelChildren,
                            selectedproperty);
            Timber.d("hanldeAgodaBookingLink: " + bookLink);

        } catch (ActivityNotFoundException e) {
        }
        return bookLink;
    }

    public static Map<String, Double> getCurrencyRateMap() {
        return currencyRateMap;
    }

    /**
     * Replaces the shared rate map used by every later convertCurrency call.
     */
    public static void setCurrencyRateMap(Map<String, Double> currencyRateMap) {
        Utils.currencyRateMap = currencyRateMap;
    }

    public static int convertCurrency(int amount, String fromCurrency, String toCurrency) {
        return convertCurrency(amount, fromCurrency, toCurrency, false);
    }

    /**
     * Computes amount × rate(from) ÷ rate(to) with lower-cased codes as keys and truncates toward
     * zero, e.g. 100 at rates 1.0 and 0.3 gives 333; a null map or missing code is caught,
     * reported, and returns 0.
     */
    public static int convertCurrency(
            int amount, String fromCurrency, String toCurrency, boolean useSymbolRoundup) {
        int roundValue = 0;
        try {
            double newAmount = amount * (getCurrencyRateMap().get(fromCurrency.toLowerCase())) /
                    (getCurrencyRateMap().get(
                            toCurrency.toLowerCase()));

            roundValue = (int) (newAmount);
        } catch (Exception ex) {
            App.handleError(ex);
        }
        return roundValue;
    }

    /**
     * Joins the values with commas and no trailing comma, e.g. [5, 8] gives "5,8"; null or empty
     * input gives "".
     */
    public static String getChildInfo(List<Integer> selectChildData) {
        String childInfo = "";
        if (selectChildData != null && !selectChildData.isEmpty()) {
            for (int i = 0; i < selectChildData.size(); i++) {
                childInfo +=
                        i != selectChildData.size() - 1 ? selectChildData.get(i) + "," : selectChildData.get(i);
            }
        }
        Log.e("hihiihihih", childInfo);
        return childInfo;
    }

    /**
     * Tries the market: scheme for this package first and falls back to the web store page when no
     * app handles it.
     */
    public static void openPlayStore(Context context) {

        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent goMarket = new Intent(Intent.ACTION_VIEW, uri);
        goMarket.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                        | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            context.startActivity(goMarket);
        } catch (ActivityNotFoundException e) {
            context.startActivity(
                    new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }

    /**
     * Uses the same type ids as the category helpers plus 4, and falls back to the restaurant
     * marker for anything else.
     */
    public static int getMarkerResource(int type) {
        switch (type) {
            case 1:
                return R.drawable.ic_marker_restaurant;
            case 2:
                return R.drawable.ic_marker_mosque;
            case 3:
                return R.drawable.ic_marker_hotel;
            case 4:
                return R.drawable.ic_marker_attraction;
            default:
                return R.drawable.ic_marker_restaurant;
        }
    }
}
