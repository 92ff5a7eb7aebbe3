/*
 * Connects the dialog's layout to its fields and click handlers. The constructor looks up each
 * required view by id, stores three TextViews into the dialog, and gives six views debounced click
 * listeners that call setCheckInDate, setCheckOutDate, findRoom or changeGuest; each date's text
 * and icon share one handler. unbind undoes this once, clearing the dialog's view fields and every
 * listener.
 */
package com.zenvanex.meembar.ui.place.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

/**
 * ButterKnife.bind in onCreateView creates this, and the instance it returns is the Unbinder the
 * dialog keeps.
 */
public class HotelEntryInfoDialog_ViewBinding implements Unbinder {
  private HotelEntryInfoDialog target;

  /**
   * Held only so unbind can remove their click listeners.
   */
  private View txtCheckInDateView;
  private View txtCheckOutDateView;
  private View imgCheckInView;
  private View imgCheckOutView;
  private View btnFindRoomView;
  private View guestClView;

  @UiThread
  public HotelEntryInfoDialog_ViewBinding(final HotelEntryInfoDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.txtCheckInDate, "field 'txtCheckInDate' and method 'setCheckInDate'");
    target.txtCheckInDate = Utils.castView(view, R.id.txtCheckInDate, "field 'txtCheckInDate'", TextView.class);
    txtCheckInDateView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its posted
    // re-enable, so a fast double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCheckInDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtCheckOutDate, "field 'txtCheckOutDate' and method 'setCheckOutDate'");
    target.txtCheckOutDate = Utils.castView(view, R.id.txtCheckOutDate, "field 'txtCheckOutDate'", TextView.class);
    txtCheckOutDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCheckOutDate();
      }
    });
    // txtGuestCount only gets its field; taps on the guest row are handled through guestCl.
    target.txtGuestCount = Utils.findRequiredViewAsType(source, R.id.txtGuestCount, "field 'txtGuestCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgCheckIn, "method 'setCheckInDate'");
    imgCheckInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCheckInDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCheckOut, "method 'setCheckOutDate'");
    imgCheckOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCheckOutDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFindRoom, "method 'findRoom'");
    btnFindRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findRoom();
      }
    });
    view = Utils.findRequiredView(source, R.id.guestCl, "method 'changeGuest'");
    guestClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeGuest();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelEntryInfoDialog target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are dropped so the dialog no longer holds the layout after onDestroyView.
    target.txtCheckInDate = null;
    target.txtCheckOutDate = null;
    target.txtGuestCount = null;

    // Listeners are removed so the views no longer reference this binding or, through it, the
    // dialog.
    txtCheckInDateView.setOnClickListener(null);
    txtCheckInDateView = null;
    txtCheckOutDateView.setOnClickListener(null);
    txtCheckOutDateView = null;
    imgCheckInView.setOnClickListener(null);
    imgCheckInView = null;
    imgCheckOutView.setOnClickListener(null);
    imgCheckOutView = null;
    btnFindRoomView.setOnClickListener(null);
    btnFindRoomView = null;
    guestClView.setOnClickListener(null);
    guestClView = null;
  }
}
