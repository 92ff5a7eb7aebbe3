/*
 * A horizontal row of equal-width text tiles built from a delimited list, with a title, an
 * optional title icon and an optional checkbox that shows or hides the row. initView reads the XML
 * attributes, splits the list into labels, inflates the item layout and calls drawFilter, which
 * rebuilds every tile from the shared state (currentSeletedFilter in single mode, listSelected in
 * multi mode). Tile clicks come back through onClick, which uses each tile's tag as its index,
 * updates that state and redraws. The setters change the same state from code and redraw once the
 * row exists.
 */
package com.zenvanex.meembar.common.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvanex.meembar.R;

import java.util.ArrayList;
import java.util.List;

public class CustomFilterView extends RelativeLayout implements View.OnClickListener {
    /**
     * Screen density, set in initView; drawFilter multiplies dp values by it to get pixel padding.
     */
    private float dentisy = 1.0f;
    private Drawable imgRight, imgRightSelected;
    /**
     * Tile count; initView lowers it to the number of split labels, so e.g. 5 with three labels
     * becomes 3.
     */
    private int numberFilter = 3;
    /**
     * Index of the active tile in single mode; -1 matches no tile, and without XML attributes it
     * stays -1.
     */
    private int currentSeletedFilter = -1;
    private int iconTitle = 0;
    private String title = "Filter by";
    private String charSplit = ",";
    private String[] listContent = new String[]{"Filter 1", "Filter 2", "Filter 3"};
    private String listFilterString = "Filter 1,Filter 2,Filter 3";
    private int textActiveColor = Color.WHITE;
    private int textDisableColor = Color.LTGRAY;
    private int bgActiveColor = Color.LTGRAY;
    private int bgDisableColor = Color.WHITE;
    private boolean isEnableCheckbox = true, isMultiSelected = false;
    /**
     * Per-tile flags used only in multi mode; filled in initView with numberFilter entries, so it
     * stays empty in single mode.
     */
    private List<Boolean> listSelected = new ArrayList<>();
    private int rightIcon = 0;
    private int color = Color.WHITE;
    private int colorGray = Color.LTGRAY;
    private LinearLayout linearLayout;
    private AppCompatCheckBox checkBox;
    private OnChangeFilterListener listener;

    public void setListener(OnChangeFilterListener listener) {
        this.listener = listener;
    }

    public CustomFilterView(Context context) {
        this(context, null);
    }

    public CustomFilterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFilterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public int getCurrentSeletedFilter() {
        return currentSeletedFilter;
    }

    /**
     * Changes the active tile from code and redraws, without calling the listener.
     */
    public void setCurrentSeletedFilter(int currentSeletedFilter) {
        this.currentSeletedFilter = currentSeletedFilter;
        if (linearLayout != null) {
            drawFilter();
        }
    }

    private List<Integer> listIdsSelected = new ArrayList<>();

    /**
     * Rebuilds the index list from listSelected on each call, e.g. [true, false, true] gives [0,
     * 2]; in single mode it returns an empty list.
     */
    public List<Integer> getListIdsSelected() {
        listIdsSelected = new ArrayList<>();
        for (int i = 0; i < listSelected.size(); i++) {
            if (listSelected.get(i)) {
                listIdsSelected.add(i);
            }
        }
        return listIdsSelected;
    }

    /**
     * Keeps the current tile count and marks tile i selected if i appears in idsSelected, e.g. ids
     * [0, 2] with three tiles give [true, false, true]; ids outside 0..count-1 have no effect, and
     * in single mode the count is 0.
     */
    public void setListIdsSelected(List<Integer> idsSelected) {
        if (idsSelected == null) {
            return;
        }
        listIdsSelected = idsSelected;
        int size = listSelected.size();
        listSelected = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            listSelected.add(idsSelected.indexOf(i) >= 0);
        }
        drawFilter();
    }

    private boolean isEnable = false;

    public boolean isEnable() {
        return isEnable;
    }

    /**
     * Sets the checkbox state and then hides the checkbox and shows the tile row whatever the
     * value; before initView has set checkBox, only the flag changes.
     */
    public void setEnable(boolean enable) {
        isEnable = enable;
        if (checkBox != null) {
            checkBox.setChecked(isEnable);
            checkBox.setClickable(false);
            checkBox.setVisibility(GONE);
            linearLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Attributes must be read before the split, the clamp and the first drawFilter, since all of
     * them use these values.
     */
    private void initView(Context context, AttributeSet attrs) {
        listIdsSelected = new ArrayList<>();
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                    R.styleable.CustomFilterView, 0, 0);

            try {
                textActiveColor = a.getColor(R.styleable.CustomFilterView_textActiveColor, Color.WHITE);
                textDisableColor = a.getColor(R.styleable.CustomFilterView_textDisableColor, Color.LTGRAY);

                bgActiveColor = a.getColor(R.styleable.CustomFilterView_bgActiveColor, Color.LTGRAY);
                bgDisableColor = a.getColor(R.styleable.CustomFilterView_bgDisableColor, Color.WHITE);

                iconTitle = a.getResourceId(R.styleable.CustomFilterView_iconTitle, 0);
                rightIcon = a.getResourceId(R.styleable.CustomFilterView_rightIcon, 0);
                imgRight = a.getDrawable(R.styleable.CustomFilterView_rightIcon);
                // Both drawables come from the same rightIcon attribute.
                imgRightSelected = a.getDrawable(R.styleable.CustomFilterView_rightIcon);

                title = a.getString(R.styleable.CustomFilterView_title);
                if (TextUtils.isEmpty(title)) {
                    title = "Filter by";
                }

                listFilterString = a.getString(R.styleable.CustomFilterView_list);
                if (TextUtils.isEmpty(listFilterString)) {
                    listFilterString = "Filter 1,Filter 2,Filter 3";
                }

                charSplit = a.getString(R.styleable.CustomFilterView_charSplit);
                if (TextUtils.isEmpty(charSplit)) {
                    charSplit = ",";
                }

                numberFilter = a.getInt(R.styleable.CustomFilterView_numberFilter, 3);
                // With XML attributes the default active tile is 0; without them the field keeps
                // -1.
                currentSeletedFilter = a.getInt(R.styleable.CustomFilterView_currentSeletedFilter, 0);
                isEnableCheckbox = a.getBoolean(R.styleable.CustomFilterView_enableCheckbox, true);
                isEnable = a.getBoolean(R.styleable.CustomFilterView_enable, true);
                isMultiSelected = a.getBoolean(R.styleable.CustomFilterView_multi, false);
            } finally {
                a.recycle();
            }
        }

        // split treats charSplit as a regular expression; the default list split on "," gives
        // three labels.
        listContent = listFilterString.split(charSplit);
        if (numberFilter > listContent.length) {
            numberFilter = listContent.length;
        }
        // In multi mode the initial selection is just the tile at currentSeletedFilter, e.g. index
        // 0 with three tiles gives [true, false, false].
        if (isMultiSelected) {
            for (int i = 0; i < numberFilter; i++) {
                listSelected.add(i == currentSeletedFilter);
            }
        }

        // Inflated with attachToRoot false and added to this layout at the end of initView, after
        // it is filled.
        View v = LayoutInflater.from(context).inflate(R.layout.item_filter, this, false);

        dentisy = getResources().getDisplayMetrics().density;

        checkBox = v.findViewById(R.id.checkbox);
        checkBox.setChecked(isEnable);

        if (isEnableCheckbox) {
            CompoundButtonCompat.setButtonTintList(checkBox, ColorStateList.valueOf(bgActiveColor));

            // The checkbox toggles the tile row's visibility and reports the new state through
            // onChangedStatus.
            checkBox.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    isEnable = checkBox.isChecked();
                    linearLayout.setVisibility(isEnable ? VISIBLE : GONE);
                    if (listener != null) {
                        listener.onChangedStatus(isEnable);
                    }
                }
            });
        } else {
            checkBox.setVisibility(GONE);
        }

        TextView titleTv = v.findViewById(R.id.titleTv);

        titleTv.setText(title);
        // A resource id of 0 means the attribute was not set, so the icon stays in its layout
        // state.
        if (iconTitle > 0) {
            ImageView iconIv = v.findViewById(R.id.iconIv);

            iconIv.setVisibility(VISIBLE);
            iconIv.setImageResource(iconTitle);
        }

        linearLayout = v.findViewById(R.id.contentLl);
        // The row starts hidden when the enable attribute is false.
        linearLayout.setVisibility(isEnable ? VISIBLE : GONE);

        drawFilter();

        addView(v);
    }

    /**
     * Clears and rebuilds all tiles, so each state change is shown by calling it again; the null
     * check covers setter calls before initView.
     */
    private void drawFilter() {
        if (linearLayout == null) {
            return;
        }
        linearLayout.removeAllViews();
        // Weight sum equals the tile count and each tile has weight 1 with zero width, so the
        // tiles share the width equally.
        linearLayout.setWeightSum(numberFilter);

        for (int i = 0; i < numberFilter; i++) {
            TextView textView = new TextView(getContext());
            // The factors are dp; at density 2.0 this gives padding 6, 20, 20, 20 pixels,
            // truncated by toInt.
            textView.setPadding(toInt(3 * dentisy),
                    toInt(10 * dentisy),
                    toInt(10 * dentisy),
                    toInt(10 * dentisy));
            textView.setText(listContent[i]);
            textView.setGravity(Gravity.CENTER);
            // The index stored as the tag is what onClick reads to find the tile.
            textView.setTag(i);
            textView.setTextColor(textDisableColor);
            textView.setBackgroundResource(R.drawable.star_rating_border_inactive);
            // The same Drawable instance is given bounds of 40 by 40 pixels and a gray tint, then
            // set on every tile.
            if (imgRight != null) {
                imgRight.setBounds(0, 0, 40, 40);
                imgRight.setColorFilter(colorGray, PorterDuff.Mode.SRC_ATOP);
                textView.setCompoundDrawables(null, null, imgRight, null);
            }
            textView.setSingleLine(true);

            // Tiles start with inactive colors and background, and only the selected ones are
            // switched to active.
            if (isMultiSelected) {
                if (listSelected.get(i)) {
                    textView.setTextColor(textActiveColor);
                    textView.setBackgroundResource(R.drawable.star_rating_border_active);
                }
            } else {
                if (i == currentSeletedFilter) {
                    textView.setTextColor(textActiveColor);
                    textView.setBackgroundResource(R.drawable.star_rating_border_active);
                }
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.width = 0;
            // Margins are raw pixels; for all tiles but the last the right margin is then replaced
            // by 1 pixel.
            params.setMargins(5, 5, 5, 5);
            params.weight = 1.0f;
            if (i < numberFilter - 1) {
                params.rightMargin = toInt(1.0f);
            }
            textView.setOnClickListener(this);
            linearLayout.addView(textView);
            textView.setLayoutParams(params);
        }
    }

    @Override
    public void onClick(View view) {
        int newSelected = (int) view.getTag();
        // Multi mode flips the tapped tile's flag in place and redraws, with no listener call.
        if (isMultiSelected) {
            boolean isSelected = listSelected.get(newSelected);
            listSelected.remove(newSelected);
            listSelected.add(newSelected, !isSelected);
            drawFilter();
        } else {
            // Single mode ignores a tap on the tile that is already active; otherwise it stores
            // the index, sends its label and index to the listener, and redraws.
            if (newSelected == currentSeletedFilter) {
                return;
            }
            currentSeletedFilter = newSelected;
            if (listener != null) {
                listener.onChangedFilter(listContent[newSelected], currentSeletedFilter);
            }
            drawFilter();
        }
    }

    /**
     * Truncates toward zero, e.g. 2.75 becomes 2.
     */
    private int toInt(float number) {
        return (int) number;
    }

    public interface OnChangeFilterListener {
        void onChangedFilter(String filterByName, int idName);

        void onChangedStatus(boolean status);
    }
}
