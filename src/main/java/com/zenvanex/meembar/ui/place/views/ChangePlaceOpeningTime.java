/*
 * Lets the user pick an opening and a closing time of day and reports both as HH:mm strings
 * through OnEditChangeListener. getInstance stores the starting strings; initView shows them, or
 * the from and to placeholders when they are null. Each row calls setTime, which opens a
 * SpinnerTimePickerDialog and writes the picked time into that row's label. The two rows share
 * chosenHour and chosenMinute, so a dialog starts from the last time picked in either row. done
 * reports only when neither label still shows its placeholder, and it leaves the screen either
 * way.
 */
package com.zenvanex.meembar.ui.place.views;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.ui.place.dialog.SpinnerTimePickerDialog;

public class ChangePlaceOpeningTime extends BaseFragment {

    @BindView(R.id.txtFrom)
    TextView txtOpeningTime;

    @BindView(R.id.txtTo)
    TextView txtClosingTime;

    @BindView(R.id.btnOpeningTime)
    LinearLayout btnOpeningTime;

    @BindView(R.id.btnClosingTime)
    LinearLayout btnClosingTime;

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    private OnEditChangeListener listener;

    /**
     * These are passed as the dialog's starting values. They begin at 0 and are not parsed from
     * openingTime or closingTime.
     */
    private int chosenHour, chosenMinute;

    private String openingTime, closingTime;

    public static ChangePlaceOpeningTime getInstance(String openingTime, String closingTime, OnEditChangeListener listener) {
        ChangePlaceOpeningTime fragment = new ChangePlaceOpeningTime();
        fragment.openingTime = openingTime;
        fragment.closingTime = closingTime;
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_change_opening_time;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initView() {
        txtTitle.setText(getResources().getString(R.string.edit_opening_time));
        // The placeholder strings set here are the same ones done compares against to decide
        // whether a time was chosen.
        txtOpeningTime.setText(openingTime != null ? openingTime : getContext().getString(R.string.from));
        txtClosingTime.setText(closingTime != null ? closingTime : getContext().getString(R.string.to));
    }

    @Override
    public void initData() {

    }

    @Override
    public void injectDependence() {

    }

    /**
     * Both the row layout and its separate button open the closing-time picker.
     */
    @OnClick({R.id.btnClosingTime, R.id.closeTimeBtn})
    public void setClosingTime() {
        setTime(txtClosingTime);
    }

    @OnClick({R.id.btnOpeningTime, R.id.openTimeBtn})
    public void setOpeningTime() {
        setTime(txtOpeningTime);
    }

    public void setTime(TextView textView) {
        // The callback captures textView, which lets one method serve both rows.
        SpinnerTimePickerDialog.getInstance(getActivity(), chosenHour, chosenMinute, (hourOfDay, minute) -> {
            chosenHour = hourOfDay;
            chosenMinute = minute;
            // Single digits are zero-padded: hour 9 and minute 5 give "09:05", while 14 and 30
            // give "14:30".
            String hour = hourOfDay < 10 ? "0" + String.valueOf(hourOfDay) : String.valueOf(hourOfDay);
            String realMinute = minute < 10 ? "0" + String.valueOf(minute) : String.valueOf(minute);
            textView.setText(hour.concat(":").concat(realMinute));
        }).show(getActivity().getSupportFragmentManager(), "time picker dialog");
    }

    /**
     * A non-null starting value from getInstance also passes the check, since only the
     * placeholders are compared. That means it can be reported unchanged.
     */
    @OnClick(R.id.txtDone)
    public void done() {
        // Only report when both times were picked, i.e. neither still shows its placeholder
        if (!txtOpeningTime.getText().toString().equals(getString(R.string.from)) && !txtClosingTime.getText().toString().equals(getString(R.string.to))) {
            listener.onEdit(txtOpeningTime.getText().toString(), txtClosingTime.getText().toString());
        }
        // Runs whether or not onEdit was called, so a screen with only one time picked closes
        // silently.
        getActivity().onBackPressed();
    }

    @OnClick(R.id.btnBack)
    public void back() {
        // Leaves without reporting any time picked in the dialogs.
        getActivity().onBackPressed();

    }

    public interface OnEditChangeListener {
        void onEdit(String open, String close);
    }
}
