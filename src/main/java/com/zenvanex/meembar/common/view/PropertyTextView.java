/*
 * Builds a single-line label entirely in code, with fixed padding, 12sp white text and the
 * shape_small_rounded background. All settings are applied once in the constructor, so a caller
 * can still override any of them afterwards.
 */
package com.zenvanex.meembar.common.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.widget.TextView;

import com.zenvanex.meembar.R;

/**
 * A small rounded label for one property of a place or room.
 */
public class PropertyTextView extends TextView {

    public PropertyTextView(Context context) {
        super(context);
        // The int cast truncates the pixel value: 6dp is 6px at density 1.0 and 10px at density
        // 1.75, where the exact value is 10.5.
        int horizontal = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        int vertical = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        setPadding(horizontal, vertical, horizontal, vertical);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        setTextColor(ContextCompat.getColor(context, R.color.white));
        setBackgroundResource(R.drawable.shape_small_rounded);
        setSingleLine();
    }
}
