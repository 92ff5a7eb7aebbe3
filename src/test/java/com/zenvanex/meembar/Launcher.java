package com.zenvanex.meembar;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvanex.meembar.ui.introduction.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Starts the app the way Robolectric hosts it (README: the start command): the replacement server, then
 * SplashActivity from the manifest, following each activity the app starts. After every step it prints the
 * screen as text and saves it as screens/NN.png, then reads commands from standard input:
 * tap ID_OR_TEXT | type ID_OR_TEXT TEXT | back | wait | quit, and Device's gestures and sensors. Not a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp", shadows = Device.Geocoding.class)
public class Launcher {
    private int step;

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(Launcher.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws IOException {
        Host.server();
        Host host = new Host();
        Device.setUp();
        host.launch(SplashActivity.class, new Intent());
        show(host);
        host.settle();
        show(host);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+", 3);
            try {
                switch (words[0]) {
                    case "tap":
                        host.tap(line.trim().substring(4).trim());
                        break;
                    case "type":
                        host.type(words[1], words.length > 2 ? words[2] : "");
                        break;
                    case "back":
                        if (!Services.back(host)) {
                            host.back();
                        }
                        break;
                    case "push":
                    case "notifications":
                    case "open-notification":
                    case "signin":
                        Services.run(host, words[0], line.trim().substring(words[0].length()).trim());
                        break;
                    case "scroll":
                        Device.scroll(host, line.trim().substring(7).trim());
                        break;
                    case "swipe":
                        Device.swipe(host, line.trim().substring(6).replaceFirst("\\s+back$", "").trim(), line.trim().endsWith(" back"));
                        break;
                    case "refresh":
                    case "more":
                        Device.pull(host, line.trim().substring(words[0].length()).trim(), words[0].equals("more"));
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
                    case "wait":
                        host.settle();
                        break;
                    case "quit":
                        return;
                    default:
                        System.out.println("commands: tap ID_OR_TEXT | type ID_OR_TEXT TEXT | back | wait | quit"
                                + " | push JSON | notifications | open-notification TEXT | signin NAME EMAIL"
                                + " | scroll ID | swipe ID [back] | refresh ID | more ID | set ID VALUE | location LAT LNG | turn DEGREES");
                        continue;
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            if (host.current() == null) {
                System.out.println("(the app has closed)");
                return;
            }
            show(host);
        }
    }

    private void show(Host host) throws IOException {
        if (Services.show()) {
            return;
        }
        View root = host.root();
        System.out.println("== " + host.current().getClass().getSimpleName() + (Host.dialog() != null ? " + dialog" : ""));
        print(root, "");
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("screens", String.format("%02d-%s.png", ++step, host.current().getClass().getSimpleName()));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(saved " + file + ")");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = Host.idName(view);
        String text = view instanceof TextView ? ((TextView) view).getText().toString().replace('\n', ' ') : "";
        if (id != null || !text.isEmpty()) {
            System.out.println(indent + (id == null ? "-" : id) + " " + view.getClass().getSimpleName()
                    + (text.isEmpty() ? "" : " \"" + text + "\""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
