/*
 * Connects a MyPhotoDialog to the views in its inflated layout. The constructor stores each
 * required view in the dialog's field of the same name and makes clicks on btnOkay call okay;
 * unbind clears those fields and the listener.
 */
package com.zenvanex.meembar.ui.history.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyPhotoDialog_ViewBinding implements Unbinder {
  private MyPhotoDialog target;

  /**
   * The btnOkay view, kept so unbind can remove its listener after the dialog's field is cleared.
   */
  private View view2131362021;

  @UiThread
  public MyPhotoDialog_ViewBinding(final MyPhotoDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing from source, so
    // the layout must contain all seven views.
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", CircleImageView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.txtPlaceName = Utils.findRequiredViewAsType(source, R.id.txtPlaceName, "field 'txtPlaceName'", TextView.class);
    target.txtPending = Utils.findRequiredViewAsType(source, R.id.txtPending, "field 'txtPending'", TextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btnOkay, "field 'btnOkay' and method 'okay'");
    target.btnOkay = Utils.castView(view, R.id.btnOkay, "field 'btnOkay'", Button.class);
    view2131362021 = view;
    // Clicks reach okay through the debouncing listener, which holds the final target until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPhotoDialog target = this.target;
    // A binding can be cleared only once; MyPhotoDialog.onDestroyView calls this through its
    // unbinder each time its view goes away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStatus = null;
    target.imgPhoto = null;
    target.txtDescription = null;
    target.txtPlaceName = null;
    target.txtPending = null;
    target.constraintLayout = null;
    target.btnOkay = null;

    view2131362021.setOnClickListener(null);
    view2131362021 = null;
  }
}
