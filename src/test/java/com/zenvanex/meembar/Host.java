package com.zenvanex.meembar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Deque;

import server.ReplacementServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part under Robolectric: a screen and a finger. It starts the replacement server, starts the
 * activities that the app asks for, lets the main looper and the app's background requests run, and finds
 * views by id name or text. Used by the tests and by Launcher.
 */
public class Host {
    private static ReplacementServer server;
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    /**
     * A finger for a new test (made once, at its start), with the library statics a fresh process starts with.
     * ButterKnife's click debounce is a static flag that a runnable posted by each click sets again: a test that
     * ends (or throws) before the looper runs it leaves every later click ignored. The default EventBus still holds
     * the fragments of earlier tests (their activities are never destroyed), which would answer this test's events
     * with their own state, e.g. upload their settings for the user now signed in.
     */
    public Host() {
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
    }

    /** The replacement server, started once per JVM on a free port and set as the http proxy. */
    public static synchronized ReplacementServer server() {
        if (server == null) {
            try {
                server = ReplacementServer.start(0).useAsProxy();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            try {
                // A phone's HttpURLConnection is OkHttp's; the JDK's refuses the GETs that Facebook's SDK sends.
                java.net.URL.setURLStreamHandlerFactory(new okhttp3.OkUrlFactory(new okhttp3.OkHttpClient()));
            } catch (Error alreadySetByAnEarlierSandbox) {
                // the JVM keeps the first factory
            }
        }
        return server;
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
        for (int quiet = 0; quiet < 3; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Device.tick(this);
            if (followStarted()) {
                quiet = 0;
                continue;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            quiet++;
        }
        dropFinished();
    }

    private boolean followStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            return false;
        }
        if (Services.keep(next, current())) {
            return true;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            if (!stack.isEmpty() && !current().isFinishing()) {
                stack.peek().pause().stop();
            }
            stack.push(Robolectric.buildActivity(type, next).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        dropFinished();
        return true;
    }

    /** Destroys the activities that finished; the one below a finished top comes back. */
    private void dropFinished() {
        boolean topGone = false;
        for (java.util.Iterator<ActivityController<? extends Activity>> it = stack.iterator(); it.hasNext(); ) {
            ActivityController<? extends Activity> c = it.next();
            if (c.get().isFinishing()) {
                topGone |= c == stack.peek();
                it.remove();
                c.pause().stop().destroy();
            }
        }
        if (topGone && !stack.isEmpty()) {
            stack.peek().restart().resume();
        }
    }

    public void back() {
        current().onBackPressed();
        settle();
    }

    /** The latest dialog while it shows, else null. */
    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** The screen's root: a showing dialog's window first, else the activity's. */
    public View root() {
        Dialog d = dialog();
        return d != null ? d.getWindow().getDecorView() : current().getWindow().getDecorView();
    }

    /** A shown view whose id name or text is the given one. */
    public View find(String idOrText) {
        View v = find(root(), idOrText);
        if (v == null && dialog() != null) {
            v = find(current().getWindow().getDecorView(), idOrText);
        }
        return v;
    }

    private static View find(View view, String idOrText) {
        if (!view.isShown()) {
            return null;
        }
        if (idOrText.equals(idName(view))
                || view instanceof TextView && idOrText.equalsIgnoreCase(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), idOrText);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void tap(String idOrText) {
        View v = find(idOrText);
        if (v == null) {
            throw new IllegalArgumentException("no view " + idOrText);
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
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
