/*
 * ScrollView that can ignore touch scrolling and can report when scrolling has come to rest.
 * startScrollerTask records the scroll offset and posts a delayed check. The check reads the
 * offset again and either notifies the listener or records the new offset and posts itself again.
 * Disabling scrolling only blocks touch handling, so scrolling started from code still works.
 */
package com.zenvanex.meembar.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {
    private static final String TAG = "MyScrollView";
    private boolean enableScrolling = true;


    /**
     * Delay in milliseconds between scroll position checks.
     */
    private int newCheck = 100;
    private int initialPosition;

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isEnableScrolling() {
        return enableScrolling;
    }


    public void setEnableScrolling(boolean enableScrolling) {
        this.enableScrolling = enableScrolling;
    }

    // ===========================================================
    // Listeners
    // ===========================================================
    public interface OnScrollStoppedListener {
        void onScrollStopped();
    }

    private OnScrollStoppedListener onScrollStoppedListener;

    public void setOnScrollStoppedListener(MyScrollView.OnScrollStoppedListener listener) {
        onScrollStoppedListener = listener;
    }

    public void startScrollerTask() {

        initialPosition = getScrollY();
        this.postDelayed(scrollerTask, newCheck);
    }

    private Runnable scrollerTask = new Runnable() {

        public void run() {

            int newPosition = getScrollY();
            // The same offset after the delay means scrolling has stopped. For example, 340 at the
            // start and 340 again 100 ms later fires the listener, while 340 then 410 stores 410
            // and checks again.
            if (initialPosition - newPosition == 0) {// has stopped

                if (onScrollStoppedListener != null) {

                    onScrollStoppedListener.onScrollStopped();
                }
            } else {
                initialPosition = getScrollY();
                MyScrollView.this.postDelayed(scrollerTask, newCheck);
            }
        }
    };


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false while disabled means the view neither takes touches away from its
        // children nor scrolls itself.
        if (isEnableScrolling()) {
            return super.onInterceptTouchEvent(event);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isEnableScrolling()) {
            return super.onTouchEvent(event);
        } else return false;
    }
}
