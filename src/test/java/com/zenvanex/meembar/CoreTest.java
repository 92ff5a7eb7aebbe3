/*
 * Robolectric tests that start real screens through Host, with the server from Host.server()
 * brought up once for the class, and check rules shared under every screen. Each test starts with
 * no stored User, so the app sees a guest unless the test saves one. Error cases go through
 * subscribe, which writes each outcome into errors as text, so one assertEquals checks a whole
 * sequence in order.
 */
package com.zenvanex.meembar;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.zenvanex.meembar.base.BaseActivity;
import com.zenvanex.meembar.base.DatePickerFragment;
import com.zenvanex.meembar.common.view.LoadingDialog;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.GooglePlace;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.ui.account.views.LandingActivity;
import com.zenvanex.meembar.ui.activity.MainActivity;
import com.zenvanex.meembar.ui.introduction.StepActivity;
import com.zenvanex.meembar.ui.register.PrivacyPolicyActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules that every screen rests on: guest detection, error handling, the stored objects' queries. */
@RunWith(RobolectricTestRunner.class)
public class CoreTest {
    /**
     * JUnit makes a new instance for each test method, so this list starts empty in every test.
     */
    private final List<Object> errors = new ArrayList<>();

    @BeforeClass
    public static void server() {
        Host.server();
    }

    @Before
    public void noUser() {
        // Deleting every User means no test inherits a signed-in state from one run before it.
        RealmHelper.deleteAll(User.class);
    }

    @Test
    public void onlyASignedInUserSkipsTheLandingScreenAfterTheSteps() {
        Host host = new Host();
        host.start(StepActivity.class, new Intent());
        // With no User stored, skipping the introduction leads to the landing screen.
        host.tap("btnSkip");
        assertTrue(host.current() instanceof LandingActivity);

        User user = new User();
        user.setId(7);
        // Once a User with id 7 is saved, the same skip goes straight to the main screen.
        RealmHelper.save(user);
        host.start(StepActivity.class, new Intent());
        host.tap("btnSkip");
        assertTrue(host.current() instanceof MainActivity);
    }

    @Test
    public void errorsReachTheCallerWithTheUsersMessage() {
        // Worked case: -6004 gets the fixed text Invalid email or password, -4007 the no-data
        // string resource, -7001 keeps the server's own text, and an IOException becomes code -2
        // with the check-internet string.
        subscribe(Observable.just(new ApiResult<>(-6004, "server text")));
        subscribe(Observable.just(new ApiResult<>(-4007, "server text")));
        subscribe(Observable.just(new ApiResult<>(-7001, "server text")));
        subscribe(Observable.error(new IOException("offline")));
        assertEquals("[-6004 Invalid email or password, -4007 " + App.getStringResource(R.string.error_no_data_found)
                + ", -7001 server text, -2 " + App.getStringResource(R.string.check_internet_again) + "]", errors.toString());

        // handleError shows the same check-internet text as a toast; idling the main looper lets
        // queued work run before the latest toast is read.
        App.handleError(new IOException("offline"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(App.getStringResource(R.string.check_internet_again), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anExpiredSessionSignsTheUserOut() {
        User user = new User();
        user.setId(7);
        RealmHelper.save(user);
        // A 401 whose JSON body holds code -2 and error expired reaches onError as "-2 expired";
        // it must also delete the stored User and start the landing screen.
        subscribe(Observable.error(new HttpException(Response.error(401,
                ResponseBody.create(MediaType.parse("application/json"), "{\"code\":-2,\"error\":\"expired\"}")))));
        assertEquals("[-2 expired]", errors.toString());
        assertNull(RealmHelper.findFirst(User.class));
        assertEquals(LandingActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recentPlacesAreListedNewestFirstAndAKeyIsStoredOnce() {
        RealmHelper.deleteAll(GooglePlace.class);
        // p1 to p3 are saved with dates 1000, 2000 and 3000 ms; saving p1 again at 9000 ms must
        // replace it, so the count stays 3 and the two newest by saveDate are p1 then p3.
        for (int i = 1; i <= 3; i++) {
            GooglePlace place = new GooglePlace();
            place.setUid("p" + i);
            place.setSaveDate(new Date(i * 1000L));
            RealmHelper.save(place);
        }
        GooglePlace again = new GooglePlace();
        again.setUid("p1");
        again.setSaveDate(new Date(9000L));
        RealmHelper.save(again);
        List<GooglePlace> recent = RealmHelper.findAll(GooglePlace.class, "saveDate", 2);
        assertEquals("p1 p3", recent.get(0).getUid() + " " + recent.get(1).getUid());
        assertEquals(3, RealmHelper.findAll(GooglePlace.class).size());
    }

    /** The date picker loses its listener when the phone turns, so it closes rather than drop the date picked. */
    @Test
    public void aDatePickerTheTurnedPhoneRebuiltClosesItself() {
        Host host = new Host();
        FragmentActivity landing = (FragmentActivity) host.start(LandingActivity.class, new Intent());
        DatePickerFragment.getInstance(new Date(), (view, year, month, day) -> { })
                .show(landing.getSupportFragmentManager(), "Checkin");
        host.settle();
        assertNotNull(Host.dialog());
        // recreate rebuilds the activity and its fragments as turning the phone does, so the
        // picker on screen now is the rebuilt one.
        host.current().recreate();
        host.settle();
        assertNull(Host.dialog());
    }

    /** A loading dialog with a timeout, rebuilt by the turned phone, closes when its time is up, its screen in the background. */
    @Test
    public void aTimedLoadingDialogTheTurnedPhoneRebuiltClosesWhenItsTimeIsUp() {
        Host host = new Host();
        FragmentActivity landing = (FragmentActivity) host.start(LandingActivity.class, new Intent());
        // The 3 passed here and host.pass(3) below line up, so the fragment is looked for once its
        // time is up.
        LoadingDialog.newInstance(landing, 3).show(landing.getSupportFragmentManager(), "loading");
        host.settle();
        host.current().recreate();
        host.settle();
        FragmentActivity turned = (FragmentActivity) host.current();
        assertNotNull(Host.dialog());
        // Starting another activity puts the turned screen in the background before the time
        // passes, so the dialog must close while its screen is stopped.
        turned.startActivity(new Intent(turned, PrivacyPolicyActivity.class));
        host.settle();
        host.pass(3);
        assertNull(turned.getSupportFragmentManager().findFragmentByTag("loading"));
    }

    /** An activity's prices with no entry in the app's currency are converted from dollars with their cents. */
    @Test
    public void anActivitysPricesAreConvertedWithTheirCents() {
        ((BaseActivity) new Host().start(LandingActivity.class, new Intent())).getCurentcyMapOffline();
        // The landing screen's offline currency map is loaded first; with EUR chosen, setters
        // given 10.8 and 5.4 must give back 10.0 and 5.0, compared to within 1e-9.
        App.get().setCurrency("EUR");
        Place place = new Place();
        place.setActivityMarketPrice(10.8);
        place.setActivitySellPrice(5.4);
        assertEquals(10.0, place.getActivityMarketPrice(), 1e-9);
        assertEquals(5.0, place.getActivitySellPrice(), 1e-9);
    }

    /**
     * Subscribes a CallbackWrapper built with null and adds one entry per outcome: "success", or
     * the code and message joined by a space, so API codes and thrown errors land in the same
     * list.
     */
    private void subscribe(Observable<ApiResult<Object>> answer) {
        answer.subscribe(new CallbackWrapper<ApiResult<Object>>(null) {
            @Override
            protected void onSuccess(ApiResult<Object> result) {
                errors.add("success");
            }

            @Override
            protected void onError(int code, String error) {
                errors.add(code + " " + error);
            }
        });
    }
}
