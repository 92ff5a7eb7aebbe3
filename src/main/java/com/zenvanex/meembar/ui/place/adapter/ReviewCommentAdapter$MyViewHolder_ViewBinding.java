/*
 * Connects a review-comment row holder to its views. The constructor looks up the avatar image and
 * the two text views by id in the row's layout and stores them in the holder's fields, and unbind
 * sets them back to null. ButterKnife.bind in the holder's constructor creates this binding, so
 * all three ids must exist in that layout.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReviewCommentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ReviewCommentAdapter.MyViewHolder target;

  @UiThread
  public ReviewCommentAdapter$MyViewHolder_ViewBinding(ReviewCommentAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatarIv, "field 'avatarIv'", CircleImageView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", TextView.class);
    target.txtReviewComment = Utils.findRequiredViewAsType(source, R.id.txtReviewComment, "field 'txtReviewComment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewCommentAdapter.MyViewHolder target = this.target;
    // Target is cleared before the fields, so a second unbind call throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarIv = null;
    target.txtUserName = null;
    target.txtReviewComment = null;
  }
}
