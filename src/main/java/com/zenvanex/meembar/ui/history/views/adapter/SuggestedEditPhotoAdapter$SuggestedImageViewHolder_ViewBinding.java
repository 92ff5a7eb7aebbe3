/*
 * Binds the suggested-photo row: the constructor copies the image and status views from the row
 * into the holder. unbind clears both fields and throws if the bindings were already cleared.
 */
package com.zenvanex.meembar.ui.history.views.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class SuggestedEditPhotoAdapter$SuggestedImageViewHolder_ViewBinding implements Unbinder {
  private SuggestedEditPhotoAdapter.SuggestedImageViewHolder target;

  @UiThread
  public SuggestedEditPhotoAdapter$SuggestedImageViewHolder_ViewBinding(
      SuggestedEditPhotoAdapter.SuggestedImageViewHolder target, View source) {
    this.target = target;

    target.imgImage = Utils.findRequiredViewAsType(source, R.id.imgImage, "field 'imgImage'", ImageView.class);
    target.txtPhotoStatus = Utils.findRequiredViewAsType(source, R.id.txtPhotoStatus, "field 'txtPhotoStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestedEditPhotoAdapter.SuggestedImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No click listeners are attached in this binding, so clearing the target's two fields is all
    // unbind has to undo.
    target.imgImage = null;
    target.txtPhotoStatus = null;
  }
}
