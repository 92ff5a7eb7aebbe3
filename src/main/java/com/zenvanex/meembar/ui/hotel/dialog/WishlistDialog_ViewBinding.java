/*
 * Connects a WishlistDialog to its inflated view. The constructor stores the photo and name label,
 * routes add clicks to onViewClicked, and routes next-time and cancel clicks to closeDialog, each
 * through its own debounced listener. unbind clears the fields and all three listeners, and it may
 * run only once.
 */
package com.zenvanex.meembar.ui.hotel.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class WishlistDialog_ViewBinding implements Unbinder {
  private WishlistDialog target;

  private View view2131361940;

  private View view2131362016;

  private View view2131362553;

  @UiThread
  public WishlistDialog_ViewBinding(WishlistDialog target, View source) {
    this.target = target;

    View view;
    // Throws when an id is missing or its view has the wrong type, for example if imgPhoto is not
    // a CircleImageView.
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", CircleImageView.class);
    target.txtPlaceName = Utils.findRequiredViewAsType(source, R.id.txtPlaceName, "field 'txtPlaceName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnAddToWishlist, "method 'onViewClicked'");
    view2131361940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // btnNextTime and imgCancel share closeDialog but each gets its own listener and field, so
    // each can be cleared on its own in unbind.
    view = Utils.findRequiredView(source, R.id.btnNextTime, "method 'closeDialog'");
    view2131362016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCancel, "method 'closeDialog'");
    view2131362553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WishlistDialog target = this.target;
    // target is nulled on the first call, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPhoto = null;
    target.txtPlaceName = null;

    // Removing the listeners releases the anonymous listeners that hold target, so the views no
    // longer keep the dialog reachable.
    view2131361940.setOnClickListener(null);
    view2131361940 = null;
    view2131362016.setOnClickListener(null);
    view2131362016 = null;
    view2131362553.setOnClickListener(null);
    view2131362553 = null;
  }
}
