/*
 * Binds the suggested-edits fragment's view fields from its inflated layout and wires the back
 * button. The constructor looks each view up by id, failing when one is missing or of the wrong
 * type, and routes back-button clicks to back() through a debouncing listener. unbind nulls the
 * fields, removes that listener and may run only once per binding.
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

public class MySuggestedEditsFragment_ViewBinding implements Unbinder {
    private MySuggestedEditsFragment target;

    private View btnBackView;

    @UiThread
    public MySuggestedEditsFragment_ViewBinding(final MySuggestedEditsFragment target, View source) {
        this.target = target;

        View view;
        target.noContentImg = Utils.findRequiredViewAsType(source, R.id.noContentImg, "field 'noContentImg'", LinearLayout.class);
        target.imgNo = Utils.findRequiredViewAsType(source, R.id.imgNo, "field 'imgNo'", ImageView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_view, "field 'txtTitle'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        // The back button has no field in the fragment; the view is held only here so unbind can
        // detach its listener.
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'back'");
        btnBackView = view;
        // Debounced clicks call back(), which hands the press to the host activity's back
        // handling.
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
        // Same once-only rule as the other bindings: a null target means already unbound, and a
        // second call throws IllegalStateException.
        MySuggestedEditsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noContentImg = null;
        target.imgNo = null;
        target.contentTv = null;
        target.recyclerView = null;
        target.txtTitle = null;
        target.refreshLayout = null;

        btnBackView.setOnClickListener(null);
        btnBackView = null;
    }
}
