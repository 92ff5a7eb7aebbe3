/*
 * Shows a date picker dialog that starts at a given date, or at today when none is given, and does
 * not allow dates before the current moment. The picked date goes straight to the caller's
 * listener. The fragment's own onDateSet is only a fallback and does nothing.
 */
package com.zenvanex.meembar.base;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * The listener and date are set only through the factories. A fragment recreated by the system has
 * both null, so it closes itself in onCreate and the user opens it again.
 */
public class DatePickerFragment extends DialogFragment
        implements DatePickerDialog.OnDateSetListener {
    private DatePickerDialog.OnDateSetListener listener;
    /**
     * Starting date for the picker; null means today.
     */
    private Date currentDate;

    public static DatePickerFragment getInstance(DatePickerDialog.OnDateSetListener onDateSetListener) {
        DatePickerFragment fragment = new DatePickerFragment();
        fragment.listener = onDateSetListener;
        return fragment;
    }

    public static DatePickerFragment getInstance(Date currentDate, DatePickerDialog.OnDateSetListener onDateSetListener) {
        DatePickerFragment fragment = new DatePickerFragment();
        fragment.listener = onDateSetListener;
        fragment.currentDate = currentDate;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener == null) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar c = Calendar.getInstance();
        if (currentDate != null)
            c.setTime(currentDate);
        // Calendar months are zero-based, matching what DatePickerDialog expects, so a date in
        // March gives month 2.
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(getActivity(),
                listener == null ? this : listener, year, month, day);
        // The minimum is the current moment rather than midnight, so earlier days cannot be picked
        // while today still can.
        dialog.getDatePicker().setMinDate(new Date().getTime());
        return dialog;
    }

    public void onDateSet(DatePicker view, int year, int month, int day) {
    }
}
