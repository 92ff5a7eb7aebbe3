/*
 * Lets the user pick an hour and minute on a 24-hour spinner and hands the result to a listener.
 * getInstance stores the start time both in fields and in the arguments Bundle. onCreateView
 * prefers the Bundle values, because fragment arguments are kept when the fragment is recreated,
 * and falls back to the fields. Done reports the picker's current values and then dismisses, while
 * Cancel only dismisses.
 */
package com.zenvanex.meembar.ui.place.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenvanex.meembar.R;

/**
 * A 24-hour spinner time picker that reports the chosen hour and minute on Done.
 */
public class SpinnerTimePickerDialog extends DialogFragment {

    /**
     * Receives the time the picker shows when Done is pressed: hour 0-23 because the view is in
     * 24-hour mode, and minute 0-59.
     */
    public interface OnTimeSetListener {
        void onTimeSet(int hour, int minute);
    }

    @BindView(R.id.timePicker)
    TimePicker timePicker;

    private int hour;
    private int minute;
    /**
     * Kept only in a field, not in the Bundle. When it is null, Done simply closes the dialog.
     */
    private OnTimeSetListener listener;
    private Unbinder unbinder;

    public static SpinnerTimePickerDialog getInstance(Activity activity, int hour, int minute, OnTimeSetListener listener) {
        SpinnerTimePickerDialog dialog = new SpinnerTimePickerDialog();
        dialog.hour = hour;
        dialog.minute = minute;
        dialog.listener = listener;
        Bundle args = new Bundle();
        args.putInt("hour", hour);
        args.putInt("minute", minute);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_spinner_time_picker, container, false);
        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            // The field value is used as the default only when the key is absent from the Bundle.
            hour = getArguments().getInt("hour", hour);
            minute = getArguments().getInt("minute", minute);
        }
        // 24-hour mode makes the spinner show 0-23, the same range that setCurrentHour takes and
        // that the listener receives.
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(hour);
        timePicker.setCurrentMinute(minute);
        return view;
    }

    @OnClick(R.id.btnDone)
    public void done() {
        if (listener != null) {
            listener.onTimeSet(timePicker.getCurrentHour(), timePicker.getCurrentMinute());
        }
        dismiss();
    }

    @OnClick(R.id.btnCancel)
    public void cancel() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
