/*
 * Fills the flight-row holder's eight view fields from its layout and clears them again. The
 * constructor stores the holder as target and keeps the delete view. That lets unbind null every
 * field, detach that view's listener and drop the target. After that, a second unbind throws
 * IllegalStateException because the target is gone.
 */
package com.zenvanex.meembar.ui.history.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

/**
 * Binds every flight-row view by id and wires the delete icon to target.delete(). All are
 * required, so a missing id or a view of the wrong type makes construction throw.
 */
public class MyRecentViewsAdapter$MyFlightRecentViewViewHolder_ViewBinding implements Unbinder {
  private MyRecentViewsAdapter.MyFlightRecentViewViewHolder target;

  /**
   * Kept apart from target.imgDelete so unbind can still reach the view once the holder's fields
   * are cleared.
   */
  private View imgDeleteView;

  @UiThread
  public MyRecentViewsAdapter$MyFlightRecentViewViewHolder_ViewBinding(final MyRecentViewsAdapter.MyFlightRecentViewViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.txtTimeAgo = Utils.findRequiredViewAsType(source, R.id.txtTimeAgo, "field 'txtTimeAgo'", TextView.class);
    // Fetched as a plain View so one lookup serves both the typed field and the click listener.
    // The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.imgDelete, "field 'imgDelete' and method 'delete'");
    target.imgDelete = Utils.castView(view, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
    imgDeleteView = view;
    // Butter Knife's debouncing listener drops clicks that arrive in quick succession, so rapid
    // repeat taps do not each call delete.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    target.llFlightCode = Utils.findRequiredViewAsType(source, R.id.llFlightCode, "field 'llFlightCode'", LinearLayout.class);
    target.txtFromCode = Utils.findRequiredViewAsType(source, R.id.txtFromCode, "field 'txtFromCode'", TextView.class);
    target.txtToCode = Utils.findRequiredViewAsType(source, R.id.txtToCode, "field 'txtToCode'", TextView.class);
    target.txtFlightMode = Utils.findRequiredViewAsType(source, R.id.txtFlightMode, "field 'txtFlightMode'", TextView.class);
    target.rvTravelDetails = Utils.findRequiredViewAsType(source, R.id.rvTravelDetails, "field 'rvTravelDetails'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRecentViewsAdapter.MyFlightRecentViewViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDescription = null;
    target.txtTimeAgo = null;
    target.imgDelete = null;
    target.llFlightCode = null;
    target.txtFromCode = null;
    target.txtToCode = null;
    target.txtFlightMode = null;
    target.rvTravelDetails = null;

    // Removing the listener stops a tap on the detached row from reaching the cleared holder.
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
  }
}
