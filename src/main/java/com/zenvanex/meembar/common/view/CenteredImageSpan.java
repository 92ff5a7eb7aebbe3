/*
 * An ImageSpan that centres its drawable vertically on the middle of the font box instead of on
 * the baseline, both when it reports line metrics and when it draws.
 */
package com.zenvanex.meembar.common.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Drawable b) {
        super(b);
    }

    @Override
    public int getSize(Paint _paint, CharSequence _text, int _start, int _end, Paint.FontMetricsInt fm) {

        Drawable d = getDrawable();
        Rect rect = d.getBounds();

        if (fm != null) {
            Paint.FontMetricsInt fmPaint = _paint.getFontMetricsInt();
            int fontHeight = fmPaint.descent - fmPaint.ascent;
            int drHeight = rect.bottom - rect.top;
            // Example: ascent -20 and descent 5 give fontHeight 25 and centerY -8; a 30 px
            // drawable then sets ascent and top to -23 and descent and bottom to 7.
            int centerY = fmPaint.ascent + fontHeight / 2;

            fm.ascent = centerY - drHeight / 2;
            fm.top = fm.ascent;
            fm.bottom = centerY + drHeight / 2;
            fm.descent = fm.bottom;
        }

        // The width is the right edge of the bounds, which equals the drawable's width when its
        // bounds start at 0.
        return rect.right;
    }

    @Override
    public void draw(Canvas _canvas, CharSequence _text,
                     int _start, int _end, float _x,
                     int _top, int _y, int _bottom, Paint _paint) {

        Drawable dr = getDrawable();


        _canvas.save();
        Paint.FontMetricsInt fm = _paint.getFontMetricsInt();
        int fontHeight = fm.descent - fm.ascent;
        // Example: baseline 100, descent 5, fontHeight 25 and drawable height 30 give 100+5-12-15
        // = 78, which places the image's middle at 93, the middle of the font box.
        int transY = _y + fm.descent - fontHeight / 2 - (dr.getBounds().bottom - dr.getBounds().top) / 2;
        _canvas.translate(_x, transY);

        dr.draw(_canvas);
        _canvas.restore();
    }
}
