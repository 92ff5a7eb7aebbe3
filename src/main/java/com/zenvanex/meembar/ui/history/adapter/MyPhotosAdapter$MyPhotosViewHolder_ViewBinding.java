/*
 * Connects a MyPhotosAdapter.MyPhotosViewHolder to its row view. The constructor fills the
 * holder's five view fields by id and routes taps on imgDelete to deleteImage, and unbind reverses
 * both. The constructor must run before any field is read, and unbind may run only once.
 */
package com.zenvanex.meembar.ui.history.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class MyPhotosAdapter$MyPhotosViewHolder_ViewBinding implements Unbinder {
  private MyPhotosAdapter.MyPhotosViewHolder target;

  private View viewImgDelete;

  @UiThread
  public MyPhotosAdapter$MyPhotosViewHolder_ViewBinding(
      final MyPhotosAdapter.MyPhotosViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the id is missing or the view has another
    // type.
    target.imgPlace = Utils.findRequiredViewAsType(source, R.id.imgPlace, "field 'imgPlace'", ImageView.class);
    target.imgCategory = Utils.findRequiredViewAsType(source, R.id.imgCategory, "field 'imgCategory'", ImageView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.txtTimeAgo = Utils.findRequiredViewAsType(source, R.id.txtTimeAgo, "field 'txtTimeAgo'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgDelete, "method 'deleteImage'");
    viewImgDelete = view;
    // DebouncingOnClickListener filters out rapid repeated taps before calling deleteImage.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.deleteImage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPhotosAdapter.MyPhotosViewHolder target = this.target;
    // A second call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPlace = null;
    target.imgCategory = null;
    target.txtDescription = null;
    target.txtTimeAgo = null;
    target.txtStatus = null;

    // The delete view is kept only so that its listener can be removed here.
    viewImgDelete.setOnClickListener(null);
    viewImgDelete = null;
  }
}
