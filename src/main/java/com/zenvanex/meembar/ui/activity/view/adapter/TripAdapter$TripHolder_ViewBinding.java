/*
 * Wires the nine view fields of TripAdapter.TripHolder to the views in one row layout and sets
 * them to null on unbind, which detaches a holder from its row's views.
 */
package com.zenvanex.meembar.ui.activity.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TripAdapter$TripHolder_ViewBinding implements Unbinder {
    private TripAdapter.TripHolder target;

    @UiThread
    public TripAdapter$TripHolder_ViewBinding(TripAdapter.TripHolder target, View source) {
        this.target = target;

        // Each call throws if the id is absent from source or the view has a different type. The
        // row layout must therefore contain all nine ids with these view classes, and typeIv must
        // be a CircleImageView.
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.dateTv, "field 'dateTv'", TextView.class);
        target.yearTv = Utils.findRequiredViewAsType(source, R.id.yearTv, "field 'yearTv'", TextView.class);
        target.dateLl = Utils.findRequiredViewAsType(source, R.id.dateLl, "field 'dateLl'", LinearLayout.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
        target.pmTv = Utils.findRequiredViewAsType(source, R.id.pmTv, "field 'pmTv'", TextView.class);
        target.typeIv = Utils.findRequiredViewAsType(source, R.id.typeIv, "field 'typeIv'", CircleImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
        target.typeActivityIv = Utils.findRequiredViewAsType(source, R.id.typeActivityIv, "field 'typeActivityIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TripAdapter.TripHolder target = this.target;
        // A null target means unbind already ran; throwing keeps the binding single-use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here, so each binding added above needs a
        // matching null here.
        target.dateTv = null;
        target.yearTv = null;
        target.dateLl = null;
        target.timeTv = null;
        target.pmTv = null;
        target.typeIv = null;
        target.nameTv = null;
        target.contentTv = null;
        target.typeActivityIv = null;
    }
}
