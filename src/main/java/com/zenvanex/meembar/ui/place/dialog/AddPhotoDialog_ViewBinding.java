/*
 * Connects an AddPhotoDialog to its inflated layout. The constructor looks up the text and image
 * views by id, stores them in the dialog's fields, and routes clicks on the back image and the
 * okay button to back(). unbind() reverses all of this, so the dialog must not use those fields
 * afterwards.
 */
package com.zenvanex.meembar.ui.place.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class AddPhotoDialog_ViewBinding implements Unbinder {

    private AddPhotoDialog target;

    private View imgBackView;
    private View btnOkayView;

    @UiThread
    public AddPhotoDialog_ViewBinding(AddPhotoDialog target, View view) {
        this.target = target;

        target.txtPlaceName = Utils.findRequiredViewAsType(view, R.id.txtPlaceName, "field 'txtPlaceName'", TextView.class);
        target.imgCategory = Utils.findRequiredViewAsType(view, R.id.imgCategory, "field 'imgCategory'", ImageView.class);

        // findRequiredView throws if the id is missing, so the layout must contain both clickable
        // views; each view is kept here so unbind can remove its listener.
        View view1 = Utils.findRequiredView(view, R.id.imgBack, "method 'back'");
        imgBackView = view1;
        // ButterKnife's debouncing listener ignores a second click that arrives before the first
        // has been handled. The target it calls is the constructor parameter, not the field.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.back();
            }
        });

        View view2 = Utils.findRequiredView(view, R.id.btnOkay, "method 'back'");
        btnOkayView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.back();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AddPhotoDialog actualTarget = target;

        // A null target means unbind already ran, so a second call throws instead of touching the
        // nulled views.
        if (actualTarget != null) {
            target = null;

            actualTarget.txtPlaceName = null;
            actualTarget.imgCategory = null;

            imgBackView.setOnClickListener(null);
            imgBackView = null;
            btnOkayView.setOnClickListener(null);
            btnOkayView = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
