/*
 * Connects a children-age row holder to its layout. The constructor looks up the child-number
 * label, the age label and the two arrow images, and stores them in the holder's fields. It also
 * attaches click listeners that call the holder's increaseChildAge and decreaseChildAge. unbind
 * undoes this exactly once: it nulls the holder's fields and detaches both listeners.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class ChildrenAgeAdapter$ChildrenAgeHolder_ViewBinding implements Unbinder {
  private ChildrenAgeAdapter.ChildrenAgeHolder target;

  /**
   * Kept apart from the holder's field so unbind can still reach this view to remove its listener
   * after the holder fields are nulled.
   */
  private View imgIncreaseChildAgeView;

  private View imgDecreaseChildAgeView;

  @UiThread
  public ChildrenAgeAdapter$ChildrenAgeHolder_ViewBinding(ChildrenAgeAdapter.ChildrenAgeHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view is not a TextView, so the
    // row layout must contain both labels.
    target.txtChildNumber = Utils.findRequiredViewAsType(source, R.id.txtChildNumber, "field 'txtChildNumber'", TextView.class);
    target.txtChildAge = Utils.findRequiredViewAsType(source, R.id.txtChildAge, "field 'txtChildAge'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imgIncreaseChildAge, "field 'imgIncreaseChildAge' and method 'increaseChildAge'");
    target.imgIncreaseChildAge = Utils.castView(view, R.id.imgIncreaseChildAge, "field 'imgIncreaseChildAge'", ImageView.class);
    imgIncreaseChildAgeView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a burst of taps within one frame steps the age once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.increaseChildAge();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgDecreaseChildAge, "field 'imgDecreaseChildAge' and method 'decreaseChildAge'");
    target.imgDecreaseChildAge = Utils.castView(view, R.id.imgDecreaseChildAge, "field 'imgDecreaseChildAge'", ImageView.class);
    imgDecreaseChildAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.decreaseChildAge();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildrenAgeAdapter.ChildrenAgeHolder target = this.target;
    // The target is cleared just below, so any second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtChildNumber = null;
    target.txtChildAge = null;
    target.imgIncreaseChildAge = null;
    target.imgDecreaseChildAge = null;

    imgIncreaseChildAgeView.setOnClickListener(null);
    imgIncreaseChildAgeView = null;
    imgDecreaseChildAgeView.setOnClickListener(null);
    imgDecreaseChildAgeView = null;
  }
}
