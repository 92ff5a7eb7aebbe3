/*
 * Fills the view fields of a NotificationSubtypeFragment from its inflated layout and routes
 * clicks on clear-all and the back button to its methods. unbind nulls those fields and detaches
 * both listeners. The constructor must run on the UI thread before the fragment reads its fields,
 * and unbind may succeed only once.
 */
package com.zenvanex.meembar.ui.notification.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class NotificationSubtypeFragment_ViewBinding implements Unbinder {
    /**
     * Held so that unbind can clear the fragment's fields; null marks the binding as already
     * cleared.
     */
    private NotificationSubtypeFragment target;

    /**
     * Keeps the clear-all view so that unbind can detach its listener.
     */
    private View view2131296419;

    /**
     * Keeps the back button view so that unbind can detach its listener.
     */
    private View view2131296330;

    @UiThread
    public NotificationSubtypeFragment_ViewBinding(final NotificationSubtypeFragment target,
                                                   View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or the view has another type; the quoted text names the field
        // in that error.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_view, "field " +
                "'txtTitle'", TextView.class);
        target.rvNotification = Utils.findRequiredViewAsType(source, R.id.rvNotification, "field " +
                "'rvNotification'", RecyclerView.class);
        target.txtEmptyContent = Utils.findRequiredViewAsType(source, R.id.txtEmptyContent, "field" +
                " 'txtEmptyContent'", TextView.class);
        target.llEmptyContent = Utils.findRequiredViewAsType(source, R.id.llEmptyContent, "field " +
                "'llEmptyContent'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field " +
                "'refreshLayout'", TwinklingRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.txtClearAll, "field 'txtClearAll' and method " +
                "'clearAllNotification'");
        target.txtClearAll = Utils.castView(view, R.id.txtClearAll, "field 'txtClearAll'",
                TextView.class);
        view2131296419 = view;
        // Debounced, so a quick double tap opens the clear-all dialog only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearAllNotification();
            }
        });
        // The back button is bound only for its click, so no fragment field receives this view.
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'back'");
        view2131296330 = view;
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
        NotificationSubtypeFragment target = this.target;
        // The first unbind sets target to null, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.rvNotification = null;
        target.txtEmptyContent = null;
        target.llEmptyContent = null;
        target.refreshLayout = null;
        target.txtClearAll = null;

        // Detaching both listeners stops the views from keeping the captured fragment reachable.
        view2131296419.setOnClickListener(null);
        view2131296419 = null;
        view2131296330.setOnClickListener(null);
        view2131296330 = null;
    }
}
