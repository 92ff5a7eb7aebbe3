/*
 * Binds GuestDialog's three display views and four plus and minus buttons from the inflated
 * layout, and routes clicks on those buttons and on txtDone to the matching dialog methods. Each
 * clickable view is kept in its own field so unbind can detach its listener, and unbind then nulls
 * every bound field and listener view.
 */
package com.zenvanex.meembar.ui.place.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class GuestDialog_ViewBinding implements Unbinder {
  private GuestDialog target;

  /**
   * These five fields hold the click targets, in the order they are wired below, so that unbind
   * can remove their listeners.
   */
  private View view2131362609;

  private View view2131362577;

  private View view2131362607;

  private View view2131362575;

  private View view2131364172;

  @UiThread
  public GuestDialog_ViewBinding(final GuestDialog target, View source) {
    this.target = target;

    View view;
    // These three are only read and written as fields, so they get no listener.
    target.rvChildrenAge = Utils.findRequiredViewAsType(source, R.id.rvChildrenAge, "field 'rvChildrenAge'", RecyclerView.class);
    target.txtChildrenCount = Utils.findRequiredViewAsType(source, R.id.txtChildrenCount, "field 'txtChildrenCount'", TextView.class);
    target.txtAdultCount = Utils.findRequiredViewAsType(source, R.id.txtAdultCount, "field 'txtAdultCount'", TextView.class);
    // A button that is both a field and a click target is looked up once and then cast to
    // ImageView, which fails with an exception if the view has another type.
    view = Utils.findRequiredView(source, R.id.imgIncreaseChildren, "field 'imgIncreaseChildren' and method 'increaseChildren'");
    target.imgIncreaseChildren = Utils.castView(view, R.id.imgIncreaseChildren, "field 'imgIncreaseChildren'", ImageView.class);
    view2131362609 = view;
    // Debounced, so a rapid second tap is ignored rather than changing the count twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.increaseChildren();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgDecreaseChildren, "field 'imgDecreaseChildren' and method 'decreaseChildren'");
    target.imgDecreaseChildren = Utils.castView(view, R.id.imgDecreaseChildren, "field 'imgDecreaseChildren'", ImageView.class);
    view2131362577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.decreaseChildren();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgIncreaseAdult, "field 'imgIncreaseAdult' and method 'increaseAdult'");
    target.imgIncreaseAdult = Utils.castView(view, R.id.imgIncreaseAdult, "field 'imgIncreaseAdult'", ImageView.class);
    view2131362607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.increaseAdult();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgDecreaseAdult, "field 'imgDecreaseAdult' and method 'decreaseAdult'");
    target.imgDecreaseAdult = Utils.castView(view, R.id.imgDecreaseAdult, "field 'imgDecreaseAdult'", ImageView.class);
    view2131362575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.decreaseAdult();
      }
    });
    // txtDone has no field in GuestDialog and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.txtDone, "method 'done'");
    view2131364172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestDialog target = this.target;
    // Unbind works once; a second call throws because the target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves GuestDialog with no references to the destroyed views; the null
    // checks in its onSaveInstanceState rely on this.
    target.rvChildrenAge = null;
    target.txtChildrenCount = null;
    target.txtAdultCount = null;
    target.imgIncreaseChildren = null;
    target.imgDecreaseChildren = null;
    target.imgIncreaseAdult = null;
    target.imgDecreaseAdult = null;

    // Removing each listener drops the link from the views back to the dialog.
    view2131362609.setOnClickListener(null);
    view2131362609 = null;
    view2131362577.setOnClickListener(null);
    view2131362577 = null;
    view2131362607.setOnClickListener(null);
    view2131362607 = null;
    view2131362575.setOnClickListener(null);
    view2131362575 = null;
    view2131364172.setOnClickListener(null);
    view2131364172 = null;
  }
}
