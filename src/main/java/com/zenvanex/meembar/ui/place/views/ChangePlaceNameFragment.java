/*
 * Edits a place name in a single input and reports it through OnEditChangeListener. getInstance
 * stores the starting name and the listener. initView sets the title and puts the name into the
 * input. done hands the current text to the listener, hides the keyboard and leaves through the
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

public class ChangePlaceNameFragment extends BaseFragment {

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.txtSuggestionPlaceName)
    EditText txtSuggestionPlaceName;

    private OnEditChangeListener listener;

    private String name;

    /**
     * name may be null; the input then starts empty. The listener is stored unchecked and is used
     * on every done tap.
     */
    public static ChangePlaceNameFragment getInstance(String name, OnEditChangeListener listener) {
        ChangePlaceNameFragment fragment = new ChangePlaceNameFragment();
        fragment.name = name;
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_change_place_name;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initView() {
        txtTitle.setText(getResources().getString(R.string.edit_name));
        txtSuggestionPlaceName.setText(name);
    }

    @Override
    public void initData() {

    }

    @Override
    public void injectDependence() {

    }

    @OnClick(R.id.txtDone)
    public void done() {
        // The text is passed as typed, so an empty or whitespace-only name is reported as is.
        listener.onEdit(txtSuggestionPlaceName.getText().toString());
        KeyboardUtils.hideSoftInput(getActivity());
        // The listener runs before leaving, so the caller sees the new name before the previous
        // screen resumes.
        getActivity().onBackPressed();

    }

    @OnClick(R.id.btnBack)
    public void back() {
        // Leaves without calling the listener, which discards any edit.
        getActivity().onBackPressed();

    }

    public interface OnEditChangeListener {
        void onEdit(String name);
    }
}
