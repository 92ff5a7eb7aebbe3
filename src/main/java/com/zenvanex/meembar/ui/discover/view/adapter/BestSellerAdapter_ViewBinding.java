/*
 * Assigns the four views of one best-seller page to the adapter's fields, throwing if any id is
 * missing or has the wrong type, and clears them again on unbind.
 */
package com.zenvanex.meembar.ui.discover.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.view.RoundedImageView;

public class BestSellerAdapter_ViewBinding implements Unbinder {
    /**
     * Null after unbind, so unbinding twice throws.
     */
    private BestSellerAdapter target;

    @UiThread
    public BestSellerAdapter_ViewBinding(BestSellerAdapter target, View source) {
        this.target = target;

        // A new binding is made for each page, so each one overwrites the fields that the previous
        // page's binding set on the same adapter.
        target.imgDestination = Utils.findRequiredViewAsType(source, R.id.imgDestination, "field 'imgDestination'", RoundedImageView.class);
        target.txtActivityName = Utils.findRequiredViewAsType(source, R.id.txtActivityName, "field 'txtActivityName'", TextView.class);
        target.txtActivityParticipate = Utils.findRequiredViewAsType(source, R.id.txtActivityParticipate, "field 'txtActivityParticipate'", TextView.class);
        target.flRootView = Utils.findRequiredViewAsType(source, R.id.flRootView, "field 'flRootView'", FrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BestSellerAdapter target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgDestination = null;
        target.txtActivityName = null;
        target.txtActivityParticipate = null;
        target.flRootView = null;
    }
}
