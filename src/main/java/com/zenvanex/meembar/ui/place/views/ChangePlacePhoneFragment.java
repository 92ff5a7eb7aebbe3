/*
 * Edits a place phone number in a single input and reports it through OnEditChangeListener.
 * getInstance stores the starting number and listener. initView sets the title and fills the
 * input. done passes the typed text to the listener, hides the keyboard and leaves through the
 * activity's back handling. back leaves without reporting.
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

public class ChangePlacePhoneFragment extends BaseFragment {

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.txtSuggestionPlacePhone)
    EditText txtSuggestionPlacePhone;

    private OnEditChangeListener listener;

    private String phone;

    /**
     * phone may be null; the input then starts empty. The listener is stored unchecked and is
     * required by done.
     */
    public static ChangePlacePhoneFragment getInstance(String phone, OnEditChangeListener listener) {
        ChangePlacePhoneFragment fragment = new ChangePlacePhoneFragment();
        fragment.phone = phone;
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_change_place_phone;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initView() {
        txtTitle.setText(getResources().getString(R.string.edit_phone));
        txtSuggestionPlacePhone.setText(phone);
    }

    @Override
    public void initData() {

    }

    @Override
    public void injectDependence() {

    }

    @OnClick(R.id.txtDone)
    public void done() {
        // The number is reported exactly as typed, with no format check, and may be an empty
        // string.
        listener.onEdit(txtSuggestionPlacePhone.getText().toString());
        KeyboardUtils.hideSoftInput(getActivity());
        // Leaves only after the listener has received the new number.
        getActivity().onBackPressed();

    }

    @OnClick(R.id.btnBack)
    public void back() {
        // Leaves without calling the listener, so the edit is discarded.
        getActivity().onBackPressed();

    }

    public interface OnEditChangeListener {
        void onEdit(String phone);
    }
}
