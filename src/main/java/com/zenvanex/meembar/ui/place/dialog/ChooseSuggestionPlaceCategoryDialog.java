/*
 * Lets the user choose one of three place categories in a bottom sheet and reports the choice to a
 * listener. getInstance keeps the listener, and also keeps the starting category if it is one of
 * three known names. onCreateView shows the check mark for that starting category. Each category
 * row's click moves the single visible mark and updates currentCategory. Done passes
 * currentCategory to the listener and dismisses, and the bound views are released in
 * onDestroyView.
 */
package com.zenvanex.meembar.ui.place.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvanex.meembar.R;

public class ChooseSuggestionPlaceCategoryDialog extends BottomSheetDialogFragment {

    /**
     * Holds "Restaurant", "Hotel", "Mosque" or null; the same strings decide which check mark is
     * visible and what the listener receives.
     */
    private String currentCategory;

    @BindView(R.id.chkRestaurantCategory)
    ImageView chkRestaurantCategory;
    @BindView(R.id.chkMosqueCategory)
    ImageView chkMosqueCategory;
    @BindView(R.id.chkHotelCategory)
    ImageView chkHotelCategory;
    @BindView(R.id.btnRestaurantCategory)
    LinearLayout btnRestaurantCategory;
    @BindView(R.id.btnMosqueCategory)
    LinearLayout btnMosqueCategory;
    @BindView(R.id.btnHotelCategory)
    LinearLayout btnHotelCategory;

    private Unbinder unbinder;
    private ChooseSuggestionPlaceCategoryListener listener;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Any other string, including a different letter case such as "hotel", leaves currentCategory
     * null, so no mark is shown and Done reports null until a row is picked.
     */
    public static ChooseSuggestionPlaceCategoryDialog getInstance(String currentCategory, ChooseSuggestionPlaceCategoryListener listener) {
        ChooseSuggestionPlaceCategoryDialog dialog = new ChooseSuggestionPlaceCategoryDialog();
        dialog.listener = listener;
        if (currentCategory != null) {
            switch (currentCategory) {
                case "Restaurant":
                    dialog.currentCategory = "Restaurant";
                    break;
                case "Hotel":
                    dialog.currentCategory = "Hotel";
                    break;
                case "Mosque":
                    dialog.currentCategory = "Mosque";
                    break;
            }
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_suggestion_place_category, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Only the matching mark is made visible here; the other two keep whatever visibility the
        // layout gives them until a row is clicked.
        if (currentCategory != null) {
            switch (currentCategory) {
                case "Restaurant":
                    chkRestaurantCategory.setVisibility(View.VISIBLE);
                    break;
                case "Hotel":
                    chkHotelCategory.setVisibility(View.VISIBLE);
                    break;
                case "Mosque":
                    chkMosqueCategory.setVisibility(View.VISIBLE);
                    break;
            }
        }

        return view;
    }

    /**
     * Each choose method sets its own mark VISIBLE and the other two INVISIBLE, so exactly one
     * mark shows after any row click; INVISIBLE keeps each mark's space in the layout.
     */
    @OnClick(R.id.btnRestaurantCategory)
    public void chooseRestaurant() {
        chkRestaurantCategory.setVisibility(View.VISIBLE);
        chkMosqueCategory.setVisibility(View.INVISIBLE);
        chkHotelCategory.setVisibility(View.INVISIBLE);
        currentCategory = "Restaurant";
    }

    @OnClick(R.id.btnHotelCategory)
    public void chooseHotel() {
        chkHotelCategory.setVisibility(View.VISIBLE);
        chkRestaurantCategory.setVisibility(View.INVISIBLE);
        chkMosqueCategory.setVisibility(View.INVISIBLE);
        currentCategory = "Hotel";
    }

    @OnClick(R.id.btnMosqueCategory)
    public void chooseMosque() {
        chkMosqueCategory.setVisibility(View.VISIBLE);
        chkRestaurantCategory.setVisibility(View.INVISIBLE);
        chkHotelCategory.setVisibility(View.INVISIBLE);
        currentCategory = "Mosque";
    }


    /**
     * listener must be non-null; it receives null if no category was preset or picked.
     */
    @OnClick(R.id.btnDoneChooseCategory)
    public void doneClick() {
        listener.onChanged(currentCategory);
        dismiss();
    }

    public interface ChooseSuggestionPlaceCategoryListener {
        void onChanged(String category);
    }
}
