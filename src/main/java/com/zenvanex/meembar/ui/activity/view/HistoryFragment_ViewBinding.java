/*
 * Connects HistoryFragment's three TextView fields to views in its inflated layout and clears them
 * again on unbind.
 */
package com.zenvanex.meembar.ui.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class HistoryFragment_ViewBinding implements Unbinder {
    private HistoryFragment target;

    @UiThread
    public HistoryFragment_ViewBinding(HistoryFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not a TextView, so
        // the layout must define all three ids.
        target.txtReviewCount = Utils.findRequiredViewAsType(source, R.id.txtReviewCount, "field 'txtReviewCount'", TextView.class);
        target.txtFavouriteCount = Utils.findRequiredViewAsType(source, R.id.txtFavouriteCount, "field 'txtFavouriteCount'", TextView.class);
        target.txtCheckinCount = Utils.findRequiredViewAsType(source, R.id.txtCheckinCount, "field 'txtCheckinCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryFragment target = this.target;
        // Clearing target first makes a second unbind call throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtReviewCount = null;
        target.txtFavouriteCount = null;
        target.txtCheckinCount = null;
    }
}
