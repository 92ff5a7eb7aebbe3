package com.zenvanex.meembar;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTimeZone;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.OkHttpClient;
import okhttp3.OkUrlFactory;
import server.ReplacementServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part under Robolectric: a screen and a finger. It starts the replacement server, starts the
 * activities that the app asks for, lets the main looper and the app's background requests run, and finds
 * views by id name or text. Used by the tests and by Launcher.
 */
public class Host {
    private static ReplacementServer server;
    private static boolean okHttpUrls;
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** Each activity started for a result, with the one that asked for it. */
    private final Map<ActivityController<? extends Activity>, ActivityController<? extends Activity>> askers = new HashMap<>();

    /**
     * A finger for a new test (made once, at its start), with the library statics a fresh process starts with.
     * ButterKnife's click debounce is a static flag that a runnable posted by each click sets again: a test that
     * ends (or throws) before the looper runs it leaves every later click ignored. The default EventBus still holds
     * the fragments of earlier tests (their activities are never destroyed), which would answer this test's events
     * with their own state, e.g. upload their settings for the user now signed in. Joda-Time's default zone is the
     * phone's, as a phone's process reads it (an earlier test may have moved or restored the phone's zone).
     */
    public Host() {
        server();
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            Services.installProviders();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        DateTimeZone.setDefault(DateTimeZone.forTimeZone(TimeZone.getDefault()));
        if (!okHttpUrls) {
            okHttpUrls = true;
            try {
                // A phone's HttpURLConnection is OkHttp's (the JDK's refuses the GETs that Facebook's SDK sends);
                // made once the test's application is up, so that OkHttp takes Robolectric's TLS provider.
                URL.setURLStreamHandlerFactory(new OkUrlFactory(new OkHttpClient()));
            } catch (Error alreadySetByAnEarlierSandbox) {
                // the JVM keeps the first one
            }
        }
    }

    /**
     * The replacement server, started once per Robolectric sandbox on a free port and set as the proxy at each call
     * (a test in another sandbox, e.g. another graphics mode, points the JVM's proxy at its own).
     */
    public static synchronized ReplacementServer server() {
        if (server == null) {
            try {
                server = ReplacementServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server.useAsProxy();
    }

    /** Starts the activity and lets the app run until it settles. */
    public Activity start(Class<? extends Activity> type, Intent intent) {
        launch(type, intent);
        settle();
        return current();
    }

    /** Creates and shows the activity, nothing more. */
    public void launch(Class<? extends Activity> type, Intent intent) {
        stack.push(Robolectric.buildActivity(type, intent).setup());
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Runs the main looper until the app's requests have answered and no new activity is asked for. */
    public void settle() {
        long end = System.currentTimeMillis() + 20000;
        for (int quiet = 0; quiet < 3; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Device.tick(this);
            if (followStarted() || dropFinished()) {
                quiet = 0;
                continue;
            }
            sleep(100);
            quiet = requesting() && System.currentTimeMillis() < end ? 0 : quiet + 1;
        }
    }

    /** An app's request is running on an RxJava io thread (an idle one waits parked). */
    private static boolean requesting() {
        return Thread.getAllStackTraces().keySet().stream()
                .anyMatch(t -> t.getName().startsWith("RxCachedThreadScheduler") && t.getState() == Thread.State.RUNNABLE);
    }

    /** Lets the seconds pass on the app's clock and in real time, the main looper running and due alarms going off. */
    public void pass(double seconds) {
        for (long ms = 0; ms < seconds * 1000; ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
            for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
                boolean wall = alarm.type == AlarmManager.RTC || alarm.type == AlarmManager.RTC_WAKEUP;
                if (alarm.triggerAtTime <= (wall ? System.currentTimeMillis() : SystemClock.elapsedRealtime())) {
                    alarms.fireAlarm(alarm);
                }
            }
            followStarted();
            sleep(100);
        }
        settle();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private boolean followStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            return false;
        }
        // Intents started together (a notification's task stack) come latest first: the ones below start first; none asks for a result.
        boolean below = followStarted();
        if (Services.keep(next, current())) {
            return true;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            ActivityController<? extends Activity> asker = stack.peek();
            ShadowActivity.IntentForResult asked = asker == null || below ? null : shadowOf(asker.get()).peekNextStartedActivityForResult();
            if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                stack.forEach(c -> c.get().finish()); // the new task replaces the old one
            }
            if (asker != null && !current().isFinishing()) {
                asker.pause().stop();
            }
            stack.push(Robolectric.buildActivity(type, next).setup());
            // A result goes back unless the screen was started in a new task (Android cancels that at once).
            if (asked != null && asked.intent == next && asked.requestCode >= 0 && (next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) == 0) {
                askers.put(stack.peek(), asker);
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        dropFinished();
        return true;
    }

    /** Destroys the activities that finished; the one below a finished top comes back. True if any finished. */
    private boolean dropFinished() {
        boolean topGone = false, dropped = false;
        for (java.util.Iterator<ActivityController<? extends Activity>> it = stack.iterator(); it.hasNext(); ) {
            ActivityController<? extends Activity> c = it.next();
            if (c.get().isFinishing()) {
                topGone |= c == stack.peek();
                dropped = true;
                it.remove();
                c.pause().stop().destroy();
                ActivityController<? extends Activity> asker = askers.remove(c);
                if (asker != null && stack.contains(asker)) {
                    shadowOf(asker.get()).receiveResult(c.get().getIntent(), shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                }
            }
        }
        if (topGone && !stack.isEmpty()) {
            stack.peek().restart().resume();
        }
        return dropped;
    }

    /** Back: a showing popup or dialog takes it first, as Android hands it to the top window. */
    public void back() {
        View top = root();
        if (top == current().getWindow().getDecorView()) {
            current().onBackPressed();
        } else {
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        settle();
    }

    /** Closes the app and starts it again from its launcher activity in the same process, with what it stored. */
    public Activity restart() {
        askers.clear();
        for (ActivityController<? extends Activity> c : stack) {
            c.get().finish();
        }
        dropFinished();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
            return start(type, launch);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The latest dialog while it shows, else null. */
    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** The windows over the current activity, top-most first: its popups and dialogs, the app's own, then its own. */
    public List<View> windows() {
        List<View> all = WindowManagerGlobal.getInstance().getWindowViews();
        List<View> shown = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            View w = all.get(i);
            Context c = w.getContext();
            while (c instanceof ContextWrapper && !(c instanceof Activity)) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            boolean activity = ((WindowManager.LayoutParams) w.getLayoutParams()).type
                    == WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
            if (w.isShown() && (w == current().getWindow().getDecorView()
                    || !activity && (c == current() || !(c instanceof Activity)))) {
                shown.add(w);
            }
        }
        return shown;
    }

    /** The screen's root: the top-most window's. */
    public View root() {
        return windows().get(0);
    }

    /** A view the user sees whose id name or text is the given one, searched from the top-most window down. */
    public View find(String idOrText) {
        for (View window : windows()) {
            View v = find(window, idOrText);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /** Later siblings are drawn over earlier ones, so they are searched first. */
    private static View find(View view, String idOrText) {
        if (!view.isShown()) {
            return null;
        }
        if (idOrText.equals(idName(view))
                || view instanceof TextView && idOrText.equalsIgnoreCase(((TextView) view).getText().toString().trim())) {
            return seen(view) ? view : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = find(((ViewGroup) view).getChildAt(i), idOrText);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean seen(View view) {
        return seen(view, false);
    }

    /**
     * Not beside the screen (as a pager's other pages are), its centre (or, given anyPart, all of it) not outside a list
     * that clips it (a row laid out past the list's end), nor under a later sibling layout with a background.
     */
    static boolean seen(View view, boolean anyPart) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (at[0] >= view.getResources().getDisplayMetrics().widthPixels || at[0] + Math.max(view.getWidth(), 1) <= 0) {
            return false;
        }
        int x = at[0] + view.getWidth() / 2, y = at[1] + view.getHeight() / 2;
        int w = anyPart ? view.getWidth() / 2 : 0, h = anyPart ? view.getHeight() / 2 : 0; // half of what may lie outside
        for (View v = view; v.getWidth() > 0 && v.getHeight() > 0 && v.getParent() instanceof ViewGroup; v = (View) v.getParent()) {
            ViewGroup parent = (ViewGroup) v.getParent();
            parent.getLocationInWindow(at);
            if ((parent instanceof AbsListView || parent instanceof RecyclerView) && parent.getClipChildren()
                    && (x + w < at[0] || x - w >= at[0] + parent.getWidth() || y + h < at[1] || y - h >= at[1] + parent.getHeight())) {
                return false;
            }
            for (int i = parent.indexOfChild(v) + 1; i < parent.getChildCount(); i++) {
                View over = parent.getChildAt(i);
                over.getLocationInWindow(at);
                if (over instanceof ViewGroup && over.isShown() && over.getBackground() != null
                        && x >= at[0] && x < at[0] + over.getWidth() && y >= at[1] && y < at[1] + over.getHeight()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Clicks the view, or the row of a list (ListView, GridView, a dialog's or a drop-down's list) as the list does;
     * with no such view, a map's marker with that title.
     */
    public void tap(String idOrText) {
        View v = find(idOrText);
        if (v == null && windows().stream().anyMatch(w -> tapMarker(w, idOrText))) {
            settle();
            return;
        }
        if (v == null) {
            throw new IllegalArgumentException("no view " + idOrText);
        }
        while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof AbsListView)) {
            v = (View) v.getParent();
        }
        if (!v.isClickable() && v.getParent() instanceof AbsListView) {
            AbsListView list = (AbsListView) v.getParent();
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
        } else {
            v.performClick();
        }
        settle();
    }

    /** A marker of a map the user sees (the Google Maps stand-in) with this title, clicked as the map clicks it. */
    private static boolean tapMarker(View view, String title) {
        if (view instanceof com.google.android.gms.maps.MapView) {
            return view.isShown() && seen(view) && ((com.google.android.gms.maps.MapView) view).clickMarker(title);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tapMarker(((ViewGroup) view).getChildAt(i), title)) {
                return true;
            }
        }
        return false;
    }

    public void type(String idOrText, String text) {
        View v = find(idOrText);
        if (!(v instanceof EditText)) {
            throw new IllegalArgumentException("no text field " + idOrText);
        }
        ((EditText) v).setText(text);
        settle();
    }

    static String idName(View view) {
        if (view.getId() == View.NO_ID || view.getId() < 0x7f000000) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
