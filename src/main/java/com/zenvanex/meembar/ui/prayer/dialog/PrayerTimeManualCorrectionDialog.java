/*
 * Shows a dialog with a wheel of signed minute offsets from -61 to 60 for one prayer, and stores
 * or reports the chosen offset. getInstance fills the fields. onCreateView binds the views and
 * injects storageManager. onViewCreated then builds the wheel and selects the starting offset.
 * Each wheel change updates chosenMinute and writes it to storage under a key for the prayer's
 * name; Done passes chosenMinute to the listener, and Cancel only dismisses, so a value written
 * while the wheel moved stays stored.
 */
package com.zenvanex.meembar.ui.prayer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseActivity;
import com.zenvanex.meembar.di.component.ActivityComponent;
import com.zenvanex.meembar.di.module.ActivityModule;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.model.Prayer;
import com.olddog.common.ConvertUtils;
import com.shawnlin.numberpicker.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PrayerTimeManualCorrectionDialog extends DialogFragment {

    @Inject StorageManager storageManager;

    @BindView(R.id.npMinute) NumberPicker npMinute;
    @BindView(R.id.txtPrayerCorrection) TextView txtPrayerCorrection;

    private Unbinder unbinder;
    private Context mContext;
    private int chosenMinute;
    /**
     * Wheel labels with 122 entries, where index i holds offset i - 61, so index 0 is "-61
     * minutes" and index 61 is "0 minute".
     */
    private String[] minutes;
    private Prayer prayer;

    protected ActivityComponent component;
    ChooseCorrectionMinuteListener listener;

    public PrayerTimeManualCorrectionDialog() {

    }

    /**
     * Sets fields directly on a new instance: chosenMinute picks the first wheel position, prayer
     * chooses the storage key, and listener gets the Done result. A null prayer skips storage and
     * a null listener skips the callback.
     */
    public static PrayerTimeManualCorrectionDialog getInstance(Context context, Prayer prayer,
        int chosenMinute, ChooseCorrectionMinuteListener listener) {
        PrayerTimeManualCorrectionDialog dialog = new PrayerTimeManualCorrectionDialog();
        dialog.mContext = context;
        dialog.listener = listener;
        dialog.chosenMinute = chosenMinute;
        dialog.prayer = prayer;

        return dialog;
    }

    @OnClick({ R.id.btnCancel, R.id.btnDone, R.id.btnCancelTop })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCancelTop:
            case R.id.btnCancel:
                dismiss();
                break;

            case R.id.btnDone:
                if (listener != null) {
                    listener.onChanged(chosenMinute);
                }
                dismiss();
                break;

            default:
                break;
        }
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
        @Nullable Bundle bundle) {
        View view =
            layoutInflater.inflate(R.layout.dialog_prayer_time_manual_correction, viewGroup,
                false);
        // Binding must happen before onViewCreated reads npMinute; the returned unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // The host activity is cast to BaseActivity, so a host of any other type throws
        // ClassCastException here; inject fills storageManager, which the wheel listener writes
        // to.
        component = App.get().getComponent().plus(
            new ActivityModule((BaseActivity) getActivity()));

        component.inject(this);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String number;
        String item;
        List<String> minutesList = new ArrayList<>();

        // Runs from -61 up to 60 inclusive, giving labels such as "-61 minutes", "-1 minute", "0
        // minute" and "2 minutes"; only -1, 0 and 1 take the singular word.
        for (int i = -61; i < 61; i++) {

            if (i == 1 || i == -1 || i == 0) {
                item = " minute";
            } else {
                item = " minutes";
            }

            number = i + item;

            minutesList.add(number);
        }

        minutes = minutesList.toArray(new String[minutesList.size()]);

        npMinute.setMinValue(0);
        // Indexes run from 0 to 121 and the labels are displayed in place of them, so the picker's
        // value is an index, not an offset.
        npMinute.setMaxValue(minutes.length - 1);
        npMinute.setDisplayedValues(minutes);
        npMinute.setWrapSelectorWheel(true);
        // minutes is filled just above, as this lookup needs; an offset outside -61..60 selects
        // index 0, the -61 label.
        npMinute.setValue(foundPositionBasedOnString(chosenMinute));
        npMinute.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // strip the label text, leaving only the signed number
                chosenMinute =
                    Integer.parseInt(minutes[newVal].replaceAll("[^-?0-9]+", ""));

                // A missing prayer or a prayer name other than these six is not persisted, though
                // chosenMinute still changes.
                if (prayer == null) {
                    return;
                }
                // Each key is the exact, case-sensitive prayer name plus "Correction"; for
                // example, Asr is stored as "AsrCorrection".
                switch (prayer.getName()) {
                    case "Fajr":
                        storageManager.setIntValue("FajrCorrection", chosenMinute);
                        break;
                    case "Sunrise":
                        storageManager.setIntValue("SunriseCorrection", chosenMinute);
                        break;
                    case "Dhuhr":
                        storageManager.setIntValue("DhuhrCorrection", chosenMinute);
                        break;
                    case "Asr":
                        storageManager.setIntValue("AsrCorrection", chosenMinute);
                        break;
                    case "Maghrib":
                        storageManager.setIntValue("MaghribCorrection", chosenMinute);
                        break;
                    case "Isha":
                        storageManager.setIntValue("IshaCorrection", chosenMinute);
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set only in onCreateView; unbinding clears the bound fields and button
        // listeners.
        unbinder.unbind();
    }

    @Override
    public void show(final FragmentManager manager, final String tag) {
        try {
            final FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            Log.d("ABSDIALOGFRAG", "Exception", e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            if (dialog.getWindow() != null) {
                // Sets the window to 270dp, converted to pixels, wide with a height that follows
                // content, and clears the window background so only the inflated layout draws.
                int width = ConvertUtils.dp2px(270);
                int height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialog.getWindow().setLayout(width, height);
                dialog.getWindow()
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    /**
     * Returns the picker index whose label parses to minute, or 0 if none does. It reads
     * minutes, so it only works after onViewCreated has filled it. Example: 5 gives index 66.
     */
    public int foundPositionBasedOnString(int minute) {
        int value;

        for (int i = 0; i < minutes.length; i++) {

            String output = minutes[i].replaceAll("[^-?0-9]+", "");
            value = Integer.parseInt(output);

            if (value == minute) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Receives chosenMinute once, on Done; it is the offset passed to getInstance unless the wheel
     * was moved.
     */
    public interface ChooseCorrectionMinuteListener {
        void onChanged(int minutes);
    }
}
