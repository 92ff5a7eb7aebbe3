/*
 * Drives the flight-booking screens of MainActivity under Robolectric by tapping views found by id
 * name or text, then checks what the app sent against rows the server from Host.server() recorded
 * in its store tables (flight_searches, flight_clicks, flight_gates, wishlists, bookingclicks).
 * Each test begins through open, which clears stored user, cached search and recent cities, saves
 * user USER, resets preferences and taps the flight tile. The host and main fields carry the
 * running activity between helper calls, so tests that recreate the activity reassign main.
 * Expected counts and prices come from the recorded request and its chunks of proposals, the same
 * data the app received. Tests that change server rows or routes put them back in finally blocks.
 */
package com.zenvanex.meembar.ui.fly;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvanex.meembar.App;
import com.zenvanex.meembar.Device;
import com.zenvanex.meembar.Host;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.model.fly.SearchResponse;
import com.zenvanex.meembar.model.tracking.ListEvent;
import com.zenvanex.meembar.model.tracking.TranslactionLog;
import com.zenvanex.meembar.ui.activity.MainActivity;
import com.zenvanex.meembar.ui.devices.CalendarFragment;
import com.zenvanex.meembar.ui.fly.adapter.SearchResultFlightAdapter2;
import com.zenvanex.meembar.ui.fly.fragment.BookingFlightFragment;
import com.zenvanex.meembar.ui.fly.fragment.DialogFilterAirline;
import com.zenvanex.meembar.ui.fly.fragment.DialogSearchCity;
import com.zenvanex.meembar.ui.fly.fragment.FragmentChooseMultiFlight;
import com.zenvanex.meembar.ui.fly.fragment.FragmentFlightDetail;
import com.zenvanex.meembar.ui.fly.fragment.FragmentHomeBookFlight;
import com.zenvanex.meembar.ui.fly.fragment.FragmentMoreDealFlight;
import com.zenvanex.meembar.ui.fly.fragment.FragmentMoreDetailFlight;
import com.zenvanex.meembar.ui.fly.fragment.FragmentWaitingBookingFlight;
import com.zenvanex.meembar.ui.fly.fragment.ListResultFlightFragment;
import com.zenvanex.meembar.ui.fly.fragment.PopularAddressFlightFragment;
import com.zenvanex.meembar.ui.fly.fragment.RoundTripAndOneResultFlightFragment;
import com.zenvanex.meembar.ui.fly.model.DataForListResult;
import com.zenvanex.meembar.ui.fly.model.ObjectSync;
import com.zenvanex.meembar.ui.fly.model.SearchCity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import server.ReplacementServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Flight search from the discover feed's flight tile, against the replacement server's flight search. */
@RunWith(RobolectricTestRunner.class)
public class FlightSearchTest {
    /**
     * The user id open saves; the wishlist test expects it as meembar_user_id, and the leftover
     * booking click is made under it.
     */
    private static final int USER = 4101;
    /**
     * JUnit 4 makes a new test-class instance per test method, so each test gets its own Host.
     */
    private final Host host = new Host();
    /**
     * Set by open; after recreate() the old activity is gone, so tests reassign it from
     * host.current() before top() reads its fragment manager again.
     */
    private MainActivity main;

    @BeforeClass
    public static void server() {
        // The returned server is dropped; only the call's effect matters before the first test
        // runs.
        Host.server();
    }

    /**
     * A signed-in user on the discover feed with no cached flight search (or the given one), the flight tile tapped.
     * Animations are off: Robolectric plays an animation frame by frame on its clock, so the results screen's 45 s
     * progress animation would run out its 45 s search timer at once and end the search before the polls answer.
     */
    private void open(ObjectSync cached) {
        ValueAnimator.setDurationScale(0); // Robolectric sets it back after each test
        // The deletes come before saving the cached search, so a given ObjectSync survives while
        // leftovers from earlier tests, recent cities included, cannot shape the form.
        RealmHelper.deleteAll(User.class);
        RealmHelper.deleteAll(ObjectSync.class);
        RealmHelper.deleteAll(SearchCity.class);
        // Null means an empty form; the form-state tests pass an ObjectSync with id
        // "flight_search".
        if (cached != null) {
            RealmHelper.save(cached);
        }
        // A bare User with only its id is what the app finds as the signed-in user here.
        User user = new User();
        user.setId(USER);
        RealmHelper.save(user);
        // clear() drops every preference earlier tests left, then sets currency to USD so all
        // tests run with the same currency setting.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().putString("currency", "USD").commit();
        // host.start gives back the started activity; the cast lets top() reach its support
        // fragment manager.
        main = (MainActivity) host.start(MainActivity.class, new Intent());
        host.tap("layoutFlight");
        // Fails early if the tile tap did not reach the flight form, before any helper looks for
        // its fields.
        assertTrue(top() instanceof FragmentHomeBookFlight);
    }

    /** From Kuala Lumpur to Bangkok through the city picker's autocomplete. */
    private void openWithCities() {
        open(null);
        // The picker holds both fields: "editSearch" for the origin and "editSearchTo" for the
        // destination; tapping an airport row fills the field being typed in.
        tap("layoutFrom");
        type("editSearch", "Kuala");
        tap("KUL - Any airport");
        type("editSearchTo", "Bang");
        tap("BKK - Any airport");
    }

    private Fragment top() {
        // The screen now shown is whichever fragment sits in R.id.container.
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** A shown view of a showing dialog or else of the top screen, by id name or text. */
    private View in(String key) {
        // A showing dialog is searched first, so its label wins over the same label behind it;
        // when the dialog lacks the key the top screen is searched, and a miss there fails the
        // test.
        View found = Host.dialog() == null ? null : find(Host.dialog().getWindow().getDecorView(), key);
        return found != null ? found : in(top().getView(), key);
    }

    private static View in(View root, String key) {
        View found = find(root, key);
        // Fails with the key as the message rather than a NullPointerException at the caller's
        // cast or tap.
        assertNotNull(key, found);
        return found;
    }

    /**
     * Depth-first over shown views, returning the first match in child order; a hidden view's
     * whole subtree is skipped, so labels on GONE screens are never matched.
     */
    private static View find(View view, String key) {
        if (!view.isShown()) {
            return null;
        }
        // getId() > 0 leaves out views with no id; text is compared exactly with no trim, so keys
        // such as "KUL - Any airport" must equal the row's full text.
        if (view.getId() > 0 && key.equals(view.getResources().getResourceEntryName(view.getId()))
                || view instanceof TextView && key.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), key);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void tap(String key) {
        tap(in(key));
    }

    private void tap(View view) {
        // The matched view is often a label inside a clickable row, so the loop climbs to the
        // nearest clickable ancestor and clicks that.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Settling after every click lets posted work and server answers finish before the next
        // step looks at the screen.
        host.settle();
    }

    /** Types into a picker field and waits out its 500 ms pause before the autocomplete. */
    private void type(String field, String text) {
        ((TextView) in(field)).setText(text);
        // Moves the main looper's clock 600 ms forward, past the picker's 500 ms pause, so the
        // delayed autocomplete request goes out; settle then lets its answer fill the list.
        shadowOf(Looper.getMainLooper()).idleFor(600, TimeUnit.MILLISECONDS);
        host.settle();
    }

    private String text(String id) {
        return ((TextView) in(id)).getText().toString();
    }

    /** Lets the polls run until the results screen drops its progress. */
    private void searchDone() {
        // At most 50 settles; if the progress still shows after them, the assertions below fail
        // instead of the loop running forever.
        for (int i = 0; i < 50 && top().getView().findViewById(R.id.progressCircular).isShown(); i++) {
            host.settle();
        }
        // Also checks the search ended on the results screen and not on an error or the form.
        assertTrue(top() instanceof RoundTripAndOneResultFlightFragment);
        assertTrue(!top().getView().findViewById(R.id.progressCircular).isShown());
    }

    /** Opens the filter drawer, or closes it with a swipe on it. */
    private void filters(boolean open) {
        // The drawer holding the filters is found by its id name; the cast requires that view to
        // be the DrawerLayout itself.
        DrawerLayout drawer = (DrawerLayout) in("nav_view");
        if (open) {
            tap("btnFilter");
            drawer.openDrawer(Gravity.END, false); // the slide ends where a device draws it
            host.settle();
        } else {
            // Starts the swipe on the reset label, which lies inside the open drawer, so the
            // gesture drags the drawer shut.
            Device.swipe(host, "tvReset", false);
        }
        // Both branches end by checking the drawer reached the asked state.
        assertEquals(open, drawer.isDrawerOpen(Gravity.END));
    }

    /** The totals the result rows show, top down. */
    private List<Long> totals() {
        // Only laid-out children are read, so the list covers rows on screen, not everything in
        // the adapter.
        RecyclerView list = (RecyclerView) in("rclResult");
        List<Long> totals = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView total = list.getChildAt(i).findViewById(R.id.tvCountPrice);
            // Children without tvCountPrice, such as headers, are skipped.
            if (total != null) {
                // The greedy pattern removes everything up to and including the last character
                // that is neither digit nor comma, keeping the trailing number: "USD 1,234"
                // becomes "1,234", then 1234.
                totals.add(Long.parseLong(total.getText().toString().replaceAll(".*[^0-9,]", "").replace(",", "")));
            }
        }
        return totals;
    }

    private static Map<String, Object> lastSearch() {
        // The newest recorded search is the last row; a test must have searched first, or get()
        // fails on an empty table.
        List<Map<String, Object>> searches = Host.server().store.table("flight_searches");
        return searches.get(searches.size() - 1);
    }

    private static JsonArray segments(Map<String, Object> search) {
        // The request is kept as a JSON string, so it is parsed again on each call.
        return new JsonParser().parse((String) search.get("request")).getAsJsonObject().getAsJsonArray("segments");
    }

    private static JsonObject passengers(Map<String, Object> search) {
        return new JsonParser().parse((String) search.get("request")).getAsJsonObject().getAsJsonObject("passengers");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> offers(Map<String, Object> search) {
        // Each chunk holds a proposals list; they are flattened in chunk order into one list of
        // offers.
        return ((List<Map<String, Object>>) search.get("chunks")).stream()
                .flatMap(chunk -> ((List<Map<String, Object>>) chunk.get("proposals")).stream()).collect(Collectors.toList());
    }

    /** The itineraries of the offers: offers with one sign are one itinerary. */
    private static List<Object> itineraries(List<Map<String, Object>> offers) {
        // distinct keeps first-seen order; its size is what the tests compare with the count the
        // results screen prints.
        return offers.stream().map(o -> o.get("sign")).distinct().collect(Collectors.toList());
    }

    @SuppressWarnings("unchecked")
    private static long price(Map<String, Object> offer) {
        // Takes the price of the first entry in the offer's terms map; with several entries, only
        // that first one in iteration order counts.
        return (Long) ((Map<String, Object>) ((Map<String, Object>) offer.get("terms")).values().iterator().next()).get("price");
    }

    private static String segment(JsonArray segments, int i) {
        JsonObject s = segments.get(i).getAsJsonObject();
        // Gives, for example, "KUL-BKK" for a segment from KUL to BKK.
        return s.get("origin").getAsString() + "-" + s.get("destination").getAsString();
    }

    @Test
    public void roundTripFormSearchesThePickedCitiesDatesAndTravellers() {
        // The permission is granted before the fix is simulated, and the fix is stamped with the
        // current time.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER); // in Kuala Lumpur
        here.setLatitude(3.14);
        here.setLongitude(101.69);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        open(null);
        tap("layoutFrom");
        assertNotNull(find(in("rclPopular"), "SZB - Sultan Abdul Aziz Shah Airport")); // the nearest airport
        // Tapping the current-location row fills the origin with the nearest city, checked below
        // as KUL.
        tap("tvCurrentLocation"); // the nearest city
        type("editSearchTo", "Bang");
        tap("BKK - Any airport");
        assertEquals("KUL", text("tvFromCode"));
        assertEquals("BKK", text("tvToCode"));
        tap("layoutFrom");
        // Reopening the picker shows the origin just chosen among recent searches; back then
        // returns to the form.
        assertNotNull(find(in("rclRecentSearch"), "KUL - Any airport")); // kept as a recent origin
        host.back();

        tap("layoutDepartureDate");
        assertTrue(text("tvLowPrice").contains(" - ")); // the price calendar's cheapest band
        // ">" moves the calendar one month on, so 10 and 17 are the 10th and 17th of next month,
        // the range's first and last day.
        tap(">");
        tap("10");
        tap("17");
        tap("tv_done");
        tap("layoutTraveller");
        // One adult plus one gives the "2 " prefix checked next.
        tap("tvAddOneAdult");
        tap("tvApply");
        assertTrue(text("tvTraveller").startsWith("2 "));

        tap("btnSearchFlight");
        searchDone();
        Map<String, Object> search = lastSearch();
        // Rebuilds the expected dates the same way: add one month, then set the day. On the 31st
        // of a month followed by a shorter one, add() clamps the day, but setting it to 10
        // afterwards makes that clamping harmless.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.MONTH, 1);
        day.set(Calendar.DAY_OF_MONTH, 10);
        // Locale.US keeps the digits ASCII, matching the yyyy-MM-dd string in the recorded
        // request.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        assertEquals("KUL-BKK", segment(segments(search), 0));
        assertEquals(format.format(day.getTime()), segments(search).get(0).getAsJsonObject().get("date").getAsString());
        day.set(Calendar.DAY_OF_MONTH, 17);
        assertEquals("BKK-KUL", segment(segments(search), 1));
        assertEquals(format.format(day.getTime()), segments(search).get(1).getAsJsonObject().get("date").getAsString());
        assertEquals("2", passengers(search).get("adults").getAsString());
        // The count line starts with the number of distinct itineraries and a space.
        assertTrue(text("tvCountResult").startsWith(itineraries(offers(search)).size() + " "));
    }

    @Test
    public void resultsComeByPriceNarrowWithTheFiltersRenewOnAnEditAndGoToTheWishlist() {
        openWithCities();
        tap("btnSearchFlight");
        searchDone();
        List<Map<String, Object>> offers = offers(lastSearch());
        List<Long> totals = totals();
        // More than one row is needed, so the ordering check below can fail.
        assertTrue(totals.size() > 1);
        // Rows must come in ascending total, and the first must equal the lowest offer price the
        // server sent.
        assertEquals(totals.stream().sorted().collect(Collectors.toList()), totals);
        assertEquals(offers.stream().mapToLong(FlightSearchTest::price).min().getAsLong(), (long) totals.get(0));

        filters(true);
        tap("layoutSort");
        Spinner sort = (Spinner) in("spinnerSort");
        // Builds the spinner's view for position 1 apart from the spinner and taps its label,
        // choosing the second sort option; the next line checks the count text now ends with the
        // duration label.
        tap(sort.getAdapter().getView(1, null, sort).findViewById(R.id.tv_sort_by)); // the drop-down's second row
        assertTrue(text("tvCountResult").endsWith(App.getStringResource(R.string.duration)));
        tap("checkboxOneStop"); // multi-stop is off already: no offer has two stops
        filters(false);
        // Direct offers are those where every segment has exactly one flight.
        List<Map<String, Object>> direct = offers.stream().filter(o -> ((List<?>) o.get("segment")).stream()
                .allMatch(s -> ((List<?>) ((Map<?, ?>) s).get("flight")).size() == 1)).collect(Collectors.toList());
        int all = itineraries(offers).size();
        // With a filter on, the count reads "shown of all", for example "3 of 7".
        assertTrue(text("tvCountResult").startsWith(itineraries(direct).size() + " of " + all));
        filters(true);
        tap("layoutFilterAirline");
        // Tapping the airline's row in the airline dialog takes its flights out, matching the
        // offers without carrier code AK counted below.
        tap("AirAsia");
        tap("tvApply");
        filters(false);
        long withoutAirAsia = itineraries(direct.stream().filter(o -> !((List<?>) o.get("carriers")).contains("AK"))
                .collect(Collectors.toList())).size();
        // Confirms that airline's flights really leave the list, so the count check cannot pass
        // with no effect.
        assertTrue(withoutAirAsia < itineraries(direct).size());
        assertTrue(text("tvCountResult").startsWith(withoutAirAsia + " of " + all));

        tap("tvCountPassenger");
        // Adding a child runs a new search; afterwards the filters no longer narrow anything, so
        // the count reads "n of n".
        tap("tvAddOneChildren");
        tap("tvApply");
        searchDone();
        assertEquals("1", passengers(lastSearch()).get("children").getAsString());
        int renewed = itineraries(offers(lastSearch())).size();
        assertTrue(text("tvCountResult").startsWith(renewed + " of " + renewed));

        tap("btnWishList");
        assertTrue(in("btnWishListed").isShown());
        // The wishlist row is found by the route in its stored detail; it must carry this user's
        // id and category "5".
        Map<String, Object> wish = Host.server().store.first("wishlists", w -> Store.text(w, "place_json_detail").contains("KUL-BKK-"));
        assertEquals(String.valueOf(USER), Store.text(wish, "meembar_user_id"));
        assertEquals("5", Store.text(wish, "place_category_id"));
    }

    @Test
    public void multiCitySendsEverySegmentAndItsEditorSearchesAgain() {
        openWithCities();
        tap("tabMultiCity");
        // Lets delayed work of the tab switch run for 200 ms before the leg rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
        ViewGroup rows = (ViewGroup) in("layoutFlights");
        tap("btnAddFlight");
        // The row at index 2 is the leg just added; its destination opens the airport picker, and
        // its origin follows the previous leg, giving KUL-JKT.
        tap(rows.getChildAt(2).findViewById(R.id.layoutTo));
        assertTrue(top() instanceof PopularAddressFlightFragment);
        type("editSearchTo", "Jak");
        tap("JKT - Any airport");
        // Climbs to the page the ViewPager holds, since a neighbouring page with its own
        // btnSearchFlight can still count as shown; searching only inside this page picks the
        // multi-city button.
        View page = rows;
        while (!(page.getParent() instanceof ViewPager)) {
            page = (View) page.getParent();
        }
        tap(in(page, "btnSearchFlight"));
        searchDone();
        JsonArray segments = segments(lastSearch());
        assertEquals(3, segments.size());
        assertEquals("KUL-BKK BKK-KUL KUL-JKT", segment(segments, 0) + " " + segment(segments, 1) + " " + segment(segments, 2));
        assertTrue(text("tvCountResult").startsWith(itineraries(offers(lastSearch())).size() + " "));

        // Tapping the times label on the results opens the multi-city editor; deleting its third
        // leg leaves two segments for the next search.
        tap("tvTimeOneWayAndRoundTrip");
        assertTrue(top() instanceof FragmentChooseMultiFlight);
        tap(((ViewGroup) in("layoutFlights")).getChildAt(2).findViewById(R.id.btnDelete));
        tap("btnSearchFlight");
        searchDone();
        assertEquals(2, segments(lastSearch()).size());
        int renewed = itineraries(offers(lastSearch())).size();
        assertTrue(text("tvCountResult").startsWith(renewed + " of " + renewed));
    }

    @Test
    public void anOffersBookingOpensTheAgencyPageTheServerGivesAndIsTracked() {
        Device.location(3.139, 101.6869); // the phone's clock in Kuala Lumpur, UTC+8
        openWithCities();
        tap("tabOneWay");
        tap("btnSearchFlight");
        searchDone();
        assertEquals(1, segments(lastSearch()).size());

        RecyclerView list = (RecyclerView) in("rclResult");
        View cheapest = null;
        // Takes the first child with layoutRoot, skipping rows without it; the loop expects at
        // least one such row.
        for (int i = 0; cheapest == null; i++) {
            cheapest = list.getChildAt(i).findViewById(R.id.layoutRoot);
        }
        // AirAsia's 06:30 to Don Mueang lands the same day (22:30 to 00:30 UTC): no "+1".
        assertEquals("06:30 - 07:30", ((TextView) cheapest.findViewById(R.id.tvTime)).getText().toString());
        // An empty day-difference label means arrival falls on the departure day.
        assertEquals("", ((TextView) cheapest.findViewById(R.id.tvDatesBetween)).getText().toString());
        tap(cheapest);
        assertTrue(top() instanceof FragmentFlightDetail);
        // Tapping the first segment opens its full details.
        tap(((RecyclerView) in("rclSegment")).getChildAt(0));
        assertTrue(top() instanceof FragmentMoreDetailFlight);
        assertNull(find(top().getView(), "btnInboundDetail")); // one way: no Inbound/Outbound tabs
        assertTrue(text("tvSeatPitchName").contains(App.getStringResource(R.string.seat_pitch))); // the server's flight_info
        assertNotNull(find(in("layoutFood"), App.getStringResource(R.string.food))); // the amenity's caption beside its Fee/Free
        host.back();
        tap("btnBookNow");
        assertTrue(top() instanceof FragmentMoreDealFlight);
        RecyclerView deals = (RecyclerView) in("rclMoreDetail");
        List<String> gates = new ArrayList<>();
        // Keeps each deal's provider label in screen order, so the first can be matched to the
        // click the server records.
        for (int i = 0; i < deals.getChildCount(); i++) {
            gates.add(((TextView) deals.getChildAt(i).findViewById(R.id.tvProvider)).getText().toString());
        }
        assertTrue(gates.size() > 1);
        tap(deals.getChildAt(0).findViewById(R.id.btnBookNow));

        assertTrue(top() instanceof FragmentWaitingBookingFlight);
        List<Map<String, Object>> clicks = Host.server().store.table("flight_clicks");
        // The newest flight_clicks row; its gate_id leads to the flight_gates row whose label must
        // be the tapped deal's provider.
        Map<String, Object> click = clicks.get(clicks.size() - 1);
        Map<String, Object> gate = Host.server().store.first("flight_gates", g -> g.get("id").equals(click.get("gate_id")));
        assertEquals(gates.get(0), gate.get("label"));
        WebView web = (WebView) in("wvBookingView");
        // The expected page address: the gate's booking_url, then "?search=" with the search id,
        // then "&offer=" with the click's url.
        String url = gate.get("booking_url") + "?search=" + lastSearch().get("id") + "&offer=" + click.get("url");
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // The shadow WebView only records the loaded URL, so the test calls the client's
        // onPageFinished itself to run what the app does once the agency page loads.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        host.back();
        // After leaving the page, a bookingclicks row with that URL must exist on the server.
        assertNotNull(Host.server().store.first("bookingclicks", c -> url.equals(c.get("UrlLink"))));
    }

    /** An offer booked from the second result list opens under the searched route. */
    @Test
    @SuppressWarnings("unchecked")
    public void anOfferOfTheSecondResultListBooksUnderTheSearchedRoute() {
        openWithCities();
        tap("btnSearchFlight");
        searchDone();
        // A row carrying only the first offer's url is enough for the adapter to book it under the
        // search id.
        DataForListResult row = new DataForListResult();
        row.setUrl((Long) ((Map<String, Object>) ((Map<String, Object>) offers(lastSearch()).get(0).get("terms")).values().iterator().next()).get("url"));
        SearchResultFlightAdapter2 adapter = new SearchResultFlightAdapter2(main, new ArrayList<>(Collections.singletonList(row)),
                (String) lastSearch().get("id"), (RoundTripAndOneResultFlightFragment) top());
        // The holder is created and bound by hand, outside the list, then its item view is tapped.
        RecyclerView.ViewHolder holder = adapter.createViewHolder((RecyclerView) in("rclResult"), 0);
        adapter.bindViewHolder(holder, 0);
        tap(holder.itemView);
        assertTrue(top() instanceof BookingFlightFragment);
        assertEquals("KUL - BKK", text("tvTitle"));
    }

    /** An offer booked from the multi-city result list opens under its route, leg by leg. */
    @Test
    @SuppressWarnings("unchecked")
    public void anOfferOfTheMultiCityResultListBooksUnderItsRoute() {
        openWithCities();
        tap("btnSearchFlight");
        searchDone();
        Map<String, Object> offer = offers(lastSearch()).get(0); // the cheapest
        DataForListResult row = new DataForListResult();
        row.setUrl((Long) ((Map<String, Object>) ((Map<String, Object>) offer.get("terms")).values().iterator().next()).get("url"));
        // A Gson round trip turns the server's offer map into the app's Proposals type.
        row.setProposals(new Gson().fromJson(new Gson().toJson(offer), SearchResponse.Proposals.class));
        ListResultFlightFragment results = new ListResultFlightFragment();
        results.setList(new ArrayList<>(Collections.singletonList(row)));
        results.setList((String) lastSearch().get("id"), 2);
        ((BaseFragment) top()).addFragment(results);
        host.settle();
        tap(((RecyclerView) in("rclResult")).getChildAt(0));
        assertTrue(top() instanceof BookingFlightFragment);
        assertEquals("KUL - DMK, DMK - KUL", text("tvTitle")); // AirAsia by Don Mueang both ways
    }

    /** Booking clicks kept from an earlier booking whose upload failed go up with the next booking's. */
    @Test
    public void clicksLeftFromAFailedUploadAreSentWithTheNextBooking() throws Exception {
        // Marks where this test's rows begin, so the finally block removes only the bookingclicks
        // rows added afterwards.
        int since = Host.server().store.nextId();
        try {
            openWithCities();
            tap("tabOneWay");
            tap("btnSearchFlight");
            searchDone();
            RecyclerView list = (RecyclerView) in("rclResult");
            View row = null;
            for (int i = 0; row == null; i++) {
                row = list.getChildAt(i).findViewById(R.id.layoutRoot);
            }
            tap(row);
            tap("btnBookNow");
            // A stored event list with one leftover click, written under BOOKING_FLIGHT_DATA as
            // the app's JsonParser writes it, as a failed earlier upload would leave it.
            TranslactionLog leftover = new TranslactionLog();
            leftover.setMeembarUserId(USER);
            leftover.setUrlLink("https://agency.example/leftover");
            ListEvent stored = new ListEvent();
            stored.setListTransaction(Collections.singletonList(leftover));
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString("BOOKING_FLIGHT_DATA", com.zenvanex.meembar.common.utils.JsonParser.toJson(stored)).commit();
            // The tracking upload path answers 503 with an empty body; the previous handler is
            // kept to be put back.
            ReplacementServer.Handler upload = route("v1/meembaruser/addtransaction", r -> new ReplacementServer.Raw("", 503));
            try { // the tracking upload is down while the agency page loads
                tap(((RecyclerView) in("rclMoreDetail")).getChildAt(0).findViewById(R.id.btnBookNow));
                WebView web = (WebView) in("wvBookingView");
                shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
                host.settle();
            } finally {
                // The old handler goes back even if the booking steps fail.
                route("v1/meembaruser/addtransaction", upload);
            }
            host.back();
            // Once the route works again and the screen is closed, the leftover URL must be on the
            // server.
            assertNotNull(Host.server().store.first("bookingclicks", c -> "https://agency.example/leftover".equals(c.get("UrlLink"))));
        } finally { // the clicks of this test leave the server as it was
            Host.server().store.delete("bookingclicks", c -> Store.number(c, "id") > since);
        }
    }

    /** Puts the handler on the server's path and gives back the one it replaces. */
    @SuppressWarnings("unchecked")
    private static ReplacementServer.Handler route(String path, ReplacementServer.Handler handler) throws ReflectiveOperationException {
        // The routes map is a private field, read by reflection; Map.put gives back the handler it
        // replaces, or null if the path had none.
        Field routes = ReplacementServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        return ((Map<String, ReplacementServer.Handler>) routes.get(Host.server())).put(path, handler);
    }

    /** The city dialog recreated when the phone turns, its listener gone, closes: the form opens its picker again. */
    @Test
    public void aRecreatedCityDialogClosesAndTheFormPicksAgain() {
        open(null);
        // A picker dialog with a listener that does nothing, shown with no tag.
        DialogSearchCity.getInstance((iata, name) -> { }).show(main.getSupportFragmentManager(), null);
        host.settle();
        assertNotNull(Host.dialog());
        // recreate() destroys and rebuilds the activity, so main is taken again from
        // host.current().
        host.current().recreate();
        host.settle();
        main = (MainActivity) host.current();
        assertNull(Host.dialog());
        tap("layoutFrom");
        assertTrue(top() instanceof PopularAddressFlightFragment);
    }

    /** The airline filter open when the phone turns has lost its airlines and listener: it closes. */
    @Test
    public void theAirlineFilterOpenWhenThePhoneTurnsCloses() {
        openWithCities();
        tap("btnSearchFlight");
        searchDone();
        filters(true);
        tap("layoutFilterAirline");
        assertNotNull(Host.dialog());
        host.current().recreate();
        host.settle();
        main = (MainActivity) host.current();
        // No airline dialog may remain among the results screen's child fragments.
        assertTrue(top().getChildFragmentManager().getFragments().stream().noneMatch(f -> f instanceof DialogFilterAirline));
    }

    /** The date range picker opened for anything but a hotel stay (type 1) counts the range in days. */
    @Test
    public void theDateRangePickerCountsDaysForATypeOtherThanAStay() {
        open(null);
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        // Start today and end three days later: the done label counts 3 days.
        end.add(Calendar.DATE, 3);
        ((BaseFragment) top()).addFragment(CalendarFragment.getInstance(0, "Dates", start, end, (in, out) -> { }));
        host.settle();
        assertEquals(App.getStringResource(R.string.done) + " (3 Days)", text("tv_done"));
    }

    /** The city picker open when the phone turns closes back to the form, where the cities are picked again. */
    @Test
    public void theCityPickerOpenWhenThePhoneTurnsClosesAndPicksAgain() {
        open(null);
        tap("layoutFrom");
        // Recreating the activity while the picker is open must land back on the form.
        host.current().recreate();
        host.settle();
        main = (MainActivity) host.current();
        assertTrue(top() instanceof FragmentHomeBookFlight);
        tap("layoutFrom");
        type("editSearch", "Kuala");
        tap("KUL - Any airport");
        type("editSearchTo", "Bang");
        tap("BKK - Any airport");
        assertEquals("KUL", text("tvFromCode"));
        assertEquals("BKK", text("tvToCode"));
    }

    /** The flight dates open when the phone turns close back to the form, where the dates are picked again. */
    @Test
    public void theFlightDatesOpenWhenThePhoneTurnsCloseAndPickAgain() {
        openWithCities();
        tap("layoutDepartureDate");
        host.current().recreate();
        host.settle();
        main = (MainActivity) host.current();
        assertTrue(top() instanceof FragmentHomeBookFlight);
        tap("layoutDepartureDate");
        tap(">");
        tap("10");
        tap("17");
        tap("tv_done");
        assertTrue(top() instanceof FragmentHomeBookFlight);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.MONTH, 1);
        day.set(Calendar.DAY_OF_MONTH, 10);
        // The form shows the departure day as "EEE, d MMM yyyy" in the device's default locale.
        assertEquals(new SimpleDateFormat("EEE, d MMM yyyy", Locale.getDefault()).format(day.getTime()), text("tvDepartureDate"));
    }

    @Test
    public void theFormsAndTheResultsKeepTheirRules() {
        open(null);
        tap("layoutFrom");
        type("editSearch", "Kuala");
        tap("KUL - Any airport");
        // Choosing the origin's airport as destination must give a toast and keep the picker open.
        type("editSearchTo", "Kuala");
        tap("KUL - Any airport");
        assertEquals(App.getStringResource(R.string.you_must_choose_other_airport), ShadowToast.getTextOfLatestToast());
        assertTrue(top() instanceof PopularAddressFlightFragment);
        type("editSearchTo", "Bang");
        tap("BKK - Any airport");

        tap("layoutTraveller");
        // The default single adult allows one infant, so the second tap changes nothing.
        tap("tvAddOneInfant");
        tap("tvAddOneInfant");
        assertEquals("1", text("tvCountInfants")); // no more infants than adults
        host.back();

        // performClick without settle leaves the search unanswered; executePendingTransactions
        // only puts the results screen in place.
        in("btnSearchFlight").performClick();
        main.getSupportFragmentManager().executePendingTransactions(); // the results screen, its search not answered yet
        in("btnFilter").performClick();
        assertEquals(App.getStringResource(R.string.please_wait_for_the_search_process_to_complete), ShadowToast.getTextOfLatestToast());
        // Lets the pending search finish so its work does not run into the next test.
        searchDone();
    }

    @Test
    public void swappingWithOnlyAnOriginKeepsTheOriginAndNoDestination() {
        // A cached search with only an origin; the swap must leave the origin in place and the
        // destination empty.
        ObjectSync from = new ObjectSync();
        from.setId("flight_search");
        from.setDepartureName("Kuala Lumpur, Malaysia");
        from.setDepartureCode("KUL");
        open(from);
        tap("btnSwap");
        assertEquals("KUL", text("tvFromCode"));
        assertEquals("", text("tvToCode"));
    }

    @Test
    public void aSearchTheServerRefusesShowsAnErrorAndGoesBack() {
        ObjectSync stale = new ObjectSync();
        stale.setId("flight_search");
        stale.setDepartureName("Kuala Lumpur, Malaysia");
        stale.setDepartureCode("KUL");
        stale.setArriveName("Bangkok, Thailand");
        stale.setArriveCode("BKK");
        // 3 × 86,400,000 ms puts the departure three days in the past.
        stale.setDepartureTimestame(System.currentTimeMillis() - 3 * 86400000L); // a search kept from days ago
        stale.setArriveTimestame(System.currentTimeMillis());
        open(stale);
        tap("btnSearchFlight");
        host.settle();
        // The error dialog's message; its OK returns to the form.
        assertEquals(App.getStringResource(R.string.something_went_wrong_please_try_again), text("message"));
        tap(App.getStringResource(R.string.ok));
        assertTrue(top() instanceof FragmentHomeBookFlight);
    }

    /** An airport whose name starts with a dotted capital I is listed for its last words and picked. */
    @Test
    public void anAirportNamedWithADottedCapitalIIsListedAndPicked() {
        Store store = Host.server().store;
        // An airport whose name and city begin with U+0130, added for this test and removed in
        // finally even when a step fails.
        store.insert("flight_airports", Store.row("iata", "ADB", "name", "\u0130zmir Adnan Menderes Airport", "city", "\u0130zmir",
                "city_code", "IZM", "country", "Turkey", "tz", 3, "lat", 38.2924, "lng", 27.157));
        try {
            open(null);
            tap("layoutFrom");
            // Typing the last words of the name must list it; the row's text keeps the dotted
            // capital I.
            type("editSearch", "Menderes Airport");
            tap("ADB - \u0130zmir Adnan Menderes Airport");
            type("editSearchTo", "Bang");
            tap("BKK - Any airport");
            assertEquals("ADB", text("tvFromCode"));
        } finally {
            store.delete("flight_airports", a -> "ADB".equals(Store.text(a, "iata")));
        }
    }
}
