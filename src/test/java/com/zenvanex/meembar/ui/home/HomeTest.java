/*
 * Robolectric tests that start MainActivity through the Host harness and check the home screen's
 * tabs, back handling, event-bus messages, deep-link extras and the discover feed against the
 * Store served by Host.server(). The Store is static and shared: server() seeds one user row once
 * for the whole class, and some tests add or delete rows that later tests can see. Each test calls
 * home() first, which wipes default preferences and stored users and then starts a fresh activity
 * into the main field. The helpers tab, overlay and count all read from main, so main must be
 * reassigned from host.current() after any recreate.
 */
package com.zenvanex.meembar.ui.home;

import android.Manifest;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenvanex.meembar.Host;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.utils.LocalNotification.NotificationReceiver;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.Countries;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.remote.eventbus.OpenHomeFragment;
import com.zenvanex.meembar.remote.eventbus.UpdateNotificationBadgeEvent;
import com.zenvanex.meembar.ui.account.views.AccountFragment;
import com.zenvanex.meembar.ui.account.views.LandingActivity;
import com.zenvanex.meembar.ui.activity.MainActivity;
import com.zenvanex.meembar.ui.discover.FragmentNewHome;
import com.zenvanex.meembar.ui.discover.SearchTest;
import com.zenvanex.meembar.ui.discover.view.BestDealAttractionsFragment;
import com.zenvanex.meembar.ui.discover.view.MostVisitedAttractionsFragment;
import com.zenvanex.meembar.ui.discover.view.SearchFragment;
import com.zenvanex.meembar.ui.discover.view.SearchHotelFragment;
import com.zenvanex.meembar.ui.fly.fragment.FragmentHomeBookFlight;
import com.zenvanex.meembar.ui.hotel.views.HotelDetailFragment;
import com.zenvanex.meembar.ui.introduction.SplashActivity;
import com.zenvanex.meembar.ui.notification.views.NotificationFragment;
import com.zenvanex.meembar.ui.place.views.AttractionSearchFragment;
import com.zenvanex.meembar.ui.place.views.MosqueFragmentMaterial;
import com.zenvanex.meembar.ui.place.views.PlaceDetailFragment;
import com.zenvanex.meembar.ui.place.views.PlaceSuggestionFragment;
import com.zenvanex.meembar.ui.place.views.RestaurantFragmentMaterial;
import com.zenvanex.meembar.ui.prayer.views.PrayersFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen's five tabs, back and its events; the discover feed against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Id of the only user with a server row: its setting_info and hotel_searching_limit become
     * preferences, while ids without a row, such as 4040, leave currency unset.
     */
    private static final int USER = 3001;
    /**
     * JUnit builds a new instance for each test method, so host and main never carry over between
     * tests.
     */
    private Host host = new Host();
    private MainActivity main;

    /**
     * Runs once per class, so the user row stays in the shared Store for every test.
     */
    @BeforeClass
    public static void server() {
        // setting_info is stored as a JSON string; its currencyCode is what later appears as the
        // "currency" preference and as the prefix of hotel prices.
        Store store = Host.server().store;
        store.insert("users", Store.row("id", USER, "first_name", "Aisyah", "setting_info",
                "{\"currencyCode\":\"EUR\",\"currencySymbol\":\"€\"}", "hotel_searching_limit", 30));
    }

    /** A fresh install with the given user stored, opened on home. */
    private MainActivity home(int userId) {
        // An empty Intent carries no extras, so no deep link or tab choice is triggered.
        return home(userId, new Intent());
    }

    private MainActivity home(int userId, Intent intent) {
        // Clearing before the start means counters such as open_app_count and flags such as
        // firstTime begin empty, and only the one user saved below is in Realm when the activity
        // reads it.
        prefs().edit().clear().commit();
        RealmHelper.deleteAll(User.class);
        User user = new User();
        user.setId(userId);
        RealmHelper.save(user);
        // Sets main as well as returning it, so overlay() and tab() act on the newest activity.
        return main = (MainActivity) host.start(MainActivity.class, intent);
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * The bottom navigation's first child holds the items in tab order (0 prayers, 1 suggestions,
     * 2 home, 3 notifications, 4 account); settling afterwards lets the fragment switch finish
     * before any assertion.
     */
    private void tab(int index) {
        ((ViewGroup) ((ViewGroup) host.find("bottomNavigation")).getChildAt(0)).getChildAt(index).performClick();
        host.settle();
    }

    private Fragment overlay() {
        // Holds MainFragment while no screen is pushed over it, and the pushed screen otherwise.
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private int count(String list) {
        RecyclerView.Adapter adapter = ((RecyclerView) host.find(list)).getAdapter();
        // A list without an adapter yet counts as 0 rows rather than failing.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private static List<Map<String, Object>> places(int category) {
        // Compares as text, so a category stored as a number or a string both match; the feed test
        // uses 1 for restaurants, 2 for mosques and 4 for attractions.
        return Host.server().store.where("places", p -> Store.text(p, "place_category_id").equals(String.valueOf(category)));
    }

    @Test
    public void eachBottomTabShowsItsPage() {
        home(USER);
        assertTrue(main.mainFragment.getFragmentInTop() instanceof FragmentNewHome);
        // Location is granted first, so tab 1 opens suggestions at once instead of waiting for a
        // permission answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Class<?>[] pages = {PrayersFragment.class, PlaceSuggestionFragment.class, FragmentNewHome.class,
                NotificationFragment.class, AccountFragment.class};
        // Visits every tab and ends on 2, so the switch back to home is also checked after the
        // other pages.
        for (int page : new int[]{0, 1, 3, 4, 2}) {
            tab(page);
            assertTrue(pages[page].isInstance(main.mainFragment.getFragmentInTop()));
        }
    }

    @Test
    public void suggestWaitsForLocationAndTheInboxAsksAGuestToSignIn() {
        // Id -1 is the guest case, where the inbox tab sends the user to LandingActivity instead.
        home(-1);
        tab(1);
        assertTrue(main.mainFragment.getFragmentInTop() instanceof FragmentNewHome);
        main.mainFragment.onRequestPermissionsResult(100, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(main.mainFragment.getFragmentInTop() instanceof FragmentNewHome);
        main.mainFragment.onRequestPermissionsResult(100, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(main.mainFragment.getFragmentInTop() instanceof PlaceSuggestionFragment);

        tab(3);
        assertTrue(host.current() instanceof LandingActivity);
        assertFalse(main.mainFragment.getFragmentInTop() instanceof NotificationFragment);
    }

    @Test
    public void backClosesTheOverlayThenLeaves() {
        home(USER);
        host.tap("btnShowAllBestDealAttractions");
        assertTrue(overlay() instanceof BestDealAttractionsFragment);
        // The first back only pops the overlay; the second, with no overlay left, finishes the
        // activity.
        host.back();
        assertTrue(overlay() instanceof MainFragment);
        assertTrue(main.mainFragment.getFragmentInTop() instanceof FragmentNewHome);
        host.back();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theSplashCoversHomeForThreeSecondsAndTwoRemindersAreSetOnce() {
        // firstTime set to true sends the start through the splash path, and the user is saved by
        // hand because home() would clear this flag.
        prefs().edit().clear().putBoolean("firstTime", true).commit();
        RealmHelper.deleteAll(User.class);
        User user = new User();
        user.setId(USER);
        RealmHelper.save(user);
        host.start(SplashActivity.class, new Intent());
        assertTrue(host.find("lout_splash") != null);
        // Advances the main looper clock by three seconds so the delayed removal of the splash
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertTrue(host.find("lout_splash") == null);
        assertEquals(2, reminders());
        // A second start must not add reminders, so the count stays at 2.
        host.start(MainActivity.class, new Intent());
        assertEquals(2, reminders());
    }

    private static long reminders() {
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // Counts only alarms whose saved intent targets NotificationReceiver, ignoring any other
        // alarms the app schedules.
        return shadowOf(alarms).getScheduledAlarms().stream().filter(a -> NotificationReceiver.class.getName()
                .equals(shadowOf(a.operation).getSavedIntent().getComponent().getClassName())).count();
    }

    @Test
    public void thePrayerReminderOpensThePrayerTabAndEventsSwitchTabsAndBadge() {
        // The OpenPrayer extra opens on the prayers tab; the OpenHomeFragment event then brings
        // back home once the bus delivery has settled.
        home(USER, new Intent().putExtra("OpenPrayer", true));
        assertTrue(main.mainFragment.getFragmentInTop() instanceof PrayersFragment);
        EventBus.getDefault().post(new OpenHomeFragment());
        host.settle();
        assertTrue(main.mainFragment.getFragmentInTop() instanceof FragmentNewHome);

        EventBus.getDefault().post(new UpdateNotificationBadgeEvent(3));
        assertEquals("3", ((TextView) host.find("txtNotificationBadge")).getText().toString());
        // A count of 0 hides the badge, so find yields null rather than a "0".
        EventBus.getDefault().post(new UpdateNotificationBadgeEvent(0));
        assertTrue(host.find("txtNotificationBadge") == null);
    }

    @Test
    public void aTappedCloudNotificationOpensItsScreen() {
        // Type 1004 with sub_type 7 and a place_id and cate_id opens that place's detail, while
        // sub_type 11 opens search; each home() call starts a new activity.
        home(USER, new Intent().putExtra("type", 1004).putExtra("sub_type", 7).putExtra("place_id", "40").putExtra("cate_id", 4));
        assertTrue(overlay() instanceof PlaceDetailFragment);
        home(USER, new Intent().putExtra("type", 1004).putExtra("sub_type", 11));
        assertTrue(overlay() instanceof SearchFragment);
    }

    @Test
    public void afterThePhoneTurnsTheTabsAndBackStillWorkAndTheNotificationsScreenIsNotOpenedTwice() {
        home(USER, new Intent().putExtra("type", 1004).putExtra("sub_type", 7).putExtra("place_id", "40").putExtra("cate_id", 4));
        main.recreate();
        host.settle();
        main = (MainActivity) host.current();
        // After recreation the deep-linked detail is still the single back-stack entry, showing
        // the extras were not handled a second time.
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
        host.back();
        // Tabs must still respond after the rotation, and with the stack emptied one more back
        // finishes.
        tab(4);
        assertTrue(main.mainFragment.getFragmentInTop() instanceof AccountFragment);
        host.back();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theFeedListsTheServersRestaurantsMosquesAndAttractions() {
        SearchTest.seedPlaces();
        home(USER);
        // Restaurant and mosque rows are one per city, so the expected count is the number of
        // distinct city_name values.
        assertEquals(places(1).stream().map(p -> p.get("city_name")).distinct().count(), count("rvTopHalalRestaurants"));
        assertEquals(places(2).stream().map(p -> p.get("city_name")).distinct().count(), count("rvWorldAmazingMosque"));
        // String.matches needs a whole-string match, so "|0" matches only an empty discount or
        // "0"; with discounts "", "0" and "15" the best-deal list expects 1 row.
        assertEquals(places(4).stream().filter(p -> !Store.text(p, "activity_discount").matches("|0")).count(),
                count("rvBestDealAttractions"));
        assertEquals(places(4).size(), count("rvMostVisitedAttractions"));
        // Largest discount first; most participants first.
        assertEquals("Bosphorus Sunset Cruise", ((TextView) ((ViewGroup) host.find("rvBestDealAttractions"))
                .getChildAt(0).findViewById(R.id.txtAttractionName)).getText().toString());
        assertEquals("KLIA Ekspres Train Ticket", ((TextView) ((ViewGroup) host.find("rvMostVisitedAttractions"))
                .getChildAt(0).findViewById(R.id.txtAttractionName)).getText().toString());
        // Its 9.4 reads as on its own page.
        assertEquals("Excellent", ((TextView) ((ViewGroup) host.find("rvMostVisitedAttractions"))
                .getChildAt(0).findViewById(R.id.txtScoreSummary)).getText().toString());

        ((ViewGroup) host.find("rvTopHalalRestaurants")).getChildAt(0).performClick();
        // Settling lets the click's fragment transaction commit before overlay() is read.
        host.settle();
        assertTrue(overlay() instanceof SearchFragment);
        host.back();
        host.tap("btnShowAllMostVisitedAttractions");
        assertTrue(overlay() instanceof MostVisitedAttractionsFragment);
    }

    @Test
    public void theMostVisitedAttractionsListKeepsItsRowsWhenThePhoneTurns() {
        SearchTest.seedPlaces();
        home(USER);
        host.tap("btnShowAllMostVisitedAttractions");
        // Recreates whatever activity is current, then reassigns main, because overlay() would
        // otherwise read the destroyed instance.
        host.current().recreate();
        host.settle();
        main = (MainActivity) host.current();
        assertTrue(overlay() instanceof MostVisitedAttractionsFragment);
        // The full list keeps every attraction row after recreation, not only those shown in the
        // feed.
        assertEquals(places(4).size(), count("rvTopAttractions"));
        host.back();
        assertTrue(overlay() instanceof MainFragment);
    }

    @Test
    public void theBestDealAttractionsListKeepsItsRowsWhenThePhoneTurns() {
        SearchTest.seedPlaces();
        home(USER);
        host.tap("btnShowAllBestDealAttractions");
        host.current().recreate();
        host.settle();
        main = (MainActivity) host.current();
        assertTrue(overlay() instanceof BestDealAttractionsFragment);
        // Same discount filter as the feed: only attractions with a discount other than empty or
        // "0" are expected.
        assertEquals(places(4).stream().filter(p -> !Store.text(p, "activity_discount").matches("|0")).count(),
                count("rvTopAttractions"));
        host.back();
        assertTrue(overlay() instanceof MainFragment);
    }

    @Test
    public void aRecentlyViewedPlaceOpensAndClearAllEmptiesTheList() {
        Store store = Host.server().store;
        // The pattern becomes "3001|9999", which fully matches either id, so leftovers from
        // earlier runs of this or other tests are cleared.
        store.delete("recentviews", v -> Store.text(v, "meembar_user_id").matches(USER + "|9999"));
        store.insert("recentviews", Store.row("meembar_user_id", USER, "place_id", 40, "place_category_id", 4,
                "place_name", "Petronas Twin Towers Observation Deck", "date_create", "2024-05-02T10:00:00.0"));
        store.insert("recentviews", Store.row("meembar_user_id", USER, "place_id", 20, "place_category_id", 2,
                "place_name", "Masjid Negara", "date_create", "2024-05-03T10:00:00.0"));
        // A row for another user checks that clear-all deletes only the signed-in user's history.
        store.insert("recentviews", Store.row("meembar_user_id", 9999, "place_id", 41, "place_category_id", 4,
                "place_name", "KL Tower Sky Deck", "date_create", "2024-05-02T10:00:00.0"));
        home(USER);
        assertEquals(1, count("vpRecentView"));
        ((ViewGroup) host.find("vpRecentView")).getChildAt(0).performClick();
        host.settle();
        assertTrue(overlay() instanceof PlaceDetailFragment);
        host.back();

        host.tap("btnClearAll");
        // btnOk confirms the clear-all dialog; only after confirming are the server rows expected
        // to be gone.
        host.tap("btnOk");
        assertTrue(store.where("recentviews", v -> Store.text(v, "meembar_user_id").equals(String.valueOf(USER))).isEmpty());
        assertEquals(1, store.where("recentviews", v -> Store.text(v, "meembar_user_id").equals("9999")).size());
        assertTrue(host.find("vpRecentView") == null);
    }

    @Test
    public void aRecentlyViewedHotelOpensWithItsDealsInTheUsersCurrency() {
        Store store = Host.server().store;
        // Removes only this user's rows, so the hotel row added below is the sole recent view.
        store.delete("recentviews", v -> Store.text(v, "meembar_user_id").equals(String.valueOf(USER)));
        // As the server keeps a hotel the user viewed: its partner id, stay and guests.
        store.insert("recentviews", Store.row("meembar_user_id", USER, "place_category_id", 3, "place_partner_id", 3101, "place_id", 0,
                "place_name", "Bintang Halal Suites", "check_in", "2030-06-05T00:00:00", "check_out", "2030-06-07T00:00:00",
                "adults", 2, "city_id", 1, "date_create", "2024-05-02T10:00:00.0"));
        home(USER);
        // The hotel search sends the signed-in user's access token.
        RealmHelper.save(new Gson().fromJson("{\"id\":" + USER + ",\"access_token\":\"ab-cd\"}", User.class));
        ((ViewGroup) host.find("vpRecentView")).getChildAt(0).performClick();
        host.settle();
        // Category 3 with a place_partner_id opens hotel detail rather than place detail.
        assertTrue(overlay() instanceof HotelDetailFragment);
        // Polls at most 60 times while the progress view shows, so a stalled load ends in a failed
        // assertion instead of an endless loop.
        for (int i = 0; i < 60 && overlay().getView().findViewById(R.id.progress).isShown(); i++) host.settle();
        // Reads the first hotel row, which the expected price treats as the cheapest deal.
        View hotel = ((RecyclerView) overlay().getView().findViewById(R.id.rvHotels)).getChildAt(0);
        // The cheapest deal, 58 USD a night, in the user's stored currency.
        assertEquals("EUR53", ((TextView) hotel.findViewById(R.id.txtPrice)).getText().toString());
    }

    @Test
    public void theShortcutsAndTheHotelFlightTabsOpenTheirScreens() {
        home(USER);
        // Tiles and screens are paired by index; the tile id is the assertion message, so a
        // failure names the tile.
        String[] tiles = {"layoutHotel", "layoutFlight", "layoutAttractions", "layoutRestaurant", "layoutMosque"};
        Class<?>[] screens = {SearchHotelFragment.class, FragmentHomeBookFlight.class, AttractionSearchFragment.class,
                RestaurantFragmentMaterial.class, MosqueFragmentMaterial.class};
        for (int i = 0; i < tiles.length; i++) {
            host.tap(tiles[i]);
            assertTrue(tiles[i], screens[i].isInstance(overlay()));
            // Back returns to home before the next tile is tapped, so each screen is opened from
            // the same state.
            host.back();
        }
        ViewPager pager = (ViewPager) host.find("vpHome");
        host.tap("tabHotel");
        // Asks the pager's adapter for the page at the current index to learn which fragment the
        // tab selected.
        assertTrue(pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()) instanceof SearchHotelFragment);
        host.tap("tabFlight");
        assertTrue(pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()) instanceof FragmentHomeBookFlight);
    }

    /** The view's top is within the screen's height. */
    private static boolean onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Checks only the top edge against the display height: a view whose top is at 1900 on a
        // 1920-pixel screen counts as on screen even if most of it lies below.
        return at[1] < view.getResources().getDisplayMetrics().heightPixels;
    }

    @Test
    public void homeOpensOnTheFlightHotelHeaderAndTheHotelTabShowsTheHotelForm() {
        home(USER);
        for (String header : new String[]{"tabFlight", "tabHotel", "vpHome", "tabOneWay"}) {
            assertTrue(header, onScreen(host.find(header)));
        }
        // Nothing loads popular cities, travel articles or nearby places: their sections stay hidden.
        for (String unfilled : new String[]{"vpPopularCities", "txtPopularCityTitle", "vpTravelArticles", "txtTravelArticleTitle",
                "vpNearbyDestination", "txtNearbyDestinationTitle", "rvNearbyHotels", "txtNearbyHotelTitle"}) {
            assertTrue(unfilled, host.find(unfilled) == null);
        }
        // The hotel form's destination field is absent while the flight tab is selected.
        assertTrue(host.find("txtDestination") == null);

        host.tap("tabHotel");
        // After the tab switch, drawing the whole window into a bitmap forces layout, so the
        // on-screen position reflects the hotel form.
        host.pass(1);
        View screen = main.getWindow().getDecorView();
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        assertTrue(onScreen(host.find("txtDestination")));
        assertTrue(host.find("findHotelsLl") != null);
        assertTrue(host.find("tabOneWay") == null);
    }

    @Test
    public void theUsersSettingsAreStoredAndTheCountriesImportedAndTheEleventhOpenAsksForARating() {
        // Countries are removed first, so the non-null check proves home imports them.
        RealmHelper.deleteAll(Countries.class);
        home(USER);
        assertEquals("EUR", prefs().getString("currency", null));
        assertEquals(30, prefs().getInt("HOTEL_SEARCHING_LIMIT", 0));
        assertNotNull(RealmHelper.findFirst(Countries.class));
        // A first open shows no rating dialog.
        assertTrue(Host.dialog() == null);

        home(4040);
        // User 4040 has no server row, so no currency is stored.
        assertEquals(null, prefs().getString("currency", null));
        // Set after home() has cleared the preferences; the next start is the eleventh open, which
        // shows the rating dialog that btn_later then dismisses.
        prefs().edit().putInt("open_app_count", 10).commit();
        host.start(MainActivity.class, new Intent());
        assertNotNull(Host.dialog());
        host.tap("btn_later");
        assertTrue(Host.dialog() == null);
    }
}
