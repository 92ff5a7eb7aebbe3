/*
 * Binds an ItemSelectNumber to its child views: every field is looked up under the given root,
 * both buttons forward debounced clicks to onViewClicked, and unbind nulls the fields and removes
 * those two listeners. Unbind works once; a second call throws.
 */
package com.zenvanex.meembar.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class ItemSelectNumber_ViewBinding implements Unbinder {
  private ItemSelectNumber target;

  /**
   * Held only so unbind can clear this view's listener; likewise the next field.
   */
  private View view2131363180;

  private View view2131363288;

  @UiThread
  public ItemSelectNumber_ViewBinding(ItemSelectNumber target) {
    this(target, target);
  }

  @UiThread
  public ItemSelectNumber_ViewBinding(final ItemSelectNumber target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    // A missing id or a view of the wrong type throws here, naming the field from this text.
    view = Utils.findRequiredView(source, R.id.minusBtn, "field 'minusBtn' and method 'onViewClicked'");
    target.minusBtn = Utils.castView(view, R.id.minusBtn, "field 'minusBtn'", ImageButton.class);
    view2131363180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.numberTv, "field 'numberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.plusBtn, "field 'plusBtn' and method 'onViewClicked'");
    target.plusBtn = Utils.castView(view, R.id.plusBtn, "field 'plusBtn'", ImageButton.class);
    view2131363288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemSelectNumber target = this.target;
    // The null check makes release one-shot, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.minusBtn = null;
    target.numberTv = null;
    target.plusBtn = null;
    target.rootView = null;

    // Listeners are removed so the buttons no longer point back at the item.
    view2131363180.setOnClickListener(null);
    view2131363180 = null;
    view2131363288.setOnClickListener(null);
    view2131363288 = null;
  }
}
