/*
 * Connects the single ImageView of a photo grid cell to its holder and releases it again. The
 * constructor looks the view up by id and stores the holder as target. Unbind nulls the field and
 * the target, so a second unbind throws IllegalStateException.
 */
package com.zenvanex.meembar.ui.history.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class MyPhotosGridAdapter$MyPhotoViewHolder_ViewBinding implements Unbinder {
  private MyPhotosGridAdapter.MyPhotoViewHolder target;

  @UiThread
  public MyPhotosGridAdapter$MyPhotoViewHolder_ViewBinding(MyPhotosGridAdapter.MyPhotoViewHolder target,
      View source) {
    this.target = target;

    // Construction fails if the id is missing or the view is not an ImageView.
    target.imgMyPhoto = Utils.findRequiredViewAsType(source, R.id.imgMyPhoto, "field 'imgMyPhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPhotosGridAdapter.MyPhotoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgMyPhoto = null;
  }
}
