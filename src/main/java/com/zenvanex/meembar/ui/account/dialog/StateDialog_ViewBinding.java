/*
 * Connects a StateDialog to its layout. The list, the search field and the title are looked up and
 * stored on the dialog, and clicks on the Done button go to finish through a debounced listener.
 * unbind may run only once; it nulls those three fields, removes the click listener and drops the
 * button reference. The search watcher that StateDialog adds itself is not touched here.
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

public class StateDialog_ViewBinding implements Unbinder {
    private StateDialog target;

    private View view7f0a00ec;

    @UiThread
    public StateDialog_ViewBinding(final StateDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if an id is missing or the view has another type, so the
        // layout must contain all three views.
        target.rvCountryList = Utils.findRequiredViewAsType(source, R.id.rvCountryList, "field 'rvCountryList'", RecyclerView.class);
        target.searchCountryEdt = Utils.findRequiredViewAsType(source, R.id.searchCountryEdt, "field 'searchCountryEdt'", EditText.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnDoneChooseCountry, "method 'finish'");
        view7f0a00ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.finish();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StateDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCountryList = null;
        target.searchCountryEdt = null;
        target.tvTitle = null;

        view7f0a00ec.setOnClickListener(null);
        view7f0a00ec = null;
    }
}
