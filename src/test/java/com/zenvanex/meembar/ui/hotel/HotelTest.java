/*
 * Drives the hotel screens from the splash activity under Robolectric, answering the app's calls
 * from a replacement server whose store the tests read and, in one test, alter. Each test starts
 * the app through search(...), which resets the first-run flag and the stored user and places,
 * picks a city, dates and guests, and waits for the results. The helpers read only the fragment in
 * R.id.container. shown() returns an attached row for clicks, row() binds a detached copy for
 * reading, and column() collects one text per adapter item. await() polls host.settle() at most 60
 * times and never fails itself, so the assertion after it reports a timeout. Tests that change the
 * default time zone or a server route put the old one back in a finally block.
 */
package com.zenvanex.meembar.ui.hotel;

import android.content.Intent;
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
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;
import com.google.gson.Gson;
import com.jaygoo.widget.RangeSeekBar;
import com.zenvanex.meembar.Host;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.utils.JsonParser;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.GooglePlace;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.ui.devices.CalendarFragment;
import com.zenvanex.meembar.ui.discover.view.SearchHotelFragment;
import com.zenvanex.meembar.model.tracking.ListEvent;
import com.zenvanex.meembar.model.tracking.TranslactionLog;
import com.zenvanex.meembar.ui.hotel.views.FiltersFragment;
import com.zenvanex.meembar.ui.hotel.views.HotelBookingFragment;
import com.zenvanex.meembar.ui.hotel.views.HotelDetailFragment;
import com.zenvanex.meembar.ui.hotel.views.HotelFragment;
import com.zenvanex.meembar.ui.hotel.views.HotelMoreDealsFragment;
import com.zenvanex.meembar.ui.introduction.SplashActivity;
import com.zenvanex.meembar.ui.place.dialog.GalleryDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.zone.ZoneOffsetTransition;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import server.ReplacementServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Hotels, from the feed's hotel tile: search, filters, details and deals, wishlist and booking. */
@RunWith(RobolectricTestRunner.class)
public class HotelTest {
    /**
     * Set by search(...) or by the test before any helper runs; every helper goes through it, so a
     * test must start the app first.
     */
    private Host host;

    @BeforeClass
    public static void server() {
        // Touches the shared server once before any test in the class, ahead of the first Host
        // starting the app; tests later reach its store through the same call.
        Host.server();
    }

    @Test
    public void searchListsTheCityHotelsPricedForTheNightsAndGuestsAsked() {
        // Searches as the guest, user id -1, so no wishlist state comes into the results.
        search(false);
        assertEquals("5 Properties", text(R.id.tv_properties_total));
        // No partner offers the guest house (two guests at most) or the inn a room: they are left out.
        assertEquals("[Bintang Halal Suites, Petronas View Hotel, KLCC Family Apartments]", column(R.id.recyclerView, R.id.txtTitle).toString());
        // One card per listed hotel: the pager holds the same three as the list.
        assertEquals(3, ((ViewPager) view(R.id.pager_place_detail)).getAdapter().getCount());
        // 3 adults, 3 nights: the cheapest deal of 58 USD plus 15 for the third guest, a night.
        assertEquals("USD73", column(R.id.recyclerView, R.id.txtPrice).get(0));
        // The daily deal: the 3-star-or-more hotel with the deepest discount (22%).
        assertEquals(View.VISIBLE, row(R.id.recyclerView, 0).findViewById(R.id.lout_recommend).getVisibility());
        // Switches from per night to per stay: 73 USD × 3 nights = 219 USD.
        tap(R.id.txtPriceType);
        assertEquals("USD219", column(R.id.recyclerView, R.id.txtPrice).get(0));

        // Pulling up loads more: the same search asked for 200; each hotel still shows once.
        View refresh = view(R.id.refreshLayout);
        // One timestamp for the whole gesture: down at y 600, move to 300, up at 100, all at x 50,
        // which is an upward drag on the refresh layout.
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 600}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 100}}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 50, e[1], 0));
        }
        // Checked before any settle, so the load is seen to have started from the gesture itself.
        assertEquals(View.VISIBLE, view(R.id.progress).getVisibility());
        await(() -> view(R.id.progress).getVisibility() != View.VISIBLE);
        // Still three rows after loading more, so the hotels returned again by the bigger page are
        // not added twice.
        assertEquals(3, column(R.id.recyclerView, R.id.txtTitle).size());

        // The inn, left out, opened by name: no room.
        tap(R.id.searchNameLl);
        ((TextView) view(R.id.searchEdt)).setText("Jamek");
        // Lets the suggestions arrive before tapText looks for the inn's name.
        host.settle();
        tapText("Masjid Jamek Inn, Kuala Lumpur");
        // The wait ends when the detached row shows the no-room block; the next line fails if it
        // never did.
        await(() -> row(R.id.rvHotels, 0).findViewById(R.id.noRoomAvailableLl).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, row(R.id.rvHotels, 0).findViewById(R.id.noRoomAvailableLl).getVisibility());
    }

    @Test
    public void currencyLocationAndGuestsChangedOnTheResultsSearchAgain() {
        // Starts from the USD results for three adults and three nights.
        search(false);
        // The currency is typed, then chosen from the list, then saved; awaitResults waits for the
        // search that the save starts.
        tap(R.id.llCurrency);
        ((TextView) view(R.id.searchCurrencyEdt)).setText("MYR");
        host.settle();
        tapText("MYR");
        tap(R.id.txtSave);
        awaitResults();
        assertEquals("MYR304", column(R.id.recyclerView, R.id.txtPrice).get(0));
        // The price bands are the USD ones converted once (10 USD = 41 MYR), however often the filters open.
        for (int open = 0; open < 2; open++) {
            tap(R.id.lout_filter);
            ((RangeSeekBar) view(R.id.range_seekbar)).setValue(1, 19);
            assertEquals("From MYR41", text(R.id.txtFromPricePoint));
            // Leaves the filters with back, so nothing is applied and the next pass starts from
            // the same results.
            host.back();
        }

        tap(R.id.searchNameLl);
        ((TextView) view(R.id.searchEdt)).setText("Istanbul");
        host.settle();
        tapText("Istanbul");
        awaitResults();
        // One hotel listed out of two in the city: the other has no room for three adults.
        assertEquals("[Sultanahmet Palace Hotel]", column(R.id.recyclerView, R.id.txtTitle).toString());
        assertEquals("2 Properties", text(R.id.tv_properties_total));

        tap(R.id.tv_count_booking_infor);
        // Host's tap takes the view's id name; it reaches the guest picker, which the local tap,
        // limited to the top fragment, can't.
        host.tap("imgDecreaseAdult");
        host.tap("txtDone");
        awaitResults();
        // With two adults the second hotel gets a room and is listed too.
        assertEquals("[Sultanahmet Palace Hotel, Fatih Budget Rooms]", column(R.id.recyclerView, R.id.txtTitle).toString());
        assertEquals("MYR396", column(R.id.recyclerView, R.id.txtPrice).get(0));
    }

    @Test
    public void filtersNarrowAndSortTheResults() {
        // Filter and sort results below are checked against the three hotels listed for Kuala
        // Lumpur.
        search(false);
        tap(R.id.lout_filter);
        assertTrue(top() instanceof FiltersFragment);
        // Row 1 is five stars: one hotel of the city has them.
        assertEquals("1", column(R.id.rvStarRating, R.id.txtFilterStarCount).get(1));
        ((RecyclerView) view(R.id.rvStarRating)).getChildAt(1).findViewById(R.id.chkFilterStarRating).performClick();
        tap(R.id.doneBtn);
        awaitResults();
        assertEquals("[Petronas View Hotel]", column(R.id.recyclerView, R.id.txtTitle).toString());
        // The total label keeps "Properties" for one hotel as well.
        assertEquals("1 Properties", text(R.id.tv_properties_total));

        tap(R.id.lout_filter);
        // Clears the star filter first, so the sort alone decides the order checked below.
        tap(R.id.btn_clear);
        ((Spinner) view(R.id.spnSortCriteria)).setSelection(3);
        tap(R.id.doneBtn);
        awaitResults();
        assertEquals("[Petronas View Hotel, KLCC Family Apartments, Bintang Halal Suites]", column(R.id.recyclerView, R.id.txtTitle).toString());
    }

    @Test
    public void detailsShowTheDealsAndSearchAgainForOtherGuests() {
        search(false);
        // Row 1 is Petronas View Hotel in the default order; shown() gives the attached row whose
        // click handler works.
        shown(R.id.recyclerView, 1).findViewById(R.id.clRootView).performClick();
        host.settle();
        assertTrue(top() instanceof HotelDetailFragment);
        // The detail screen loads its own deals; the assertions wait for its progress bar to go.
        await(() -> view(R.id.progress).getVisibility() != View.VISIBLE);
        assertEquals("Petronas View Hotel", text(R.id.titleTv));
        View hotel = shown(R.id.rvHotels, 0);
        // 3 adults: 140 USD plus 40 for the third guest, a night; five of the six deals, and a link to all.
        assertEquals("USD180", ((TextView) hotel.findViewById(R.id.txtPrice)).getText().toString());
        assertEquals(5, ((RecyclerView) hotel.findViewById(R.id.rvMoreDeals)).getAdapter().getItemCount());
        assertTrue(((RecyclerView) hotel.findViewById(R.id.rvMoreDeals)).getChildAt(1).isClickable()); // a tap on a deal's row books it
        assertEquals(View.VISIBLE, hotel.findViewById(R.id.txtSeeMoreDeals).getVisibility());
        // A tap on one of its photos opens them all in the gallery.
        View photo = hotel.findViewById(R.id.imgSlider);
        while (!photo.isClickable()) photo = (View) photo.getParent();
        photo.performClick();
        host.settle();
        // The gallery is a dialog fragment found by its tag, since it is not in R.id.container.
        assertTrue(((FragmentActivity) host.current()).getSupportFragmentManager().findFragmentByTag("Show All Photos") instanceof GalleryDialog);
        host.tap("closeBtn");
        hotel.findViewById(R.id.txtSeeMoreDeals).performClick();
        host.settle();
        // The more-deals screen lists all six deals, against five on the detail row.
        assertTrue(top() instanceof HotelMoreDealsFragment);
        assertEquals(6, ((RecyclerView) view(R.id.rvHotelDeals)).getAdapter().getItemCount());
        // Back to the details for the guest change below.
        host.back();

        // Five guests: no room; the entry dialog searches again for four.
        shown(R.id.rvHotels, 0).findViewById(R.id.guestNumberLl).performClick();
        host.settle();
        host.tap("imgIncreaseAdult");
        host.tap("imgIncreaseChildren");
        host.tap("txtDone");
        await(() -> row(R.id.rvHotels, 0).findViewById(R.id.noRoomAvailableLl).getVisibility() == View.VISIBLE);
        hotel = shown(R.id.rvHotels, 0);
        assertEquals(View.VISIBLE, hotel.findViewById(R.id.noRoomAvailableLl).getVisibility());
        // The no-room button opens the stay sheet; dropping the child leaves four guests.
        hotel.findViewById(R.id.btnNoRoomAvailable).performClick();
        host.settle();
        host.tap("guestCl");
        host.tap("imgDecreaseChildren");
        host.tap("txtDone");
        // The sheet's views live in the dialog's window, so they are reached through the dialog
        // rather than view().
        DialogFragment entry = (DialogFragment) ((FragmentActivity) host.current()).getSupportFragmentManager().findFragmentByTag("HotelEntryInfoDialog");
        entry.getDialog().findViewById(R.id.btnFindRoom).performClick();
        // Four adults: 140 USD plus 40 for each guest past two, 140 + 2 × 40 = 220 USD a night.
        await(() -> "USD220".equals(((TextView) row(R.id.rvHotels, 0).findViewById(R.id.txtPrice)).getText().toString()));
        assertEquals("USD220", ((TextView) row(R.id.rvHotels, 0).findViewById(R.id.txtPrice)).getText().toString());
    }

    @Test
    public void theMoreDealsScreenTurnedWithThePhoneStillBooksADeal() {
        search(false);
        shown(R.id.recyclerView, 1).findViewById(R.id.clRootView).performClick();
        host.settle();
        await(() -> view(R.id.progress).getVisibility() != View.VISIBLE);
        shown(R.id.rvHotels, 0).findViewById(R.id.txtSeeMoreDeals).performClick();
        host.settle();
        // Recreating the activity stands in for the phone turning; the fragment stack must come
        // back on its own.
        host.current().recreate();
        host.settle();
        assertTrue(top() instanceof HotelMoreDealsFragment);
        assertEquals("Petronas View Hotel", text(R.id.txtHotelName));
        // Row 1 of the restored deals list is tapped: a deal row opens the booking page for that
        // deal.
        shown(R.id.rvHotelDeals, 1).performClick();
        host.settle();
        assertTrue(top() instanceof HotelBookingFragment);
        String url = shadowOf((WebView) view(R.id.wvBookingVieww)).getLastLoadedUrl();
        // The booking URL is passed to the assertion so a failure prints it.
        assertTrue(url, url.contains("gate_name="));
    }

    @Test
    public void theHeartAddsAndRemovesTheWishlistEntryAndBookNowOpensThePartnersPage() {
        // Signed in as user 7, so the wishlist entry is stored against that id on the server.
        search(true);
        shown(R.id.recyclerView, 0).findViewById(R.id.imgWishlist).performClick();
        host.settle();
        host.tap("btnAddToWishlist");
        // Exactly one entry for user 7 and partner 3101, the first listed hotel, as its booking
        // deeplink below also shows.
        assertEquals(1, Host.server().store.where("wishlists", w -> "7".equals(Store.text(w, "meembar_user_id"))
                && "3101".equals(Store.text(w, "place_partner_id"))).size());
        // The heart's background resource shows the wishlisted state on a freshly bound row.
        assertEquals(R.drawable.shape_circle_red, shadowOf(row(R.id.recyclerView, 0).findViewById(R.id.imgWishlist).getBackground()).getCreatedFromResId());
        // A second tap removes the entry without the add dialog, leaving no row for that partner.
        shown(R.id.recyclerView, 0).findViewById(R.id.imgWishlist).performClick();
        host.settle();
        assertEquals(0, Host.server().store.where("wishlists", w -> "3101".equals(Store.text(w, "place_partner_id"))).size());

        shown(R.id.recyclerView, 0).findViewById(R.id.btnBookNow).performClick();
        host.settle();
        assertTrue(top() instanceof HotelBookingFragment);
        // The redirection dialog is up while the partner's page loads.
        assertNotNull(Host.dialog());
        WebView web = (WebView) view(R.id.wvBookingVieww);
        String url = shadowOf(web).getLastLoadedUrl();
        // The partner's address travels URL-encoded in the deeplink parameter, next to the gate
        // name.
        assertTrue(url, url.contains("deeplink=http%3A%2F%2Fbookingcom.example%2Fhotel%2F3101") && url.contains("gate_name=Booking.com"));
        // The partner's page finishes loading; leaving sends the click to the server.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        host.pass(3); // the redirection dialog closes 3 s after the page finishes
        host.back();
        // The click reaches the server only once the page has finished and the user leaves the
        // booking screen.
        assertEquals(1, Host.server().store.where("bookingclicks", c -> "3101".equals(Store.text(c, "PartnerId"))).size());
    }

    @Test
    public void theStaySheetOpenWhileThePhoneTurnsCloses() {
        // Opens the second hotel's details, asks for five guests to reach the no-room state, then
        // turns the phone with the stay sheet open.
        search(false);
        shown(R.id.recyclerView, 1).findViewById(R.id.clRootView).performClick();
        host.settle();
        await(() -> view(R.id.progress).getVisibility() != View.VISIBLE);
        shown(R.id.rvHotels, 0).findViewById(R.id.guestNumberLl).performClick();
        host.settle();
        host.tap("imgIncreaseAdult");
        host.tap("imgIncreaseChildren");
        host.tap("txtDone");
        await(() -> row(R.id.rvHotels, 0).findViewById(R.id.noRoomAvailableLl).getVisibility() == View.VISIBLE);
        shown(R.id.rvHotels, 0).findViewById(R.id.btnNoRoomAvailable).performClick();
        host.settle();
        host.current().recreate();
        host.settle();
        // After the recreation neither the sheet's fragment nor its find button is left.
        assertNull(((FragmentActivity) host.current()).getSupportFragmentManager().findFragmentByTag("HotelEntryInfoDialog"));
        assertNull(host.find("btnFindRoom"));
        // The hotel's details are searched again, as the search opened them.
        await(() -> view(R.id.progress).getVisibility() != View.VISIBLE);
        assertEquals("Petronas View Hotel", text(R.id.titleTv));
        // The price is the three-adult one again, 140 + 40 = 180 USD, so the five guests picked
        // before the turn are not kept.
        assertEquals("USD180", ((TextView) shown(R.id.rvHotels, 0).findViewById(R.id.txtPrice)).getText().toString());
    }

    /** The date picker open when the phone turns closes back to the search, where the dates are picked again. */
    @Test
    public void theDatePickerOpenWhenThePhoneTurnsClosesAndOpensAgain() {
        // The first-run flag and a stored guest user send the splash straight on, without the
        // welcome steps.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("firstTime", true).commit();
        RealmHelper.deleteAll(User.class);
        RealmHelper.save(new Gson().fromJson("{\"id\":-1,\"access_token\":\"ab-cd\"}", User.class));
        host = new Host();
        host.start(SplashActivity.class, new Intent());
        host.tap("layoutHotel");
        // Opens the calendar from the search screen before turning the phone.
        tap(R.id.checkInDateLl);
        assertTrue(top() instanceof CalendarFragment);
        host.current().recreate();
        host.settle();
        // The turn closes the calendar and leaves the search screen on top.
        assertTrue(top() instanceof SearchHotelFragment);
        // New dates three and four days ahead, picked in the reopened calendar.
        Calendar in = Calendar.getInstance(), out = Calendar.getInstance();
        in.add(Calendar.DATE, 3);
        out.add(Calendar.DATE, 4);
        tap(R.id.checkInDateLl);
        ((DateRangeCalendarView) view(R.id.calendar)).setSelectedDateRange(in, out);
        tap(R.id.tv_done);
        assertTrue(top() instanceof SearchHotelFragment);
        // The day is shown zero-padded to two digits.
        assertEquals(String.format("%02d", in.get(Calendar.DAY_OF_MONTH)), text(R.id.txtCheckInDay));
    }

    /** Booking clicks kept from an earlier booking whose upload failed go up with the next booking's. */
    @Test
    public void clicksLeftFromAFailedUploadAreSentWithTheNextBooking() throws Exception {
        // The store's next id before the test bounds the booking clicks the finally block deletes.
        int since = Host.server().store.nextId();
        try {
            search(true);
            // A click log stored under the preferences key as if an earlier upload had failed, in
            // the JSON the app reads back.
            TranslactionLog leftover = new TranslactionLog();
            leftover.setMeembarUserId(7);
            leftover.setUrlLink("http://bookingcom.example/leftover");
            ListEvent stored = new ListEvent();
            stored.setListTransaction(Collections.singletonList(leftover));
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString("TRAVEL_PAYOUTS", JsonParser.toJson(stored)).commit();
            // Swaps the upload route for one answering 503 and keeps the old handler to restore.
            ReplacementServer.Handler upload = route("v1/meembaruser/addtransaction", r -> new ReplacementServer.Raw("", 503));
            try { // the tracking upload is down while the partner's page loads
                shown(R.id.recyclerView, 0).findViewById(R.id.btnBookNow).performClick();
                host.settle();
                WebView web = (WebView) view(R.id.wvBookingVieww);
                shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
                // Waits past the redirection dialog's 3 s while the upload still fails.
                host.pass(3);
            } finally {
                // Restores the working upload route before leaving the booking screen, so that
                // upload goes through.
                route("v1/meembaruser/addtransaction", upload);
            }
            host.back();
            // The leftover link reaches the server with the clicks of this booking.
            assertNotNull(Host.server().store.first("bookingclicks", c -> "http://bookingcom.example/leftover".equals(c.get("UrlLink"))));
        } finally { // the clicks of this test leave the server as it was
            Host.server().store.delete("bookingclicks", c -> Store.number(c, "id") > since);
        }
    }

    /** Puts the handler on the server's path and gives back the one it replaces. */
    @SuppressWarnings("unchecked")
    private static ReplacementServer.Handler route(String path, ReplacementServer.Handler handler) throws ReflectiveOperationException {
        // The route table is a private map of the server, reached by reflection; Map.put returns
        // the handler it replaces.
        Field routes = ReplacementServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        return ((Map<String, ReplacementServer.Handler>) routes.get(Host.server())).put(path, handler);
    }

    /** A name that finds no city or hotel hides both lists; clearing it shows the recent places again. */
    @Test
    public void clearingANameThatFoundNothingShowsTheRecentPlacesAgain() {
        // Searches a name that matches no city or hotel, then clears it.
        search(false);
        tap(R.id.searchNameLl);
        ((TextView) view(R.id.searchEdt)).setText("Reykjavik");
        host.settle();
        // With no match the results list is gone rather than empty.
        assertEquals(View.GONE, view(R.id.recyclerView2).getVisibility());
        ((TextView) view(R.id.searchEdt)).setText("");
        host.settle();
        assertTrue(view(R.id.recyclerView2).isShown());
        // The recent-places list is back, with its pick-my-location entry.
        assertNotNull(find(view(R.id.recyclerView2), "Pick my location"));
    }

    @Test
    public void aStayOverTheNightTheClocksGoForwardCountsEachNight() {
        // The phone's clock in London; 3 nights from the day before its clocks next go forward.
        TimeZone phone = TimeZone.getDefault();
        // The default zone is the one Calendar and the app read; the original is put back in
        // finally.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/London"));
        try {
            // Steps through London's transitions from now, skipping the ones that turn clocks
            // back, to the next one that turns them forward.
            ZoneOffsetTransition change = ZoneId.of("Europe/London").getRules().nextTransition(Instant.now());
            while (!change.isGap()) {
                change = ZoneId.of("Europe/London").getRules().nextTransition(change.getInstant());
            }
            // The stay starts the day before the change, so its three nights include the 23-hour
            // day.
            LocalDate day = change.getDateTimeBefore().toLocalDate().minusDays(1);
            Calendar in = Calendar.getInstance(), out = Calendar.getInstance();
            // Calendar months count from 0, hence the minus one; the time of day stays the current
            // one.
            in.set(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
            out.setTime(in.getTime());
            out.add(Calendar.DATE, 3);
            search(false, "Kuala", "Kuala Lumpur", in, out);
            assertEquals("USD73", column(R.id.recyclerView, R.id.txtPrice).get(0));
            tap(R.id.txtPriceType);
            // The change day is an hour short: 71 hours divided by 24 with integer division would
            // give 2 nights, not 3.
            assertEquals("3 Nights", column(R.id.recyclerView, R.id.txtNightCount).get(0));
            assertEquals("USD219", column(R.id.recyclerView, R.id.txtPrice).get(0));
        } finally {
            TimeZone.setDefault(phone);
        }
    }

    @Test
    public void theCardsShowTheHotelsReviewCount() {
        search(false);
        // The first card of the pager, as laid out after the search.
        View card = ((ViewPager) view(R.id.pager_place_detail)).getChildAt(0);
        assertEquals(View.VISIBLE, card.findViewById(R.id.txtReviewCount).getVisibility());
    }

    @Test
    public void removingTheOnlyWishlistedHotelGreysItsHeartAgain() {
        search(true);
        // Adds the hotel to the wishlist and removes it again, leaving no entry for the user.
        shown(R.id.recyclerView, 0).findViewById(R.id.imgWishlist).performClick();
        host.settle();
        host.tap("btnAddToWishlist");
        shown(R.id.recyclerView, 0).findViewById(R.id.imgWishlist).performClick();
        host.settle();
        // The heart goes back to the grey background on the attached row.
        assertEquals(R.drawable.shape_circle_gray, shadowOf(shown(R.id.recyclerView, 0).findViewById(R.id.imgWishlist).getBackground()).getCreatedFromResId());
    }

    @Test
    public void perStayCanBeChosenWhenACityHasNoHotels() {
        // A city for which the search returns no hotels.
        search(false, "Putra", "Putrajaya");
        tap(R.id.txtPriceType);
        // The price type can still be switched, with the label reading per stay.
        assertEquals("Per stay", text(R.id.txtPriceType));
    }

    /** From the feed's hotel tile: Kuala Lumpur, in 2 days for 3 nights, 3 adults; waits for the last poll, shows the list. */
    private void search(boolean signedIn) {
        // Three nights: check in 2 days from now, out 5 days from now.
        search(signedIn, "Kuala", "Kuala Lumpur");
    }

    /** The same for the city offered for the typed text. */
    private void search(boolean signedIn, String typed, String city) {
        Calendar in = Calendar.getInstance(), out = Calendar.getInstance();
        in.add(Calendar.DATE, 2);
        out.add(Calendar.DATE, 5);
        search(signedIn, typed, city, in, out);
    }

    private void search(boolean signedIn, String typed, String city, Calendar in, Calendar out) {
        // The first-run flag and a stored user skip the welcome steps at start.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("firstTime", true).commit();
        RealmHelper.deleteAll(User.class);
        // Clears the stored places so recents from earlier tests don't show in the suggestions.
        RealmHelper.deleteAll(GooglePlace.class);
        // Id 7 signs in; id -1 is the guest.
        RealmHelper.save(new Gson().fromJson("{\"id\":" + (signedIn ? 7 : -1) + ",\"access_token\":\"ab-cd\"}", User.class));
        host = new Host();
        host.start(SplashActivity.class, new Intent());
        host.tap("layoutHotel");
        tap(R.id.searchDestinationLl);
        ((TextView) view(R.id.searchEdt)).setText(typed);
        host.settle();
        tapText(city);
        tap(R.id.checkInDateLl);
        ((DateRangeCalendarView) view(R.id.calendar)).setSelectedDateRange(in, out);
        tap(R.id.tv_done);
        tap(R.id.bookingNumberCl);
        // One more adult than the picker starts with gives the three adults the prices assume.
        host.tap("imgIncreaseAdult");
        host.tap("txtDone");
        tap(R.id.findHotelsLl);
        assertTrue(top() instanceof HotelFragment);
        // Waits for the searching spinner before the tests read any row.
        awaitResults();
        // Taps the list/map switch last, after the results have arrived.
        tap(R.id.lout_list_map);
    }

    private void awaitResults() {
        // The searching spinner, not the progress bar used on the detail screen.
        await(() -> view(R.id.progress_searching).getVisibility() != View.VISIBLE);
    }

    private void await(BooleanSupplier done) {
        // At most 60 settles; when the condition never holds it returns quietly and the caller's
        // next assertion fails.
        for (int i = 0; i < 60; i++) {
            host.settle();
            if (done.getAsBoolean()) {
                return;
            }
        }
    }

    private Fragment top() {
        // Whatever fragment R.id.container holds now, so it changes with each screen opened.
        return ((FragmentActivity) host.current()).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private View view(int id) {
        // Searches the top fragment's view only; dialogs and sheets are outside it.
        return top().getView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private void tap(int id) {
        // Every tap settles afterwards, so the screen it opens is on top when the next line runs.
        view(id).performClick();
        host.settle();
    }

    /** Taps the first view of the top screen showing the text (or its clickable parent), not a text field. */
    private void tapText(String text) {
        // Throws if no view shows the text, since the climb below starts from null.
        View v = find(top().getView(), text);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        host.settle();
    }

    /**
     * Depth-first search in child order for the first TextView whose text matches.
     */
    private static View find(View v, String text) {
        // Skips EditTexts, so after typing "MYR" the field itself is not the view tapped as the
        // currency entry.
        if (v instanceof TextView && !(v instanceof EditText) && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        // Null when no view in this branch matches, letting the caller try the next child.
        return null;
    }

    /** Row i of a list of the top screen as it is shown, for taps (ButterKnife's clicks need attached views). */
    private View shown(int list, int i) {
        RecyclerView rv = (RecyclerView) view(list);
        // Scrolling then settling lays the row out; without it findViewByPosition returns null for
        // an off-screen row.
        rv.scrollToPosition(i);
        host.settle();
        return rv.getLayoutManager().findViewByPosition(i);
    }

    /** Row i of a list of the top screen, as its adapter makes and binds it. */
    @SuppressWarnings("unchecked")
    private View row(int list, int i) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = ((RecyclerView) view(list)).getAdapter();
        // A new holder of the item's view type, bound to position i; it is never attached, so it
        // serves for reading, not for clicks.
        RecyclerView.ViewHolder holder = adapter.createViewHolder((RecyclerView) view(list), adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    /** The texts of the view with this id in each row of a list. */
    private List<String> column(int list, int id) {
        List<String> texts = new ArrayList<>();
        // One text per adapter item, including rows off screen.
        for (int i = 0; i < ((RecyclerView) view(list)).getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(id)).getText().toString());
        }
        return texts;
    }
}
