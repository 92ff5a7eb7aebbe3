/*
 * A custom bottom bar that builds one clickable item view for each visible entry of a menu
 * resource named in XML attributes, and colours the selected item differently from the rest.
 * initView inflates the menu, creates the item views and keeps them in listViewItem, whose indexes
 * count visible items only; each view's tag holds that index. A click passes the MenuItem to the
 * selection listener and then calls selectItem, which either reports a reselect or moves the
 * highlight. Without attributes the bar stays empty and menu stays null.
 */
package com.zenvanex.meembar.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.PopupMenu;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvanex.meembar.R;

import java.util.ArrayList;
import java.util.List;

public class BottomNavigation extends LinearLayout {
    private Menu menu;
    /**
     * Item views in display order; index i is the i-th visible menu entry, not the i-th menu
     * entry.
     */
    private List<View> listViewItem = new ArrayList<>();
    private BottomNavigationView.OnNavigationItemSelectedListener mSelectedListener;
    private BottomNavigationView.OnNavigationItemReselectedListener mReselectedListener;
    /**
     * Index into listViewItem of the highlighted item, first read from the indexSelected
     * attribute.
     */
    private int positionSelected = 0;
    private MenuInflater mMenuInflater;
    private int colorNormal = Color.WHITE, colorSelected = Color.BLUE;

    public BottomNavigation(Context context) {
        this(context, null);
    }

    public Menu getMenu() {
        return menu;
    }

    public void setMenu(Menu menu) {
        this.menu = menu;
    }

    public BottomNavigation(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomNavigation(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @SuppressLint("RestrictedApi")
    private void initView(Context context, @Nullable AttributeSet attrs) {
        // Container for the item views. It is added to this layout at the end even when building
        // the items fails.
        ViewGroup llMenu = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_navigation, this, false);
        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BottomNavigation, 0, 0);

            try {
                int idOfMenu = typedArray.getResourceId(R.styleable.BottomNavigation_menu, 0);
                colorNormal = (typedArray.getColor(R.styleable.BottomNavigation_colorNormal, Color.WHITE));
                colorSelected = (typedArray.getColor(R.styleable.BottomNavigation_colorSelected, Color.BLUE));
                positionSelected = (typedArray.getInt(R.styleable.BottomNavigation_indexSelected, 0));
                // The PopupMenu only supplies an empty Menu for the resource to be inflated into.
                menu = new PopupMenu(context, null).getMenu();
                getMenuInflater().inflate(idOfMenu, menu);
                listViewItem = new ArrayList<>();
                if (menu.hasVisibleItems()) {
                    for (int i = 0; i < menu.size(); i++) {
                        MenuItem item = menu.getItem(i);

                        if (item.isVisible()) {
                            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_navigation, this, false);
                            ImageView imageView = view.findViewById(R.id.imageIv);
                            TextView nameTv = view.findViewById(R.id.nameTv);
                            nameTv.setSelected(true);
                            // Before the add below, listViewItem.size() equals this item's visible
                            // index; with indexSelected 2, the third visible item gets
                            // colorSelected and every other item gets colorNormal.
                            if (listViewItem.size() != positionSelected) {
                                imageView.setColorFilter(colorNormal);
                                nameTv.setTextColor(colorNormal);
                            } else {
                                imageView.setColorFilter(colorSelected);
                                nameTv.setTextColor(colorSelected);
                            }
                            if (item.getIcon() != null)
                                imageView.setImageDrawable(item.getIcon());
                            if (!TextUtils.isEmpty(item.getTitle())) {
                                nameTv.setText(item.getTitle());
                                nameTv.setVisibility(View.VISIBLE);
                            } else
                                nameTv.setVisibility(View.GONE);
                            listViewItem.add(view);
                            // The tag stores the visible index that selectItem receives on click.
                            view.setTag(listViewItem.size() - 1);
                            view.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Unless a selection listener is set, a click does nothing,
                                    // not even a highlight change; when one is set, it runs before
                                    // the highlight moves.
                                    if (mSelectedListener != null) {
                                        mSelectedListener.onNavigationItemSelected(item);
                                        selectItem((Integer) v.getTag(), item);
                                    }
                                }
                            });
                            llMenu.addView(view);
                        }
                    }
                }
            } catch (Exception e) {
                // A failure is logged and keeps whatever items were built so far; the TypedArray
                // is still recycled in finally.
                Log.e("BottomNavigation", "Failed to build navigation items from menu", e);
            } finally {
                typedArray.recycle();
            }
        }
        addView(llMenu);
    }

    /**
     * Expects at least four visible items, since it reads the badge view of listViewItem index 3.
     * A positive number shows the badge with that count; zero or less hides it.
     */
    public void updateNotificationBadge(int number) {
        TextView notificationBadgeTxt = listViewItem.get(3).findViewById(R.id.txtNotificationBadge);
        if (number > 0) {
            notificationBadgeTxt.setVisibility(View.VISIBLE);
            notificationBadgeTxt.setText(String.valueOf(number));
        } else {
            notificationBadgeTxt.setVisibility(View.GONE);
        }
    }

    /**
     * When the index equals the current one and a reselect listener exists, only the reselect
     * callback runs and the colours stay as they are. Otherwise the index is stored and every item
     * is recoloured, so a repeat click without a reselect listener just repaints the same state.
     */
    public void selectItem(int positionSelected, MenuItem item) {
        if (positionSelected == this.positionSelected && mReselectedListener != null) {
            mReselectedListener.onNavigationItemReselected(item);
        } else {
            this.positionSelected = positionSelected;
            for (int i = 0; i < listViewItem.size(); i++) {
                View view = listViewItem.get(i);
                ImageView imageView = view.findViewById(R.id.imageIv);
                TextView nameTv = view.findViewById(R.id.nameTv);
                if (i != this.positionSelected) {
                    imageView.setColorFilter(colorNormal);
                    nameTv.setTextColor(colorNormal);
                } else {
                    imageView.setColorFilter(colorSelected);
                    nameTv.setTextColor(colorSelected);
                }
            }
        }
    }

    /**
     * Created on first use and reused afterwards.
     */
    private MenuInflater getMenuInflater() {
        if (mMenuInflater == null) {
            mMenuInflater =
                    new MenuInflater(getContext());
        }
        return mMenuInflater;
    }

    public BottomNavigationView.OnNavigationItemSelectedListener getmSelectedListener() {
        return mSelectedListener;
    }

    public void setmSelectedListener(BottomNavigationView.OnNavigationItemSelectedListener mSelectedListener) {
        this.mSelectedListener = mSelectedListener;
    }

    public BottomNavigationView.OnNavigationItemReselectedListener getmReselectedListener() {
        return mReselectedListener;
    }

    public void setmReselectedListener(BottomNavigationView.OnNavigationItemReselectedListener mReselectedListener) {
        this.mReselectedListener = mReselectedListener;
    }

    /**
     * Adds a thin divider view at the top of this layout.
     *
     * @param context the context view
     */
    private void addCompatibilityTopDivider(Context context) {
        View divider = new View(context);
        divider.setBackgroundColor(ContextCompat.getColor(context, R.color.grayBackground));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.bottom_navigation_shadow_height));
        divider.setLayoutParams(params);

        addView(divider);
    }
}
