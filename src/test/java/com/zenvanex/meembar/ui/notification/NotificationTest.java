/*
 * Drives the home screen's notification inbox in Robolectric against the shared server's store.
 * Each test first calls signIn, which wipes the local user, the preferences and USER's stored
 * notifications. It then seeds rows with send, starts MainActivity and taps into the Inbox.
 * Finally it checks both the views and the status each row was left with in the store. PushTest
 * reuses the static helpers signIn, send and status, so the same USER id and row format serve both
 * classes. Fragments are replaced as the user moves around, so tests re-read overlay() or
 * host.root() after each step rather than keeping old views.
 */
package com.zenvanex.meembar.ui.notification;

import android.content.Intent;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenvanex.meembar.Host;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.Notification;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.ui.account.views.AccountSettingFragment;
import com.zenvanex.meembar.ui.activity.MainActivity;
import com.zenvanex.meembar.ui.discover.FragmentNewHome;
import com.zenvanex.meembar.ui.discover.view.SearchFragment;
import com.zenvanex.meembar.ui.history.views.HistoryFragment;
import com.zenvanex.meembar.ui.home.MainFragment;
import com.zenvanex.meembar.ui.hotel.views.HotelDetailFragment;
import com.zenvanex.meembar.ui.login.PrepareLoginActivity;
import com.zenvanex.meembar.ui.notification.adapter.NotificationAdapter;
import com.zenvanex.meembar.ui.notification.views.NotificationSubtypeFragment;
import com.zenvanex.meembar.ui.place.views.PlaceDetailFragment;
import com.zenvanex.meembar.ui.prayer.views.PrayersFragment;
import com.zenvanex.meembar.ui.promotion.views.PromotionFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

import server.NotificationApi;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** N1: the notifications tab of home against the replacement server, and where an opened notification leads. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    /**
     * The server-side user every seeded notification is addressed to; signIn always deletes this
     * user's rows, so each test starts with an empty inbox.
     */
    static final int USER = 3301;
    /**
     * Minute counter behind created_date. send advances it after each use, so a row sent later
     * carries a later time and lists as newer. It is never reset here. The hour is minute / 60 %
     * 24, so minute 61 gives 01:01, and after 1440 sends the times wrap back to 00:00.
     */
    private static int minute;
    /**
     * JUnit builds a new instance for every test method, so each test gets a fresh Host.
     */
    private final Host host = new Host();
    /**
     * The activity the current test started; a test that recreates the activity must reassign it,
     * because the old instance no longer holds the live fragments.
     */
    private MainActivity main;

    @BeforeClass
    public static void server() {
        // Called only to obtain the shared server before the first test; the returned server is
        // not kept.
        Host.server();
    }

    /** The user signed in, with no notifications yet on the server. */
    static void signIn(int id) {
        // Clears every default preference, so a setting written by an earlier test, such as the
        // currency PushTest stores, does not carry over.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
        // Only one user is kept locally: any earlier one is deleted before this one is saved.
        // signIn(-1) is how tests sign in as a guest.
        RealmHelper.deleteAll(User.class);
        RealmHelper.save(new Gson().fromJson("{\"id\":" + id + ",\"access_token\":\"ab-cd\"}", User.class)); // a hotel search sends its token
        // Deletes the rows of USER, not of the id passed in, so signIn(-1) still empties USER's
        // inbox on the server.
        Host.server().store.delete("notifications", n -> Store.text(n, "meembar_user_id").equals(String.valueOf(USER)));
    }

    /** A notification the server has sent the user (newest last); gives its id. */
    static int send(int type, int subType, int group, String title, String data) {
        // The id comes from the store's own counter and is returned, so the caller can read this
        // exact row back with row or status.
        int id = Host.server().store.nextId();
        // Each row starts with status 1 (unread). The body is the title plus a full stop. The time
        // is the counter read as hours and minutes of one fixed day.
        Host.server().store.insert("notifications", Store.row("app_notification_history_id", id, "meembar_user_id", USER,
                "event_type", type, "event_sub_type", subType, "type_notification_group_key", group, "event_title", title,
                "event_body_content", title + ".", "event_data_content", data, "status", 1,
                "created_date", String.format("2024-05-01T%02d:%02d:00.0", minute / 60 % 24, minute++ % 60)));
        return id;
    }

    private static Map<String, Object> row(int id) {
        // Tests put new values into the returned map, such as a status of 3 or 6 or a new
        // created_date, and then rely on the server serving the changed row.
        return Host.server().store.first("notifications", n -> Store.text(n, "app_notification_history_id").equals(String.valueOf(id)));
    }

    static String status(int id) {
        // Reads the status as text, so assertions compare against strings such as "3" or "6".
        return Store.text(row(id), "status");
    }

    private void openInbox() {
        // Starts a fresh MainActivity each call and keeps it in main for overlay() and for
        // reaching mainFragment.
        main = (MainActivity) host.start(MainActivity.class, new Intent());
        host.tap("Inbox");
    }

    private Fragment overlay() {
        // Whatever fragment fills the container right now. Tests compare it with main.mainFragment
        // to check that nothing was opened over home.
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Takes a root view so the same lookup serves the inbox under host.root() and a group
     * fragment's own view.
     */
    private static RecyclerView.Adapter list(View screen) {
        return ((RecyclerView) screen.findViewById(R.id.rvNotification)).getAdapter();
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /** Taps the row of the notification with this title, scrolled into view. */
    private void open(String title) {
        RecyclerView list = (RecyclerView) host.find("rvNotification");
        List<Notification> rows = ((NotificationAdapter) list.getAdapter()).getNotificationList();
        // Scrolls the row into view before tapping, since a RecyclerView binds only rows near the
        // visible ones. get() throws if no listed notification has this title.
        list.scrollToPosition(rows.indexOf(rows.stream().filter(n -> n.getEventTitle().equals(title)).findFirst().get()));
        host.settle();
        host.tap(title);
    }

    private void delete(String title) {
        View row = host.find(title);
        // Climbs from the title's text view through its parents to the row's root, lout_item, so
        // the delete icon of that row, not of another, is clicked.
        while (row.getId() != R.id.lout_item) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.imgDelete).performClick();
        host.settle();
    }

    @Test
    public void theTabListsTheUsersNotificationsWithTheirGroupsAndReadAllClearsTheCount() {
        signIn(USER);
        int unread = send(1001, 0, 1, "New places near you", "{}");
        // Status 3 is what opening or reading leaves, so this row counts as seen. The row put to 6
        // below is hidden, and the other user's row never lists. That leaves 3 rows: 2 unread and
        // 1 seen.
        row(send(1001, 0, 1, "Seen already", "{}")).put("status", 3);
        send(1004, 8, 3, "Eid greetings", "{}");
        row(send(1004, 8, 3, "Deleted before", "{}")).put("status", 6);
        Host.server().store.insert("notifications", Store.row("app_notification_history_id", 1, "meembar_user_id", 9999,
                "event_title", "Someone else's", "status", 1, "type_notification_group_key", 2));
        openInbox();
        assertEquals(3, list(host.root()).getItemCount());
        assertNull(host.find("imgContent")); // no picture: no picture box
        // Two groups, because the listed rows carry group keys 1 and 3.
        assertEquals(2, ((RecyclerView) host.find("rvNotificationGroup")).getAdapter().getItemCount());
        assertNotNull(host.find("Places for you"));
        // The bracketed number is the unread count, 2 here. Once Read all sets every row to 3, the
        // brackets and the badge both go.
        assertEquals("Read all (2)", text("txtReadAll"));
        assertEquals("2", text("txtNotificationBadge"));

        host.tap("txtReadAll");
        assertEquals("3", status(unread));
        assertEquals("Read all", text("txtReadAll"));
        assertNull(host.find("txtNotificationBadge"));
    }

    @Test
    public void openingOneMarksItOpenedAndShowsItsPlaceUnlessTheServerNoLongerHasIt() {
        signIn(USER);
        int id = send(1000, 0, 1, "Pray at Masjid Negara", "{\"PlaceId\":\"20\",\"CateType\":2}");
        int gone = send(1000, 0, 1, "Deleted on another phone", "{\"PlaceId\":\"20\",\"CateType\":2}");
        openInbox();
        // The row is deleted on the server only after the inbox has loaded it. The tap then
        // reaches a server that no longer has it: the app shows the network toast and leaves home
        // in the container.
        row(gone).put("status", 6);
        host.tap("Deleted on another phone");
        assertEquals("Network problem occurred", ShadowToast.getTextOfLatestToast());
        assertTrue(overlay() == main.mainFragment);

        host.tap("Pray at Masjid Negara");
        assertEquals("3", status(id));
        assertTrue(overlay() instanceof PlaceDetailFragment);
        assertNotNull(host.find("Masjid Negara"));
    }

    @Test
    public void deletingOneAndClearingAllReachTheServerAndEmptyTheList() {
        signIn(USER);
        int first = send(1001, 0, 1, "First", "{}");
        int second = send(1001, 0, 3, "Second", "{}");
        openInbox();
        delete("First");
        // Cancelling the confirmation leaves the row unread (status 1) on the server.
        host.tap("btnCancel");
        assertEquals("1", status(first));
        delete("First");
        host.tap("btnOk");
        assertEquals("6", status(first));
        assertEquals(1, list(host.root()).getItemCount());

        // Clear all sets the remaining row to 6 as well and swaps the list for the empty view.
        host.tap("txtClearAll");
        host.tap("btnOk");
        assertEquals("6", status(second));
        assertNotNull(host.find("txtEmptyNotification"));
        assertNull(host.find("rvNotification"));
    }

    @Test
    public void aGroupListsItsOwnNotificationsOpensOneAndClearsThemAll() {
        signIn(USER);
        int place = send(1000, 0, 1, "Pray at Masjid Negara", "{\"PlaceId\":\"20\",\"CateType\":2}");
        int other = send(1001, 0, 1, "Another place", "{}");
        int news = send(1004, 8, 3, "Eid greetings", "{}");
        openInbox();
        // Group key 1 holds two of the three rows, so its fragment lists 2.
        host.tap("Places for you");
        View group = overlay().getView();
        assertTrue(overlay() instanceof NotificationSubtypeFragment);
        assertEquals(2, list(group).getItemCount());
        assertNull(host.find("There are no notifications here."));
        host.tap("Pray at Masjid Negara");
        assertEquals("3", status(place));
        assertTrue(overlay() instanceof PlaceDetailFragment);
        host.back();

        host.tap("Places for you");
        group = overlay().getView();
        // Clicked through the group fragment's view because the inbox beneath it has a view with
        // the same id.
        group.findViewById(R.id.txtClearAll).performClick();
        host.settle();
        host.tap("btnOk");
        assertEquals("6", status(place));
        assertEquals("6", status(other));
        // Clearing one group leaves rows of other groups unread.
        assertEquals("1", status(news));
        assertEquals(View.VISIBLE, group.findViewById(R.id.llEmptyContent).getVisibility());
    }

    @Test
    public void aGroupOpenWhenThePhoneTurnsClosesBackToTheInboxAndOpensAgain() {
        signIn(USER);
        int place = send(1000, 0, 1, "Pray at Masjid Negara", "{\"PlaceId\":\"20\",\"CateType\":2}");
        openInbox();
        host.tap("Places for you");
        host.current().recreate();
        host.settle();
        main = (MainActivity) host.current();
        // After a recreate the group fragment is not restored. The container holds MainFragment
        // again, and the group must open and work from the new activity.
        assertTrue(overlay() instanceof MainFragment);
        host.tap("Places for you");
        assertTrue(overlay() instanceof NotificationSubtypeFragment);
        host.tap("Pray at Masjid Negara");
        assertEquals("3", status(place));
        assertTrue(overlay() instanceof PlaceDetailFragment);
    }

    @Test
    public void pullingUpLoadsFiveMoreAndPullingDownReloadsTheNewest() {
        signIn(USER);
        // 52 rows: the first load shows 50, leaving 2 for the pull-up to fetch.
        for (int i = 0; i < 52; i++) {
            send(1001, 0, 1, "Note " + i, "{}");
        }
        openInbox();
        assertEquals(50, list(host.root()).getItemCount());
        pull(-300);
        assertEquals(52, list(host.root()).getItemCount());
        send(1001, 0, 1, "Latest", "{}");
        // Pulling down reloads only the newest 50, now headed by Latest, so the list shrinks from
        // 52 back to 50.
        pull(300);
        assertEquals(50, list(host.root()).getItemCount());
        assertEquals("Latest", ((NotificationAdapter) list(host.root())).getNotificationList().get(0).getEventTitle());
    }

    @Test
    public void pullingUpPastTheLastLeavesClearAllOn() {
        signIn(USER);
        send(1001, 0, 1, "Only one", "{}");
        openInbox();
        // With nothing further to load, the pull-up keeps the single row and must not leave Clear
        // all disabled.
        pull(-300);
        assertEquals(1, list(host.root()).getItemCount());
        assertTrue(host.find("txtClearAll").isEnabled());
    }

    private void pull(int dy) {
        // Simulates a drag on the refresh layout: down at y 400, a move by dy, then up. A negative
        // dy such as -300 ends at y 100 and drags up to load more; a positive dy drags down to
        // reload. All three events share one timestamp.
        View layout = host.find("refreshLayout");
        long now = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 400 + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 400 + dy, 0));
        host.settle();
    }

    @Test
    public void oneDatedByAServerClockAFewMinutesAheadSaysJustNow() {
        signIn(USER);
        // A created_date three minutes ahead of the current UTC time, in the pattern send uses;
        // the row must read Just now rather than a negative age.
        row(send(1001, 0, 1, "From a clock ahead", "{}")).put("created_date", LocalDateTime.now(ZoneOffset.UTC).plusMinutes(3)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.S")));
        openInbox();
        View row = host.find("From a clock ahead");
        while (row.getId() != R.id.lout_item) {
            row = (View) row.getParent();
        }
        assertEquals("Just now", ((TextView) row.findViewById(R.id.txtTimeAgo)).getText().toString());
    }

    /** NotificationBase.openView: where each event type (and 1004's sub-types) leads. */
    @Test
    public void anOpenedNotificationGoesWhereItsTypeAndSubTypePoint() {
        signIn(USER);
        String url = "http://www.meembar.example/v1/promotion/page?id=1";
        send(1001, 0, 1, "See what is new", "{}");
        send(1004, 2, 3, "Prayer times", "{}");
        send(1004, 5, 3, "Your history", "{}");
        send(1004, 6, 3, "Your settings", "{}");
        send(1004, 12, 3, "Halal food near you", "{}");
        // The hotel notification goes through NotificationApi.push with a PlaceId and category in
        // its payload, instead of through send.
        NotificationApi.push(Host.server().store, String.valueOf(USER), "{\"EventType\":1000,\"PlaceId\":\"3101\",\"CateType\":3,\"Title\":\"A hotel\"}");
        send(1005, 1, 2, "A promotion", "{\"MessageAdv\":\"" + url + "\"}");
        send(1005, 2, 2, "Another promotion", "{\"MessageAdv\":\"" + url + "\"}");
        send(1003, 0, 3, "Rate us", "{}");
        openInbox();
        open("See what is new");
        // The first two types open inside mainFragment's own stack, so they are checked with
        // getFragmentInTop rather than with overlay().
        assertTrue(main.mainFragment.getFragmentInTop() instanceof FragmentNewHome);
        host.tap("Inbox");
        open("Prayer times");
        assertTrue(main.mainFragment.getFragmentInTop() instanceof PrayersFragment);
        // overlays[i] pairs with titles[i]. Each of these opens over home in the container and is
        // closed with back before the next title is opened.
        Class<?>[] overlays = {HistoryFragment.class, AccountSettingFragment.class, SearchFragment.class,
                HotelDetailFragment.class, PromotionFragment.class};
        String[] titles = {"Your history", "Your settings", "Halal food near you", "A hotel", "A promotion"};
        for (int i = 0; i < titles.length; i++) {
            host.tap("Inbox");
            open(titles[i]);
            assertTrue(titles[i], overlays[i].isInstance(overlay()));
            if (i == 3) { // the hotel's deals, priced in the stored currency
                // Lets two seconds pass so the hotel's deals search can answer before the price is
                // read.
                host.pass(2);
                assertEquals("USD58", ((TextView) overlay().getView().findViewById(R.id.llBookNow).findViewById(R.id.txtPrice)).getText().toString());
            }
            if (i == 4) {
                WebView page = overlay().getView().findViewById(R.id.wv_detail);
                assertEquals(url, shadowOf(page).getLastLoadedUrl());
                shadowOf(page).getWebViewClient().onPageFinished(page, url); // its loading dialog closes
            }
            host.back();
        }
        // Sub-type 2 of type 1005 opens nothing, so the container still holds home; the overlay's
        // class name serves as the failure message.
        open("Another promotion");
        assertTrue(overlay().getClass().getSimpleName(), overlay() == main.mainFragment);
        open("Rate us");
        // The rating notification opens a dialog instead of a screen; it is dismissed with the
        // later button.
        assertNotNull(Host.dialog());
        host.tap("btn_later");

        // A guest starting home with type 1004 and sub_type 6 as extras is sent to
        // PrepareLoginActivity instead.
        signIn(-1);
        host.start(MainActivity.class, new Intent().putExtra("type", 1004).putExtra("sub_type", 6));
        assertTrue(host.current() instanceof PrepareLoginActivity);
    }
}
