package com.zenvanex.meembar.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A lockable pager that, unless given an exact height, is as tall as its tallest page, so it can
 * sit inside a scrolling screen.
 */
public class FlightViewPager extends LockableViewPager {

    public FlightViewPager(Context context) {
        super(context);
    }

    public FlightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
