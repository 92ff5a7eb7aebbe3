/*
 * ScrollView that turns each vertical scroll change into an up or down call on an optional
 * listener. A change that leaves the top offset as it was sends nothing.
 */
package com.zenvanex.meembar.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports the direction of each scroll step.
 */
public class CustomScrollView extends ScrollView {
    private OnMyScrollChangeListener myScrollChangeListener;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMyScrollChangeListener(OnMyScrollChangeListener myScrollChangeListener) {
        this.myScrollChangeListener = myScrollChangeListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // t is the new top offset and oldt the previous one; when they are equal, the scroll was
        // horizontal only.
        if (myScrollChangeListener == null || t == oldt) {
            return;
        }
        // A larger top offset means the user scrolled down: t 120 after oldt 80 calls
        // onScrollDown, and t 80 after 120 calls onScrollUp.
        if (t > oldt) {
            myScrollChangeListener.onScrollDown();
        } else {
            myScrollChangeListener.onScrollUp();
        }
    }

    public interface OnMyScrollChangeListener {
        void onScrollUp();

        void onScrollDown();
    }
}
