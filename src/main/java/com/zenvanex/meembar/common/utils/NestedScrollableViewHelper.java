/*
 * Tells the sliding-up panel where a NestedScrollView stands: the scroll offset from the top when
 * sliding up, the distance left to the bottom otherwise, and 0 for any other view.
 */
package com.zenvanex.meembar.common.utils;

import android.support.v4.widget.NestedScrollView;
import android.view.View;

import com.sothree.slidinguppanel.ScrollableViewHelper;

public class NestedScrollableViewHelper extends ScrollableViewHelper {
    @Override
    public int getScrollableViewScrollPosition(View scrollableView, boolean isSlidingUp) {
        if (scrollableView instanceof NestedScrollView) {
            if (isSlidingUp) {
                return scrollableView.getScrollY();
            } else {
                NestedScrollView nsv = ((NestedScrollView) scrollableView);
                View child = nsv.getChildAt(0);
                // Child bottom 1500, height 600 and scrollY 900 give 0, meaning the content is
                // scrolled fully to the end.
                return (child.getBottom() - (nsv.getHeight() + nsv.getScrollY()));
            }
        } else {
            return 0;
        }
    }
}
