// Stand-in for jaygoo RangeSeekBar: a two-thumb bar over min..max whose thumbs stay at least minInterval apart.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private float min = 0;
    private float max = 100;
    private float minInterval = 0;
    private float leftValue = 0;
    private float rightValue = 100;
    private int progressHeight;
    private float progressRadius;
    private int tickMarkTextSize;
    private boolean movingLeft;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    /**
     * attrs reach only View; the library's own XML attributes are not read, so range and values
     * come only from the setters.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 10 * getResources().getDisplayMetrics().density;
        progressHeight = (int) (radius / 2);
    }

    /**
     * No checks here; the library throws IllegalArgumentException when max is not above min or
     * minInterval is negative or not below max - min.
     */
    public void setRange(float min, float max, float minInterval) {
        this.min = min;
        this.max = max;
        this.minInterval = minInterval;
        place(leftValue, rightValue);
    }

    /** Moves both thumbs and tells the listener (not from the user). */
    public void setValue(float leftValue, float rightValue) {
        place(leftValue, rightValue);
        if (listener != null) listener.onRangeChanged(this, this.leftValue, this.rightValue, false);
    }

    private void place(float left, float right) {
        leftValue = Math.max(min, Math.min(max - minInterval, left));
        rightValue = Math.max(leftValue + minInterval, Math.min(max, right));
        invalidate();
    }

    public void setProgressHeight(int progressHeight) {
        this.progressHeight = progressHeight;
    }

    public void setProgressRadius(float progressRadius) {
        this.progressRadius = progressRadius;
    }

    /** Size of the tick mark texts; this bar draws no tick marks. */
    public void setTickMarkTextSize(int tickMarkTextSize) {
        this.tickMarkTextSize = tickMarkTextSize;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    private float start() {
        return getPaddingLeft() + radius;
    }

    private float length() {
        return getWidth() - getPaddingRight() - radius - start();
    }

    private float xOf(float value) {
        return max == min ? start() : start() + length() * (value - min) / (max - min);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (radius * 3) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        paint.setColor(0xFFD7D7D7);
        canvas.drawRoundRect(new RectF(start(), y - progressHeight / 2f, start() + length(), y + progressHeight / 2f),
                progressRadius, progressRadius, paint);
        paint.setColor(0xFF2196F3);
        canvas.drawRoundRect(new RectF(xOf(leftValue), y - progressHeight / 2f, xOf(rightValue), y + progressHeight / 2f),
                progressRadius, progressRadius, paint);
        canvas.drawCircle(xOf(leftValue), y, radius, paint);
        canvas.drawCircle(xOf(rightValue), y, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = Math.max(min, Math.min(max, min + (event.getX() - start()) / length() * (max - min)));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                movingLeft = Math.abs(event.getX() - xOf(leftValue)) < Math.abs(event.getX() - xOf(rightValue))
                        || value < leftValue;
                if (listener != null) listener.onStartTrackingTouch(this, movingLeft);
                // fall through: the thumb jumps to the touch
            case MotionEvent.ACTION_MOVE:
                if (movingLeft) leftValue = Math.min(value, rightValue - minInterval);
                else rightValue = Math.max(value, leftValue + minInterval);
                invalidate();
                if (listener != null) listener.onRangeChanged(this, leftValue, rightValue, true);
                break;
            case MotionEvent.ACTION_UP:
                if (listener != null) listener.onStopTrackingTouch(this, movingLeft);
                break;
        }
        return true;
    }
}
