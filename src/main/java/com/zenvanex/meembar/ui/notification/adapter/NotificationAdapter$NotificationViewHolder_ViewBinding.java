/*
 * Wires a NotificationViewHolder's view fields to its row layout and releases them again. The
 * constructor finds each required child view by id in the source view, checks its type and stores
 * it on the target holder. It also puts a debounced click listener on the delete icon that calls
 * the holder's deleteNotification. unbind reverses all of this and may run only once: a second
 * call finds the target already cleared and throws.
 */
package com.zenvanex.meembar.ui.notification.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class NotificationAdapter$NotificationViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value is how a repeated unbind is detected.
   */
  private NotificationAdapter.NotificationViewHolder target;

  /**
   * Kept so unbind can detach the click listener from the delete view, which has no field on the
   * holder.
   */
  private View view7f0a0313;

  @UiThread
  public NotificationAdapter$NotificationViewHolder_ViewBinding(final NotificationAdapter.NotificationViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view has another type, so a layout change fails as soon as a row is created.
    target.imgNotificationGroupType = Utils.findRequiredViewAsType(source, R.id.imgNotificationGroupType, "field 'imgNotificationGroupType'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtBody = Utils.findRequiredViewAsType(source, R.id.txtBody, "field 'txtBody'", TextView.class);
    target.txtTimeAgo = Utils.findRequiredViewAsType(source, R.id.txtTimeAgo, "field 'txtTimeAgo'", TextView.class);
    target.imgContent = Utils.findRequiredViewAsType(source, R.id.imgContent, "field 'imgContent'", ImageView.class);
    target.cvImage = Utils.findRequiredViewAsType(source, R.id.cvImage, "field 'cvImage'", CardView.class);
    target.loutItem = Utils.findRequiredViewAsType(source, R.id.lout_item, "field 'loutItem'", FrameLayout.class);
    target.btnExpand = Utils.findRequiredViewAsType(source, R.id.btnExpand, "field 'btnExpand'", LinearLayout.class);
    target.imgDown = Utils.findRequiredViewAsType(source, R.id.imgDown, "field 'imgDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imgDelete, "method 'deleteNotification'");
    view7f0a0313 = view;
    // The debouncing listener suppresses rapid repeated taps, so one burst of taps does not ask
    // for several deletions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteNotification();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationAdapter.NotificationViewHolder target = this.target;
    // Throwing instead of returning quietly makes a double unbind visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNotificationGroupType = null;
    target.txtTitle = null;
    target.txtBody = null;
    target.txtTimeAgo = null;
    target.imgContent = null;
    target.cvImage = null;
    target.loutItem = null;
    target.btnExpand = null;
    target.imgDown = null;

    // Removing the listener drops the anonymous class's reference to the target, so the delete
    // view no longer holds the holder.
    view7f0a0313.setOnClickListener(null);
    view7f0a0313 = null;
  }
}
