/*
 * Connects a CityDialog's list, search box and title fields to views found by id in a root view,
 * and makes the done button call its finish method. unbind undoes this wiring and may run only
 * once: a second call finds the target cleared and throws.
 */
package com.zenvanex.meembar.ui.account.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class CityDialog_ViewBinding implements Unbinder {
    private CityDialog target;

    /**
     * This reference is kept so that unbind can remove the click listener from the same view it
     * was set on.
     */
    private View btnDoneChooseCountryView;

    @UiThread
    public CityDialog_ViewBinding(final CityDialog target, View source) {
        this.target = target;

        View view;
        // The call fails at once if the id is missing from source or the view is not of the given
        // class. The quoted text names the field in that error.
        target.rvCountryList = Utils.findRequiredViewAsType(source, R.id.rvCountryList, "field 'rvCountryList'", RecyclerView.class);
        target.searchCountryEdt = Utils.findRequiredViewAsType(source, R.id.searchCountryEdt, "field 'searchCountryEdt'", EditText.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnDoneChooseCountry, "method 'finish'");
        btnDoneChooseCountryView = view;
        // The debouncing listener drops rapid repeat taps, so one burst of clicks does not run
        // finish several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.finish();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CityDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so any later unbind call hits the check above.
        this.target = null;

        target.rvCountryList = null;
        target.searchCountryEdt = null;
        target.tvTitle = null;

        // Removing the listener drops the view's reference back to the dialog's finish method.
        btnDoneChooseCountryView.setOnClickListener(null);
        btnDoneChooseCountryView = null;
    }
}
