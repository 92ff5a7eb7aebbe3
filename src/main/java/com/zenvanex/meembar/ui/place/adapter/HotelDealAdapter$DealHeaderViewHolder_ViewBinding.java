/*
 * Binds the deal header holder's views and its room card click. The constructor looks up five
 * typed fields plus the card, which serves both as a field and as the click target that calls
 * openGallery(); unbind() clears the fields and removes the listener, once only.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class HotelDealAdapter$DealHeaderViewHolder_ViewBinding implements Unbinder {
  private HotelDealAdapter.DealHeaderViewHolder target;

  /**
   * Kept so unbind() can detach the click listener from the same view it was set on.
   */
  private View cvRoomClick;

  @UiThread
  public HotelDealAdapter$DealHeaderViewHolder_ViewBinding(
      final HotelDealAdapter.DealHeaderViewHolder target, View source) {
    this.target = target;

    target.txtRoomType = Utils.findRequiredViewAsType(source, R.id.txtRoomType, "field 'txtRoomType'", TextView.class);
    target.txtDealNumber = Utils.findRequiredViewAsType(source, R.id.txtDealNumber, "field 'txtDealNumber'", TextView.class);
    target.imgRoom = Utils.findRequiredViewAsType(source, R.id.imgRoom, "field 'imgRoom'", ImageView.class);
    target.rvDealDetail = Utils.findRequiredViewAsType(source, R.id.rvDealDetail, "field 'rvDealDetail'", RecyclerView.class);
    // One lookup serves both the cvRoom field and the click binding; the message names both, so a
    // missing view reports which field and method depended on it.
    View view = Utils.findRequiredView(source, R.id.cvRoom, "field 'cvRoom' and method 'openGallery'");
    target.cvRoom = Utils.castView(view, R.id.cvRoom, "field 'cvRoom'", CardView.class);
    cvRoomClick = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so openGallery() is not called twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openGallery();
      }
    });
    target.txtPhotoCount = Utils.findRequiredViewAsType(source, R.id.txtPhotoCount, "field 'txtPhotoCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelDealAdapter.DealHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtRoomType = null;
    target.txtDealNumber = null;
    target.imgRoom = null;
    target.rvDealDetail = null;
    target.cvRoom = null;
    target.txtPhotoCount = null;

    // Removing the listener ends the anonymous class's hold on the holder, which it captured as a
    // final local.
    cvRoomClick.setOnClickListener(null);
    cvRoomClick = null;
  }
}
