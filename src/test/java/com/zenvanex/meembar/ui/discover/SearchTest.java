package com.zenvanex.meembar.ui.discover;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.gson.reflect.TypeToken;
import com.zenvanex.meembar.Device;
import com.zenvanex.meembar.Host;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.view.adapter.BaseAdapter;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.AttractionPlace;
import com.zenvanex.meembar.model.Cuisine;
import com.zenvanex.meembar.model.GooglePlace;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.ui.activity.MainActivity;
import com.zenvanex.meembar.ui.discover.view.SearchFragment;
import com.zenvanex.meembar.ui.discover.view.dialog.SearchAddressBottomDialog;
import com.zenvanex.meembar.ui.place.views.BookingViewFragment;
import com.zenvanex.meembar.ui.place.views.PlaceDetailFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import server.ReplacementServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Halal restaurants, mosques and attractions on the map, from the discover feed's tiles. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @BeforeClass
    public static void server() {
        Host.server();
    }

    /** L1: restaurants tile, a top city, the server's restaurants near it; a filter reloads; a result opens. */
    @Test
    public void restaurantsTileShowsHalalRestaurantsNearTheCityFiltersAndOpensOne() {
        Host host = home();
        host.tap("layoutRestaurant");
        tapIn(host, "Kuala Lumpur");
        assertTrue(top(host) instanceof SearchFragment);
        // Within 10 km of the city's point, nearest first: not the Putrajaya grill, no mosques.
        assertEquals(Arrays.asList("Dolly Dim Sum", "Restoran Rebung", "Bijan Bar & Restaurant",
                "Al-Amar Lebanese Cuisine", "Nasi Kandar Pelita"), names(host));
        // On the map (fitted to them), "search this area" searches as far as it shows, nearest its centre first:
        // the grill, 25 km south, stays off.
        tapIn(host, "lout_list_map");
        tapIn(host, "searchThisAreasBtn");
        assertEquals(Arrays.asList("Bijan Bar & Restaurant", "Dolly Dim Sum", "Restoran Rebung",
                "Al-Amar Lebanese Cuisine", "Nasi Kandar Pelita"), names(host));

        tapIn(host, "filterBtn");
        ((Spinner) findIn(top(host).getView(), "spinner_sort_by")).setSelection(1);
        tapIn(host, "filterCuisineEdt");
        View dialog = ((DialogFragment) ((FragmentActivity) host.current()).getSupportFragmentManager()
                .findFragmentByTag("Choose Restaurant Cuisine")).getDialog().getWindow().getDecorView();
        tap(host, findIn(dialog, "Malaysian"));
        tap(host, findIn(dialog, "Middle Eastern"));
        tap(host, findIn(dialog, "btnDoneChooseCuisine"));
        tapIn(host, "doneBtn");
        // Malaysian and Middle Eastern only, best rated first.
        assertEquals(Arrays.asList("Bijan Bar & Restaurant", "Nasi Kandar Pelita", "Restoran Rebung",
                "Al-Amar Lebanese Cuisine"), names(host));

        tapIn(host, "Bijan Bar & Restaurant");
        assertTrue(top(host) instanceof PlaceDetailFragment);
    }

    /** L2: mosques tile, "nearby" through the device's location: the nearest city's mosques. */
    @Test
    public void mosquesTileFindsTheMosquesOfTheCityTheDeviceIsIn() {
        Host host = home();
        at(1.3005, 103.8560);
        host.tap("layoutMosque");
        tapIn(host, "tvNearbyMosque");
        assertTrue(top(host) instanceof SearchFragment);
        assertEquals(Arrays.asList("Masjid Sultan"), names(host));
        // The mosque opens with the distance its row showed.
        String away = ((TextView) findIn(top(host).getView(), "txtDistance")).getText().toString();
        tapIn(host, "Masjid Sultan");
        assertTrue(top(host) instanceof PlaceDetailFragment);
        assertEquals(away, ((TextView) findIn(top(host).getView(), "txtDistance")).getText().toString());
    }

    /** L3: attractions tile, a popular city: its attractions, most popular first; a type tab narrows them. */
    @Test
    public void attractionsTileShowsTheCitysAttractionsAndItsTypeTabsFilterThem() {
        Host host = home();
        host.tap("layoutAttractions");
        tapIn(host, "Kuala Lumpur");
        assertTrue(top(host) instanceof SearchFragment);
        assertEquals(Arrays.asList("KLIA Ekspres Train Ticket", "Petronas Twin Towers Observation Deck",
                "KL Tower Sky Deck", "Batu Caves and Countryside Half-Day Tour", "Halal Street Food Walk in Jalan Alor"),
                names(host));
        tapIn(host, "btnTourAndSightSeeing");
        assertEquals(Arrays.asList("Batu Caves and Countryside Half-Day Tour"), names(host));
    }

    /** L4: the address search of the restaurants screen: a typed city, its restaurants, kept as a recent place. */
    @Test
    public void aTypedCityIsSearchedAndKeptAsARecentPlace() {
        Host host = home();
        host.tap("layoutRestaurant");
        tapIn(host, "viewToSearch");
        type(host, "searchEdt", "Sing");
        tapIn(host, "Singapore");
        assertTrue(top(host) instanceof SearchFragment);
        assertEquals(Arrays.asList("Hjh Maimunah", "Zam Zam Restaurant"), names(host));
        assertEquals("Singapore", RealmHelper.findFirst(GooglePlace.class).getName());
    }

    /** L3: an attraction city typed in the attraction search, kept as a recent search. */
    @Test
    public void aTypedAttractionCityIsSearchedAndKeptAsARecentSearch() {
        Host host = home();
        host.tap("layoutAttractions");
        tapIn(host, "viewToSearch");
        type(host, "searchEdt", "Dub");
        tapIn(host, "Dubai");
        assertTrue(top(host) instanceof SearchFragment);
        assertEquals(Arrays.asList("Burj Khalifa At the Top"), names(host));
        assertEquals("Dubai", RealmHelper.findFirst(AttractionPlace.class).getCityName());
    }

    /** L3: the attraction filter sorts by price; "book now" opens the partner's booking page. */
    @Test
    public void theAttractionFilterSortsByPriceAndBookNowOpensTheBookingPage() {
        Host host = home();
        host.tap("layoutAttractions");
        tapIn(host, "Kuala Lumpur");
        tapIn(host, "filterBtn");
        tapIn(host, "btnSortBy");
        tapIn(host, "tvPriceLowToHigh");
        tapIn(host, "btnFilter");
        assertEquals(Arrays.asList("KLIA Ekspres Train Ticket", "Petronas Twin Towers Observation Deck", "KL Tower Sky Deck",
                "Halal Street Food Walk in Jalan Alor", "Batu Caves and Countryside Half-Day Tour"), names(host));
        tapIn(host, "btnBookNow");
        assertTrue(top(host) instanceof BookingViewFragment);
    }

    /** Filters: a price keeps that price level; a name that matches nothing empties the list and says so. */
    @Test
    public void aPriceFilterKeepsThatPriceAndANameWithoutMatchShowsNoPlace() {
        Host host = home();
        host.tap("layoutRestaurant");
        tapIn(host, "Kuala Lumpur");
        tapIn(host, "filterBtn");
        tapIn(host, "$$");
        tapIn(host, "doneBtn");
        assertEquals(Arrays.asList("Dolly Dim Sum", "Restoran Rebung"), names(host));
        tapIn(host, "filterBtn");
        type(host, "filterNameEdt", "Sushi");
        tapIn(host, "doneBtn");
        assertEquals(new ArrayList<String>(), names(host));
        assertEquals(host.current().getString(R.string.sorry_there_is_no_place_based_on_your_preference),
                ShadowToast.getTextOfLatestToast());
    }

    /** Pages: a pull at the list's end loads the next page until the server has no more; a marker shows its card, a swipe the next. */
    @Test
    public void pullingUpLoadsTheNextPageAndAMarkerShowsItsCardOnTheMap() {
        Host host = home();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putInt("limitSearchResult", 2).commit();
        host.tap("layoutRestaurant");
        tapIn(host, "Kuala Lumpur");
        assertEquals(Arrays.asList("Dolly Dim Sum", "Restoran Rebung"), names(host));
        pullUp(host);
        pullUp(host);
        assertEquals(Arrays.asList("Dolly Dim Sum", "Restoran Rebung", "Bijan Bar & Restaurant",
                "Al-Amar Lebanese Cuisine", "Nasi Kandar Pelita"), names(host));

        host.tap("Map"); // the word the user sees
        host.tap("Bijan Bar & Restaurant"); // its marker on the map
        ViewPager pager = (ViewPager) findIn(top(host).getView(), "pager_place_detail");
        assertEquals(2, pager.getCurrentItem());
        Device.swipe(host, "pager_place_detail", false);
        assertEquals(3, pager.getCurrentItem());
        // The list hides the map and its card; back on the map the card shows again.
        tapIn(host, "lout_list_map");
        assertEquals(View.GONE, pager.getVisibility());
        tapIn(host, "lout_list_map");
        assertEquals(View.VISIBLE, pager.getVisibility());
    }

    /** A currency dialog the phone turned under closes, as its listener is gone, rather than drop the choice. */
    @Test
    public void theCurrencyDialogOpenWhenThePhoneTurnsCloses() {
        Host host = home();
        host.tap("layoutAttractions");
        tapIn(host, "Kuala Lumpur");
        tapIn(host, "llCurrency");
        host.current().recreate();
        host.settle();
        assertNull(Host.dialog());
    }

    static void pullUp(Host host) {
        View layout = findIn(top(host).getView(), "refreshLayout");
        long now = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 100, 0));
        host.settle();
    }

    /** The device's last known position, with the location permission granted. */
    static void at(double lat, double lng) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(location);
    }

    /** The address sheet's search field: the place picked in autocomplete goes to the sheet's listener, and the sheet closes. */
    @Test
    public void aPlacePickedFromTheAddressSheetsSearchGoesToItsListener() {
        Host host = home();
        List<GooglePlace> picked = new ArrayList<>();
        SearchAddressBottomDialog sheet = SearchAddressBottomDialog.getInstance(new SearchAddressBottomDialog.ChooseLocationListener() {
            @Override
            public void onPickLocation(GooglePlace googlePlace) {
                picked.add(googlePlace);
            }

            @Override
            public void onPickMyLocation() {
            }
        });
        sheet.show(((FragmentActivity) host.current()).getSupportFragmentManager(), SearchFragment.TAG_FRAGMENT_SEARCH_ADDRESS);
        host.settle();
        host.find("searchAddressEdt").performClick();
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Autocomplete.ACTIVITY, asked.getComponent().getClassName());
        assertTrue(asked.getStringArrayListExtra(Autocomplete.EXTRA_FIELDS).contains("LAT_LNG")); // GooglePlace reads it
        shadowOf(host.current()).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE,
                new com.google.android.libraries.places.api.model.Place("kl", "Kuala Lumpur", null, new LatLng(3.139, 101.6869))));
        host.settle();
        assertEquals(1, picked.size());
        assertEquals("Kuala Lumpur", picked.get(0).getName());
        assertEquals(3.139, picked.get(0).getLat(), 0.001);
        assertTrue(Host.dialog() == null);
    }

    /** The address sheet open when the phone turns has lost its listener: it closes, and the screen stays usable. */
    @Test
    public void theAddressSheetOpenWhenThePhoneTurnsCloses() {
        Host host = home();
        SearchAddressBottomDialog.getInstance(new SearchAddressBottomDialog.ChooseLocationListener() {
            @Override
            public void onPickLocation(GooglePlace googlePlace) {
            }

            @Override
            public void onPickMyLocation() {
            }
        }).show(((FragmentActivity) host.current()).getSupportFragmentManager(), SearchFragment.TAG_FRAGMENT_SEARCH_ADDRESS);
        host.settle();
        assertTrue(Host.dialog() != null);
        host.current().recreate();
        host.settle();
        assertTrue(Host.dialog() == null);
        assertTrue(((FragmentActivity) host.current()).getSupportFragmentManager()
                .findFragmentByTag(SearchFragment.TAG_FRAGMENT_SEARCH_ADDRESS) == null);
        host.tap("layoutRestaurant");
        assertTrue(top(host).getClass().getSimpleName().equals("RestaurantFragmentMaterial"));
    }

    /** A fresh install signed in as user 7, on home, against the seeded places (not those other test classes added). */
    static Host home() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().clear().putBoolean("firstTime", true).commit();
        RealmHelper.deleteAll(User.class);
        RealmHelper.deleteAll(GooglePlace.class);
        RealmHelper.deleteAll(Cuisine.class);
        RealmHelper.deleteAll(AttractionPlace.class);
        seedPlaces();
        User user = new User();
        user.setId(7);
        RealmHelper.save(user);
        Host host = new Host();
        host.start(MainActivity.class, new Intent());
        return host;
    }

    /** The server's places table back to its seed, stubs/data/places.json. */
    public static void seedPlaces() {
        Store store = Host.server().store;
        try (Reader seed = Files.newBufferedReader(new File(Store.DATA, "places.json").toPath())) {
            List<Map<String, Object>> places = ReplacementServer.GSON.fromJson(seed, new TypeToken<List<Map<String, Object>>>() { }.getType());
            store.delete("places", p -> true);
            places.forEach(p -> store.insert("places", p));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static Fragment top(Host host) {
        return ((FragmentActivity) host.current()).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The shown view of the top screen whose text or id name is the given one. */
    static View findIn(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())
                || v.getId() > 0x7f000000 && text.equals(v.getResources().getResourceEntryName(v.getId()))) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = findIn(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    static void tapIn(Host host, String text) {
        tap(host, findIn(top(host).getView(), text));
    }

    static void type(Host host, String id, String text) {
        ((EditText) findIn(top(host).getView(), id)).setText(text);
        host.settle();
    }

    static void tap(Host host, View v) {
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        host.settle();
    }

    /** The names in the result list. */
    static List<String> names(Host host) {
        List<String> out = new ArrayList<>();
        for (Object place : ((BaseAdapter<?, ?>) ((RecyclerView) findIn(top(host).getView(), "recyclerView")).getAdapter()).getData()) {
            out.add(((Place) place).getName());
        }
        return out;
    }
}
