/*
 * Fills the wishlist-row holder's six view fields from its layout and clears them again. The
 * constructor stores the holder as target. It fetches the delete view once, for both its field and
 * a debounced click that calls target.delete(), and keeps that view. Unbind nulls every field,
 * removes the listener and drops the target, so a second call throws IllegalStateException.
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

public class MyRecentViewsAdapter$MyWishlistsViewHolder_ViewBinding implements Unbinder {
  private MyRecentViewsAdapter.MyWishlistsViewHolder target;

  private View imgDeleteView;

  @UiThread
  public MyRecentViewsAdapter$MyWishlistsViewHolder_ViewBinding(
      final MyRecentViewsAdapter.MyWishlistsViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so construction stops
    // at the first bad field.
    target.imgPlace = Utils.findRequiredViewAsType(source, R.id.imgPlace, "field 'imgPlace'", ImageView.class);
    target.imgCategory = Utils.findRequiredViewAsType(source, R.id.imgCategory, "field 'imgCategory'", ImageView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.txtTimeAgo = Utils.findRequiredViewAsType(source, R.id.txtTimeAgo, "field 'txtTimeAgo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgDelete, "field 'imgDelete' and method 'delete'");
    target.imgDelete = Utils.castView(view, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
    imgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRecentViewsAdapter.MyWishlistsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPlace = null;
    target.imgCategory = null;
    target.txtAddress = null;
    target.txtDescription = null;
    target.txtTimeAgo = null;
    target.imgDelete = null;

    // The listener holds the final target, so clearing it ends the view's reference to the holder.
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
  }
}
