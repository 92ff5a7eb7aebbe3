/*
 * Binds the image list holder's single image view from its row and clears it on unbind(), which
 * may run only once.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class ImageListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ImageListAdapter.MyViewHolder target;

  @UiThread
  public ImageListAdapter$MyViewHolder_ViewBinding(ImageListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A required lookup, so a row without imgSuggestion fails at bind time.
    target.imgSuggestion = Utils.findRequiredViewAsType(source, R.id.imgSuggestion, "field 'imgSuggestion'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind() throw.
    this.target = null;

    target.imgSuggestion = null;
  }
}
