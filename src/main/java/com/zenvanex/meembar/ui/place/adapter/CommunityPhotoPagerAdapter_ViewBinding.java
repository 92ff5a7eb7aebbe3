/*
 * Sets the pager adapter's imgPhoto field to the photo view inside one page, throwing if that view
 * is missing or not an ImageView. unbind clears the field and may be called only once; a second
 * call throws.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class CommunityPhotoPagerAdapter_ViewBinding implements Unbinder {
  private CommunityPhotoPagerAdapter target;

  @UiThread
  public CommunityPhotoPagerAdapter_ViewBinding(CommunityPhotoPagerAdapter target, View source) {
    this.target = target;

    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityPhotoPagerAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPhoto = null;
  }
}
