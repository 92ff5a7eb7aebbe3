/*
 * Connects a FilterHotelForm to the views inside a given root: the constructor looks up each
 * required view, stores it in the form's fields and attaches click listeners, and unbind later
 * undoes all of it. The address field and the city, check-in, check-out and guest rows each
 * forward clicks to the form's onViewClicked with the clicked view, while the search button
 * forwards to searchClicked. The binding holds the target and every clickable view until unbind,
 * which may run only once.
 */
package com.zenvanex.meembar.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class FilterHotelForm_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks that the bindings were
   * already released.
   */
  private FilterHotelForm target;

  /**
   * Kept so unbind can detach the listener set on this view; the same holds for the other View
   * fields below.
   */
  private View view2131361853;

  private View view2131362178;

  private View view2131362153;

  private View view2131362156;

  private View view2131362408;

  private View view2131363490;

  @UiThread
  public FilterHotelForm_ViewBinding(FilterHotelForm target) {
    // Uses the form itself as the root to search, so every id must be found within the form's own
    // view tree.
    this(target, target);
  }

  @UiThread
  public FilterHotelForm_ViewBinding(final FilterHotelForm target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id is under source; the quoted text names the field and method
    // in that error message.
    view = Utils.findRequiredView(source, R.id.addressEdt, "field 'addressEdt' and method 'onViewClicked'");
    target.addressEdt = Utils.castView(view, R.id.addressEdt, "field 'addressEdt'", AppCompatAutoCompleteTextView.class);
    view2131361853 = view;
    // The debouncing listener suppresses repeat clicks that arrive in quick succession, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Text views are only stored, with no listener, so unbind needs no separate reference for
    // them.
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.cityTv, "field 'cityTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cityLl, "field 'cityLl' and method 'onViewClicked'");
    target.cityLl = Utils.castView(view, R.id.cityLl, "field 'cityLl'", LinearLayout.class);
    view2131362178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.checkinTv = Utils.findRequiredViewAsType(source, R.id.checkinTv, "field 'checkinTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.checkinLl, "field 'checkinLl' and method 'onViewClicked'");
    target.checkinLl = Utils.castView(view, R.id.checkinLl, "field 'checkinLl'", LinearLayout.class);
    view2131362153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.checkoutTv = Utils.findRequiredViewAsType(source, R.id.checkoutTv, "field 'checkoutTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.checkoutLl, "field 'checkoutLl' and method 'onViewClicked'");
    target.checkoutLl = Utils.castView(view, R.id.checkoutLl, "field 'checkoutLl'", LinearLayout.class);
    view2131362156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.guestTv = Utils.findRequiredViewAsType(source, R.id.guestTv, "field 'guestTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.guestLl, "field 'guestLl' and method 'onViewClicked'");
    target.guestLl = Utils.castView(view, R.id.guestLl, "field 'guestLl'", LinearLayout.class);
    view2131362408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The search button is looked up only to attach a listener; the form has no field for it.
    view = Utils.findRequiredView(source, R.id.searchBtn, "method 'searchClicked'");
    view2131363490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.searchClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterHotelForm target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the instance counts as unbound from here on.
    this.target = null;

    target.addressEdt = null;
    target.cityTv = null;
    target.cityLl = null;
    target.checkinTv = null;
    target.checkinLl = null;
    target.checkoutTv = null;
    target.checkoutLl = null;
    target.guestTv = null;
    target.guestLl = null;

    // Removing each listener drops the anonymous listener's reference to the form, then the stored
    // view is released.
    view2131361853.setOnClickListener(null);
    view2131361853 = null;
    view2131362178.setOnClickListener(null);
    view2131362178 = null;
    view2131362153.setOnClickListener(null);
    view2131362153 = null;
    view2131362156.setOnClickListener(null);
    view2131362156 = null;
    view2131362408.setOnClickListener(null);
    view2131362408 = null;
    view2131363490.setOnClickListener(null);
    view2131363490 = null;
  }
}
