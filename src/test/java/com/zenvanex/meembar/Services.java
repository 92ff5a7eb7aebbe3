package com.zenvanex.meembar;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.os.Parcelable;
import android.service.notification.StatusBarNotification;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.zenvanex.meembar.fcm.MyFirebaseMessagingService;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.User;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import server.NotificationApi;
import server.ReplacementServer;
import server.Store;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start's part of the outside services: FCM delivering a push that the replacement server has recorded for the
 * signed-in user, the phone's notification shade, and Google's and Facebook's sign-in screens, which are kept as the
 * screen showing (not built) and answered by `signin NAME EMAIL` with an account of that name and email, or cancelled
 * by `back`. Also installs the manifest's content providers, as a phone does at start. Used by Host and Launcher.
 */
final class Services {
    private static final String FACEBOOK = "com.facebook.FacebookActivity";
    private static final String GOOGLE = "com.google.android.gms.auth.api.signin.internal.SignInHubActivity";
    private static Intent screen;
    private static Activity caller;

    private Services() {
    }

    /** The manifest's content providers, created as Android does at start (Facebook's initialises its SDK). */
    @SuppressWarnings("unchecked")
    static void installProviders() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.setupContentProvider((Class<? extends ContentProvider>) Class.forName(p.name), p.authority);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An outside sign-in screen that the app starts is kept as the screen showing, answered later. */
    static boolean keep(Intent started, Activity from) {
        if (!Arrays.asList(FACEBOOK, GOOGLE).contains(started.getComponent().getClassName())) {
            return false;
        }
        screen = started;
        caller = from;
        return true;
    }

    /** Prints the outside screen while it shows; false when none does. */
    static boolean show() {
        if (screen != null) {
            String name = screen.getComponent().getClassName();
            System.out.println("== " + name.substring(name.lastIndexOf('.') + 1) + " (outside sign-in screen: signin NAME EMAIL | back)");
        }
        return screen != null;
    }

    /** Back on an outside screen: it closes and hands its caller RESULT_CANCELED. */
    static boolean back(Host host) {
        if (screen == null) {
            return false;
        }
        answer(host, Activity.RESULT_CANCELED, null);
        return true;
    }

    static void run(Host host, String command, String args) {
        try {
            switch (command) {
                case "push":
                    push(host, args);
                    break;
                case "notifications":
                    shade().forEach(n -> System.out.println("- " + text(n.getNotification())));
                    break;
                case "open-notification":
                    StatusBarNotification tapped = shade().stream().filter(n -> text(n.getNotification()).contains(args))
                            .findFirst().orElseThrow(() -> new IllegalArgumentException("no notification " + args));
                    tapped.getNotification().contentIntent.send();
                    if ((tapped.getNotification().flags & Notification.FLAG_AUTO_CANCEL) != 0) {
                        notifications().cancel(tapped.getTag(), tapped.getId());
                    }
                    host.settle();
                    break;
                default:
                    signin(host, args.substring(0, Math.max(args.lastIndexOf(' '), 0)).trim(), args.substring(args.lastIndexOf(' ') + 1));
            }
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        }
    }

    /** The backend records the message for the signed-in user; FCM hands it to the app's push service. */
    private static void push(Host host, String json) throws InterruptedException {
        User user = RealmHelper.findFirst(User.class);
        String message = NotificationApi.push(Host.server().store, user == null ? "" : String.valueOf(user.getId()), json);
        Intent data = new Intent().putExtra("message", "\"" + message.replace("\"", "\\\"") + "\"");
        ServiceController<MyFirebaseMessagingService> service = Robolectric.buildService(MyFirebaseMessagingService.class, data).create();
        service.startCommand(0, 1);
        for (int i = 0; i < 100 && !shadowOf(service.get()).isStoppedBySelf(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        host.settle();
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static List<StatusBarNotification> shade() {
        return Arrays.asList(notifications().getActiveNotifications());
    }

    private static String text(Notification n) {
        return n.extras.getCharSequence(Notification.EXTRA_TITLE) + ": " + n.extras.getCharSequence(Notification.EXTRA_TEXT);
    }

    /** The sign-in screen's answer for an account of this name and email. */
    private static void signin(Host host, String name, String email) throws Exception {
        if (screen == null) {
            throw new IllegalStateException("no sign-in screen is showing");
        }
        String id = String.valueOf(email.hashCode() & Integer.MAX_VALUE);
        Intent answer = new Intent();
        if (screen.getComponent().getClassName().equals(FACEBOOK)) {
            // Facebook's login screen answers with its request and a token; the Graph "me" on the server knows the token.
            String token = UUID.randomUUID().toString();
            Host.server().store.insert("facebook_accounts", Store.row("id", id, "name", name, "email", email, "access_token", token));
            AccessToken access = new AccessToken(token, FacebookSdk.getApplicationId(), id, Arrays.asList("email", "public_profile"),
                    Collections.emptyList(), null, null, null, null);
            Object request = screen.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
            Method result = Class.forName("com.facebook.login.LoginClient$Result").getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
            result.setAccessible(true);
            answer.putExtra("com.facebook.LoginFragment:Result", (Parcelable) result.invoke(null, request, access));
        } else {
            // Google's answer holds the account as its SDK reads stored accounts (public, named zaa in play-services-auth 16).
            answer.putExtra("googleSignInAccount", GoogleSignInAccount.zaa(ReplacementServer.GSON.toJson(Store.row("id", id, "email", email,
                    "displayName", name, "expirationTime", "9999999999", "obfuscatedIdentifier", id, "grantedScopes", new String[0]))))
                    .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        }
        answer(host, Activity.RESULT_OK, answer);
    }

    private static void answer(Host host, int result, Intent data) {
        Intent shown = screen;
        screen = null;
        shadowOf(caller).receiveResult(shown, result, data);
        host.settle();
    }
}
