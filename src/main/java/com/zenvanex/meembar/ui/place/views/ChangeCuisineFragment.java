/*
 * Edits a place's cuisines. The text field shows the current names, a CuisineDialog picks new
 * ones, and done reports the text, the names and the id string through OnEditChangeListener.
 * getInstance seeds all three values, setCuisine replaces all three from the dialog's result, and
 * done hands them back and leaves. The three values agree with one another only when set by
 * getInstance or by the dialog.
 */
package com.zenvanex.meembar.ui.place.views;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.model.Cuisine;
import com.zenvanex.meembar.ui.place.dialog.CuisineDialog;

import java.util.ArrayList;
import java.util.List;

public class ChangeCuisineFragment extends BaseFragment {
    @BindView(R.id.txtSuggestionPlaceCuisine)
    EditText txtSuggestionPlaceCuisine;
    @BindView(R.id.txtTitle)
    TextView txtTitle;

    /**
     * Replaced with a new list on every dialog result, so later picks do not change the list
     * passed to getInstance.
     */
    private List<String> chosenCuisineCategoriesNames = new ArrayList<>();
    /**
     * Comma-joined cuisine ids: ids 3 and 7 give "3,7", and an empty pick gives an empty string.
     */
    private String chosenCuisineIDString;
    private OnEditChangeListener listener;
    private String formattedCuisineName;

    public interface OnEditChangeListener {
        void onEdit(String cuisineName, List<String> chosenCuisineCategoriesNames, String chosenCuisineIDString);
    }


    /**
     * formattedCuisineName is shown as it is in initView; it is not rebuilt from the names list.
     */
    public static ChangeCuisineFragment getInstance(String chosenCuisineIDString, List<String> chosenCuisineCategoriesNames , String formattedCuisineName , OnEditChangeListener listener) {
        ChangeCuisineFragment fragment = new ChangeCuisineFragment();
        fragment.chosenCuisineCategoriesNames = chosenCuisineCategoriesNames;
        fragment.chosenCuisineIDString = chosenCuisineIDString;
        fragment.listener = listener;
        fragment.formattedCuisineName = formattedCuisineName;
        return fragment;
    }



    @Override
    public void injectDependence() {

    }

    @Override
    public void initView() {
        txtTitle.setText(getContext().getResources().getString(R.string.edit_cuisine));
        txtSuggestionPlaceCuisine.setText(formattedCuisineName);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_change_cuisine;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @OnClick({R.id.txtSuggestionPlaceCuisine, R.id.placeCuisineButton})
    public void setCuisine() {
        // The current names go to the dialog together with a callback that receives the chosen
        // Cuisine list.
        CuisineDialog.getInstance(getContext(), chosenCuisineCategoriesNames, cuisines -> {
            chosenCuisineCategoriesNames = new ArrayList<>();
            for (Cuisine cuisine : cuisines)
                chosenCuisineCategoriesNames.add(cuisine.getName());

            // The field is cleared first because the loop below appends to it.
            txtSuggestionPlaceCuisine.setText("");
            List<Object> ids = new ArrayList<>();
            for (Cuisine cuisine : cuisines)
                ids.add(cuisine.getId());
            chosenCuisineIDString = TextUtils.join(",", ids);

            if (!cuisines.isEmpty()) {
                // Names are separated by ", " with nothing after the last one, so Thai and Indian
                // give "Thai, Indian"; an empty pick leaves the field blank.
                for (int i = 0; i < cuisines.size(); i++) {
                    txtSuggestionPlaceCuisine.append(i != (cuisines.size() - 1) ? cuisines.get(i).getName() + ", " : cuisines.get(i).getName());
                }
            }
        }).show(getActivity().getSupportFragmentManager(), "Choose Restaurant Cuisine");
    }

    @OnClick(R.id.txtDone)
    public void done() {
        // Sends the field's text as the user sees it, whether it came from getInstance or from the
        // dialog.
        listener.onEdit(txtSuggestionPlaceCuisine.getText().toString(),chosenCuisineCategoriesNames,chosenCuisineIDString);
        getActivity().onBackPressed();
    }

    @OnClick(R.id.btnBack)
    public void back() {
        // Leaves without calling the listener, so any picks made in the dialog are dropped.
        getActivity().onBackPressed();
    }
}
