/*
 * Connects a criteria row holder to its name and value text views by id when ButterKnife.bind runs
 * in the holder's constructor, and unbind sets both fields back to null. A missing view, or a view
 * of another type, makes the lookup throw with the field named in the message.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class ReviewCriteriaAdapter$ReviewCriteriaViewHolder_ViewBinding implements Unbinder {
  private ReviewCriteriaAdapter.ReviewCriteriaViewHolder target;

  @UiThread
  public ReviewCriteriaAdapter$ReviewCriteriaViewHolder_ViewBinding(
      ReviewCriteriaAdapter.ReviewCriteriaViewHolder target, View source) {
    this.target = target;

    target.txtCriteriaName = Utils.findRequiredViewAsType(source, R.id.txtCriteriaName, "field 'txtCriteriaName'", TextView.class);
    target.txtCriteriaValue = Utils.findRequiredViewAsType(source, R.id.txtCriteriaValue, "field 'txtCriteriaValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewCriteriaAdapter.ReviewCriteriaViewHolder target = this.target;
    // A second unbind call throws here, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCriteriaName = null;
    target.txtCriteriaValue = null;
  }
}
