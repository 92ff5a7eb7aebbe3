/*
 * Clips an ImageView's drawing to a rectangle with 8dp corners that covers the whole view. The
 * radius is fixed once in the constructor from the display density. The clip path is rebuilt on
 * every draw from the view's current width and height, so the corners follow size changes without
 * extra code.
 */
package com.zenvanex.meembar.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

/**
 * An ImageView drawn with rounded corners.
 */
public class RoundedImageView extends ImageView {
    /**
     * These are reused on every draw so that onDraw allocates nothing; reset() clears the previous
     * rectangle so shapes do not pile up.
     */
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final float radius;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // The save and restore pair limits the clip to super.onDraw, so anything drawn after this
        // method returns is not clipped.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
