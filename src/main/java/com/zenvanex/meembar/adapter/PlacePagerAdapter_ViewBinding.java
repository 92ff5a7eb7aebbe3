/*
 * Connects PlacePagerAdapter's annotated view fields to the views of one inflated card and later
 * disconnects them. ButterKnife.bind creates it with the adapter and the card view, the
 * constructor assigns each field, and unbind clears them all.
 */
package com.zenvanex.meembar.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class PlacePagerAdapter_ViewBinding implements Unbinder {
    private PlacePagerAdapter target;

    @UiThread
    public PlacePagerAdapter_ViewBinding(PlacePagerAdapter target, View source) {
        this.target = target;

        // Each lookup finds the view by id and casts it to the field's type, and a missing view
        // fails with an error naming the field from the quoted text, so the card layout must
        // contain all ten ids.
        target.imgPlace = Utils.findRequiredViewAsType(source, R.id.imgPlace, "field 'imgPlace'", ImageView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txtDistance, "field 'txtDistance'", TextView.class);
        target.txtReviewCount = Utils.findRequiredViewAsType(source, R.id.txtReviewCount, "field 'txtReviewCount'", TextView.class);
        target.imgCertificate = Utils.findRequiredViewAsType(source, R.id.imgCertificate, "field 'imgCertificate'", ImageView.class);
        target.txtRating = Utils.findRequiredViewAsType(source, R.id.txtRating, "field 'txtRating'", TextView.class);
        target.txtScoreSummary = Utils.findRequiredViewAsType(source, R.id.txtScoreSummary, "field 'txtScoreSummary'", TextView.class);
        target.rootViewLl = Utils.findRequiredViewAsType(source, R.id.rootViewLl, "field 'rootViewLl'", LinearLayout.class);
        target.loutMuslim = Utils.findRequiredViewAsType(source, R.id.lout_muslim, "field 'loutMuslim'", LinearLayout.class);
        target.tvMuslim = Utils.findRequiredViewAsType(source, R.id.tv_muslim, "field 'tvMuslim'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlacePagerAdapter target = this.target;
        // Clearing target first makes a second unbind call fail here instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // If the adapter has since been bound to another card, nulling these clears that newer
        // card's views as well.
        target.imgPlace = null;
        target.txtTitle = null;
        target.txtDistance = null;
        target.txtReviewCount = null;
        target.imgCertificate = null;
        target.txtRating = null;
        target.txtScoreSummary = null;
        target.rootViewLl = null;
        target.loutMuslim = null;
        target.tvMuslim = null;
    }
}
