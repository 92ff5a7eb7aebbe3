// Stand-in for hijridatepicker (alhazmy13): a dialog with day, month and year wheels of the Hijri calendar that hands the picked date to its listener.
package net.alhazmy13.hijridatepicker.date.hijri;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public class HijriDatePickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        /** monthOfYear is zero-based. */
        void onDateSet(HijriDatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    /** The look of the dialog; this stand-in has one. */
    public enum Version {
        VERSION_1, VERSION_2
    }

    private static final String[] MONTHS = {"Muharram", "Safar", "Rabi' al-Awwal", "Rabi' al-Thani",
            "Jumada al-Ula", "Jumada al-Akhirah", "Rajab", "Sha'ban", "Ramadan", "Shawwal",
            "Dhu al-Qa'dah", "Dhu al-Hijjah"};

    private OnDateSetListener listener;
    private int year;
    private int monthOfYear;
    private int dayOfMonth;
    private String title;
    private Version version = Version.VERSION_2;
    private boolean vibrate = true;

    public static HijriDatePickerDialog newInstance(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        HijriDatePickerDialog dialog = new HijriDatePickerDialog();
        dialog.listener = listener;
        dialog.year = year;
        dialog.monthOfYear = monthOfYear;
        dialog.dayOfMonth = dayOfMonth;
        return dialog;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVersion(Version version) {
        this.version = version;
    }

    /** Whether turning a wheel gives haptic feedback. */
    public void vibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout wheels = new LinearLayout(getActivity());
        // The day wheel always runs 1 to 30, whatever the month, and the year wheel only spans 100
        // years either side of the start year; the library's picker instead shows a month calendar
        // where each Hijri month has its own length of 29 or 30 days.
        NumberPicker day = wheel(wheels, 1, 30, dayOfMonth);
        NumberPicker month = wheel(wheels, 0, 11, monthOfYear);
        month.setDisplayedValues(MONTHS);
        NumberPicker yearWheel = wheel(wheels, year - 100, year + 100, year);
        return new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setView(wheels)
                .setPositiveButton(android.R.string.ok, (d, which) ->
                        listener.onDateSet(this, yearWheel.getValue(), month.getValue(), day.getValue()))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private NumberPicker wheel(LinearLayout parent, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(getActivity());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setOnValueChangedListener((p, oldVal, newVal) -> {
            if (vibrate) p.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
        });
        parent.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }
}
