/*
 * Fills the three view fields of SuggestionImageAdapter.MyViewHolder from a row view, and nulls
 * them again on unbind.
 */
package com.zenvanex.meembar.ui.place.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class SuggestionImageAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SuggestionImageAdapter.MyViewHolder target;

  @UiThread
  public SuggestionImageAdapter$MyViewHolder_ViewBinding(SuggestionImageAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The string
    // names the field in that error message.
    target.imgSuggestion = Utils.findRequiredViewAsType(source, R.id.imgSuggestion, "field 'imgSuggestion'", ImageView.class);
    target.btnDeleteImage = Utils.findRequiredViewAsType(source, R.id.btnDeleteImage, "field 'btnDeleteImage'", ImageView.class);
    target.noImageTv = Utils.findRequiredViewAsType(source, R.id.noImageTv, "field 'noImageTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestionImageAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because the first call nulls target before it clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSuggestion = null;
    target.btnDeleteImage = null;
    target.noImageTv = null;
  }
}
