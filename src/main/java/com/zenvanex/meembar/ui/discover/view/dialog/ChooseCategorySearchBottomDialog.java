/*
 * Shows a bottom sheet of four category rows whose check boxes act as a single choice, and reports
 * the picked index to a listener when Done is tapped. The index of the checked box in cbs is the
 * category id, so currentCate, the saved state and onChanged all use the same order: all places 0,
 * restaurant 1, mosque 2, hotel 3. getInstance sets the start index and the listener, and
 * onCreateView checks that box after binding. onViewClicked moves the check, and doneClick or
 * closeClick dismisses.
 */
package com.zenvanex.meembar.ui.discover.view.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvanex.meembar.R;

public class ChooseCategorySearchBottomDialog extends BottomSheetDialogFragment {

    @BindView(R.id.headerPanel)
    View headerPanel;

    @BindView(R.id.closeBtn)
    TextView closeBtn;

    @BindView(R.id.doneBtn)
    TextView doneBtn;

    @BindView(R.id.allPlaceBtn)
    LinearLayout allPlaceBtn;

    @BindView(R.id.restaurantBtn)
    LinearLayout restaurantBtn;

    @BindView(R.id.hotelBtn)
    LinearLayout hotelBtn;

    @BindView(R.id.mosqueBtn)
    LinearLayout mosqueBtn;

    /**
     * This order fixes the index of each category and differs from the order of the button fields
     * above, so mosque is 2 and hotel is 3.
     */
    @BindViews({R.id.allPlaceCb, R.id.restaurantCb, R.id.mosqueCb, R.id.hotelCb})
    AppCompatCheckBox[] cbs;

    private ChooseCategorySearchListener listener;
    /**
     * Index into cbs, so it must stay within 0 to 3; it is saved across recreation, while the
     * listener is not.
     */
    private int currentCate = 0;

    Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            currentCate = savedInstanceState.getInt("currentCate", currentCate);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("currentCate", currentCate);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.allPlaceBtn, R.id.restaurantBtn, R.id.hotelBtn, R.id.mosqueBtn})
    public void onViewClicked(View view) {
        // Clearing every box before checking one leaves exactly one checked, e.g. tapping hotel
        // after restaurant leaves only cbs[3] set.
        for (AppCompatCheckBox cb : cbs) {
            cb.setChecked(false);
        }
        switch (view.getId()) {
            case R.id.allPlaceBtn:
                cbs[0].setChecked(true);
                break;
            case R.id.restaurantBtn:
                cbs[1].setChecked(true);
                break;
            case R.id.mosqueBtn:
                cbs[2].setChecked(true);
                break;
            case R.id.hotelBtn:
                cbs[3].setChecked(true);
                break;
        }
    }

    @OnClick(R.id.doneBtn)
    public void doneClick() {
        // Takes the first checked box. Re-picking the start category closes without calling the
        // listener, while e.g. start 2 then hotel calls onChanged(3); with no box checked the
        // sheet stays open.
        for (int i = 0; i < cbs.length; i++) {
            if (cbs[i].isChecked()) {
                if (i != currentCate && listener != null) {
                    listener.onChanged(i);
                }
                dismiss();
                break;
            }
        }
    }

    @OnClick(R.id.closeBtn)
    public void closeClick() {
        dismiss();
    }

    /**
     * Creates a new dialog with the currently selected category and a listener for changes.
     */
    public static ChooseCategorySearchBottomDialog getInstance(int currentCate, ChooseCategorySearchListener listener) {
        ChooseCategorySearchBottomDialog chooseCategoryBottomDialog = new ChooseCategorySearchBottomDialog();
        // Zero or a negative value leaves the default of 0, all places.
        if (currentCate > 0) {
            chooseCategoryBottomDialog.currentCate = currentCate;
        }

        chooseCategoryBottomDialog.listener = listener;
        return chooseCategoryBottomDialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout to use as dialog or embedded fragment
        View view = inflater.inflate(R.layout.dialog_choose_category_search, container, false);

        unbinder = ButterKnife.bind(this, view);
        // Must follow bind, which fills cbs; this marks the start category, including one restored
        // in onCreate.
        cbs[currentCate].setChecked(true);
        return view;
    }

    /**
     * Receives the cbs index of the new category, only when it differs from the one the dialog
     * opened with.
     */
    public interface ChooseCategorySearchListener {
        void onChanged(int cateId);
    }
}
