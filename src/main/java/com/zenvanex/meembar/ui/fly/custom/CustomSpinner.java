/*
 * Keeps an opened flag that performClick sets and the next window-focus gain clears, and reports
 * each change to an optional listener.
 */
package com.zenvanex.meembar.ui.fly.custom;

import android.content.Context;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;

/**
 * A spinner that tells its listener when its drop-down opens and when it closes again (the
 * window gets the focus back).
 */
public class CustomSpinner extends AppCompatSpinner {

    public interface OnSpinnerEventsListener {
        void onSpinnerOpened();

        void onSpinnerClosed();
    }

    private OnSpinnerEventsListener listener;
    /**
     * True from the click that opens the drop-down until the window next regains focus.
     */
    private boolean opened;

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpinnerEventsListener(OnSpinnerEventsListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        // Set and reported before super.performClick, so the listener hears of the opening before
        // the drop-down is shown.
        opened = true;
        if (listener != null) listener.onSpinnerOpened();
        return super.performClick();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Both conditions are needed: a focus gain after a click counts as the drop-down closing,
        // and a focus gain with no prior click is ignored.
        if (opened && hasWindowFocus) {
            opened = false;
            if (listener != null) listener.onSpinnerClosed();
        }
    }
}
