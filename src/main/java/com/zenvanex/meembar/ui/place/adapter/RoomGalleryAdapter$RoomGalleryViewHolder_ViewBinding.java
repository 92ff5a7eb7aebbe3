/*
 * Connects a room gallery holder to its image view by id when ButterKnife.bind runs in the
 * holder's constructor, and unbind sets that field back to null. Unbinding twice throws, since
 * target is cleared on the first call.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class RoomGalleryAdapter$RoomGalleryViewHolder_ViewBinding implements Unbinder {
  private RoomGalleryAdapter.RoomGalleryViewHolder target;

  @UiThread
  public RoomGalleryAdapter$RoomGalleryViewHolder_ViewBinding(
      RoomGalleryAdapter.RoomGalleryViewHolder target, View source) {
    this.target = target;

    target.imgRoomImage = Utils.findRequiredViewAsType(source, R.id.imgRoomImage, "field 'imgRoomImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomGalleryAdapter.RoomGalleryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgRoomImage = null;
  }
}
