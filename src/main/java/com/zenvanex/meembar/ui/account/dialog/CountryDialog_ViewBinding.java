/*
 * Binds CountryDialog's list and search fields by id and routes the done button to its finish
 * method, then reverses all of this on unbind. CountryDialog binds in onCreateView and unbinds in
 * onDestroyView, so these fields hold views only between those two calls.
 */
package com.zenvanex.meembar.ui.account.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class CountryDialog_ViewBinding implements Unbinder {
    private CountryDialog target;

    private View btnDoneChooseCountryView;

    @UiThread
    public CountryDialog_ViewBinding(final CountryDialog target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong class fails the bind immediately, with an error that
        // names the field.
        target.rvCountryList = Utils.findRequiredViewAsType(source, R.id.rvCountryList, "field 'rvCountryList'", RecyclerView.class);
        target.searchCountryEdt = Utils.findRequiredViewAsType(source, R.id.searchCountryEdt, "field 'searchCountryEdt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btnDoneChooseCountry, "method 'finish'");
        btnDoneChooseCountryView = view;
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
        CountryDialog target = this.target;
        // A second unbind throws, so each binding must be released exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvCountryList = null;
        target.searchCountryEdt = null;

        btnDoneChooseCountryView.setOnClickListener(null);
        btnDoneChooseCountryView = null;
    }
}
