/*
 * Connects a CommunityPhotoFragment to its layout. The constructor fills the fragment's name,
 * title, avatar, like icon, upload-time and like-count fields, and attaches click listeners that
 * call likeImage, suggestImage, back and cancel. Each lookup fails at once if its view is missing
 * or has the wrong type. The four clicked views are kept so unbind() can detach their listeners,
 * and unbind() nulls the fragment's fields; it may run only once.
 */
package com.zenvanex.meembar.ui.place.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommunityPhotoFragment_ViewBinding implements Unbinder {
  private CommunityPhotoFragment target;

  private View likeImageView;

  private View suggestImageView;

  private View backView;

  private View cancelView;

  @UiThread
  public CommunityPhotoFragment_ViewBinding(final CommunityPhotoFragment target, View source) {
    this.target = target;

    View view;
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", TextView.class);
    target.txtPlaceName = Utils.findRequiredViewAsType(source, R.id.tv_title_view, "field 'txtPlaceName'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", CircleImageView.class);
    // imgLike is both a bound field and a click target, so it is found once, then cast and stored
    // on the fragment, and the same view gets the like listener.
    view = Utils.findRequiredView(source, R.id.imgLike, "field 'imgLike' and method 'likeImage'");
    target.imgLike = Utils.castView(view, R.id.imgLike, "field 'imgLike'", ImageView.class);
    likeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.likeImage();
      }
    });
    target.txtUploadTime = Utils.findRequiredViewAsType(source, R.id.txtUploadTime, "field 'txtUploadTime'", TextView.class);
    target.txtLikeCount = Utils.findRequiredViewAsType(source, R.id.txtLikeCount, "field 'txtLikeCount'", TextView.class);
    // The suggest, back and cancel buttons are only click targets, so they are kept here instead
    // of on the fragment.
    view = Utils.findRequiredView(source, R.id.btnSuggestImage, "method 'suggestImage'");
    suggestImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.suggestImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCancel, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityPhotoFragment target = this.target;
    // target is nulled on the first unbind, so calling it again throws instead of dereferencing
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtUserName = null;
    target.txtPlaceName = null;
    target.imgAvatar = null;
    target.imgLike = null;
    target.txtUploadTime = null;
    target.txtLikeCount = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the fragment.
    likeImageView.setOnClickListener(null);
    likeImageView = null;
    suggestImageView.setOnClickListener(null);
    suggestImageView = null;
    backView.setOnClickListener(null);
    backView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
