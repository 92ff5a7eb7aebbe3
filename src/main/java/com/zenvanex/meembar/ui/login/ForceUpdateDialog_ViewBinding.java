/*
 * Butter Knife binding for ForceUpdateDialog. It finds the update and cancel buttons in the source
 * view and forwards their clicks to updateApp and cancelClicked. Both views are kept in fields so
 * that unbind can remove their listeners and drop the references.
 */
package com.zenvanex.meembar.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class ForceUpdateDialog_ViewBinding implements Unbinder {
    private ForceUpdateDialog target;

    private View view2131362083;

    private View view2131362097;

    @UiThread
    public ForceUpdateDialog_ViewBinding(final ForceUpdateDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, so a wrong layout fails at
        // bind time, not on click.
        view = Utils.findRequiredView(source, R.id.btnUpdateAppVer, "method 'updateApp'");
        view2131362083 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so updateApp is not triggered
        // several times by one burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.updateApp();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancelClicked'");
        view2131362097 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Calling unbind a second time throws, because target is already null after the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131362083.setOnClickListener(null);
        view2131362083 = null;
        view2131362097.setOnClickListener(null);
        view2131362097 = null;


    }
}
