/*
 * Drives the email, Google and Facebook sign-in flows and the forgotten-password flow under
 * Robolectric against the shared server, resetting accounts before each test. Each test types into
 * fields and taps buttons by id name through Host, then checks the current activity, the field
 * errors, the last toast, the user stored in Realm and the server's rows. Results from activities
 * started for a result, including the Google and Facebook screens, are handed back by the test
 * through Robolectric's shadows, since Host does not deliver them itself.
 */
package com.zenvanex.meembar.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.zenvanex.meembar.Host;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.ui.account.Accounts;
import com.zenvanex.meembar.ui.account.views.LandingActivity;
import com.zenvanex.meembar.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign in with email; social sign-in; forgot password with the emailed code. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own Host.
     */
    private final Host host = new Host();

    @BeforeClass
    public static void server() {
        Host.server();
    }

    @Before
    public void freshInstall() {
        // Runs before each test, so users registered or signed in by one test don't carry into the
        // next.
        Accounts.reset();
    }

    private void signIn(String email, String password) {
        // Types into both fields, then taps login; used from the login screen or from the
        // prepare-login screen.
        host.type("editTxtLoginEmail", email);
        host.type("editTxtLoginPassword", password);
        host.tap("btnLogin");
    }

    private String error(String field) {
        CharSequence error = ((TextView) host.find(field)).getError();
        // Null when the field shows no error, so tests can assert either case.
        return error == null ? null : error.toString();
    }

    @Test
    public void aUserSignsInWithEmailAndLandsOnHome() {
        User registered = Accounts.register("Hana", "hana@example.com", "sabar1234");
        host.start(LandingActivity.class, new Intent());
        host.tap("btnLogin");
        TextView password = (TextView) host.find("editTxtLoginPassword");
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        // The toggle drops the password mask on the same field.
        host.tap("imgPasswordToggle");
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        // The address padded with spaces and in mixed case still signs in.
        signIn(" Hana@Example.com ", "sabar1234");
        assertTrue(host.current() instanceof MainActivity);
        User user = RealmHelper.findFirst(User.class);
        assertEquals(registered.getId(), user.getId());
        // Signing in gives the stored user a new access token, not the one from registration.
        assertFalse(registered.getAccessToken().equals(user.getAccessToken()));
    }

    @Test
    public void aWrongPasswordOrABadAddressIsRefused() {
        Accounts.register("Hana", "hana2@example.com", "sabar1234");
        host.start(LandingActivity.class, new Intent());
        host.tap("btnLogin");
        // No @ in the address: the email field shows an error.
        signIn("hana2.example.com", "sabar1234");
        assertNotNull(error("editTxtLoginEmail"));
        // Too short a password: the error is on the password field.
        signIn("hana2@example.com", "short");
        assertNotNull(error("editTxtLoginPassword"));

        // A well-formed but wrong password stays on the landing screen with a toast and stores no
        // user.
        signIn("hana2@example.com", "sabar12345");
        assertTrue(host.current() instanceof LandingActivity);
        assertEquals(host.current().getString(R.string.invalid_email_or_password), ShadowToast.getTextOfLatestToast());
        assertNull(RealmHelper.findFirst(User.class));
    }

    @Test
    public void prepareLoginSignsInWithEmail() {
        Accounts.register("Hana", "hana3@example.com", "sabar1234");
        host.start(PrepareLoginActivity.class, new Intent());
        signIn("hana3@example.com", "sabar1234");
        assertTrue(host.current() instanceof MainActivity);
        assertEquals("hana3@example.com", RealmHelper.findFirst(User.class).getEmailAddress());
    }

    @Test
    public void theEmailedCodeResetsThePasswordSoTheNewOneSignsIn() {
        User user = Accounts.register("Ali", "ali@example.com", "sabar1234");
        Activity landing = host.start(LandingActivity.class, new Intent());
        host.tap("btnLogin");
        host.tap("txtForgotPassword");
        host.type("editTxtEmail", "ali@example.com");
        host.tap("btnResetPassword");
        Activity verification = host.current();
        assertTrue(verification instanceof VerificationCodeActivity);

        // The code the server stored for this user is read from its store and typed in.
        Map<String, Object> sent = Host.server().store.first("verification_codes",
                c -> Store.text(c, "user_id").equals(String.valueOf(user.getId())));
        host.type("editTxtCode", Store.text(sent, "code"));
        host.tap("btnVerify");
        Activity reset = host.current();
        assertTrue(reset instanceof ResetPasswordActivity);
        host.type("editTxtNewPassword", "tabah5678");
        host.type("editTxtRetypePassword", "tabah5678");
        host.tap("btnResetPassword");
        // Saving the new password finishes the reset screen; its result is handed on below.
        assertTrue(reset.isFinishing());
        // The host finishes activities; their results are handed back here as Android would.
        shadowOf(verification).receiveResult(reset.getIntent(), Activity.RESULT_OK, null);
        assertTrue(verification.isFinishing());
        // The landing screen gets the verification result, shows the success toast and stays open.
        shadowOf(landing).receiveResult(verification.getIntent(), Activity.RESULT_OK, null);
        host.settle();
        assertEquals(landing.getString(R.string.password_reset_success), ShadowToast.getTextOfLatestToast());
        assertFalse(landing.isFinishing());

        host.tap("btnLogin");
        // The new password signs in.
        signIn("ali@example.com", "tabah5678");
        assertTrue(host.current() instanceof MainActivity);
    }

    @Test
    public void anUnknownEmailOrAWrongCodeIsRefused() {
        Accounts.register("Ali", "ali2@example.com", "sabar1234");
        host.start(PrepareLoginActivity.class, new Intent());
        host.tap("layoutForgetPassword");
        host.type("editTxtEmail", "nobody@example.com");
        // An unregistered address stays on the forgot screen with a toast.
        host.tap("btnResetPassword");
        assertTrue(host.current() instanceof ForgotPasswordActivity);
        assertEquals(host.current().getString(R.string.email_not_exist), ShadowToast.getTextOfLatestToast());

        host.type("editTxtEmail", "ali2@example.com");
        host.tap("btnResetPassword");
        // A wrong code keeps the verification screen open with the error on the code field.
        host.type("editTxtCode", "x");
        host.tap("btnVerify");
        assertTrue(host.current() instanceof VerificationCodeActivity);
        assertEquals("The verification code is not valid", error("editTxtCode"));
    }

    @Test
    public void aGoogleAccountSignsInThroughItsOpenIdAndKeepsItsUser() throws Exception {
        // Google's sign-in service can't be reached here: its answer comes back as Android hands it over, holding an
        // account read by the SDK's own JSON reader of stored accounts (public, named zaa in play-services-auth 16).
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"g-42\",\"email\":\"zara@example.com\","
                + "\"displayName\":\"Zara\",\"expirationTime\":\"9999999999\",\"obfuscatedIdentifier\":\"z\",\"grantedScopes\":[]}");
        // Signs in twice with the same account after a reset, so the second sign-in must find the
        // user the first one made.
        for (int time = 0; time < 2; time++) {
            Accounts.reset();
            LandingActivity landing = (LandingActivity) host.start(LandingActivity.class, new Intent());
            host.tap("btnGoogleLogin");
            // The result as the Google sign-in activity would return it, with the account and a
            // success status.
            Intent answer = new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
            // Answers the intent that the Google button started.
            shadowOf(landing).receiveResult(shadowOf(landing).getNextStartedActivityForResult().intent, Activity.RESULT_OK, answer);
            host.settle();
            assertTrue(host.current() instanceof MainActivity);
        }
        Map<String, Object> row = Host.server().store.first("users", u -> "g-42".equals(u.get("open_id")));
        // Only one server user for the open id after both sign-ins.
        assertEquals(1, Host.server().store.where("users", u -> "g-42".equals(u.get("open_id"))).size());
        assertEquals("google", row.get("open_id_type"));
        assertEquals("zara@example.com", row.get("email_address"));
        // The stored user's id is the server row's id.
        assertEquals(Store.text(row, "id"), String.valueOf(RealmHelper.findFirst(User.class).getId()));
    }

    @Test
    public void facebookSignInEndsWithoutAUserWhenFacebookCantBeReached() {
        LandingActivity landing = (LandingActivity) host.start(LandingActivity.class, new Intent());
        host.tap("btnFbLogin");
        // A progress dialog is up while Facebook's login screen is open.
        assertNotNull(Host.dialog());
        // Facebook's login screen can't reach Facebook here: it closes, and its answer comes back as Android hands it.
        shadowOf(landing).receiveResult(shadowOf(landing).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        host.settle();
        // The cancelled result closes the dialog, leaves the landing screen on top and stores no
        // user.
        assertNull(Host.dialog());
        assertTrue(host.current() instanceof LandingActivity);
        assertNull(RealmHelper.findFirst(User.class));
    }
}
