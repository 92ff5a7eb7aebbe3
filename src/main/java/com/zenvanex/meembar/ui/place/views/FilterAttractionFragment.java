/*
 * Runs a sort-and-filter screen for attractions. It holds a name query and a sort type that
 * setData seeds, shows them in initData, and sends them back through the FilterAttraction callback
 * when the filter button is pressed. Each sort option's click handler restyles the three options
 * through setText, stores its type and updates the sort label, and setUpDropDown reuses those
 * handlers through performClick. setInterface must be called before the filter button is used,
 * because the handler calls the stored callback directly.
 */
package com.zenvanex.meembar.ui.place.views;

import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.KeyboardUtils;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;

public class FilterAttractionFragment extends BaseFragment {
    private LinearLayout btnSortBy, btnBack;
    private TextView btnFilter, tvSortBy, tvMostPopular, tvMostReviewed, tvPriceLowToHigh, btnClear;
    private ImageView img1, img2, img3;
    private RelativeLayout layoutDropdown;
    private EditText edtName;
    private String name;
    /**
     * Sort type: 0 is most popular, 1 is most reviewed, and any other value is treated as price
     * low to high by setUpDropDown. Option clicks overwrite it.
     */
    private int type;

    public void setData(String name, int type) {
        this.type = type;
        this.name = name;
    }

    /**
     * Receives the final name text and sort type when the user applies the filter.
     */
    public interface FilterAttraction {
        void filter(String name, int type);
    }

    private FilterAttraction filterAttraction;

    public void setInterface(FilterAttraction filterAttraction) {
        this.filterAttraction = filterAttraction;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_sort_and_filter_attraction;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void injectDependence() {

    }

    @Override
    public void initView() {
        btnBack = (LinearLayout) rootView.findViewById(R.id.btnBack);
        tvSortBy = (TextView) rootView.findViewById(R.id.tvSortBy);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard before going back, since the name field may still have
                // focus.
                KeyboardUtils.hideSoftInput(getActivity());
                mActivity.onBackPressed();
            }
        });

        btnSortBy = (LinearLayout) rootView.findViewById(R.id.btnSortBy);
        btnSortBy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the sort overlay, which closes again when the user picks an option or taps
                // the overlay background.
                layoutDropdown.setVisibility(View.VISIBLE);
            }
        });
        edtName = (EditText) rootView.findViewById(R.id.edtName);
        btnClear = (TextView) rootView.findViewById(R.id.btnClear);
        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtName.setText("");
                // Resets to the defaults: the name becomes empty, and the most-popular handler
                // restyles the options and sets type to 0.
                tvMostPopular.performClick();
            }
        });
        btnFilter = (TextView) rootView.findViewById(R.id.btnFilter);
        btnFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops this screen first, then reports the current text of the field, not the name
                // passed to setData, along with the type chosen last.
                mActivity.onBackPressed();
                filterAttraction.filter(edtName.getText().toString(), type);
            }
        });

        layoutDropdown = (RelativeLayout) rootView.findViewById(R.id.layoutDropdown);
        layoutDropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the overlay background close it without changing the sort type.
                layoutDropdown.setVisibility(View.GONE);
            }
        });
        tvMostPopular = (TextView) rootView.findViewById(R.id.tvMostPopular);
        tvMostPopular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected option and its check image are passed first. For example, the
                // most-reviewed handler passes img2 first, so img2 is shown and img1 and img3 are
                // hidden.
                setText(tvMostPopular, tvMostReviewed, tvPriceLowToHigh, img1, img2, img3);
                type = 0;
                tvSortBy.setText(App.getStringResource(R.string.most_popular));

            }
        });
        img1 = (ImageView) rootView.findViewById(R.id.img1);
        tvMostReviewed = (TextView) rootView.findViewById(R.id.tvMostReviewed);
        tvMostReviewed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setText(tvMostReviewed, tvMostPopular, tvPriceLowToHigh, img2, img1, img3);
                type = 1;
                tvSortBy.setText(App.getStringResource(R.string.most_reviewed));

            }
        });
        img2 = (ImageView) rootView.findViewById(R.id.img2);
        tvPriceLowToHigh = (TextView) rootView.findViewById(R.id.tvPriceLowToHigh);
        tvPriceLowToHigh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setText(tvPriceLowToHigh, tvMostReviewed, tvMostPopular, img3, img2, img1);
                type = 2;
                tvSortBy.setText(App.getStringResource(R.string.price_low_to_high));
            }
        });
        img3 = (ImageView) rootView.findViewById(R.id.img3);

        // Hides the keyboard on any touch of the root layout. Returning false leaves the touch
        // unconsumed, so it still reaches other handlers.
        rootView.findViewById(R.id.layoutRoot).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtils.hideSoftInput(getActivity());
                return false;
            }
        });
    }

    @Override
    public void initData() {
        // Needs the views found in initView. It restores the sort selection before filling the
        // name field.
        setUpDropDown(type);
        edtName.setText(name);
    }

    /**
     * Sets the label and check images, then fires the matching option's click handler, which also
     * restyles the text, closes the overlay and rewrites type. For example, type 5 falls to the
     * else branch, and that click sets type to 2.
     */
    private void setUpDropDown(int i) {
        if (i == 0) {
            tvSortBy.setText(App.getStringResource(R.string.most_popular));
            img1.setVisibility(View.VISIBLE);
            img2.setVisibility(View.GONE);
            img3.setVisibility(View.GONE);
            tvMostPopular.performClick();
        } else if (i == 1) {
            tvSortBy.setText(App.getStringResource(R.string.most_reviewed));
            img1.setVisibility(View.GONE);
            img2.setVisibility(View.VISIBLE);
            img3.setVisibility(View.GONE);
            tvMostReviewed.performClick();
        } else {
            tvSortBy.setText(App.getStringResource(R.string.price_low_to_high));
            img1.setVisibility(View.GONE);
            img2.setVisibility(View.GONE);
            img3.setVisibility(View.VISIBLE);
            tvPriceLowToHigh.performClick();
        }
    }

    // Highlights the first option and its check mark, resets the other two and closes the dropdown
    private void setText(TextView txtView1, TextView txtView2, TextView txtView3, ImageView imgView1, ImageView imgView2, ImageView imgView3) {
        // Only the selected option is blue and bold. The other two are set back to black and
        // normal, so a choice made earlier never stays highlighted.
        txtView1.setTextColor(ContextCompat.getColor(mActivity, R.color.blueApp));
        txtView2.setTextColor(ContextCompat.getColor(mActivity, R.color.blackText));
        txtView3.setTextColor(ContextCompat.getColor(mActivity, R.color.blackText));
        txtView1.setTypeface(null, Typeface.BOLD);
        txtView2.setTypeface(null, Typeface.NORMAL);
        txtView3.setTypeface(null, Typeface.NORMAL);
        imgView1.setVisibility(View.VISIBLE);
        imgView2.setVisibility(View.GONE);
        imgView3.setVisibility(View.GONE);
        layoutDropdown.setVisibility(View.GONE);
    }
}
