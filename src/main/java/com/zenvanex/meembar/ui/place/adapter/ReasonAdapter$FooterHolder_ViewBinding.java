/*
 * Attaches the footer row's comment EditText to its holder and detaches it on unbind; a second
 * unbind throws because the holder reference is cleared first.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class ReasonAdapter$FooterHolder_ViewBinding implements Unbinder {
  private ReasonAdapter.FooterHolder target;

  @UiThread
  public ReasonAdapter$FooterHolder_ViewBinding(ReasonAdapter.FooterHolder target, View source) {
    this.target = target;

    // Throws if the layout has no txtCloseComment view or that view is not an EditText.
    target.txtCloseComment = Utils.findRequiredViewAsType(source, R.id.txtCloseComment, "field 'txtCloseComment'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReasonAdapter.FooterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCloseComment = null;
  }
}
