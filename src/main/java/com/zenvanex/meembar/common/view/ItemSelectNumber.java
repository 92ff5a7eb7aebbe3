/*
 * Compound view showing a title, a number and minus and plus buttons that step the number within a
 * range. Construction inflates the layout, binds its child views, reads XML attributes and then
 * adds the layout as a child. Clicks update the number, notify an optional listener and refresh
 * the text.
 */
package com.zenvanex.meembar.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvanex.meembar.R;

import java.util.Locale;

public class ItemSelectNumber extends RelativeLayout {
  @BindView(R.id.titleTv)
  TextView titleTv;
  @BindView(R.id.minusBtn)
  ImageButton minusBtn;
  @BindView(R.id.numberTv)
  TextView numberTv;
  @BindView(R.id.plusBtn)
  ImageButton plusBtn;
  @BindView(R.id.rootView)
  LinearLayout rootView;
  /**
   * Defaults apply when no XML attributes are given: start at 0 in the range 0 to 4.
   */
  private int currentNumber = 0, maxNumber = 4, minNumber = 0;
  private int bgColor = Color.TRANSPARENT;
  private String title = "";
  private OnNumberChangeListener numberChangeListener;

  public ItemSelectNumber(Context context) {
    this(context, null);
  }

  public ItemSelectNumber(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ItemSelectNumber(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews(context, attrs);
  }

  public int getCurrentNumber() {
    return currentNumber;
  }

  /**
   * Only the upper bound is applied here: 7 with a max of 4 shows 4, and the listener is not
   * called.
   */
  public void setCurrentNumber(int currentNumber) {
    this.currentNumber = currentNumber;
    if (this.currentNumber > maxNumber) this.currentNumber = maxNumber;
    if (numberTv != null) {
      numberTv.setText(String.format(Locale.ENGLISH, "%d", this.currentNumber));
    }
  }

  private void initViews(Context context, AttributeSet attrs) {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    // Inflated without attaching so binding can search the new tree before addView places it under
    // this view.
    View view = inflater.inflate(R.layout.layout_select_number, this, false);
    ButterKnife.bind(this, view);
    if (attrs != null) {
      // Attributes are read by index from the ItemSelectNumber styleable; a missing or empty title
      // falls back to Adults.
      final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ItemSelectNumber, 0, 0);
      try {
        bgColor = a.getColor(0, Color.TRANSPARENT);
        title = a.getString(4);
        if(TextUtils.isEmpty(title)) title = "Adults";
        currentNumber = a.getInt(1, 0);
        maxNumber = a.getInt(2, 4);
        minNumber = a.getInt(3, 0);
        // A start above max is lowered, e.g. start 6 with max 4 gives 4; a start below min is kept
        // as read.
        if(currentNumber > maxNumber) currentNumber=maxNumber;
      } finally {
        a.recycle();
      }
    }
    titleTv.setText(title);
    numberTv.setText(String.format(Locale.ENGLISH, "%d", currentNumber));
    addView(view);
  }
  @OnClick({R.id.minusBtn, R.id.plusBtn})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.minusBtn:
        if (currentNumber > minNumber) {
          currentNumber--;
          if(numberChangeListener!=null) numberChangeListener.onChange(currentNumber);
          numberTv.setText(String.format(Locale.ENGLISH, "%d", currentNumber));
        }
        break;
      case R.id.plusBtn:
        if (currentNumber < maxNumber) {
          currentNumber++;
          if(numberChangeListener!=null) numberChangeListener.onChange(currentNumber);
          numberTv.setText(String.format(Locale.ENGLISH, "%d", currentNumber));
        }
        break;
    }
  }

  public OnNumberChangeListener getNumberChangeListener() {
    return numberChangeListener;
  }

  public void setNumberChangeListener(OnNumberChangeListener numberChangeListener) {
    this.numberChangeListener = numberChangeListener;
  }

  /**
   * Called with the value after each accepted step from the minus or plus button.
   */
  public interface OnNumberChangeListener {
    void onChange(int newValue);
  }
}
