/*
 * Row of rating marks, drawn as repeated text when a character is set and otherwise as repeated
 * icons. Each change to the rating rebuilds every child, coloring marks below the rating as filled
 * and the rest with the gray-by-default color. When rating changes are enabled, tapping a mark
 * sets the rating to its position and reports it to the listener.
 */
package com.zenvanex.meembar.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvanex.meembar.R;

public class MeebarRatingView extends LinearLayout implements View.OnClickListener {
  /**
   * height, margin and charSize are pixel sizes; their defaults are 10dp, 2dp and 10sp scaled by
   * the display density.
   */
  private int max = 5, rating = 3, height, margin, iconResource, charSize, textColor=Color.BLACK;
  private String character = null;
  private int color = Color.GRAY;
  private OnRatingChange onRatingChange;
  private boolean canChangeRating = false, isFontBold =false;

  public MeebarRatingView(Context context) {
    this(context, null);
  }

  public MeebarRatingView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }


  public boolean isCanChangeRating() {
    return canChangeRating;
  }

  /**
   * Takes effect on the next redraw, since click listeners are attached only while children are
   * built.
   */
  public void setCanChangeRating(boolean canChangeRating) {
    this.canChangeRating = canChangeRating;
  }

  public void setOnRatingChange(OnRatingChange onRatingChange) {
    this.onRatingChange = onRatingChange;
  }

  public MeebarRatingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    float dp = getResources().getDisplayMetrics().density;
    float sp = getResources().getDisplayMetrics().scaledDensity;
    height = (int) (10 * dp);
    margin = (int) (2 * dp);
    // For example, a density of 2 gives 20 px icons with 4 px gaps.
    charSize = (int) (10 * sp);
    if (attrs != null) {
      // Attributes are read by index; unset ones keep the same defaults as above.
      final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MeebarRatingView, 0, 0);
      try {
        color = a.getColor(4, Color.GRAY);
        textColor = a.getColor(3, Color.BLACK);
        height = (int) a.getDimension(6, 10 * dp);
        margin = (int) a.getDimension(10, 2 * dp);
        iconResource = a.getResourceId(7, 0);
        character = a.getString(1);
        charSize = (int) a.getDimension(2, 10 * sp);
        max = a.getInt(8, 5);
        rating = a.getInt(9, 3);
        canChangeRating = a.getBoolean(0, false);
        isFontBold = a.getBoolean(5, false);
      } finally {
        a.recycle();
      }
    }
    setOrientation(HORIZONTAL);
    drawStar();
  }

  private void drawStar() {
    // All children are rebuilt so max, rating and the click setting always match the current
    // fields.
    removeAllViews();
    //show text instead of image
    if (!TextUtils.isEmpty(character)) {
      for (int i = 0; i < max; i++) {
        TextView textView = new TextView(getContext());
        // The tag holds the zero-based index that onClick turns into a rating.
        textView.setTag(i);
        textView.setText(character);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, charSize);
        if(isFontBold) {
          try {
            Typeface type = ResourcesCompat.getFont(getContext(), R.font.roboto_bold);
            textView.setTypeface(type);
          } catch (Exception e) {
          }
        }
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Every mark but the last gets a right margin, so the row has no trailing gap.
        if (i < max - 1) lp.rightMargin = margin;
        textView.setLayoutParams(lp);
        // With rating 3 of 5, marks 0 to 2 use textColor and marks 3 and 4 use color.
        if(i>=rating){
          textView.setTextColor(color);
        }else{
          textView.setTextColor(textColor);
        }
        if (canChangeRating) textView.setOnClickListener(this);
        addView(textView);
      }
      return;
    }
    // show drawable
    for (int i = 0; i < max; i++) {
      AppCompatImageView iv = new AppCompatImageView(getContext());
      iv.setTag(i);
      iv.setImageResource(iconResource);
      iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
      iv.setAdjustViewBounds(true);
      LayoutParams lp = new LayoutParams(height, height);
      if (i < max - 1) lp.rightMargin = margin;
      iv.setLayoutParams(lp);
      // Filled icons keep their own colors; only the empty ones are tinted.
      if (i >= rating) {
        iv.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
      }
      if (canChangeRating) iv.setOnClickListener(this);
      addView(iv);
    }
  }

  public int getRating() {
    return rating;
  }

  public void setRating(int rating) {
    this.rating = rating;
    drawStar();
  }

  @Override
  public void onClick(View view) {
    int index = (Integer) view.getTag();
    // Tapping the fifth mark, tag 4, gives a rating of 5; tapping the mark for the current rating
    // again does nothing and skips the callback.
    int newRating = index + 1;
    if (rating == newRating) return;
    setRating(newRating);
    if (onRatingChange != null) onRatingChange.onChanged(rating);
  }

  public interface OnRatingChange {
    void onChanged(int rating);
  }
}
