/*
 * Image view that tints its picture with a color read from the ImageViewOverlay XML attribute,
 * applied once as a SRC_ATOP color filter during construction.
 */
package com.zenvanex.meembar.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.zenvanex.meembar.R;

public class ImageViewOverlay extends AppCompatImageView {
  private int color = -1;

  public ImageViewOverlay(Context context) {
    this(context, null);
  }

  public ImageViewOverlay(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ImageViewOverlay(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (attrs != null) {
      final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ImageViewOverlay, 0, 0);
      try {
        color = a.getColor(0, Color.WHITE);
        // Color ints with the top alpha bit clear are positive, e.g. 0x40FF0000, and are replaced
        // with white; opaque colors such as 0xFFFF0000 are negative and kept.
        if (color > 0) color = Color.WHITE; // to make image color white;
        // White is -1 as an int, so it passes this check; only fully transparent 0 skips the
        // filter.
        if (color < 0) {
          setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
      } finally {
        a.recycle();
      }
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

  }
}
