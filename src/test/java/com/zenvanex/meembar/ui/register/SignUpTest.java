/*
 * Robolectric tests of email sign-up against the replacement server, reached from
 * LandingActivity's create-account link and from PrepareLoginActivity's sign-up entry. Each test
 * begins with Accounts.reset(), and the server is started once per class. fill types all four form
 * fields, error reads a field's error text, and welcomeAndWait closes the welcome dialog and lets
 * the delayed sign-in run. The tests check that a valid form adds a server user and lands on
 * MainActivity with the user saved in Realm. They also check that invalid or taken input leaves
 * the server's user count unchanged, and that the dialogs still work after the activity is
 * recreated.
 */
package com.zenvanex.meembar.ui.register;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zenvanex.meembar.Host;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.ui.account.Accounts;
import com.zenvanex.meembar.ui.account.views.LandingActivity;
import com.zenvanex.meembar.ui.activity.MainActivity;
import com.zenvanex.meembar.ui.login.PrepareLoginActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign up with email, from the landing screen and from PrepareLoginActivity. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    /**
     * A new instance, and so a new Host, for each test.
     */
    private final Host host = new Host();

    @BeforeClass
    public static void server() {
        Host.server();
    }

    @Before
    public void freshInstall() {
        // Runs before every test; a test that needs an existing account adds it itself with
        // Accounts.register.
        Accounts.reset();
    }

    private void fill(String name, String email, String password, String confirm) {
        host.type("editTxtName", name);
        host.type("editTxtEmail", email);
        host.type("editTxtPassword", password);
        host.type("editTxtConfirmPassword", confirm);
    }

    /**
     * Returns null when the field shows no error, so assertNull and assertEquals can compare the
     * result directly.
     */
    private static String error(Host host, String field) {
        CharSequence error = ((TextView) host.find(field)).getError();
        return error == null ? null : error.toString();
    }

    /** The welcome dialog's OK signs the new user in after five seconds. */
    private void welcomeAndWait() {
        host.tap("btnOk");
        // Moves the main looper's clock five seconds ahead so the delayed sign-in runs; settle
        // then lets the activity change finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        host.settle();
    }

    @Test
    public void aNewUserSignsUpAndLandsOnHome() {
        host.start(LandingActivity.class, new Intent());
        host.tap("txtCreateAccount");
        fill("Aisha", "Aisha.New@example.com", "sabar1234", "sabar1234");
        host.tap("btnRegister");
        assertNotNull(Host.server().store.first("users", u -> "aisha.new@example.com".equals(u.get("email_address"))));

        welcomeAndWait();
        assertTrue(host.current() instanceof MainActivity);
        User user = RealmHelper.findFirst(User.class);
        assertEquals("Aisha", user.getFirstName());
        assertEquals("aisha.new@example.com", user.getEmailAddress());
    }

    @Test
    public void theFormIsCheckedBeforeSendingAndATakenEmailIsRefused() {
        Accounts.register("Omar", "taken@example.com", "sabar1234");
        // Counted after the existing account is added, so later comparisons measure only what this
        // form sends.
        int users = Host.server().store.table("users").size();
        host.start(LandingActivity.class, new Intent());
        host.tap("txtCreateAccount");
        // Each field is invalid (blank name, no @, five-character password, different
        // confirmation), so all four show errors.
        fill(" ", "not-an-email", "short", "other");
        host.tap("btnRegister");
        assertNotNull(error(host, "editTxtName"));
        assertNotNull(error(host, "editTxtEmail"));
        assertNotNull(error(host, "editTxtPassword"));
        assertNotNull(error(host, "editTxtConfirmPassword"));

        // Only the confirmation differs ("sabar1235" against "sabar1234"): the password error
        // clears, the confirmation error stays, and nothing reaches the server.
        fill("Omar", "Taken@example.com", "sabar1234", "sabar1235");
        host.tap("btnRegister");
        assertNull(error(host, "editTxtPassword"));
        assertNotNull(error(host, "editTxtConfirmPassword"));
        assertEquals(users, Host.server().store.table("users").size());

        host.type("editTxtConfirmPassword", "sabar1234");
        host.tap("btnRegister");
        assertEquals("This email address is already registered", error(host, "editTxtEmail"));
        assertEquals(users, Host.server().store.table("users").size());
    }

    /** The password is registered trimmed, so its eight characters are counted without the spaces around it. */
    @Test
    public void aPasswordShortOfEightCharactersWithoutItsSpacesIsRefused() {
        int users = Host.server().store.table("users").size();
        host.start(LandingActivity.class, new Intent());
        host.tap("txtCreateAccount");
        // "sabar12 " is eight characters with its trailing space but seven once trimmed, so it is
        // refused.
        fill("Hana", "hana@example.com", "sabar12 ", "sabar12 ");
        host.tap("btnRegister");
        assertNotNull(error(host, "editTxtPassword"));
        assertEquals(users, Host.server().store.table("users").size());
    }

    @Test
    public void theWelcomeDialogStillClosesAfterThePhoneIsTurned() {
        host.start(LandingActivity.class, new Intent());
        host.tap("txtCreateAccount");
        fill("Zaid", "zaid@example.com", "sabar1234", "sabar1234");
        host.tap("btnRegister");
        // Recreated while the welcome dialog is showing; its OK must still dismiss it.
        host.current().recreate();
        host.settle();
        host.tap("btnOk");
        assertNull(Host.dialog());
    }

    @Test
    public void theTermsAndThePrivacyPolicyOpenFromTheForm() {
        host.start(LandingActivity.class, new Intent());
        host.tap("txtCreateAccount");
        host.tap("txtTermOfUse");
        assertNotNull(host.find("wvTermOfUse"));
        // Cancel closes the terms dialog before the privacy policy link is tapped.
        host.tap("btnCancel");
        assertNull(Host.dialog());
        host.tap("txtPrivacyPolicy");
        assertNotNull(host.find("wvPrivacyPolicy"));
    }

    @Test
    public void signUpActivityRegistersWithTheFormOfPrepareLogin() {
        host.start(PrepareLoginActivity.class, new Intent());
        host.tap("layoutSignUp");
        // The sign-up entry on PrepareLoginActivity opens SignUpActivity, which uses the same form
        // field ids.
        assertTrue(host.current() instanceof SignUpActivity);
        fill("Yusuf", "yusuf@example.com", "sabar1234", "sabar1234");
        host.tap("btnRegister");
        welcomeAndWait();
        assertTrue(host.current() instanceof MainActivity);
        assertEquals("yusuf@example.com", RealmHelper.findFirst(User.class).getEmailAddress());
    }
}
