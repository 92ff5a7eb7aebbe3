/*
 * Butter Knife binding that finds the icon ImageView and the name TextView in a more-info row and
 * assigns them into the view holder's fields. unbind clears those fields and can be called only
 * once.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class AttractionMoreInfoAdapter$AttractionMoreInfoViewHolder_ViewBinding implements Unbinder {
  private AttractionMoreInfoAdapter.AttractionMoreInfoViewHolder target;

  @UiThread
  public AttractionMoreInfoAdapter$AttractionMoreInfoViewHolder_ViewBinding(
      AttractionMoreInfoAdapter.AttractionMoreInfoViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view is not the
    // expected class; the quoted field name is used in that error message.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.txtContentName = Utils.findRequiredViewAsType(source, R.id.tv_content_name, "field 'txtContentName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttractionMoreInfoAdapter.AttractionMoreInfoViewHolder target = this.target;
    // target is set to null on the first unbind, so a second call is detected here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.txtContentName = null;
  }
}
