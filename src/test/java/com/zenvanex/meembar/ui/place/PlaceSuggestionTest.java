/*
 * Drives the place-suggestion form end to end under Robolectric. fillForm grants location, places
 * the device fix, clears stored cuisines, signs in, and fills the name, street pin, opening time
 * and one cuisine. Each test then adds or leaves out a photo, submits, and checks either the
 * record the server stored or the screen the app reached. Records are looked up in the shared
 * Host.server() store by place name, and each test uses a different name. findText searches the
 * cuisine dialog's own window, because that window is not part of the activity's view tree.
 */
package com.zenvanex.meembar.ui.place;

import android.Manifest;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import com.zenvanex.meembar.Device;
import com.zenvanex.meembar.Host;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.Cuisine;
import com.zenvanex.meembar.ui.account.views.LandingActivity;
import com.zenvanex.meembar.ui.activity.MainActivity;
import com.google.android.gms.maps.MapView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A new place suggested from the Suggest tab, on the start's phone (its fix and geocoder). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.Geocoding.class)
public class PlaceSuggestionTest extends PlaceScreens {
    /** Opens the Suggest tab (it asks for the location first) and fills the form up to its photos. */
    void fillForm(int userId, String name) {
        // The Suggest tab asks for the location first, so the permission is granted before the tab
        // is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Device.location(3.1390, 101.6869); // the start's fix, at KL Sentral
        // Clears the stored Cuisine records so the cuisine dialog starts from the same state in
        // every test that calls this.
        RealmHelper.deleteAll(Cuisine.class);
        signIn(userId);
        host.tap("Suggest");
        host.type("txtSuggestionPlaceName", name);
        host.tap("txtSuggestionPlaceStreet");
        answer("submitLocationBtn"); // the pin at the fix: the phone's geocoder names its street and city
        // Sets the opening time to 9 hours 30 minutes; the first test reads it back as "09:30" in
        // time_from.
        host.tap("btnOpeningTime");
        ((TimePicker) host.find("timePicker")).setHour(9);
        ((TimePicker) host.find("timePicker")).setMinute(30);
        host.tap("btnDone");
        host.tap("placeCuisineButton");
        // The dialog is found by its fragment tag and searched from its window's decor view,
        // because a dialog's views are not children of the activity's content.
        View cuisines = ((DialogFragment) ((MainActivity) host.current()).getSupportFragmentManager()
                .findFragmentByTag("Choose Restaurant Cuisine")).getDialog().getWindow().getDecorView();
        findText(cuisines, "Malaysian").performClick();
        // Settling after each click lets the choice take effect before Done is pressed.
        host.settle();
        find(cuisines, R.id.btnDoneChooseCuisine).performClick();
        host.settle();
        host.tap("Wrong name");
    }

    /** The view with this text in the dialog's window. */
    static View findText(View v, String text) {
        // Searches depth-first, in pre-order: a matching TextView is returned before its children
        // are looked at, and the first match wins. Null comes back when no view in the tree has
        // exactly this text, with case and spaces counting.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        // The instanceof check in the loop condition ends the loop at once for a leaf that is not
        // a ViewGroup, so a non-matching leaf returns null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = findText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aNewPlaceSuggestedFromTheSuggestTabReachesTheServer() throws Exception {
        // Street, city, latitude, time and cuisine all come from fillForm; the photo is the only
        // part added here.
        fillForm(USER, "Warung Ujian");
        pictureInGallery("stall.png");
        host.tap("btnAddImage");
        pick("stall.png");
        host.tap("btnSuggestDone");
        host.tap("btnAcknowledgementOkay");
        // The send finishes asynchronously, so the test waits for any toast before it reads the
        // server's record.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        Map<String, Object> suggestion = Host.server().store.first("suggestions", r -> "Warung Ujian".equals(r.get("name")));
        assertEquals("KL Sentral", suggestion.get("street1"));
        assertEquals("Kuala Lumpur", suggestion.get("city"));
        // 3.139 matches the fix latitude 3.1390 given in fillForm, within 1e-6.
        assertEquals(3.139, Store.number(suggestion, "latitude"), 1e-6);
        assertEquals("09:30", suggestion.get("time_from"));
        // Store.text gives the stored value as text, so ids are compared as strings, and "" + USER
        // is the signed-in id in that form.
        assertEquals("1", Store.text(suggestion, "othertype_array"));
        assertEquals("1", Store.text(suggestion, "reasons"));
        assertEquals("1", Store.text(suggestion, "place_category_id"));
        assertEquals("" + USER, Store.text(suggestion, "meembar_user_id"));
        assertEquals("0", Store.text(suggestion, "verification_status_id"));
        // One picture picked from the gallery gives exactly one entry in array_image.
        assertEquals(1, ((List<?>) suggestion.get("array_image")).size());
        assertEquals("New suggestion pending", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSuggestionNeedsAPhotoAndASignedInUser() {
        fillForm(USER, "Kedai Tanpa Gambar");
        host.tap("btnSuggestDone");
        // With no photo, submitting only shows this toast, and the next line checks that no record
        // with this name reached the store.
        assertEquals("Please upload at least 1 photo", ShadowToast.getTextOfLatestToast());
        assertNull(Host.server().store.first("suggestions", r -> "Kedai Tanpa Gambar".equals(r.get("name"))));

        // After signIn(-1), the same submit leads to LandingActivity instead of sending anything.
        signIn(-1);
        host.tap("Suggest");
        host.tap("btnSuggestDone");
        assertTrue(host.current() instanceof LandingActivity);
    }

    @Test
    public void aSecondSuggestionSendsNoneOfTheFirstOnesTimesAndCuisines() throws Exception {
        fillForm(USER, "Warung Pertama");
        pictureInGallery("stall.png");
        host.tap("btnAddImage");
        pick("stall.png");
        host.tap("btnSuggestDone");
        host.tap("btnAcknowledgementOkay");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast is cleared so the next await waits for the second submission's toast and does
        // not pass at once on the first one.
        ShadowToast.reset();
        // The second form sets no opening time and no cuisine, so a null time_from and
        // othertype_array show that neither was carried over from the first form.
        host.tap("Suggest");
        host.type("txtSuggestionPlaceName", "Warung Kedua");
        host.tap("txtSuggestionPlaceStreet");
        answer("submitLocationBtn");
        host.tap("btnAddImage");
        pick("stall.png");
        host.tap("btnSuggestDone");
        host.tap("btnAcknowledgementOkay");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        Map<String, Object> second = Host.server().store.first("suggestions", r -> "Warung Kedua".equals(r.get("name")));
        assertNull(second.get("time_from"));
        assertNull(second.get("othertype_array"));
    }

    @Test
    public void anAcceptedSuggestionShowsItsPlaceOnTheMapWithoutLocationPermission() {
        // Puts a suggestion straight into the server store, owned by USER + 1 with
        // verification_status_id 4. This test grants no location permission.
        Host.server().store.insert("suggestions", Store.row("kind", "place", "meembar_user_id", USER + 1, "name", "Surau Ujian",
                "place_category_id", 2, "latitude", 3.139, "longitude", 101.687, "verification_status_id", 4, "created_date", "2024-04-18T19:05:00"));
        signIn(USER + 1); // a user with this one suggestion
        ((ViewGroup) ((ViewGroup) host.find("bottomNavigation")).getChildAt(0)).getChildAt(4).performClick();
        host.settle();
        host.tap("historysLl");
        host.tap("lout_suggestion");
        host.tap("Surau Ujian");
        // Passes only when clickMarker on the suggestion map reports a marker for "Surau Ujian".
        assertTrue(((MapView) host.find("suggestionMapView")).clickMarker("Surau Ujian"));
    }
}
