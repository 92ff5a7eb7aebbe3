/*
 * Connects BestDealAttractionsFragment to its layout. The constructor looks up the list and the
 * title by id and stores them in the fragment's fields, then routes clicks on btnBack to back().
 * unbind undoes all of this.
 */
package com.zenvanex.meembar.ui.discover.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

/**
 * Binds the list, the title and the back button of BestDealAttractionsFragment.
 */
public class BestDealAttractionsFragment_ViewBinding implements Unbinder {
    private BestDealAttractionsFragment target;

    /**
     * Kept so that unbind can detach the click listener from the back button.
     */
    private View view7f0b010c;

    @UiThread
    public BestDealAttractionsFragment_ViewBinding(final BestDealAttractionsFragment target, View source) {
        this.target = target;

        View view;
        target.rvTopAttractions = Utils.findRequiredViewAsType(source, R.id.rvTopAttractions, "field 'rvTopAttractions'", RecyclerView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_view, "field 'txtTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'back'");
        view7f0b010c = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled, so back() is not called twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BestDealAttractionsFragment target = this.target;
        // Calling unbind a second time throws an exception, because target was set to null on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvTopAttractions = null;
        target.txtTitle = null;

        // Removing the listener stops the back button from keeping a reference to the fragment
        // after unbind.
        view7f0b010c.setOnClickListener(null);
        view7f0b010c = null;
    }
}
