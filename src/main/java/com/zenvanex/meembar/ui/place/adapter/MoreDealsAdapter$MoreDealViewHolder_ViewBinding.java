/*
 * Butter Knife binding for MoreDealViewHolder: it finds the row's views, stores them in the
 * holder's fields and attaches debounced click listeners. Taps on imgRoom and photoLl call
 * openGallery, and a tap on clRootView calls bookRoom. unbind reverses all of this and throws if
 * it is called a second time. Each required lookup throws when the id is missing from the layout,
 * and the error message names the field or method that needed it.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;
import com.google.android.flexbox.FlexboxLayout;

public class MoreDealsAdapter$MoreDealViewHolder_ViewBinding implements Unbinder {
  private MoreDealsAdapter.MoreDealViewHolder target;

  /**
   * The clicked views are kept so that unbind can detach their listeners. clRootView has no holder
   * field, so rootViewClickView is the only reference to it.
   */
  private View imgRoomClickView;

  private View photoLlClickView;

  private View rootViewClickView;

  @UiThread
  public MoreDealsAdapter$MoreDealViewHolder_ViewBinding(MoreDealsAdapter.MoreDealViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The same found view is cast into the field and also given a listener. The description string
    // names both uses, so an error for a missing id reports both of them.
    target.imgRoom = Utils.castView(view = Utils.findRequiredView(source, R.id.imgRoom, "field 'imgRoom' and method 'openGallery'"), R.id.imgRoom, "field 'imgRoom'", ImageView.class);
    imgRoomClickView = view;
    // The debouncing listener drops repeat taps that arrive right after a handled one, so a double
    // tap does not open the gallery twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openGallery();
      }
    });
    target.imgAgency = Utils.findRequiredViewAsType(source, R.id.imgAgency, "field 'imgAgency'", ImageView.class);
    target.txtRoomDescription = Utils.findRequiredViewAsType(source, R.id.txtRoomDescription, "field 'txtRoomDescription'", TextView.class);
    target.propertyBox = Utils.findRequiredViewAsType(source, R.id.propertyBox, "field 'propertyBox'", FlexboxLayout.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.photoLl = Utils.castView(view = Utils.findRequiredView(source, R.id.photoLl, "field 'photoLl' and method 'openGallery'"), R.id.photoLl, "field 'photoLl'", LinearLayout.class);
    photoLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openGallery();
      }
    });
    target.txtPhotoCount = Utils.findRequiredViewAsType(source, R.id.txtPhotoCount, "field 'txtPhotoCount'", TextView.class);
    // clRootView is looked up only for its click handler and is not stored in the holder.
    view = Utils.findRequiredView(source, R.id.clRootView, "method 'bookRoom'");
    rootViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bookRoom();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreDealsAdapter.MoreDealViewHolder target = this.target;
    // Clearing target first makes a second unbind fail at once instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgRoom = null;
    target.imgAgency = null;
    target.txtRoomDescription = null;
    target.propertyBox = null;
    target.txtPrice = null;
    target.photoLl = null;
    target.txtPhotoCount = null;

    // Removing the listeners stops the views from keeping references to the holder after
    // unbinding.
    imgRoomClickView.setOnClickListener(null);
    imgRoomClickView = null;
    photoLlClickView.setOnClickListener(null);
    photoLlClickView = null;
    rootViewClickView.setOnClickListener(null);
    rootViewClickView = null;
  }
}
