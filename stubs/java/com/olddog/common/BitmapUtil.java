// Stand-in for com.olddog.common: bitmaps drawn from views (map markers) and numbered frames.
package com.olddog.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

public final class BitmapUtil {

    private BitmapUtil() {
    }

    /** Puts text into textView, lays view out at its natural size and draws it into a bitmap. */
    public static Bitmap getMarkerBitmapFromView(View view, TextView textView, String text) {
        textView.setText(text);
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The frame drawable with number written in its centre in the given colour. */
    public static Drawable getSurahNumberFrameDrawable(Context context, int frameRes, String number, int colorRes) {
        Drawable frame = ContextCompat.getDrawable(context, frameRes);
        int w = frame.getIntrinsicWidth(), h = frame.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        frame.setBounds(0, 0, w, h);
        frame.draw(canvas);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(context, colorRes));
        paint.setTextSize(h * 0.4f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(number, w / 2f, h / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
