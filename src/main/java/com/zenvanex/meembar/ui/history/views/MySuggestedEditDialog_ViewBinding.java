/*
 * Binds the suggested-edit dialog's view fields from its inflated view and wires the okay button.
 * The constructor looks each field up by id, failing when a view is missing or has the wrong type,
 * and routes button clicks to okay() through a debouncing listener. unbind nulls those fields and
 * removes the listener, and may run only once per binding.
 */
package com.zenvanex.meembar.ui.history.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MySuggestedEditDialog_ViewBinding implements Unbinder {
    private MySuggestedEditDialog target;

    private View btnOkayView;

    @UiThread
    public MySuggestedEditDialog_ViewBinding(final MySuggestedEditDialog target, View source) {
        this.target = target;

        View view;
        target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
        // The button view is also kept in btnOkayView so unbind can still remove its listener
        // after the target's field is cleared.
        view = Utils.findRequiredView(source, R.id.btnOkay, "field 'btnOkay' and method 'okay'");
        target.btnOkay = Utils.castView(view, R.id.btnOkay, "field 'btnOkay'", Button.class);
        btnOkayView = view;
        // The debouncing listener ignores further taps until it re-enables on the next posted
        // frame, so a quick double tap calls okay() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.okay();
            }
        });
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", CircleImageView.class);
        target.txtCategoryName = Utils.findRequiredViewAsType(source, R.id.txtCategoryName, "field 'txtCategoryName'", TextView.class);
        target.txtCategoryValue = Utils.findRequiredViewAsType(source, R.id.txtCategoryValue, "field 'txtCategoryValue'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target doubles as the bound flag: null means already unbound, and a second call throws
        // IllegalStateException.
        MySuggestedEditDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.constraintLayout = null;
        target.btnOkay = null;
        target.txtTitle = null;
        target.imgPhoto = null;
        target.txtCategoryName = null;
        target.txtCategoryValue = null;

        btnOkayView.setOnClickListener(null);
        btnOkayView = null;
    }
}
