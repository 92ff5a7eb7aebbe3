// Stand-in for MPAndroidChart: BarChart as a plain view that draws the bars of its data (heights from 0 to the tallest bar).
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private String description;
    /**
     * Starts true, while the library starts false, so the grey plot background shows here unless
     * it is turned off.
     */
    private boolean drawGridBackground = true;
    private boolean drawBorders;
    private boolean touchEnabled = true;
    private float phaseX = 1f;
    private float phaseY = 1f;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /** Text drawn in the bottom right corner; null draws none. */
    public void setDescription(String description) {
        this.description = description;
    }

    /** A chart without touch lets its parent have the gestures. */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Reveals the bars from left to right. */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Grows the bars from the bottom. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only consumes or refuses the touch; the library's chart also drags, zooms and highlights
        // bars here.
        return touchEnabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft(), top = getPaddingTop();
        float right = getWidth() - getPaddingRight(), bottom = getHeight() - getPaddingBottom();
        paint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(left, top, right, bottom, paint);
        }
        // With no data, nothing but the background is drawn; the library shows a no-data message
        // instead.
        if (data != null) {
            float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMax = 0;
            for (IBarDataSet set : data.getDataSets()) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    xMin = Math.min(xMin, set.getEntryForIndex(i).getX());
                    xMax = Math.max(xMax, set.getEntryForIndex(i).getX());
                    yMax = Math.max(yMax, set.getEntryForIndex(i).getY());
                }
            }
            float half = data.getBarWidth() / 2;
            xMin -= half;
            xMax += half + xAxis.getSpaceMax();
            float xScale = (right - left) / (xMax - xMin);
            // Heights are always scaled from zero to the tallest bar, so negative values fall
            // below the plot, unlike the library's auto-ranged axis.
            float yScale = yMax > 0 ? (bottom - top) / yMax : 0;
            for (IBarDataSet set : data.getDataSets()) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    BarEntry entry = set.getEntryForIndex(i);
                    if (entry.getX() - xMin > (xMax - xMin) * phaseX) continue;
                    float barLeft = left + (entry.getX() - half - xMin) * xScale;
                    float barRight = barLeft + data.getBarWidth() * xScale;
                    float barTop = bottom - entry.getY() * yScale * phaseY;
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getColor(i));
                    canvas.drawRect(barLeft, barTop, barRight, bottom, paint);
                    if (set.getBarBorderWidth() > 0) {
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(set.getBarBorderWidth());
                        paint.setColor(set.getBarBorderColor());
                        canvas.drawRect(barLeft, barTop, barRight, bottom, paint);
                    }
                    if (set.isDrawValuesEnabled()) {
                        paint.setStyle(Paint.Style.FILL);
                        paint.setColor(0xFF000000);
                        paint.setTextAlign(Paint.Align.CENTER);
                        canvas.drawText(String.valueOf(entry.getY()), (barLeft + barRight) / 2, barTop - 2, paint);
                    }
                }
            }
            // The legend is painted inside the plot, over the feet of the bars; the library
            // reserves room for it outside.
            if (legend.isEnabled()) {
                float x = left;
                paint.setTextAlign(Paint.Align.LEFT);
                for (IBarDataSet set : data.getDataSets()) {
                    if (set.getLabel() == null || set.getLabel().isEmpty()) continue;
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getColor(0));
                    canvas.drawRect(x, bottom - paint.getTextSize(), x + paint.getTextSize(), bottom, paint);
                    paint.setColor(0xFF000000);
                    canvas.drawText(set.getLabel(), x + paint.getTextSize() * 1.5f, bottom, paint);
                    x += paint.getTextSize() * 2.5f + paint.measureText(set.getLabel());
                }
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(0xFF808080);
        if (drawBorders) canvas.drawRect(left, top, right, bottom, paint);
        // Axes are bare lines here, without the labels and grid lines the library draws.
        if (xAxis.isEnabled()) canvas.drawLine(left, bottom, right, bottom, paint);
        if (axisLeft.isEnabled()) canvas.drawLine(left, top, left, bottom, paint);
        if (axisRight.isEnabled()) canvas.drawLine(right, top, right, bottom, paint);
        if (description != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFF000000);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, right, bottom - paint.descent(), paint);
        }
    }
}
