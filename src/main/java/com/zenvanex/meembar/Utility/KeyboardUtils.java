/*
 * Hides, shows and queries the soft keyboard through the system InputMethodManager. setupUI walks
 * a view tree so that touching any non-text view hides the keyboard. getWindowManagerViews reads
 * the framework window manager's private list of root views by reflection, choosing the class by
 * API level, and viewsFromWM extracts that list whatever its stored type. The class has only
 * static members and cannot be instantiated.
 */
package com.zenvanex.meembar.Utility;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.zenvanex.meembar.App;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class KeyboardUtils {

    private KeyboardUtils() {
        // Throwing here also blocks instantiation through reflection.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    // hide keyboard
    public static void hideSoftInput(Activity activity) {
        // peekDecorView returns null before the window's decor exists, so nothing happens in that
        // case and no decor is created.
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftInput(Context context, EditText editText) {
        editText.clearFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    // show soft keyboard
    public static void showSoftInput(Context context, EditText editText){
        // Makes the field focusable in both touch and non-touch modes and requests focus before
        // asking for the keyboard, because showSoftInput acts on a focused view.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }

    public static void toggleSoftInput(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With SHOW_FORCED, this shows the keyboard if it is hidden and hides it if it is shown.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public static boolean isShowSoftInput(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive() reports whether any view is active in the input method, which is not the same
        // as the keyboard being visible.
        return imm.isActive();
    }


    /**
     * Make touching outside of keyboard hide keyboard
     * @param activity activity
     * @param view root view; it and all its non-EditText descendants get the touch listener
     * */
    public static void setupUI(final Activity activity, View view) {
        //If not a text edit box,

        if (!(view instanceof EditText)) {
            // Returning false leaves the touch unconsumed, so the view still handles its own
            // clicks and scrolling.
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    KeyboardUtils.hideSoftInput(activity);
                    return false;
                }
            });
        }

        //If a layout container, iterate over children
        if (view instanceof ViewGroup) {
            // The recursion reaches every descendant. EditText views get no listener, so tapping a
            // field does not hide the keyboard.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(activity, innerView);
            }
        }
    }

    public static void hideKeyboard(final Activity activity) {
        // Changes the window's soft-input mode rather than closing an open keyboard directly.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    public static List<View> getWindowManagerViews() {

        List<View> viewList = new ArrayList<>();

        Class wmClass;
        Object wm;

        try {
            // API 14 to 16 use WindowManagerImpl.getDefault(), and 17 and later use
            // WindowManagerGlobal.getInstance(). Earlier versions fall through to the empty list,
            // as does any reflection failure once it has been reported.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                wmClass = Class.forName("android.view.WindowManagerImpl");
                Method getDefault = wmClass.getMethod("getDefault");
                wm = getDefault.invoke(null);
                return viewsFromWM(wmClass, wm);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                wmClass = Class.forName("android.view.WindowManagerGlobal");
                Method getInstance = wmClass.getMethod("getInstance");
                wm = getInstance.invoke(null);
                return viewsFromWM(wmClass, wm);
            }
        } catch (Exception e) {
            App.handleError(e);
        }

        return viewList;
    }

    private static List<View> viewsFromWM(Class wmClass, Object wm) throws Exception {
        Field views = wmClass.getDeclaredField("mViews");
        views.setAccessible(true);

        Object windows = views.get(wm);
        // The private mViews field holds either a List or a View array. A List is returned
        // directly, an array is wrapped in a fixed-size Arrays.asList view, and any other type
        // gives an empty list.
        if (windows instanceof List) {
            return (List<View>) views.get(wm);
        } else if (windows instanceof View[]) {
            return Arrays.asList((View[]) views.get(wm));
        }

        return new ArrayList<>();
    }
}
