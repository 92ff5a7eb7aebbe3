/*
 * Lets the user pick a place category from a spinner and reports the chosen label through
 * OnEditCategoryListener. getInstance stores the current category number and the listener.
 * initView fills the spinner from suggestion_category_items and preselects a row from that number.
 * done passes on the selected item's text and then goes back.
 */
package com.zenvanex.meembar.ui.place.views;

import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;

public class ChangeCategoryFragment extends BaseFragment {
    @BindView(R.id.spnPlaceCategory)
    Spinner spnPlaceCategory;

    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.placeCategoryButton)
    ImageView placeCategoryButton;

    private ArrayAdapter<String> placeCategoryAdapter;
    private OnEditCategoryListener listener;
    /**
     * Only 1 and 2 are recognised: 1 selects row 0, 2 selects row 1, and any other value falls
     * back to row 0.
     */
    private int currentCategory;


    /**
     * Receives the spinner's selected label as text, not a number or position.
     */
    public interface OnEditCategoryListener {
        void onEdit(String category);

    }

    public static ChangeCategoryFragment getInstance( int currentCategory , OnEditCategoryListener listener) {
        ChangeCategoryFragment fragment = new ChangeCategoryFragment();
        fragment.listener = listener;
        fragment.currentCategory = currentCategory;
        return fragment;
    }

    @Override
    public void injectDependence() {

    }

    @Override
    public void initView() {
        txtTitle.setText(getContext().getResources().getString(R.string.edit_category));
        // Raises the button above its sibling views so the spinner does not cover it.
        placeCategoryButton.bringToFront();

        String[] suggestionCategoryItems = getResources().getStringArray(R.array.suggestion_category_items);
        placeCategoryAdapter = new ArrayAdapter<>(getContext(), R.layout.custom_spinner_item, suggestionCategoryItems);
        placeCategoryAdapter.setDropDownViewResource(R.layout.textview_with_padding);
        spnPlaceCategory.setAdapter(placeCategoryAdapter);

        switch (currentCategory){
            case 1 : spnPlaceCategory.setSelection(0); break;
            case 2 : spnPlaceCategory.setSelection(1); break;
            default: spnPlaceCategory.setSelection(0);break;
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_change_category;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @OnClick(R.id.txtDone)
    public void done() {
        // listener is set only through getInstance; the label comes from the spinner's selection
        // at the moment Done is tapped.
        listener.onEdit(spnPlaceCategory.getSelectedItem().toString());
        getActivity().onBackPressed();
    }

    @OnClick(R.id.btnBack)
    public void back() {
        // Leaves without calling the listener, so no category is reported.
        getActivity().onBackPressed();
    }
}
