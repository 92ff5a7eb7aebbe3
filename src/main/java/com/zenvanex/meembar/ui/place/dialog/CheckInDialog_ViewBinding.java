/*
 * Looks up the six views CheckInDialog uses by id and assigns them to its fields, then clears
 * those fields again in unbind. No click listeners are set here; CheckInDialog attaches its own
 * listeners to the two buttons after binding.
 */
package com.zenvanex.meembar.ui.place.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CheckInDialog_ViewBinding implements Unbinder {

    private CheckInDialog target;

    @UiThread
    public CheckInDialog_ViewBinding(CheckInDialog target, View view) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, so the layout must
        // provide all six views with these types.
        target.circleImageView = Utils.findRequiredViewAsType(view, R.id.imgAccountAvatar, "field 'circleImageView'", CircleImageView.class);
        target.imgChecked = Utils.findRequiredViewAsType(view, R.id.img_checked, "field 'imgChecked'", ImageView.class);
        target.tvCongratulation = Utils.findRequiredViewAsType(view, R.id.tv_congratulation, "field 'tvCongratulation'", TextView.class);
        target.tvGuide = Utils.findRequiredViewAsType(view, R.id.tv_guide, "field 'tvGuide'", TextView.class);
        target.btnFirst = Utils.findRequiredViewAsType(view, R.id.tv_first, "field 'btnFirst'", TextView.class);
        target.btnSecond = Utils.findRequiredViewAsType(view, R.id.tv_second, "field 'btnSecond'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CheckInDialog actualTarget = target;

        // A null target marks an earlier unbind, so a repeated call throws IllegalStateException.
        if (actualTarget != null) {
            target = null;

            actualTarget.circleImageView = null;
            actualTarget.imgChecked = null;
            actualTarget.tvCongratulation = null;
            actualTarget.tvGuide = null;
            actualTarget.btnFirst = null;
            actualTarget.btnSecond = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
