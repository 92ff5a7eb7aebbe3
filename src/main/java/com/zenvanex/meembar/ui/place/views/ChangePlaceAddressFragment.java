/*
 * Shows an address edit screen with five inputs (street, postal code, state, city, country) and
 * reports the edited text back through OnEditChangeListener. getInstance stores the starting
 * strings and the listener in plain fields. initView copies those strings into the bound inputs
 * and sets the title. Tapping done reads all five inputs, passes them to the listener, hides the
 * keyboard and leaves through the activity's back handling. Tapping back leaves the same way
 * without telling the listener anything.
 */
package com.zenvanex.meembar.ui.place.views;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.KeyboardUtils;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;

public class ChangePlaceAddressFragment extends BaseFragment {

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.txtSuggestionPlaceStreet)
    EditText txtSuggestionPlaceStreet;

    @BindView(R.id.txtSuggestionPlacePostalCode)
    EditText txtSuggestionPlacePostalCode;

    @BindView(R.id.txtSuggestionPlaceState)
    EditText txtSuggestionPlaceState;

    @BindView(R.id.txtSuggestionPlaceCity)
    EditText txtSuggestionPlaceCity;

    @BindView(R.id.txtSuggestionPlaceCountry)
    EditText txtSuggestionPlaceCountry;


    /**
     * Called once per done tap. It is never checked for null, so a caller must supply it to
     * getInstance.
     */
    private OnEditChangeListener listener;

    private String street, code, state, city, country;


    /**
     * Any of the strings may be null. setText in initView then shows an empty input.
     */
    public static ChangePlaceAddressFragment getInstance(String street, String code, String state, String city, String country, OnEditChangeListener listener) {
        ChangePlaceAddressFragment fragment = new ChangePlaceAddressFragment();
        fragment.listener = listener;
        fragment.code = code;
        fragment.street = street;
        fragment.state = state;
        fragment.city = city;
        fragment.country = country;
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_change_address;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // Inputs are filled in a different order than done reads them, but each field maps to its
        // own view, so the order here has no effect.
        txtTitle.setText(getResources().getString(R.string.edit_address));

        txtSuggestionPlaceStreet.setText(street);
        txtSuggestionPlaceCountry.setText(country);
        txtSuggestionPlacePostalCode.setText(code);
        txtSuggestionPlaceState.setText(state);
        txtSuggestionPlaceCity.setText(city);
    }

    @Override
    public void initData() {
    }

    @Override
    public void injectDependence() {
    }

    @OnClick(R.id.txtDone)
    public void done() {
        // The order must match onEdit(street, code, state, city, country), with the postal code
        // second. Text is passed as typed: untrimmed, possibly empty, and unvalidated.
        listener.onEdit(txtSuggestionPlaceStreet.getText().toString(), txtSuggestionPlacePostalCode.getText().toString(),
                txtSuggestionPlaceState.getText().toString(), txtSuggestionPlaceCity.getText().toString(),
                txtSuggestionPlaceCountry.getText().toString());
        // The keyboard is hidden before leaving so it does not stay open over the previous screen.
        KeyboardUtils.hideSoftInput(getActivity());
        getActivity().onBackPressed();

    }

    @OnClick(R.id.btnBack)
    public void back() {
        // Leaving here skips the listener, so edits made in the inputs are dropped.
        getActivity().onBackPressed();

    }

    public interface OnEditChangeListener {
        void onEdit(String street, String code, String state, String city, String country);
    }
}
