/*
 * Binds the generic (non-flight) wishlist row. The constructor copies six views from the row into
 * the holder's fields and sends debounced delete-icon taps to the holder's delete method. unbind
 * clears those fields and the listener, and throws if it is run a second time.
 */
package com.zenvanex.meembar.ui.history.views.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class MyWishlistAdapter$MyWishlistsViewHolder_ViewBinding implements Unbinder {
  private MyWishlistAdapter.MyWishlistsViewHolder target;

  /**
   * Kept only so unbind can remove the delete icon's click listener.
   */
  private View view7f0a0313;

  @UiThread
  public MyWishlistAdapter$MyWishlistsViewHolder_ViewBinding(
      final MyWishlistAdapter.MyWishlistsViewHolder target, View source) {
    this.target = target;

    View view;
    target.imgPlace = Utils.findRequiredViewAsType(source, R.id.imgPlace, "field 'imgPlace'", ImageView.class);
    target.imgCategory = Utils.findRequiredViewAsType(source, R.id.imgCategory, "field 'imgCategory'", ImageView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.txtTimeAgo = Utils.findRequiredViewAsType(source, R.id.txtTimeAgo, "field 'txtTimeAgo'", TextView.class);
    // The view is found uncast first because the same view object receives the click listener
    // after it is cast into the field.
    view = Utils.findRequiredView(source, R.id.imgDelete, "field 'imgDelete' and method 'delete'");
    target.imgDelete = Utils.castView(view, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
    view7f0a0313 = view;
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
    MyWishlistAdapter.MyWishlistsViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call ends in an IllegalStateException
    // rather than touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPlace = null;
    target.imgCategory = null;
    target.txtAddress = null;
    target.txtDescription = null;
    target.txtTimeAgo = null;
    target.imgDelete = null;

    view7f0a0313.setOnClickListener(null);
    view7f0a0313 = null;
  }
}
