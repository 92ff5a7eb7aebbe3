/*
 * Checks the account tab of the home screen and the screens it opens against the replacement
 * server. Each test signs a user in through Accounts, opens MainActivity, taps the tab and drives
 * the UI by id or shown text through Host. Results are read back in three places: the server's
 * users row, the app's local User record and default shared preferences. The tests that recreate
 * the activity check that an open picker or language dialog is gone afterwards and can be opened
 * again. After each test the locale and language setting are restored and Accounts is reset, so no
 * test depends on another.
 */
package com.zenvanex.meembar.ui.account;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.zenvanex.meembar.Device;
import com.zenvanex.meembar.Host;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.StringCommon;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.ui.account.views.AccountEditFragment;
import com.zenvanex.meembar.ui.account.views.AccountSettingFragment;
import com.zenvanex.meembar.ui.account.views.ChangePasswordFragment;
import com.zenvanex.meembar.ui.account.views.LandingActivity;
import com.zenvanex.meembar.ui.account.views.TermOfUseFragment;
import com.zenvanex.meembar.ui.activity.MainActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Locale;
import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account tab and the screens it opens, for a signed-in user, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own Host.
     */
    private final Host host = new Host();
    /**
     * Set by openAccountTab; the tests read fragments, strings and results through it.
     */
    private MainActivity main;

    @BeforeClass
    public static void server() {
        // Started once for the whole class rather than before each test.
        Host.server();
    }

    @After
    public void englishAndSignedOut() {
        Locale.setDefault(Locale.US);
        // Restored together with the default locale, since the language tests change both and
        // later tests read English labels.
        StringCommon.language = 6;
        Accounts.reset();
    }

    /** Signs the user in on the server, opens home and taps the account tab. */
    private User accountTab(String email) {
        // The password given here is the one the password test has to enter as the current one.
        User user = Accounts.signedIn("Maryam", email, "sabar1234");
        openAccountTab();
        return user;
    }

    private void openAccountTab() {
        main = (MainActivity) host.start(MainActivity.class, new Intent());
        ((ViewGroup) ((ViewGroup) host.find("bottomNavigation")).getChildAt(0)).getChildAt(4).performClick();
        host.settle();
    }

    private Map<String, Object> row(User user) {
        // The server row whose id text equals the local user's id; the tests use it to see what an
        // upload changed.
        return Host.server().store.first("users", u -> Store.text(u, "id").equals(String.valueOf(user.getId())));
    }

    private Fragment overlay() {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /**
     * Returns -1 when the key was never written, so a setting that was not saved fails the
     * equality checks.
     */
    private static int stored(String key) {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getInt(key, -1);
    }

    @Test
    public void theTabShowsTheUserAndUploadsTheViewSettings() {
        User user = accountTab("maryam@example.com");
        assertEquals("Maryam", text("txtAccountName"));
        assertEquals("en", text("tvNameLanguage"));
        assertEquals("USD", text("txtCurrency"));

        RadioGroup mapView = (RadioGroup) host.find("toggle_map_show_type");
        // Checking the second button is expected to store defaultView 1, both locally and inside
        // the server's setting_info.
        mapView.check(mapView.getChildAt(1).getId());
        host.settle();
        assertEquals(1, stored("defaultView"));
        assertTrue(Store.text(row(user), "setting_info").contains("\"defaultView\":1"));

        host.tap("priceViewLl");
        host.tap("rlPerStay");
        // Saving the per-stay choice has to update both the tab's label and priceView in
        // setting_info.
        host.tap("txtSave");
        assertEquals(main.getString(R.string.per_stay), text("txtPriceView"));
        assertTrue(Store.text(row(user), "setting_info").contains("\"priceView\":1"));
    }

    @Test
    public void aProfileEditReachesTheServerAndTheAccountTab() {
        User user = accountTab("idris@example.com");
        host.tap("txtViewProfile");
        assertTrue(overlay() instanceof AccountEditFragment);
        host.type("txtEditName", "Idris Rahman");
        host.tap("tv_account_country");
        host.tap("Malaysia");
        assertEquals("60", text("edit_calling_code"));
        host.tap("tv_account_state");
        host.tap("Selangor");
        host.tap("tv_account_city");
        host.tap("Shah Alam");
        host.type("txtEditPhone", "123456789");
        // The spinner starts at "Not set"; picking Female is expected to reach the server as
        // gender "1".
        assertEquals("Not set", ((Spinner) host.find("spinner_sex_field")).getSelectedItem());
        Device.set(host, "spinner_sex_field", "Female");
        host.tap("txtSave");

        Map<String, Object> row = row(user);
        assertEquals("Idris Rahman", Store.text(row, "first_name"));
        assertEquals("MY", Store.text(row, "country_code"));
        assertEquals("Shah Alam", Store.text(row, "city_name"));
        assertEquals("123456789", Store.text(row, "phone_no"));
        assertEquals("1", Store.text(row, "gender"));
        assertEquals("Idris Rahman", RealmHelper.findFirst(User.class).getFirstName());
        // Back closes the edit screen, and the tab has to show the new name without being
        // reopened.
        host.back();
        assertEquals("Idris Rahman", text("txtAccountName"));
    }

    /** A picker the phone turned under closes, as its listener is gone, and opens again from the edit screen. */
    @Test
    public void theStatePickerOpenWhenThePhoneTurnsCanBeOpenedAgain() {
        accountTab("ismail@example.com");
        host.tap("txtViewProfile");
        host.tap("tv_account_country");
        host.tap("Malaysia");
        host.tap("tv_account_state");
        // Recreating with the state picker open; the picker is then retried starting from the
        // country, since the country is picked again first.
        host.current().recreate();
        host.settle();
        assertNull(Host.dialog());
        host.tap("tv_account_country");
        host.tap("Malaysia");
        host.tap("tv_account_state");
        host.tap("Selangor");
        assertEquals("Selangor", text("tv_account_state"));
    }

    @Test
    public void theCountryPickerOpenWhenThePhoneTurnsCanBeOpenedAgain() {
        accountTab("sulaiman@example.com");
        host.tap("txtViewProfile");
        host.tap("tv_account_country");
        host.current().recreate();
        host.settle();
        assertNull(Host.dialog());
        host.tap("tv_account_country");
        host.tap("Malaysia");
        assertEquals("Malaysia", text("tv_account_country"));
    }

    @Test
    public void theCityPickerOpenWhenThePhoneTurnsCanBeOpenedAgain() {
        accountTab("ayub@example.com");
        host.tap("txtViewProfile");
        host.tap("tv_account_country");
        host.tap("Malaysia");
        host.tap("tv_account_state");
        host.tap("Selangor");
        host.tap("tv_account_city");
        host.current().recreate();
        host.settle();
        assertNull(Host.dialog());
        host.tap("tv_account_country");
        host.tap("Malaysia");
        host.tap("tv_account_state");
        host.tap("Selangor");
        host.tap("tv_account_city");
        host.tap("Shah Alam");
        assertEquals("Shah Alam", text("tv_account_city"));
    }

    /** The picked or cropped image comes back to the screen that asked for it, as Android hands a result back. */
    private void handBack(Activity from) {
        // Uses the finished activity's own intent as the request and hands main the result code
        // and intent that it set.
        shadowOf(main).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    @Test
    public void aPickedAvatarIsCroppedUploadedAndShown() throws Exception {
        // An 800x600 PNG in the public Pictures folder is what gives the image picker a face.png
        // entry to tap.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "face.png"))) {
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        User user = accountTab("amina@example.com");
        host.tap("txtViewProfile");
        overlay().getView().findViewById(R.id.imgAccountAvatar).performClick();
        host.settle();
        Activity picker = host.current();
        View face = host.find("face.png");
        ((ListView) face.getParent()).performItemClick(face, 0, 0);
        host.settle();
        handBack(picker);
        // The crop screen is built from the next intent the app started, run through setup, and
        // its result handed back to main like the picker's.
        handBack(Robolectric.buildActivity(CropImageActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get());
        host.settle();
        host.tap("txtSave");
        String photo = Store.text(row(user), "photo");
        // The server stores an avatar URL, while the local user keeps a path ending in .jpg.
        assertTrue(photo.startsWith("http://api.meembar.example/avatars/"));
        assertTrue(RealmHelper.findFirst(User.class).getPhoto().endsWith(".jpg"));
    }

    @Test
    public void theTermsAndThePrivacyPolicyOpenFromTheTab() {
        accountTab("nuh@example.com");
        host.tap("termOfUseLl");
        assertTrue(overlay() instanceof TermOfUseFragment);
        // Each link loads its own bundled HTML page in the WebView; backBtn returns to the tab
        // between the two.
        assertEquals("file:///android_asset/term_of_use.html", shadowOf((WebView) host.find("webView")).getLastLoadedUrl());
        host.tap("backBtn");
        host.tap("privacyPolicyLl");
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf((WebView) host.find("webView")).getLastLoadedUrl());
    }

    @Test
    public void thePasswordChangesOnlyWithTheCurrentOneAndANewValidOne() {
        User user = accountTab("musa@example.com");
        String before = Store.text(row(user), "password");
        host.tap("changePasswordLl");
        assertTrue(overlay() instanceof ChangePasswordFragment);
        host.type("editTxtCurrentPassword", "sabar1234");
        // A new password that is too short ("tabah") is rejected with an error on the new-password
        // field.
        host.type("editTxtNewPassword", "tabah");
        host.tap("txtSave");
        assertNotNull(((TextView) host.find("editTxtNewPassword")).getError());

        host.type("editTxtNewPassword", "sabar1234");
        host.type("editTxtRetypePassword", "sabar1234");
        host.tap("txtSave");
        // A new password equal to the current one gets error_invalid_new_password.
        assertEquals(main.getString(R.string.error_invalid_new_password), ((TextView) host.find("editTxtNewPassword")).getError().toString());

        host.type("editTxtCurrentPassword", "wrong1234");
        host.type("editTxtNewPassword", "tabah5678");
        host.type("editTxtRetypePassword", "tabah5678");
        host.tap("txtSave");
        assertNotNull(((TextView) host.find("editTxtCurrentPassword")).getError());
        // A wrong current password gets an error, and the server's stored password stays as it
        // was.
        assertEquals(before, Store.text(row(user), "password"));

        host.type("editTxtCurrentPassword", "sabar1234");
        host.type("editTxtNewPassword", "tabah5678");
        host.type("editTxtRetypePassword", "tabah5678");
        host.tap("txtSave");
        assertEquals(main.getString(R.string.password_successfully_changed), ShadowToast.getTextOfLatestToast());
        // Only with the right current password and a valid, matching new one does a toast appear
        // and the server password change.
        assertTrue(!before.equals(Store.text(row(user), "password")));
    }

    @Test
    public void theLanguageChosenOnTheTabIsStoredAndRestartsHome() {
        accountTab("hawa@example.com");
        host.tap("changeLanguagell");
        host.tap("Francais");
        host.tap("btnSave");
        // Saving a language finishes this MainActivity and leaves a new one current, with the
        // choice stored and the default locale switched.
        assertTrue(main.isFinishing());
        assertTrue(host.current() instanceof MainActivity);
        assertEquals(7, stored("LANGUAGE"));
        assertEquals("fr", Locale.getDefault().getLanguage());
    }

    @Test
    public void theLanguageChosenOnTheLandingScreenRestartsIt() {
        Accounts.reset();
        LandingActivity landing = (LandingActivity) host.start(LandingActivity.class, new Intent());
        host.tap("layoutLanguage");
        host.tap("Deutsch");
        host.tap("btnSave");
        assertTrue(landing.isFinishing());
        // On the landing screen the language label shows the chosen name, and the landing activity
        // finishes.
        assertEquals("Deutsch", text("tvNameLanguage"));
        assertEquals(5, stored("LANGUAGE"));
        assertEquals("de", Locale.getDefault().getLanguage());
    }

    @Test
    public void theLanguageDialogOpenWhenThePhoneTurnsCanBeOpenedAgain() {
        Accounts.reset();
        host.start(LandingActivity.class, new Intent());
        host.tap("layoutLanguage");
        host.current().recreate();
        host.settle();
        // The language dialog does not survive the recreate; opening it again still stores the
        // choice.
        assertNull(Host.dialog());
        host.tap("layoutLanguage");
        host.tap("Deutsch");
        host.tap("btnSave");
        assertEquals(5, stored("LANGUAGE"));
    }

    @Test
    public void theCurrencyChosenIsStoredShownAndUploaded() {
        User user = accountTab("harun@example.com");
        host.tap("changeCurrencyLl");
        // Typing filters the currency list so that "Euro" is a row that can be tapped.
        host.type("searchCurrencyEdt", "eur");
        host.tap("Euro");
        host.tap("txtSave");
        assertEquals("EUR", text("txtCurrency"));
        // Besides the code, the symbol is stored in preferences for showing prices.
        assertEquals("€", PreferenceManager.getDefaultSharedPreferences(main).getString("currencySymbol", ""));
        assertTrue(Store.text(row(user), "setting_info").contains("\"currencyCode\":\"EUR\""));
    }

    @Test
    public void theSettingsAreStoredAndUploaded() {
        User user = accountTab("zainab@example.com");
        host.tap("settingsLl");
        assertTrue(overlay() instanceof AccountSettingFragment);
        ((android.widget.SeekBar) host.find("seekBarLimitSearchResult")).setProgress(2);
        ((android.widget.SeekBar) host.find("seekBarSearchDistance")).setProgress(19);
        host.tap("txtSave");
        assertEquals(60, stored("limitSearchResult"));
        assertEquals(20, stored("distanceSearchArea"));
        assertTrue(Store.text(row(user), "setting_info").contains("\"limitSearchResult\":60"));
    }

    @Test
    public void inviteCopiesTheLink() {
        accountTab("ilyas@example.com");
        host.tap("inviteFriendsLl");
        // Waits 100 ms so the share list has appeared before it is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ListView targets = (ListView) host.find("lv_share");
        assertTrue(targets.getAdapter().getCount() >= 2);
        // Clicks position 1 with no view; the test expects this row to copy the invitation link to
        // the clipboard.
        targets.performItemClick(null, 1, 1);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString()
                .endsWith(main.getString(R.string.firebase_invitation_deep_link)));
    }

    @Test
    public void inviteClosedAtOnceLeavesTheAccountTab() {
        accountTab("ruqayya@example.com");
        host.tap("inviteFriendsLl");
        // Closing before the 100 ms have passed must leave no share list, with the tab still
        // there.
        host.tap("imgClose");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNull(host.find("lv_share"));
        assertNotNull(host.find("inviteFriendsLl"));
    }

    @Test
    public void signOutForgetsTheUserAndAGuestIsAskedToSignIn() {
        accountTab("yahya@example.com");
        host.tap("signOutLl");
        assertTrue(host.current() instanceof LandingActivity);
        assertNull(RealmHelper.findFirst(User.class));

        User guest = new User();
        // A saved user with id -1 makes the tab ask to sign in; any account action then opens the
        // landing screen flagged IS_GUEST.
        guest.setId(-1);
        RealmHelper.save(guest);
        openAccountTab();
        assertEquals(main.getString(R.string.sign_in), text("txtViewProfile"));
        host.tap("changePasswordLl");
        assertTrue(host.current() instanceof LandingActivity);
        assertTrue(host.current().getIntent().getBooleanExtra("IS_GUEST", false));
    }
}
