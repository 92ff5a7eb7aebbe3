/*
 * Tests the start path under Robolectric: without the first-run flag the splash sets up a guest
 * user and opens the welcome screen, whose next button leads through the steps to the landing
 * screen and sets the flag. With the flag and a stored user the splash goes to the main activity.
 */
package com.zenvanex.meembar.ui.introduction;

import android.content.Intent;
import android.preference.PreferenceManager;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.Host;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.ui.account.views.LandingActivity;
import com.zenvanex.meembar.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The app's start, as Robolectric starts it from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @BeforeClass
    public static void server() {
        // Touches the shared server once before any test runs.
        Host.server();
    }

    @Test
    public void firstRunWelcomesTheGuestThroughTheStepsToTheLandingScreen() {
        Host host = new Host();
        host.start(SplashActivity.class, new Intent());
        assertTrue(host.current() instanceof WelcomeActivity);
        User guest = RealmHelper.findFirst(User.class);
        // A fresh start stores a guest user with id -1.
        assertEquals(-1, guest.getId());
        assertTrue(App.get().isGuestLogin());

        host.tap("btnNext");
        assertTrue(host.current() instanceof StepActivity);
        // Five further taps page through the steps to the landing screen.
        for (int page = 0; page < 5; page++) {
            host.tap("btnNext");
        }
        assertTrue(host.current() instanceof LandingActivity);
        // The flag is only set once the steps are done.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getBoolean("firstTime", false));
    }

    @Test
    public void aLaterStartWithAStoredUserGoesHome() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("firstTime", true).commit();
        // A stored user with a real id, together with the flag, skips the welcome and landing
        // screens.
        User user = new User();
        user.setId(7);
        RealmHelper.save(user);
        Host host = new Host();
        host.start(SplashActivity.class, new Intent());
        assertTrue(host.current() instanceof MainActivity);
    }
}
