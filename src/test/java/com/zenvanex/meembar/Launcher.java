/*
 * Runs the app inside Robolectric as an interactive session driven from standard input. main hands
 * this class to JUnit so that the runner builds the Android environment before run() starts. run()
 * launches the splash screen, then reads one command per line and passes it to Host, Services or
 * Device. Unless the command was wait, it then lets one more second pass and calls show(), which
 * prints the view tree and saves a numbered screenshot. The step counter and the last toast seen
 * carry over from one show() call to the next.
 */
package com.zenvanex.meembar;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvanex.meembar.ui.introduction.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;

/**
 * Starts the app the way Robolectric hosts it (README: the start command): the replacement server, then
 * SplashActivity from the manifest, following each activity the app starts. After every step it prints the
 * screen as text and saves it as screens/NN.png, then reads commands from standard input:
 * tap ID_OR_TEXT | type ID_OR_TEXT TEXT | back | wait [SECONDS] | restart | quit, Device's gestures and sensors, and
 * Services' push, notifications and sign-in screens; once the app has closed, restart and the notification commands
 * (as its launcher icon and the notification shade) until quit or the end of input. Not a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp", shadows = Device.Geocoding.class)
public class Launcher {
    /**
     * Numbers the saved screenshots; it is incremented before use, so the first file is 01.
     */
    private int step;
    /**
     * The last toast already printed, compared by identity, so each toast is announced once rather
     * than on every later screen.
     */
    private Toast toast;

    public static void main(String[] args) {
        // Exit code 0 when run() returns normally (quit or end of input), 1 when it throws, such
        // as an IOException from saving a screenshot.
        System.exit(JUnitCore.runClasses(Launcher.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws IOException {
        // Called before the Host and the launch; its return value is unused here, only the call
        // matters.
        Host.server();
        Host host = new Host();
        Device.setUp();
        host.launch(SplashActivity.class, new Intent());
        // Shown once as the splash first draws and again after pending work has settled.
        show(host);
        host.settle();
        show(host);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            // A limit of 3 keeps typed text with spaces whole: "type txtName Idris Rahman" gives
            // words tap-free ["type", "txtName", "Idris Rahman"]. A blank line gives [""], which
            // falls to the help text.
            String[] words = line.trim().split("\\s+", 3);
            // Everything after the command word, so "tap Sign in" targets the text "Sign in" with
            // its space.
            String rest = line.trim().substring(words[0].length()).trim();
            // Taken before the command runs, so "(the app has closed)" prints only on the step
            // that closes it.
            boolean closed = host.current() == null;
            if (closed && !Arrays.asList("restart", "push", "notifications", "open-notification", "quit").contains(words[0])) {
                System.out.println("(the app is closed: restart | push JSON | notifications | open-notification TEXT | quit)");
                continue;
            }
            try {
                switch (words[0]) {
                    case "tap":
                        host.tap(rest);
                        break;
                    case "type":
                        // A missing text types an empty string; a missing id throws an index error
                        // that the catch below prints.
                        host.type(words[1], words.length > 2 ? words[2] : "");
                        break;
                    case "back":
                        // A kept outside sign-in screen takes back first and answers its caller
                        // with a cancel; only without one does the activity get it.
                        if (!Services.back(host)) {
                            host.back();
                        }
                        break;
                    case "push":
                    case "notifications":
                    case "open-notification":
                    case "signin":
                        Services.run(host, words[0], rest);
                        break;
                    case "scroll":
                        Device.scroll(host, rest);
                        break;
                    case "swipe":
                        // "swipe pager back" swipes the view "pager" backwards; without the
                        // trailing word the flag is false.
                        Device.swipe(host, rest.replaceFirst("\\s+back$", ""), rest.endsWith(" back"));
                        break;
                    case "refresh":
                    case "more":
                        // The flag is true for more and false for refresh.
                        Device.pull(host, rest, words[0].equals("more"));
                        break;
                    case "set":
                        Device.set(host, words[1], words[2]);
                        break;
                    case "location":
                        Device.location(Double.parseDouble(words[1]), Double.parseDouble(words[2]));
                        host.settle();
                        break;
                    case "turn":
                        Device.turn(Float.parseFloat(words[1]));
                        host.settle();
                        break;
                    case "rotate":
                        // Recreating the current activity stands for turning the phone.
                        host.current().recreate();
                        host.settle();
                        break;
                    case "wait":
                        // Defaults to 5 seconds; the extra second below is skipped for wait.
                        host.pass(words.length > 1 ? Double.parseDouble(words[1]) : 5);
                        break;
                    case "restart":
                        host.restart();
                        break;
                    case "quit":
                        // Returning ends the JUnit run successfully, so main exits with 0.
                        return;
                    default:
                        System.out.println("commands: tap ID_OR_TEXT | type ID_OR_TEXT TEXT | back | wait [SECONDS] | restart | quit"
                                + " | push JSON | notifications | open-notification TEXT | signin NAME EMAIL"
                                + " | scroll ID | swipe ID [back] | refresh ID | more ID | set ID VALUE | location LAT LNG | turn DEGREES");
                        // Skips the extra second and the screen print, since nothing ran.
                        continue;
                }
            } catch (RuntimeException e) {
                // Bad arguments such as an unparsable number end here; the session goes on and the
                // screen is still shown.
                System.out.println("! " + e);
            }
            if (!words[0].equals("wait") && host.current() != null) {
                host.pass(1); // the second a user's step takes: a sliding page, an opening drawer, a typed search comes in
            }
            if (host.current() == null) {
                if (!closed) {
                    System.out.println("(the app has closed)");
                }
                continue;
            }
            show(host);
        }
    }

    private void show(Host host) throws IOException {
        if (Services.show()) {
            return;
        }
        View root = host.root();
        Dialog dialog = Host.dialog();
        // Drawn first, as the phone draws the screen the user reads: a scroll under way (a pager turning its page)
        // moves on by the time that has passed.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The header names the activity and adds " + dialog" or " + popup" when the topmost window
        // is not the activity's own.
        System.out.println("== " + host.current().getClass().getSimpleName() + (root == host.current().getWindow().getDecorView() ? ""
                : dialog != null && root == dialog.getWindow().getDecorView() ? " + dialog" : " + popup"));
        print(root, "");
        if (ShadowToast.getLatestToast() != toast) {
            toast = ShadowToast.getLatestToast();
            System.out.println("toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
        }
        // Step 3 on MainActivity gives screens/03-MainActivity.png; beyond 99 the number simply
        // grows to three digits.
        File file = new File("screens", String.format("%02d-%s.png", ++step, host.current().getClass().getSimpleName()));
        // The folder is relative to the working directory and is created on first use.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(saved " + file + ")");
    }

    /**
     * Walks the tree depth first, indenting two spaces per level, one output line per view.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE || !Host.seen(view, view instanceof ViewGroup)) { // a row partly in view prints what of it shows
            return;
        }
        String id = Host.idName(view);
        // Views that are not TextViews show no text and print only when they have an id.
        CharSequence shown = view instanceof TextView ? ((TextView) view).getText() : "";
        if (view instanceof TextView && ((TextView) view).getTransformationMethod() instanceof PasswordTransformationMethod) {
            shown = ((TextView) view).getTransformationMethod().getTransformation(shown, view); // a hidden password shows as dots
        }
        // Newlines become spaces so that each view stays on a single output line.
        String text = shown.toString().replace('\n', ' ');
        CharSequence error = view instanceof TextView ? ((TextView) view).getError() : null;
        String url = view instanceof WebView ? ((WebView) view).getUrl() : null;
        // A view with neither id nor text is left out, but its children are still walked below.
        if (id != null || !text.isEmpty()) {
            System.out.println(indent + (id == null ? "-" : id) + " " + view.getClass().getSimpleName()
                    + (text.isEmpty() ? "" : " \"" + text + "\"") + (error == null ? "" : " error \"" + error + "\"")
                    + (url == null ? "" : " url " + url));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
