/*
 * Connects an InviteDialog to its layout. The constructor stores the share list, close icon and
 * image container in the dialog's fields and makes the close icon call onCloseBtnClicked. unbind
 * clears those fields and the close icon's listener. A missing id or a view of the wrong type
 * makes the constructor throw IllegalStateException.
 */
package com.zenvanex.meembar.ui.place.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.view.NonScrollListView;

public class InviteDialog_ViewBinding implements Unbinder {
    private InviteDialog target;

    /**
     * Kept only so unbind can remove the close listener, which captures the dialog.
     */
    private View view2131362566;

    @UiThread
    public InviteDialog_ViewBinding(final InviteDialog target, View source) {
        this.target = target;

        View view;
        target.lvShare = Utils.findRequiredViewAsType(source, R.id.lv_share, "field 'lvShare'", NonScrollListView.class);
        view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'onCloseBtnClicked'");
        target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
        view2131362566 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseBtnClicked();
            }
        });
        target.layoutImage = Utils.findRequiredViewAsType(source, R.id.layoutImage, "field 'layoutImage'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteDialog target = this.target;
        // Clearing target first makes a second unbind throw. InviteDialog releases its bindings
        // through the Unbinder it stores, in onDestroyView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvShare = null;
        target.imgClose = null;
        target.layoutImage = null;

        view2131362566.setOnClickListener(null);
        view2131362566 = null;
    }
}
