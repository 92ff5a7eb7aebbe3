/*
 * Binds the photo ImageView of a PhotoViewerFragment and routes its clicks, through a debounced
 * listener, to photoClick(). unbind() clears the field and the listener, and may run only once.
 */
package com.zenvanex.meembar.ui.place.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class PhotoViewerFragment_ViewBinding implements Unbinder {
  private PhotoViewerFragment target;

  private View view2131363258;

  @UiThread
  public PhotoViewerFragment_ViewBinding(final PhotoViewerFragment target, View source) {
    this.target = target;

    View view;
    // The same view is both the field and the click target, so it is looked up once and then cast
    // to ImageView. Either step fails with the quoted description if the view is missing or has
    // another type.
    view = Utils.findRequiredView(source, R.id.photoIv, "field 'photoIv' and method 'photoClick'");
    target.photoIv = Utils.castView(view, R.id.photoIv, "field 'photoIv'", ImageView.class);
    view2131363258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.photoClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoViewerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoIv = null;

    view2131363258.setOnClickListener(null);
    view2131363258 = null;
  }
}
