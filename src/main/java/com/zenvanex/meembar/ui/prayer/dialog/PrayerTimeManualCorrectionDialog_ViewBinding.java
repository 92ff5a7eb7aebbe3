/*
 * Connects the dialog to its inflated layout. The constructor looks up the picker and text view
 * into the dialog's fields and attaches click listeners to the three buttons, all forwarding to
 * onViewClicked; unbind undoes all of this. Each lookup uses a required-view helper, so a layout
 * missing one of these ids fails at construction instead of leaving a null field.
 */
package com.zenvanex.meembar.ui.prayer.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;
import com.shawnlin.numberpicker.NumberPicker;

public class PrayerTimeManualCorrectionDialog_ViewBinding implements Unbinder {
    private PrayerTimeManualCorrectionDialog target;

    /**
     * Button references are kept only so that unbind can detach their listeners.
     */
    private View view2131361950;

    private View view2131361968;

    private View view2131361953;

    @UiThread
    public PrayerTimeManualCorrectionDialog_ViewBinding(final PrayerTimeManualCorrectionDialog target, View source) {
        this.target = target;

        View view;
        target.npMinute = Utils.findRequiredViewAsType(source, R.id.npMinute, "field 'npMinute'", NumberPicker.class);
        target.txtPrayerCorrection = Utils.findRequiredViewAsType(source, R.id.txtPrayerCorrection, "field 'txtPrayerCorrection'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onViewClicked'");
        view2131361950 = view;
        // DebouncingOnClickListener ignores a repeat click that arrives before the current one has
        // been handled, so a rapid double tap on Done reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnDone, "method 'onViewClicked'");
        view2131361968 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCancelTop, "method 'onViewClicked'");
        view2131361953 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PrayerTimeManualCorrectionDialog target = this.target;
        // Clearing target first makes a second unbind throw instead of touching nulled fields; the
        // dialog's views and these buttons are then released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.npMinute = null;
        target.txtPrayerCorrection = null;

        view2131361950.setOnClickListener(null);
        view2131361950 = null;
        view2131361968.setOnClickListener(null);
        view2131361968 = null;
        view2131361953.setOnClickListener(null);
        view2131361953 = null;
    }
}
