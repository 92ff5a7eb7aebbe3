/*
 * Binds a favourite-list row holder to its item layout. The constructor fills the holder's six
 * view fields from the row view. It also attaches a debounced click listener to the delete icon
 * that calls the holder's delete method. unbind nulls all six fields and detaches that listener. A
 * second unbind call throws IllegalStateException because target is already null.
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

public class MyFavouriteAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyFavouriteAdapter.MyViewHolder target;

  private View imgDeleteView;

  @UiThread
  public MyFavouriteAdapter$MyViewHolder_ViewBinding(MyFavouriteAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.imgPlace = Utils.findRequiredViewAsType(source, R.id.imgPlace, "field 'imgPlace'", ImageView.class);
    target.imgCategory = Utils.findRequiredViewAsType(source, R.id.imgCategory, "field 'imgCategory'", ImageView.class);
    target.txtPlaceName = Utils.findRequiredViewAsType(source, R.id.txtPlaceName, "field 'txtPlaceName'", TextView.class);
    // The holder field txtPlaceAddress is filled from the view with id txtPlaceLocation, which
    // matches the holder's own annotation despite the differing names.
    target.txtPlaceAddress = Utils.findRequiredViewAsType(source, R.id.txtPlaceLocation, "field 'txtPlaceAddress'", TextView.class);
    target.txtTimeAgo = Utils.findRequiredViewAsType(source, R.id.txtTimeAgo, "field 'txtTimeAgo'", TextView.class);
    // The delete view is looked up once without a type and then cast for the field. The untyped
    // reference is kept so its listener can be detached in unbind.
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
    MyFavouriteAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind fail at the check above.
    this.target = null;

    target.imgPlace = null;
    target.imgCategory = null;
    target.txtPlaceName = null;
    target.txtPlaceAddress = null;
    target.txtTimeAgo = null;
    target.imgDelete = null;

    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
  }
}
