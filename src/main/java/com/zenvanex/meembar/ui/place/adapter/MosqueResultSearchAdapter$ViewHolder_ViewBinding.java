/*
 * Puts the seven views of a mosque search result row into the holder's fields, and clears them
 * again on unbind. The constructor looks up each view by resource id under the given root view and
 * casts it to the field's type. ButterKnife's Utils.findRequiredViewAsType throws if a view is
 * missing or has the wrong type. unbind may run only once, because it drops the target reference
 * after nulling the fields.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class MosqueResultSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings were already cleared.
   */
  private MosqueResultSearchAdapter.ViewHolder target;

  @UiThread
  public MosqueResultSearchAdapter$ViewHolder_ViewBinding(MosqueResultSearchAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgPlace = Utils.findRequiredViewAsType(source, R.id.imgPlace, "field 'imgPlace'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txtDistance, "field 'txtDistance'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.rootViewLl = Utils.findRequiredViewAsType(source, R.id.rootViewLl, "field 'rootViewLl'", LinearLayout.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    target.txtLoadingStatus = Utils.findRequiredViewAsType(source, R.id.txtLoadingStatus, "field 'txtLoadingStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MosqueResultSearchAdapter.ViewHolder target = this.target;
    // A second unbind call fails here rather than nulling the fields of a holder it no longer
    // owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so even a partial clear leaves this
    // binding marked as used.
    this.target = null;

    target.imgPlace = null;
    target.txtTitle = null;
    target.txtDistance = null;
    target.txtAddress = null;
    target.rootViewLl = null;
    target.llLoading = null;
    target.txtLoadingStatus = null;
  }
}
