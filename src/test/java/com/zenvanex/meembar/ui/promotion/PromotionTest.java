/*
 * Robolectric tests that drive the promotion screens against the replacement server, which
 * Host.server() starts once for the class. Before each test, signIn leaves Realm holding only the
 * user with id USER and no saved places. The first test builds the ongoing-promotion list from the
 * server's own promotions table. It then goes from a row to its details, copies a coupon code and
 * follows a hotel coupon into the hotel results. The second test inserts a notification row for
 * the same user, opens the page it points to, and checks the web view, the server row and the back
 * button.
 */
package com.zenvanex.meembar.ui.promotion;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvanex.meembar.Host;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.Constant;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.GooglePlace;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.model.promotion.Promotion;
import com.zenvanex.meembar.ui.activity.MainActivity;
import com.zenvanex.meembar.ui.discover.view.view.OngoingPromosFragment;
import com.zenvanex.meembar.ui.discover.view.view.PromotionDetailsFragment;
import com.zenvanex.meembar.ui.hotel.views.HotelFragment;
import com.zenvanex.meembar.ui.promotion.views.PromotionActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import server.ReplacementServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M1: a promotion's details against the replacement server; M2: the promotion page a push opens. */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {
    /**
     * Shared by signIn and the notification row inserted in the push test; both use this id, so
     * the row's meembar_user_id matches the user saved locally.
     */
    private static final int USER = 3401;
    /**
     * JUnit makes a new instance for each test method, so each test gets its own Host.
     */
    private final Host host = new Host();

    @BeforeClass
    public static void server() {
        // Started once; the tests then read and write its tables through Host.server().store.
        Host.server();
    }

    @Before
    public void signIn() {
        RealmHelper.deleteAll(User.class);
        // Saved places are cleared so that findFirst after the hotel tap can only return the place
        // this test's flow saved.
        RealmHelper.deleteAll(GooglePlace.class);
        User user = new User();
        user.setId(USER);
        RealmHelper.save(user);
    }

    /** The ongoing promotions opened over home (nothing in the app opens them: done as its screens are opened). */
    @Test
    public void aPromotionShowsItsCouponsAndItsHotelOpensTheHotelResultsForItsDates() {
        MainActivity main = (MainActivity) host.start(MainActivity.class, new Intent());
        // The store's rows are written out with the server's own Gson and read back as Promotion
        // objects, so the list shows exactly the records the server holds.
        List<Promotion> promotions = new Gson().fromJson(ReplacementServer.GSON.toJson(Host.server().store.table("promotions")),
                new TypeToken<List<Promotion>>() { }.getType());
        main.mainFragment.addFragment(OngoingPromosFragment.getInstance(promotions));
        // Lets the fragment transaction and layout finish before any view is searched.
        host.settle();
        // Its row lies on a tab page beside the screen, which the host's finger doesn't reach: clicked as its list does.
        ArrayList<View> rows = new ArrayList<>();
        // This matches text views by their text, so the first match is the title label inside the
        // row, not the row itself.
        top(main).getView().findViewsWithText(rows, "Halal dining coupons", View.FIND_VIEWS_WITH_TEXT);
        View row = rows.get(0);
        // Climbs from the label to its nearest clickable ancestor, the view the list's click
        // listener is on.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        host.settle();
        assertTrue(top(main) instanceof PromotionDetailsFragment);
        // The details screen shows the promotion's description, its terms and each coupon code.
        assertNotNull(host.find("10% off at partner restaurants with these coupon codes."));
        assertNotNull(host.find("One coupon per bill."));
        assertNotNull(host.find("HALALEAT15"));
        View coupon = host.find("HALALEAT10");
        // Climbs from the code's text to the first ancestor that contains a btnCuisineType view,
        // so the button clicked belongs to the HALALEAT10 coupon and not to another.
        while (coupon.findViewById(R.id.btnCuisineType) == null) {
            coupon = (View) coupon.getParent();
        }
        coupon.findViewById(R.id.btnCuisineType).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The primary clip's first item must be the exact code whose button was clicked.
        assertEquals("HALALEAT10", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Back returns to the promotion list, where a second promotion is opened by its title and
        // its coupon is tapped.
        host.back();
        host.tap("Ramadan stays in Kuala Lumpur");
        host.tap("RAMADANKL20");
        assertTrue(top(main) instanceof HotelFragment);
        // signIn cleared the saved places, so the only stored place is the one the hotel search
        // saved; its uid and adult count must equal the values the promotion's dates and guests
        // give.
        GooglePlace city = RealmHelper.findFirst(GooglePlace.class);
        assertEquals("12030-03-102030-03-12", city.getUid());
        assertEquals(2, city.getAdultCount());
    }

    /**
     * The screen added last over home.
     */
    private static Fragment top(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void thePageAPushOpensIsShownAndReportedOpened() {
        // A fresh id from the store keeps this notification row apart from any other row the
        // server holds.
        int id = Host.server().store.nextId();
        Host.server().store.insert("notifications", Store.row("app_notification_history_id", id, "meembar_user_id", USER,
                "event_type", 1005, "event_sub_type", 1, "status", 1));
        String url = "http://www.meembar.example/v1/promotion/page?id=1";
        host.start(PromotionActivity.class, new Intent().putExtra(Constant.Extras.url, url).putExtra("notification_id", id));
        // The web view loads the url extra unchanged.
        assertEquals(url, shadowOf((WebView) host.find("wv_detail")).getLastLoadedUrl());
        // Opening the page updates the server row with that id: its status goes from 1 to the
        // string "3", as Store.text reads it.
        assertEquals("3", Store.text(Host.server().store.first("notifications", n -> n.get("app_notification_history_id").equals(id)), "status"));
        host.tap("btnBack");
        // The back button finishes the activity, so no activity is current.
        assertTrue(host.current() == null);
    }
}
