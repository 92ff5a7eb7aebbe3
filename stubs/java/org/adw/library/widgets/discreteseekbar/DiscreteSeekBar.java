// Stand-in for adw DiscreteSeekBar: a SeekBar (android:max sets the top) that shows its value, as the transformer gives it, above the thumb while dragged.
package org.adw.library.widgets.discreteseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class DiscreteSeekBar extends SeekBar {

    public interface OnProgressChangeListener {
        void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser);

        void onStartTrackingTouch(DiscreteSeekBar seekBar);

        void onStopTrackingTouch(DiscreteSeekBar seekBar);
    }

    /** Turns the progress into the number shown. */
    public abstract static class NumericTransformer {
        /**
         * This stub's transformer has only transform, and the bar has no settable minimum, so
         * values always start at 0; the library's DiscreteSeekBar also offers a string transform
         * and a minimum (dsb_min, setMin).
         */
        public abstract int transform(int value);
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private NumericTransformer numericTransformer;

    public DiscreteSeekBar(Context context) {
        this(context, null);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setNumericTransformer(NumericTransformer numericTransformer) {
        this.numericTransformer = numericTransformer;
        invalidate();
    }

    public void setOnProgressChangeListener(final OnProgressChangeListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onProgressChanged(DiscreteSeekBar.this, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(DiscreteSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(DiscreteSeekBar.this);
            }
        });
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isPressed() && getThumb() != null) {
            int value = numericTransformer == null ? getProgress() : numericTransformer.transform(getProgress());
            canvas.drawText(String.valueOf(value), getPaddingLeft() - getThumbOffset() + getThumb().getBounds().centerX(),
                    -textPaint.ascent(), textPaint);
        }
    }
}
