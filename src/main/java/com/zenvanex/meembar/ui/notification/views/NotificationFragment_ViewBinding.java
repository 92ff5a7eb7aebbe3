/*
 * Looks up the views that a NotificationFragment's fields need in its inflated layout and stores
 * them in those fields. It also routes clicks on the read-all and clear-all texts to the
 * fragment's methods, and unbind reverses all of it. The constructor must run on the UI thread
 * before the fragment uses those fields, and unbind succeeds only once.
 */
package com.zenvanex.meembar.ui.notification.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class NotificationFragment_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the fragment's fields; null marks the binding as already
   * cleared.
   */
  private NotificationFragment target;

  /**
   * Keeps the read-all view so that unbind can detach its click listener.
   */
  private View view2131296420;

  /**
   * Keeps the clear-all view so that unbind can detach its click listener.
   */
  private View view2131296419;

  @UiThread
  public NotificationFragment_ViewBinding(final NotificationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the quoted text names the field in that error.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_view, "field 'txtTitle'", TextView.class);
    target.rvNotification = Utils.findRequiredViewAsType(source, R.id.rvNotification, "field 'rvNotification'", RecyclerView.class);
    target.rvNotificationGroup = Utils.findRequiredViewAsType(source, R.id.rvNotificationGroup, "field 'rvNotificationGroup'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.txtReadAll, "field 'txtReadAll' and method 'readAllNotification'");
    target.txtReadAll = Utils.castView(view, R.id.txtReadAll, "field 'txtReadAll'", TextView.class);
    view2131296420 = view;
    // The debouncing listener collapses rapid repeated taps, so readAllNotification is not fired
    // twice by one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.readAllNotification();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtClearAll, "field 'txtClearAll' and method 'clearAllNotification'");
    target.txtClearAll = Utils.castView(view, R.id.txtClearAll, "field 'txtClearAll'", TextView.class);
    view2131296419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearAllNotification();
      }
    });
    target.txtEmptyNotification = Utils.findRequiredViewAsType(source, R.id.txtEmptyNotification, "field 'txtEmptyNotification'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationFragment target = this.target;
    // After the first unbind the target is null, so a second call throws here instead of touching
    // nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.rvNotification = null;
    target.rvNotificationGroup = null;
    target.refreshLayout = null;
    target.txtReadAll = null;
    target.txtClearAll = null;
    target.txtEmptyNotification = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the fragment.
    view2131296420.setOnClickListener(null);
    view2131296420 = null;
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
  }
}
