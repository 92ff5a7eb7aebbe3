/*
 * Connects MyWishlistsFragment's view fields and its back button to views found in a source view,
 * and later disconnects them. The constructor looks up six required views by id and assigns each
 * to a fragment field. It then puts a debounced click listener on btnBack that calls
 * target.back(). unbind undoes both steps and can run only once.
 */
package com.zenvanex.meembar.ui.history.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MyWishlistsFragment_ViewBinding implements Unbinder {
    private MyWishlistsFragment target;

    /**
     * Holds the btnBack view so unbind can remove its click listener, because the fragment has no
     * field of its own for this button.
     */
    private View view7f0b00a7;

    @UiThread
    public MyWishlistsFragment_ViewBinding(final MyWishlistsFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is not in source or the view is not of the given
        // class. A layout change that drops or retypes one of these views therefore fails here, at
        // bind time.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_view, "field 'txtTitle'", TextView.class);
        target.noContentImg = Utils.findRequiredViewAsType(source, R.id.noContentImg, "field 'noContentImg'", LinearLayout.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
        target.imgNo = Utils.findRequiredViewAsType(source, R.id.imgNo, "field 'imgNo'", ImageView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'back'");
        view7f0b00a7 = view;
        // The debouncing listener ignores a click that comes before the previous one has been
        // handled, so a quick double tap calls back() only once.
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
        MyWishlistsFragment target = this.target;
        // this.target is cleared before anything else, so a second call to unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.txtTitle = null;
        target.noContentImg = null;
        target.contentTv = null;
        target.imgNo = null;
        target.refreshLayout = null;

        // Removing the listener drops the anonymous listener's captured reference to the fragment,
        // so the button no longer calls back().
        view7f0b00a7.setOnClickListener(null);
        view7f0b00a7 = null;
    }
}
