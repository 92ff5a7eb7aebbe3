// Stand-in for crystalrangeseekbar: CrystalSeekbar, a one-thumb bar over minValue..maxValue in whole steps.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarFinalValueListener;

/**
 * Extends SeekBar, unlike the library's View-based widget, so a caller's
 * setOnSeekBarChangeListener replaces the listener set below and stops the finalValue calls.
 */
public class CrystalSeekbar extends SeekBar {

    private float minValue = 0;
    private float maxValue = 100;
    private float minStartValue = 0;
    private OnSeekbarFinalValueListener finalValueListener;

    public CrystalSeekbar(Context context) {
        this(context, null);
    }

    public CrystalSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (finalValueListener != null) finalValueListener.finalValue(minValue + getProgress());
            }
        });
    }

    public void setMinValue(float minValue) {
        this.minValue = minValue;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public float getMaxValue() {
        return maxValue;
    }

    /** The value the thumb takes at the next apply(). */
    public CrystalSeekbar setMinStartValue(float minStartValue) {
        this.minStartValue = minStartValue;
        return this;
    }

    public void setOnSeekbarFinalValueListener(OnSeekbarFinalValueListener finalValueListener) {
        this.finalValueListener = finalValueListener;
    }

    /** Puts the range and the start value into effect. */
    public void apply() {
        setMax(Math.round(maxValue - minValue));
        setProgress(Math.round(minStartValue - minValue));
    }
}
