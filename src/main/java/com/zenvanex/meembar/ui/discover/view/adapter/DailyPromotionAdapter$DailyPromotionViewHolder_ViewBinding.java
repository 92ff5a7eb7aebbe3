/*
 * Binds the four views of one promotion row into a DailyPromotionViewHolder: title, image,
 * remaining days and validity text, each looked up by required id and type. There are no click
 * bindings here; unbind only nulls the fields and rejects a second call.
 */
package com.zenvanex.meembar.ui.discover.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class DailyPromotionAdapter$DailyPromotionViewHolder_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, so unbinding twice throws.
     */
    private DailyPromotionAdapter.DailyPromotionViewHolder target;

    @UiThread
    public DailyPromotionAdapter$DailyPromotionViewHolder_ViewBinding(DailyPromotionAdapter.DailyPromotionViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the inflated row lacks the id, so both row layouts the adapter can
        // inflate must contain all four ids.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtVoucherPriceSale, "field 'txtTitle'", TextView.class);
        target.imgPromotion = Utils.findRequiredViewAsType(source, R.id.imgRestaurant, "field 'imgPromotion'", ImageView.class);
        target.txtRemainingDays = Utils.findRequiredViewAsType(source, R.id.txtScannedProductSerialNumber, "field 'txtRemainingDays'", TextView.class);
        target.txtValidTime = Utils.findRequiredViewAsType(source, R.id.txt_guide_banner, "field 'txtValidTime'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DailyPromotionAdapter.DailyPromotionViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.imgPromotion = null;
        target.txtRemainingDays = null;
        target.txtValidTime = null;
    }
}
