/*
 * Hands data messages to MyFirebaseMessagingService as Firebase would, waits until the service
 * stops itself, and then inspects the notification posted to the NotificationManager and the
 * intents saved in its PendingIntent. Each push refers to a row stored with NotificationTest's
 * send, so status can read back what the app left on the server. Background tests clear the
 * process list first. Foreground tests start MainActivity, so a push can also act on the open
 * screen. The last test fires the alarm aimed at NotificationReceiver and checks the reminder it
 * posts.
 */
package com.zenvanex.meembar.ui.notification;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.zenvanex.meembar.Host;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.utils.LocalNotification.NotificationReceiver;
import com.zenvanex.meembar.fcm.ActivityForNotification;
import com.zenvanex.meembar.fcm.MyFirebaseMessagingService;
import com.zenvanex.meembar.ui.activity.MainActivity;
import com.zenvanex.meembar.ui.introduction.SplashActivity;
import com.zenvanex.meembar.ui.place.views.PlaceDetailActivity;
import com.zenvanex.meembar.ui.promotion.views.PromotionActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.Collections;
import java.util.List;

import static com.zenvanex.meembar.ui.notification.NotificationTest.USER;
import static com.zenvanex.meembar.ui.notification.NotificationTest.send;
import static com.zenvanex.meembar.ui.notification.NotificationTest.signIn;
import static com.zenvanex.meembar.ui.notification.NotificationTest.status;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** N2: push messages handed to the app's push service; N3: the local reminders. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final Host host = new Host();

    @BeforeClass
    public static void server() {
        // Called only to obtain the shared server before the first test; the returned server is
        // not kept.
        Host.server();
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The app in the background: no process of it in front. */
    private static void background() {
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        // With no running processes listed, the app does not count as in front when the push
        // arrives.
        shadowOf(am).setProcesses(Collections.emptyList());
    }

    /** Hands a data message to the push service as Firebase does, and gives the notification it posted, if any. */
    private Notification push(String data) {
        // Cancels earlier notifications first, so the result is the one this message posted, or
        // null if it posted none.
        notifications().cancelAll();
        return deliver(data);
    }

    /** The same with the notifications posted before left in place; gives the first one posted. */
    private Notification deliver(String data) {
        // The data goes in as a quoted JSON string under the message extra. Every quote is escaped
        // and the whole is wrapped in quotes, so {"EventType":1000} becomes
        // "{\"EventType\":1000}".
        Intent message = new Intent().putExtra("message", "\"" + data.replace("\"", "\\\"") + "\"");
        ServiceController<MyFirebaseMessagingService> service = Robolectric.buildService(MyFirebaseMessagingService.class, message).create();
        service.startCommand(0, 1);
        // Polls up to 100 rounds of 20 ms, about two seconds, for the service to stop itself. Each
        // round runs the queued main-thread work, and the sleep gives other threads time. If the
        // service never stops, the loop just ends and the checks run anyway.
        for (int i = 0; i < 100 && !shadowOf(service.get()).isStoppedBySelf(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
        host.settle();
        List<Notification> posted = shadowOf(notifications()).getAllNotifications();
        return posted.isEmpty() ? null : posted.get(0);
    }

    private static Intent target(Notification notification) {
        Intent[] intents = shadowOf(notification.contentIntent).getSavedIntents();
        // A PendingIntent may start a stack of activities; the last saved intent is the screen
        // shown on top.
        return intents[intents.length - 1];
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of being swallowed.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The extra text is spliced in raw before the closing brace, so it must start with a comma,
     * e.g. ,"PlaceId":"20","CateType":2.
     */
    private static String message(int type, int subType, int id, String more) {
        return "{\"EventType\":" + type + ",\"EventSubType\":" + subType + ",\"AppNotificationHistoryId\":" + id
                + ",\"Title\":\"Meembar\",\"BodyContent\":\"News for you\"" + more + "}";
    }

    @Test
    public void eachPushIsReportedReceivedAndPostsANotificationThatOpensItsScreen() throws Exception {
        signIn(USER);
        background();
        String url = "http://www.meembar.example/v1/promotion/page?id=1";
        // Each entry gives the event type, the sub-type, extra JSON for the message, and the
        // activity the notification must open.
        Object[][] pushes = {
                {1001, 0, "", SplashActivity.class},
                {1002, 0, ",\"MessageAdv\":\"survey-7\"", MainActivity.class},
                {1004, 5, ",\"PlaceId\":\"20\",\"CateType\":2", MainActivity.class},
                {1005, 1, ",\"MessageAdv\":\"" + url + "\"", PromotionActivity.class},
                {1006, 16, "", MainActivity.class},
                {1006, 17, "", MainActivity.class},
                {1000, 0, ",\"PlaceId\":\"20\",\"CateType\":2", ActivityForNotification.class}};
        // Type 1005 with sub-type 2 posts no notification while in the background.
        assertNull(push(message(1005, 2, 0, "")));
        Intent[] intents = new Intent[pushes.length];
        Notification posted = null;
        for (int i = 0; i < pushes.length; i++) {
            // A matching row is stored before each push. After delivery that row is still status
            // 1, and the notification's intent carries the row's id as notification_id.
            int id = send((Integer) pushes[i][0], (Integer) pushes[i][1], 1, "Push " + i, "{}");
            posted = push(message((Integer) pushes[i][0], (Integer) pushes[i][1], id, (String) pushes[i][2]));
            assertEquals("1", status(id));
            intents[i] = target(posted);
            assertEquals(((Class<?>) pushes[i][3]).getName(), intents[i].getComponent().getClassName());
            assertEquals(id, intents[i].getIntExtra("notification_id", 0));
        }
        // The extras are read under the names the app uses, servey included. pid comes back as the
        // int 20 although PlaceId arrived as the string "20".
        assertEquals("survey-7", intents[1].getStringExtra("servey"));
        assertEquals(5, intents[2].getIntExtra("sub_type", 0));
        assertEquals("20", intents[2].getStringExtra("place_id"));
        assertEquals(url, intents[3].getStringExtra("url"));
        assertEquals(20, intents[6].getIntExtra("pid", 0));

        // posted is the last push, type 1000, so firing its intent opens place 20 in
        // PlaceDetailActivity.
        posted.contentIntent.send();
        host.settle();
        assertTrue(host.current() instanceof PlaceDetailActivity);
        assertNotNull(host.find("Masjid Negara"));

        // A hotel's opens its deals priced in the stored currency; Back from it goes home.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("currency", "MYR").commit();
        int hotel = send(1000, 0, 1, "A hotel", "{}");
        push(message(1000, 0, hotel, ",\"PlaceId\":\"3102\",\"CateType\":3")).contentIntent.send();
        host.pass(2); // the deals' search answers
        assertEquals("MYR583", ((TextView) host.current().findViewById(R.id.llBookNow).findViewById(R.id.txtPrice)).getText().toString());
        host.back();
        assertTrue(host.current() instanceof MainActivity);
    }

    @Test
    public void anOlderNotificationKeepsItsOwnTargetAfterANewerOneIsPosted() {
        signIn(USER);
        background();
        int older = send(1004, 5, 3, "Your history", "{}");
        Notification first = push(message(1004, 5, older, ""));
        // deliver leaves the first notification in place, so its intent can still be read after a
        // newer one is posted. It must keep its own row id and sub-type 5.
        deliver(message(1006, 16, send(1006, 16, 3, "News", "{}"), ""));
        assertEquals(older, target(first).getIntExtra("notification_id", 0));
        assertEquals(5, target(first).getIntExtra("sub_type", 0));
    }

    @Test
    public void inFrontARatingPushAsksForARatingAndAPromotionPushOffersItsPage() throws Exception {
        signIn(USER);
        host.start(MainActivity.class, new Intent());
        int rating = send(1003, 0, 3, "Rate us", "{}");
        // With MainActivity in front, a rating push opens a dialog; confirming it with ok leaves
        // the row at status 3.
        push(message(1003, 0, rating, ""));
        assertNotNull(Host.dialog());
        host.tap("btn_ok");
        assertEquals("3", status(rating));

        String url = "http://www.meembar.example/v1/promotion/page?id=1";
        // A promotion push in front still posts a notification and also offers a dialog whose ok
        // opens PromotionActivity.
        assertNotNull(push(message(1005, 1, 0, ",\"MessageAdv\":\"" + url + "\"")));
        host.tap("btnOk");
        assertTrue(host.current() instanceof PromotionActivity);
    }

    @Test
    public void aReminderShowsItsNotificationWhichOpensHome() throws Exception {
        signIn(USER);
        host.start(MainActivity.class, new Intent());
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        notifications().cancelAll();
        // Picks, among the alarms set once MainActivity has started, the one whose PendingIntent
        // targets NotificationReceiver, and fires it at once.
        shadowOf(alarms).getScheduledAlarms().stream().filter(a -> NotificationReceiver.class.getName()
                .equals(shadowOf(a.operation).getSavedIntent().getComponent().getClassName())).findFirst().get().operation.send();
        // Runs the receiver's queued work before the posted reminder is read.
        shadowOf(Looper.getMainLooper()).idle();
        Notification reminder = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("Meembar", shadowOf(reminder).getContentTitle().toString());
        assertEquals(MainActivity.class.getName(), shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
