/*
 * Drives the history hub in MainActivity under Robolectric. Each test seeds the replacement
 * server, either by posting forms through act() or by writing rows straight into
 * Host.server().store, then opens the hub and asserts its counts, the rows of each list, which
 * fragment a tap brings up and what is left in the store afterwards. The helpers share per-test
 * state: signIn() sets user, which uid() reads, and hub() sets main. Every view helper reads the
 * fragment in R.id.container, so hub() must run before top(), view(), rows() or text(). The list
 * helpers find a row through shown(), which scrolls the RecyclerView until a TextView with exactly
 * that text is laid out, and open() and tapInRow() then climb from that TextView to the clickable
 * row or to the row holding a control.
 */
package com.zenvanex.meembar.ui.history;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvanex.meembar.Host;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.ui.account.Accounts;
import com.zenvanex.meembar.ui.activity.MainActivity;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.ui.account.views.LandingActivity;
import com.zenvanex.meembar.ui.history.views.HistoryFragment;
import com.zenvanex.meembar.ui.history.views.MyBookingsFragment;
import com.zenvanex.meembar.ui.history.views.MyCheckIn;
import com.zenvanex.meembar.ui.history.views.MyFavouriteFragment;
import com.zenvanex.meembar.ui.history.views.MyLike;
import com.zenvanex.meembar.ui.history.views.MyPhotosFragment;
import com.zenvanex.meembar.ui.history.views.MyRecentViewsFragment;
import com.zenvanex.meembar.ui.history.views.MyReview;
import com.zenvanex.meembar.ui.history.views.MySuggestedEditsFragment;
import com.zenvanex.meembar.ui.history.views.MySuggestionsFragment;
import com.zenvanex.meembar.ui.history.views.MyWishlistsFragment;
import com.zenvanex.meembar.ui.history.views.PendingSuggestionFragment;
import com.zenvanex.meembar.ui.place.views.ReadOnlySuggestionFragment;
import com.zenvanex.meembar.ui.fly.fragment.RoundTripAndOneResultFlightFragment;
import com.zenvanex.meembar.ui.hotel.views.HotelDetailFragment;
import com.zenvanex.meembar.ui.place.views.CommunityPhotoFragment;
import com.zenvanex.meembar.ui.place.views.PlaceDetailFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.Store;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Y1-Y11: the history hub from the account tab's history row and the lists it opens, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /** A 1x1 PNG, base64, as the app uploads images. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";
    /**
     * JUnit 4 makes a new test-class instance for each test method, so host, main and user start
     * fresh in every test.
     */
    private final Host host = new Host();
    /**
     * Reassigned after each recreate(), because recreate() replaces the activity instance and
     * top() must read the fragment manager of the live one.
     */
    private MainActivity main;
    /**
     * Left null in the guest test, which never calls signIn(), so uid() must not be called there.
     */
    private User user;

    /**
     * Runs once before the first test in the class, so Host.server() has been reached before any
     * act() posts to it.
     */
    @BeforeClass
    public static void server() {
        Host.server();
    }

    /** Posts a form to the replacement server as the app does: the user acting on a place. */
    private static void act(String path, String... fields) {
        // The fields come as alternating name and value pairs: act("p", "UserID", "7", "PlaceID",
        // "3") builds the two form fields UserID=7 and PlaceID=3.
        FormBody.Builder form = new FormBody.Builder();
        // Steps by two, so an odd number of fields makes fields[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        try {
            // The response is closed at once and its status is not read, because OkHttp does not
            // throw on an HTTP error code; a refused post surfaces only through a later assertion.
            new OkHttpClient().newCall(new Request.Builder().url("http://api.meembar.example/" + path).post(form.build()).build())
                    .execute().close();
        } catch (IOException e) {
            // Rethrown unchecked so helpers and tests need not declare IOException, and a post
            // that cannot be sent fails the test at once.
            throw new IllegalStateException(e);
        }
    }

    /** A new user, signed in as the app keeps them. */
    private void signIn(String email) {
        // Only the email differs between tests, and the returned User is kept so uid() can build
        // the ids that act() and the store lookups use.
        user = Accounts.signedIn("Hafsa", email, "sabar1234");
    }

    /** The home screen with the account tab's history row tapped. */
    private void hub() {
        // The launched activity replaces main, so every later top() call reads this activity's
        // fragment manager.
        main = (MainActivity) host.start(MainActivity.class, new Intent());
        ((ViewGroup) ((ViewGroup) host.find("bottomNavigation")).getChildAt(0)).getChildAt(4).performClick();
        // Letting the account screen attach after the tab click means historysLl can be found by
        // name on the next line.
        host.settle();
        host.tap("historysLl");
    }

    /**
     * Whatever fragment holds R.id.container now, so the result follows each navigation;
     * findFragmentById gives null while no fragment is attached there.
     */
    private Fragment top() {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Searches only the top fragment's view tree, so views in dialogs or in other activities are
     * reached through host.find instead.
     */
    private View view(int id) {
        return top().getView().findViewById(id);
    }

    /** Lets the app run until the condition holds (background work such as image encoding takes a while). */
    private void until(BooleanSupplier done) {
        // At most 50 settle rounds. If the condition never holds, the loop ends without failing
        // and the assertion after it reports the problem.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            host.settle();
        }
    }

    /** Taps a view of the screen on top, then lets the app settle. */
    private void click(int id) {
        // Takes a resource id on the top fragment, where host.tap takes a name; the settle lets
        // the navigation or reload caused by the click finish before the next assertion.
        view(id).performClick();
        host.settle();
    }

    private String text(int id) {
        View v = view(id);
        // Gives "" for a hidden or gone view, so assertEquals("", text(R.id.tv_photo_count)) means
        // the count is not shown, not that it shows empty text.
        return v.getVisibility() == View.VISIBLE ? ((TextView) v).getText().toString() : "";
    }

    private String uid() {
        // Decimal string form, because Store.text values are compared as strings, for example
        // "12".equals(uid()).
        return String.valueOf(user.getId());
    }

    private int rows() {
        // Counts adapter items, not laid-out children, so rows scrolled out of sight still count.
        return ((RecyclerView) view(R.id.recyclerView)).getAdapter().getItemCount();
    }

    private void assertPlaceOpened(String name) {
        assertTrue(top() instanceof PlaceDetailFragment);
        assertEquals(name, text(R.id.titleTv));
    }

    /** The list's view showing the text, scrolled into sight (home's recently-viewed row shows the same names). */
    private View shown(String text) {
        // Only this list is searched, not the whole screen.
        RecyclerView list = (RecyclerView) view(R.id.recyclerView);
        // The list is checked before any scroll, then scrolled to positions 0, 1, 2 and so on,
        // settling each time so the new rows are laid out. If no row shows the text, the method
        // returns null, and open() and tapInRow() then fail with a NullPointerException.
        for (int i = 0; in(list, text) == null && i < rows(); i++) {
            list.scrollToPosition(i);
            host.settle();
        }
        return in(list, text);
    }

    /**
     * A depth-first search that checks each view before its children and matches the whole text
     * exactly. A TextView showing "Tasty food" does not match "Tasty", and the first match in
     * child order wins.
     */
    private static View in(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // The instanceof check makes leaf views end the loop at once, so only ViewGroups are
        // descended into.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = in(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the list's row showing the text. */
    private void open(String text) {
        // The match is often a label inside the row. Climbing parents until one is clickable
        // reaches the row's own click target, or the label itself if it is clickable.
        View row = shown(text);
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        host.settle();
    }

    /** Taps a row's control: the one with the given id in the row that shows the text. */
    private void tapInRow(String rowText, int id) {
        // findViewById also searches the view's own subtree. Climbing from the matched text, the
        // first ancestor that contains the id is this row's container, which is reached before the
        // RecyclerView, whose search would return the first row's control instead.
        View row = shown(rowText);
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(id).performClick();
        host.settle();
    }

    @Test
    public void theHubCountsWhatTheUserDid() {
        // Seeds one rating, one like, two check-ins and one favourite, all for the new user, so
        // each count the hub shows can be traced to these posts.
        signIn("hafsa@history.example");
        act("v1/place/insertrestaurantrating", "PlaceID", "2", "UserID", uid(), "MuslimFriendly", "80", "Food", "60", "CommentDetail", "Tasty");
        act("v1/place/placelike", "MeembarUserID", uid(), "ReviewId", "3", "IsLike", "1");
        act("v1/place/insertcheckin", "UserID", uid(), "PlaceID", "3");
        // A second check-in at another place, so the hub must report 2 rather than merely showing
        // that check-ins exist.
        act("v1/place/insertcheckin", "UserID", uid(), "PlaceID", "20");
        act("v1/place/insertplacefavorite", "UserID", uid(), "PlaceID", "4");
        hub();
        assertTrue(top() instanceof HistoryFragment);
        assertEquals("1", text(R.id.tv_review_count));
        assertEquals("1", text(R.id.tv_like_count));
        assertEquals("2", text(R.id.tv_check_in_count));
        assertEquals("1", text(R.id.tv_favourite_count));
        // No photo was posted, so the photo count view is hidden and text() gives "".
        assertEquals("", text(R.id.tv_photo_count));
    }

    @Test
    public void myReviewsListByCategoryAndAPendingOneIsEditedInPlace() {
        signIn("sumayyah@history.example");
        // One review comes through the rating form at place 2, and two more are written straight
        // into the store with different categories and verification_status_id values, so the list
        // holds 3 rows.
        act("v1/place/insertrestaurantrating", "PlaceID", "2", "UserID", uid(), "MuslimFriendly", "80", "Food", "60", "CommentDetail", "Tasty");
        Host.server().store.insert("reviews", Store.row("place_id", 3101, "place_name", "Bintang Halal Suites", "place_category_id", 3,
                "user_id", user.getId(), "ratting", 90, "comment_detail", "Quiet rooms", "date_create", "2024-05-01T10:00:00", "verification_status_id", 0));
        Host.server().store.insert("reviews", Store.row("place_id", 6, "place_name", "Putrajaya Lakeside Grill", "place_category_id", 1,
                "user_id", user.getId(), "ratting", 80, "comment_detail", "Fresh fish by the lake", "date_create", "2024-04-01T10:00:00", "verification_status_id", 4));
        hub();
        host.tap("lout_review");
        assertTrue(top() instanceof MyReview);
        // Each filter tap's count is asserted in sequence (restaurant 1, hotels 1, restaurant
        // again 3), so the expected numbers depend on the tap before as well as on the filter
        // tapped.
        assertEquals(3, rows());
        click(R.id.layoutFilterRestaurant);
        assertEquals(1, rows());
        click(R.id.layoutFilterHotels);
        assertEquals(1, rows());
        click(R.id.layoutFilterRestaurant);
        assertEquals(3, rows());

        host.tap("Tasty");
        // The form fills in the review half a second after it opens, before the user types.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.type("edtContentReview", "Tastier than before");
        host.tap("btnSubmit");
        host.tap("btnAcknowledgementOkay");
        // Reads back the stored review matched by this user and place 2, so the check proves the
        // edit reached the server and not just the screen.
        assertEquals("Tastier than before", Store.text(Host.server().store.first("reviews",
                v -> Store.text(v, "user_id").equals(uid()) && Store.text(v, "place_id").equals("2")), "comment_detail"));
        assertTrue(host.find("Tastier than before") != null);

        // Scrolls the third review into the laid-out part of the list so host.tap can reach it by
        // its text.
        shown("Fresh fish by the lake");
        host.tap("Fresh fish by the lake");
        host.pass(1); // its form too fills in half a second after it opens, before the user goes on
        host.tap("tvViewReview");
        assertPlaceOpened("Putrajaya Lakeside Grill");
    }

    @Test
    public void aHotelReviewClosedAtOnceLeavesTheListAndOpensFilledInAgain() {
        signIn("maryam@history.example");
        Host.server().store.insert("reviews", Store.row("place_id", 3101, "place_name", "Bintang Halal Suites", "place_category_id", 3,
                "user_id", user.getId(), "ratting", 90, "comment_detail", "Quiet rooms", "date_create", "2024-05-01T10:00:00", "verification_status_id", 0));
        hub();
        host.tap("lout_review");
        // Opens the review form and closes it with closeBtn before its delayed fill-in falls due.
        host.tap("Quiet rooms");
        host.tap("closeBtn");
        host.pass(1); // the form's fill-in falls due half a second after it opened
        // After the late fill-in has fired, the list must still be on top.
        assertTrue(top() instanceof MyReview);
        host.tap("Quiet rooms");
        host.pass(1);
        // Reopened and given time to fill in, the form shows the stored comment_detail, "Quiet
        // rooms".
        assertEquals("Quiet rooms", ((TextView) host.find("edtContentReview")).getText().toString());
    }

    @Test
    public void myLikesAndCheckInsListByCategoryAndOpenTheirPlace() {
        signIn("ruqayyah@history.example");
        // Likes on two reviews and check-ins at two places, so each list starts with 2 rows and
        // each category filter has something to narrow.
        act("v1/place/placelike", "MeembarUserID", uid(), "ReviewId", "3", "IsLike", "1");
        act("v1/place/placelike", "MeembarUserID", uid(), "ReviewId", "20", "IsLike", "1");
        act("v1/place/insertcheckin", "UserID", uid(), "PlaceID", "3");
        act("v1/place/insertcheckin", "UserID", uid(), "PlaceID", "21");
        hub();
        host.tap("lout_like");
        assertTrue(top() instanceof MyLike);
        assertEquals(2, rows());
        click(R.id.lout_category_mosques);
        assertEquals(1, rows());
        // The row text is the you_like string, a space and the place name, so this tap depends on
        // that resource's wording.
        host.tap(main.getString(R.string.you_like) + " Restoran Rebung");
        assertPlaceOpened("Restoran Rebung");

        // The first back leaves the place detail for MyLike and the second returns to the hub,
        // where lout_check_in can be found.
        host.back();
        host.back();
        host.tap("lout_check_in");
        assertTrue(top() instanceof MyCheckIn);
        assertEquals(2, rows());
        host.tap("Masjid Jamek Sultan Abdul Samad");
        assertPlaceOpened("Masjid Jamek Sultan Abdul Samad");
    }

    @Test
    public void aLikeACheckInARecentViewAndAWishlistEntryOfAMomentAgoSaySo() {
        signIn("aminah@history.example");
        // One like, one check-in, one recent view and one wishlist entry are each made moments
        // before the lists are opened, so every first row has a fresh time.
        act("v1/place/placelike", "MeembarUserID", uid(), "ReviewId", "3", "IsLike", "1");
        act("v1/place/insertcheckin", "UserID", uid(), "PlaceID", "21");
        viewed(40, "Petronas Twin Towers Observation Deck");
        act("v1/place/insertplacewishlist", "UserID", uid(), "PlaceID", "41", "PlaceCategoryID", "4", "PlaceName", "KL Tower Sky Deck");
        hub();
        // Each pass opens one list from the hub, checks it, and goes back to the hub for the next.
        for (String list : new String[]{"lout_like", "lout_check_in", "myRecentViewLl", "lout_wishlist"}) {
            host.tap(list);
            // Index 0 of the laid-out children is the first row shown, which is the list's only
            // entry here.
            View row = ((RecyclerView) view(R.id.recyclerView)).getChildAt(0);
            String ago = ((TextView) row.findViewById(R.id.txtTimeAgo)).getText().toString();
            // The optional "Checked in " prefix allows the check-in row's wording. For example, "3
            // minutes ago" and "Checked in Just now" match, but "1 minute ago" does not. The
            // message names the list that failed.
            assertTrue(list + ": " + ago, ago.matches("(Checked in )?(Just now|\\d+ minutes ago)"));
            host.back();
        }
    }

    @Test
    public void myPhotosShowTheirStatusAreRemovedAndMoreAreAddedFromThePlacesCommunityPhotos() throws Exception {
        // Writes a 40 by 30 PNG named dome.png into the public Pictures folder so the image picker
        // has a file to offer later; mkdirs creates the folder if it is missing.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "dome.png"))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        signIn("zainab@history.example");
        // Two photo suggestions, one at place 3 and one at place 21; the store row for place 21
        // then gets status 4, and that row shows the approved string while the other shows
        // pending.
        act("v1/place/suggestimageplace", "PlaceID", "3", "MeembarUserID", uid(), "ArrayImageString[]", PNG, "ImageExtensions", "png");
        act("v1/place/suggestimageplace", "PlaceID", "21", "MeembarUserID", uid(), "ArrayImageString[]", PNG, "ImageExtensions", "png");
        Store store = Host.server().store;
        store.first("photos", p -> Store.text(p, "user_id").equals(uid()) && Store.text(p, "place_id").equals("21")).put("status", 4);
        hub();
        host.tap("lout_photo");
        assertTrue(top() instanceof MyPhotosFragment);
        assertEquals(2, rows());

        // The scroll covers one list height.
        view(R.id.recyclerView).scrollBy(0, view(R.id.recyclerView).getHeight()); // the second row's status lies past the list's end
        host.settle();
        ((View) host.find(main.getString(R.string.pending)).getParent()).findViewById(R.id.imgDelete).performClick();
        // The pending label's parent holds that row's delete control. Confirming with btnRemoveNow
        // must then drop the place 3 photo both from the list and from the store.
        host.settle();
        host.tap("btnRemoveNow");
        assertEquals(1, rows());
        assertEquals(0, store.where("photos", p -> Store.text(p, "user_id").equals(uid()) && Store.text(p, "place_id").equals("3")).size());

        // Tapping the approved label brings up a dialog whose okay button opens the community
        // photos of that photo's place.
        host.tap(main.getString(R.string.approved));
        host.tap("btnOkay");
        assertTrue(top() instanceof CommunityPhotoFragment);
        host.tap("btnSuggestImage");
        // The picker activity is captured before anything is chosen, because its intent and result
        // are needed after it finishes.
        Activity picker = host.current();
        View dome = host.find("dome.png");
        ((ListView) dome.getParent()).performItemClick(dome, ((ListView) dome.getParent()).getPositionForView(dome), 0);
        // The ok label is looked up through the picker's own resources, as the framework string it
        // shows.
        host.tap(picker.getString(android.R.string.ok));
        // Hands the picker's result code and intent back to main explicitly through Robolectric's
        // receiveResult.
        shadowOf(main).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Waits up to 50 settle rounds for a dialog, because the picked image is encoded and
        // uploaded in the background.
        until(() -> Host.dialog() != null);
        // Place 21 now has the approved photo plus the new upload, 2 rows for this user.
        assertEquals(2, store.where("photos", p -> Store.text(p, "user_id").equals(uid()) && Store.text(p, "place_id").equals("21")).size());
        assertTrue(host.find("btnOkay") != null);
    }

    @Test
    public void aPhotoToRemoveTurnedWithTheScreenClosesAndIsRemovedWhenAskedAgain() {
        signIn("ruqayyah@history.example");
        // One photo suggestion gives the list a single row, so host.tap("imgDelete") can only hit
        // that row's control.
        act("v1/place/suggestimageplace", "PlaceID", "3", "MeembarUserID", uid(), "ArrayImageString[]", PNG, "ImageExtensions", "png");
        hub();
        host.tap("lout_photo");
        host.tap("imgDelete");
        // Recreating while the removal prompt is open must drop the prompt; main is read again
        // because the old activity is gone.
        host.current().recreate();
        host.settle();
        main = (MainActivity) host.current();
        assertEquals(null, Host.dialog());
        // Asking a second time on the new activity must show the prompt again, and confirming it
        // empties the user's photos in the store.
        host.tap("imgDelete");
        host.tap("btnRemoveNow");
        assertEquals(0, Host.server().store.where("photos", p -> Store.text(p, "user_id").equals(uid())).size());
    }

    @Test
    public void anApprovedPhotoTurnedWithTheScreenClosesAndOpensItsPlacesPhotosWhenAskedAgain() {
        signIn("sawdah@history.example");
        act("v1/place/suggestimageplace", "PlaceID", "21", "MeembarUserID", uid(), "ArrayImageString[]", PNG, "ImageExtensions", "png");
        // Setting the only photo's status to 4 makes its row show the approved label.
        Host.server().store.first("photos", p -> Store.text(p, "user_id").equals(uid())).put("status", 4);
        hub();
        host.tap("lout_photo");
        host.tap(main.getString(R.string.approved));
        // Rotation is simulated by recreate() while the approved dialog is open, and the dialog
        // must not survive it.
        host.current().recreate();
        host.settle();
        main = (MainActivity) host.current();
        assertEquals(null, Host.dialog());
        host.tap(main.getString(R.string.approved));
        host.tap("btnOkay");
        assertTrue(top() instanceof CommunityPhotoFragment);
    }

    @Test
    public void aFavouriteIsRemovedAfterConfirmingAndTheHubCountFollows() {
        signIn("maimunah@history.example");
        // Two favourites, so the hub starts at 2 and one removal can be seen in both the list and
        // the hub count.
        act("v1/place/insertplacefavorite", "UserID", uid(), "PlaceID", "4");
        act("v1/place/insertplacefavorite", "UserID", uid(), "PlaceID", "22");
        hub();
        assertEquals("2", text(R.id.tv_favourite_count));
        host.tap("lout_favourite");
        assertTrue(top() instanceof MyFavouriteFragment);
        assertEquals(2, rows());

        tapInRow("Masjid Wilayah Persekutuan", R.id.imgDelete);
        // Cancelling the confirmation must leave both rows.
        host.tap("txtCancel");
        assertEquals(2, rows());
        tapInRow("Masjid Wilayah Persekutuan", R.id.imgDelete);
        host.tap("txtOkay");
        assertEquals(1, rows());
        // One favourite row for this user is left on the server.
        assertEquals(1, Host.server().store.where("favourites", f -> Store.text(f, "user_id").equals(uid())).size());

        host.tap("Al-Amar Lebanese Cuisine");
        assertPlaceOpened("Al-Amar Lebanese Cuisine");
        // The first back leaves the place detail and the second leaves the favourites list. The
        // hub's count then shows 1, the favourite left after the removal.
        host.back();
        host.back();
        assertEquals("1", text(R.id.tv_favourite_count));
    }

    /** A new place suggested by the user, as the suggestion form sends it; gives the suggestion's row. */
    private Map<String, Object> suggest(String name, String category) {
        // Posts a full place suggestion with fixed coordinates, street, city and one image, as the
        // suggestion form sends it.
        act("v1/place/insertsuggest", "MeembarUserID", uid(), "Name", name, "PlaceCategoryID", category, "Latitude", "3.139",
                "Longitude", "101.687", "Street1", "2 Jalan Raja", "City", "Kuala Lumpur", "ArrayImageString[]", PNG, "ImageExtensions", ".png");
        // The row is found by name, so suggestion names must be unique within a test. The test
        // later reads and writes this map, expecting it to reflect the stored row.
        return Host.server().store.first("suggestions", x -> Store.text(x, "name").equals(name));
    }

    @Test
    public void aPendingSuggestionIsEditedAndResubmittedAndAnAcceptedOneOpensItsPlace() {
        signIn("asma@history.example");
        Map<String, Object> pending = suggest("Kedai Kopi Baru", "1");
        Map<String, Object> accepted = suggest("Surau Al-Falah", "2");
        // Place 990 is given the same name and street as the accepted suggestion, and that
        // suggestion's place_id is pointed at it, so opening the accepted suggestion leads to a
        // real place.
        Store store = Host.server().store;
        store.insert("places", Store.row("id", 990, "place_category_id", 2, "name", "Surau Al-Falah", "street1", "2 Jalan Raja",
                "latitude", 3.139, "longitude", 101.687, "verification_status_id", 4));
        accepted.put("verification_status_id", 4);
        accepted.put("place_id", 990);
        hub();
        assertEquals("2", text(R.id.tv_suggestion_count));
        host.tap("lout_suggestion");
        assertTrue(top() instanceof MySuggestionsFragment);

        host.tap("Kedai Kopi Baru");
        assertTrue(top() instanceof PendingSuggestionFragment);
        // The image list's adapter being set shows the form has loaded the suggestion; editing the
        // name earlier could be overwritten.
        until(() -> ((RecyclerView) view(R.id.rvImageList)).getAdapter() != null);
        ((TextView) view(R.id.txtSuggestionPlaceName)).setText("Kedai Kopi Lama");
        click(R.id.btnSuggestDone);
        host.tap("btnAcknowledgementOkay");
        // Waits until the list is back on top and shows the new name, since the resubmission and
        // reload run asynchronously.
        until(() -> top() instanceof MySuggestionsFragment && host.find("Kedai Kopi Lama") != null);
        assertTrue(top() instanceof MySuggestionsFragment);
        // Both checks read the stored suggestion row through the map that suggest() returned.
        assertEquals("Kedai Kopi Lama", pending.get("name"));
        assertEquals(null, pending.get("time_from"));

        host.tap("Surau Al-Falah");
        assertTrue(top() instanceof ReadOnlySuggestionFragment);
        // An accepted suggestion opens read-only, with the accepted status text.
        assertEquals(main.getString(R.string.accepted_suggestion_status), text(R.id.txtSuggestionStatus));
        click(R.id.txtOpenPlace);
        assertPlaceOpened("Surau Al-Falah");
    }

    @Test
    public void suggestedEditsShowEachChangeWithItsStatusAndAnApprovedOneOpensThePlace() {
        signIn("khadijah@history.example");
        // One edit report changes both the name and the contact number, each sent with status 1.
        act("v1/place/newreport", "PlaceID", "5", "MeembarUserID", uid(), "Name", "Dolly Dim Sum KLCC", "NameStatus", "1",
                "ContactNo", "+60321811234", "ContactNoStatus", "1", "PlaceCategoryID", "1", "IsClose", "false");
        // The contact change alone gets status 4 in the store, so the two changes of the one
        // report show different states.
        Host.server().store.first("suggestions", x -> Store.text(x, "kind").equals("edit") && Store.text(x, "meembar_user_id").equals(uid()))
                .put("contact_no_status", 4);
        hub();
        // Both changes belong to one report, so the hub counts 1 and the list has 1 row that shows
        // both.
        assertEquals("1", text(R.id.tv_suggested_edit_count));
        host.tap("lout_suggest_an_edit");
        assertTrue(top() instanceof MySuggestedEditsFragment);
        assertEquals(1, rows());
        // The place's current name appears alongside the proposed one.
        assertTrue(host.find("Dolly Dim Sum") != null);

        host.tap("Dolly Dim Sum KLCC");
        assertEquals(main.getString(R.string.your_suggested_edit_is_pending_for_acceptance), ((TextView) host.find("txtTitle")).getText().toString());
        host.tap("btnOkay");
        assertTrue(top() instanceof MySuggestedEditsFragment);
        // Tapping the contact change, whose status is 4, brings up a dialog whose okay opens the
        // place.
        host.tap("+60321811234");
        host.tap("btnOkay");
        // The detail title is the place's stored name, not the proposed "Dolly Dim Sum KLCC".
        assertPlaceOpened("Dolly Dim Sum");
    }

    @Test
    public void aSuggestedEditsStatusTurnedWithTheScreenStillShowsAndCloses() {
        signIn("sumayyah@history.example");
        act("v1/place/newreport", "PlaceID", "5", "MeembarUserID", uid(), "ContactNo", "+60321815678", "ContactNoStatus", "1",
                "PlaceCategoryID", "1", "IsClose", "false");
        hub();
        host.tap("lout_suggest_an_edit");
        host.tap("+60321815678");
        // Recreating while the pending-status dialog is open must show it again on the new
        // activity.
        host.current().recreate();
        host.settle();
        main = (MainActivity) host.current();
        assertEquals(main.getString(R.string.your_suggested_edit_is_pending_for_acceptance), ((TextView) host.find("txtTitle")).getText().toString());
        host.tap("btnOkay");
        assertEquals(null, Host.dialog());
        assertTrue(top() instanceof MySuggestedEditsFragment);
    }

    @Test
    public void wishlistedHotelsAttractionsAndFlightsOpenTheirScreensAndAreDeleted() {
        signIn("safiyyah@history.example");
        // A hotel entry with a partner id, check-in and check-out dates, and guest counts.
        act("v1/place/insertplacewishlist", "UserID", uid(), "PlacePartnerID", "3102", "PlaceCategoryID", "3", "PlaceName", "Petronas View Hotel",
                "PlaceAddress", "Jalan Ampang", "CheckIn", "15-Jun-2031", "CheckOut", "17-Jun-2031", "Adults", "2", "ChildrentCount", "0", "CityID", "0");
        act("v1/place/insertplacewishlist", "UserID", uid(), "PlaceID", "41", "PlaceCategoryID", "4", "PlaceName", "KL Tower Sky Deck",
                "PlaceCity", "Kuala Lumpur");
        // A flight entry whose only details are a JSON string of airports, passengers and legs;
        // its row is later found as the two airports joined by " - ".
        act("v1/place/insertplacewishlist", "UserId", uid(), "PlaceCategoryID", " 5", "PlaceJsonDetail", "{\"airports\":[\"Kuala Lumpur\",\"Jeddah\"],"
                + "\"cities\":[],\"mode\":\"0\",\"passenger_detail\":\"1:0:0:0\",\"travel_detail\":[\"KUL-JED-2031-3-12\",\"JED-KUL-2031-3-19\"]}");
        hub();
        // The id tv_wishlist_countt is used as it stands in R.
        assertEquals("3", text(R.id.tv_wishlist_countt));
        host.tap("lout_wishlist");
        assertTrue(top() instanceof MyWishlistsFragment);
        assertEquals(3, rows());
        assertTrue(!view(R.id.imgNo).isShown()); // the empty state's picture is hidden with it

        open("Petronas View Hotel");
        assertTrue(top() instanceof HotelDetailFragment);
        // Waits for the hotel detail to lay out its date field before reading it.
        until(() -> view(R.id.txtCheckInDate) != null);
        // "15" is the day of month of the wishlisted check-in, 15-Jun-2031.
        assertEquals("15", text(R.id.txtCheckInDate));
        host.back();
        host.tap("KL Tower Sky Deck");
        assertPlaceOpened("KL Tower Sky Deck");
        host.back();
        // Scrolls the flight row, the third entry, into view before tapping it by name.
        shown("Kuala Lumpur - Jeddah");
        host.tap("Kuala Lumpur - Jeddah");
        assertTrue(top() instanceof RoundTripAndOneResultFlightFragment);
        host.back();

        // Deleting the hotel leaves 2 rows, and the store keeps the attraction and flight entries.
        tapInRow("Petronas View Hotel", R.id.imgDelete);
        host.tap("txtOkay");
        assertEquals(2, rows());
        assertEquals(2, Host.server().store.where("wishlists", w -> Store.text(w, "meembar_user_id").equals(uid())).size());
    }

    @Test
    public void aWishlistedHotelStayFromTodayKeepsItsDates() {
        signIn("zainab@history.example");
        hub();
        // The stay is built around the device's current date, so the app must accept a check-in of
        // today.
        Calendar day = Calendar.getInstance(); // the phone's today
        SimpleDateFormat form = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        String checkIn = form.format(day.getTime());
        // Check-out is three days on. For example, if today is the 29th of a 31-day month,
        // check-out falls on the 1st of the next month and is shown as "01".
        day.add(Calendar.DAY_OF_MONTH, 3);
        // Posted after the hub is open but before the list is tapped, so the list's fetch on
        // opening includes it.
        act("v1/place/insertplacewishlist", "UserID", uid(), "PlacePartnerID", "3102", "PlaceCategoryID", "3", "PlaceName", "Petronas View Hotel",
                "PlaceAddress", "Jalan Ampang", "CheckIn", checkIn, "CheckOut", form.format(day.getTime()), "Adults", "2", "ChildrentCount", "0", "CityID", "0");
        host.tap("lout_wishlist");
        open("Petronas View Hotel");
        assertTrue(top() instanceof HotelDetailFragment);
        until(() -> view(R.id.txtCheckOutDate) != null);
        // Only the day of month is compared, using the same calendar value that built the
        // check-out sent to the server.
        assertEquals(new SimpleDateFormat("dd").format(day.getTime()), text(R.id.txtCheckOutDate));
        host.back();
    }

    /** An attraction viewed by the user, as its detail screen records it. */
    private void viewed(int placeId, String name) {
        // Every entry made this way is an attraction in category 4 in Kuala Lumpur, so only the id
        // and name vary.
        act("v1/place/insertplacemyrecentview", "UserID", uid(), "PlaceID", "" + placeId, "PlaceCategoryID", "4", "PlaceName", name, "PlaceCity", "Kuala Lumpur");
    }

    @Test
    public void recentViewsOpenTheirHotelOrPlaceAndAreDeletedOneByOneOrAllAtOnce() {
        signIn("hajar@history.example");
        viewed(40, "Petronas Twin Towers Observation Deck");
        viewed(42, "Batu Caves and Countryside Half-Day Tour");
        // A hotel view with one child aged 7, so reopening the hotel must carry guest details as
        // well as dates.
        act("v1/place/insertplacemyrecentview", "UserID", uid(), "PlacePartnerID", "3102", "PlaceCategoryID", "3", "PlaceName", "Petronas View Hotel",
                "CheckIn", "15-Jun-2031", "CheckOut", "17-Jun-2031", "Adults", "2", "ChildrentCount", "1", "Children", "7", "CityID", "1");
        hub();
        // Three views were recorded, two attractions and one hotel.
        assertEquals("3", text(R.id.tvRecentViewCount));
        host.tap("myRecentViewLl");
        assertTrue(top() instanceof MyRecentViewsFragment);
        assertEquals(3, rows());
        // A hotel entry opens the hotel detail, while an attraction opens the place detail two
        // steps later.
        open("Petronas View Hotel");
        assertTrue(top() instanceof HotelDetailFragment);
        until(() -> view(R.id.txtCheckInDate) != null);
        assertEquals("15", text(R.id.txtCheckInDate));
        host.back();
        open("Batu Caves and Countryside Half-Day Tour");
        assertPlaceOpened("Batu Caves and Countryside Half-Day Tour");
        host.back();

        tapInRow("Petronas Twin Towers Observation Deck", R.id.imgDelete);
        host.tap("txtOkay");
        assertEquals(2, rows());
        // Clearing all needs the btnOk confirmation, after which the empty-state picture shows.
        click(R.id.txtClearAll);
        host.tap("btnOk");
        assertEquals(View.VISIBLE, view(R.id.noContentImg).getVisibility());
        // No recent views remain in the store for this user.
        assertEquals(0, Host.server().store.where("recentviews", v -> Store.text(v, "meembar_user_id").equals(uid())).size());
        host.back();
        // Back on the hub, the recent-view count is hidden now that there are none.
        assertEquals("", text(R.id.tvRecentViewCount));
    }

    @Test
    public void myBookingsAreFetchedForTheUser() {
        signIn("ummkulthum@history.example");
        hub();
        host.tap("lout_booking");
        assertTrue(top() instanceof MyBookingsFragment);
        // Only the toast from the bookings fetch is checked, not any rows.
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGuestSeesNoCountsAndIsAskedToSignIn() {
        Accounts.reset();
        User guest = new User();
        // A stored user with id -1 stands for the guest; Accounts.reset() first clears any earlier
        // sign-in.
        guest.setId(-1);
        RealmHelper.save(guest);
        hub();
        assertTrue(top() instanceof HistoryFragment);
        // Pull-to-refresh is switched off for the guest.
        assertTrue(!view(R.id.refreshLayout).isEnabled());
        host.tap("lout_review");
        // Any list tap sends the guest to LandingActivity with IS_GUEST set.
        assertTrue(host.current() instanceof LandingActivity);
        assertTrue(host.current().getIntent().getBooleanExtra("IS_GUEST", false));
    }

    @Test
    public void aListTheServerRefusesShowsTheEmptyStateAndTheServersMessage() {
        signIn("nusaybah@history.example");
        act("v1/place/insertcheckin", "UserID", uid(), "PlaceID", "3");
        hub();
        assertEquals("1", text(R.id.tv_check_in_count));
        // The hub's count was fetched while the user existed. Deleting the user row afterwards
        // makes only the check-in list's fetch fail.
        Host.server().store.delete("users", u -> Store.text(u, "id").equals(uid()));
        host.tap("lout_check_in");
        assertEquals(View.VISIBLE, view(R.id.noContentImg).getVisibility());
        assertEquals(View.GONE, view(R.id.recyclerView).getVisibility());
        // The server's refusal message is shown as a toast.
        assertEquals("User not found", ShadowToast.getTextOfLatestToast());
    }
}
