package com.zenvanex.meembar.ui.place;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvanex.meembar.Host;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.CallPlaceDetail;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.ui.activity.MainActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import server.Store;

import static org.robolectric.Shadows.shadowOf;

/** The finger on the place screens: places of the server's, a signed-in user, and taps on the screen on top. */
abstract class PlaceScreens {
    /** The signed-in user of these tests. */
    static final int USER = 9001;
    final Host host = new Host();

    @BeforeClass
    public static void server() {
        Host.server();
    }

    /** The server is shared by every test of the JVM: the places these tests add (ids 9xx) go again. */
    @After
    public void forgetTestPlaces() {
        Host.server().store.delete("places", p -> Store.text(p, "id").matches("9\\d\\d"));
    }

    /** A restaurant of the server's with one accepted review and one accepted photo. */
    static int restaurant(int id) {
        Store store = Host.server().store;
        store.insert("places", Store.row("id", id, "place_category_id", 1, "name", "Test Kitchen " + id, "street1", "1 Jalan Test",
                "city", "Kuala Lumpur", "country_name", "Malaysia", "latitude", 3.15, "longitude", 101.7, "contact_no", "+60300000000",
                "time_from", "10:00", "time_to", "22:00", "verification_status_id", 4, "count_reviews", 0, "abs_ratting", 0,
                "place_images", new ArrayList<>(Collections.singletonList(Store.row("image_path", "http://images.meembar.example/t.jpg")))));
        store.insert("reviews", Store.row("place_id", id, "place_category_id", 1, "user_id", 3, "user_name", "Omar", "muslim_friendly", 100,
                "food", 80, "value_for_money", 60, "service", 80, "environment", 60, "user_score", 76, "comment_detail", "Good",
                "date_create", "2024-04-18T19:05:00", "verification_status_id", 4));
        store.insert("photos", Store.row("place_id", id, "user_id", 3, "user_name", "Omar", "status", 4,
                "image_path", "http://images.meembar.example/c1.jpg", "created_date", "2024-04-18T19:05:00"));
        return id;
    }

    /** Signs the user in as the app keeps them (a guest is -1), and starts the app's main screen. */
    void signIn(int userId) {
        if (userId > 0 && Host.server().store.first("users", u -> Store.text(u, "id").equals("" + userId)) == null) {
            Host.server().store.insert("users", Store.row("id", userId, "first_name", "Yusuf"));
        }
        RealmHelper.deleteAll(User.class);
        RealmHelper.deleteAll(Place.class);
        User user = new User();
        user.setId(userId);
        RealmHelper.save(user);
        host.start(MainActivity.class, new Intent());
    }

    /** Opens the place as a search result does. */
    Fragment open(int userId, int placeId) {
        signIn(userId);
        CallPlaceDetail.addFragment(host.current(), placeId);
        return top();
    }

    /** The screen whose views view(), text() and click() reach. */
    Fragment detail;

    /** The shown view of the detail with this id name. */
    View view(String id) {
        return find(detail.getView(), detail.getResources().getIdentifier(id, "id", detail.getContext().getPackageName()));
    }

    static View find(View v, int id) {
        if (!v.isShown()) return null;
        if (v.getId() == id) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    String text(String id) {
        return ((TextView) view(id)).getText().toString().trim();
    }

    /** Scrolls the detail's list to the row, as the user does. */
    void scroll(int row) {
        ((RecyclerView) view("recyclerView")).scrollToPosition(row);
        host.settle();
    }

    /** A tap on the detail's view (the app's click listeners take one tap per main-loop turn). */
    void click(String id) {
        view(id).performClick();
        host.settle();
    }

    /** A tap whose started activity is handed back rather than followed. */
    Intent tapForIntent(String id) {
        view(id).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        host.settle();
        return started;
    }

    /** A picture in the device's gallery, as the image picker lists it. */
    static void pictureInGallery(String name) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Checks the picture in the image picker's list and confirms, as the user does. */
    void pick(String name) {
        Activity picker = host.current();
        ListView list = (ListView) findType(picker.getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < list.getCount(); i++) {
            if (name.equals(list.getItemAtPosition(i))) {
                list.performItemClick(list.getChildAt(i - list.getFirstVisiblePosition()), i, i);
            }
        }
        answer("OK");
    }

    static View findType(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = findType(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps in the activity on top, which answers and closes; its answer goes to the screen below, as Android hands it. */
    void answer(String... taps) {
        for (String tap : taps) {
            host.tap(tap);
        }
    }

    /** Lets the app run until the condition holds (work on background threads, e.g. image uploads, can outlast one settle). */
    void await(BooleanSupplier condition) {
        for (int i = 0; i < 30 && !condition.getAsBoolean(); i++) {
            host.settle();
        }
    }

    /** The screen on top of the app's container. */
    Fragment top() {
        host.settle();
        return ((MainActivity) host.current()).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** An attraction of the server's, sold on its partner's site. */
    static int attraction(int id) {
        Host.server().store.insert("places", Store.row("id", id, "place_category_id", 4, "name", "Sky Deck " + id, "street1", "Jalan Puncak",
                "city", "Kuala Lumpur", "latitude", 3.15, "longitude", 101.7, "website", "https://www.klook.com/activity/" + id + "/",
                "activity_sell_price", 20, "activity_market_price", 25, "activity_participate", 1200, "verification_status_id", 4));
        return id;
    }

}
