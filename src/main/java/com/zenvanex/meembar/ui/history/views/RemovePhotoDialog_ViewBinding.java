/*
 * Wires a RemovePhotoDialog to its layout. The constructor finds the photo view and three
 * clickable views in the source view, stores the photo view in the dialog, and attaches debounced
 * click listeners that call the dialog's three click handlers. unbind reverses this by clearing
 * the dialog's field and detaching each listener. It can succeed only once: a second call finds
 * target null and throws.
 */
package com.zenvanex.meembar.ui.history.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RemovePhotoDialog_ViewBinding implements Unbinder {
  private RemovePhotoDialog target;

  private View imgCancelView;

  private View btnRemoveNowView;

  private View txtCancelView;

  @UiThread
  public RemovePhotoDialog_ViewBinding(RemovePhotoDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if an id is missing from the source view,
    // so the dialog layout must contain all four ids.
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.imgCancel, "method 'onImgCancelClicked'");
    imgCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRemoveNow, "method 'onBtnRemoveNowClicked'");
    btnRemoveNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnRemoveNowClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtCancel, "method 'onTxtCancelClicked'");
    txtCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTxtCancelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RemovePhotoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the views are cleared means any later unbind fails at the check
    // above.
    this.target = null;

    target.imgPhoto = null;

    // Each anonymous listener captures the dialog, so removing it drops the view's reference to
    // the dialog.
    imgCancelView.setOnClickListener(null);
    imgCancelView = null;
    btnRemoveNowView.setOnClickListener(null);
    btnRemoveNowView = null;
    txtCancelView.setOnClickListener(null);
    txtCancelView = null;
  }
}
