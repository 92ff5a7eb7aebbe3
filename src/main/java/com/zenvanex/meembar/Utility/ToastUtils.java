package com.zenvanex.meembar.Utility;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Toast;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.common.utils.LogUtils;

public class ToastUtils {

    private ToastUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * short time show toast
     *
     * @param contentResId message text
     */
    public static void show(Context context, String contentResId) {
        Toast toast = Toast.makeText(context, contentResId, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * short time show toast
     *
     * @param contentResId message text
     */
    public static void show(String contentResId) {
        // Uses the App instance as context, so this works without an Activity at hand.
        Toast toast = Toast.makeText(App.get(), contentResId, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * long time show toast
     *
     * @param contentResId message text
     */
    public static void showLong(Context context, String contentResId) {
        Toast toast = Toast.makeText(context, contentResId, Toast.LENGTH_LONG);
        toast.show();
    }

    public static void showToastCustom(String message, int showTime) {
        final Toast mToastToShow = Toast.makeText(App.get().getCurrentActivity(), message, Toast.LENGTH_LONG);
        // Re-shows the toast every second for showTime seconds
        CountDownTimer toastCountDown = new CountDownTimer(showTime * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                mToastToShow.show();
                LogUtils.d("onTick: " + millisUntilFinished);
            }

            public void onFinish() {
                mToastToShow.cancel();
            }
        };

        // Show the toast and starts the countdown
        mToastToShow.show();
        toastCountDown.start();
    }
}
