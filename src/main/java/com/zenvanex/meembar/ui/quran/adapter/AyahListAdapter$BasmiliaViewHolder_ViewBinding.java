/*
 * Connects the single image field of the Basmilia header holder to its view in the inflated layout
 * and clears it on unbind. A second unbind throws, because the first call sets the target to null.
 */
package com.zenvanex.meembar.ui.quran.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class AyahListAdapter$BasmiliaViewHolder_ViewBinding implements Unbinder {
  private AyahListAdapter.BasmiliaViewHolder target;

  @UiThread
  public AyahListAdapter$BasmiliaViewHolder_ViewBinding(AyahListAdapter.BasmiliaViewHolder target,
      View source) {
    this.target = target;

    // Fails at once if the layout has no imgBasmilia or if that view is not an ImageView.
    target.imgBasmilia = Utils.findRequiredViewAsType(source, R.id.imgBasmilia, "field 'imgBasmilia'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AyahListAdapter.BasmiliaViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBasmilia = null;
  }
}
