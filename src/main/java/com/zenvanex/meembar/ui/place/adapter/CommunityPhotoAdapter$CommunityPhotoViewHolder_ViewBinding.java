/*
 * Connects a community photo holder to its layout. The constructor finds the required photo image,
 * stores it in the holder, and routes debounced clicks on it to the holder's selectPhoto. unbind
 * may run only once; it nulls that field and removes the click listener.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class CommunityPhotoAdapter$CommunityPhotoViewHolder_ViewBinding implements Unbinder {
  private CommunityPhotoAdapter.CommunityPhotoViewHolder target;

  private View imgPhotoView;

  @UiThread
  public CommunityPhotoAdapter$CommunityPhotoViewHolder_ViewBinding(
      final CommunityPhotoAdapter.CommunityPhotoViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgPhoto, "field 'imgPhoto' and method 'selectPhoto'");
    target.imgPhoto = Utils.castView(view, R.id.imgPhoto, "field 'imgPhoto'", ImageView.class);
    imgPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectPhoto();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityPhotoAdapter.CommunityPhotoViewHolder target = this.target;
    // The target is nulled just below, so a repeated unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPhoto = null;

    imgPhotoView.setOnClickListener(null);
    imgPhotoView = null;
  }
}
