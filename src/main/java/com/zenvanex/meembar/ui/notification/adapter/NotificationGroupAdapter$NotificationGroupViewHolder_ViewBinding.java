/*
 * Looks up the four child views of a notification group row by id, stores them on a
 * NotificationGroupViewHolder, and nulls them again on unbind. No click listener is attached here,
 * so unbind only clears fields; calling it a second time throws.
 */
package com.zenvanex.meembar.ui.notification.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class NotificationGroupAdapter$NotificationGroupViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private NotificationGroupAdapter.NotificationGroupViewHolder target;

  @UiThread
  public NotificationGroupAdapter$NotificationGroupViewHolder_ViewBinding(
      NotificationGroupAdapter.NotificationGroupViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or names a view of another type, so a layout lacking
    // one of these views fails when the row is created.
    target.imgNotificationGroupType = Utils.findRequiredViewAsType(source, R.id.imgNotificationGroupType, "field 'imgNotificationGroupType'", ImageView.class);
    target.txtNotificationUnreadCount = Utils.findRequiredViewAsType(source, R.id.txtNotificationUnreadCount, "field 'txtNotificationUnreadCount'", TextView.class);
    target.txtNotificationGroupTitle = Utils.findRequiredViewAsType(source, R.id.txtNotificationGroupTitle, "field 'txtNotificationGroupTitle'", TextView.class);
    target.txtFirstGroupContent = Utils.findRequiredViewAsType(source, R.id.txtFirstGroupContent, "field 'txtFirstGroupContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationGroupAdapter.NotificationGroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNotificationGroupType = null;
    target.txtNotificationUnreadCount = null;
    target.txtNotificationGroupTitle = null;
    target.txtFirstGroupContent = null;
  }
}
