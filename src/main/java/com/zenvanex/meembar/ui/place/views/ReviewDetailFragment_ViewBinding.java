/*
 * Connects ReviewDetailFragment to its inflated layout: the constructor finds each view by id
 * under the source view, stores it in the fragment's fields, and attaches click listeners that
 * call back() or imageViewer(). The views that get listeners are also kept in this object's own
 * fields, so unbind can remove those listeners later. unbind clears the fragment's view fields and
 * listeners and may run only once, because a second call throws.
 */
package com.zenvanex.meembar.ui.place.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.view.MeebarRatingView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReviewDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ReviewDetailFragment target;

  private View imageClView;

  private View btnBackView;

  private View image01IvView;

  private View image02IvView;

  private View image03IvView;

  private View image04IvView;

  @UiThread
  public ReviewDetailFragment_ViewBinding(ReviewDetailFragment target, View source) {
    this.target = target;

    target.contentCl = Utils.findRequiredViewAsType(source, R.id.contentCl, "field 'contentCl'", ConstraintLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_view, "field 'txtTitle'", TextView.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatarIv, "field 'avatarIv'", CircleImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.rateTv = Utils.findRequiredViewAsType(source, R.id.rateTv, "field 'rateTv'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.commentTv = Utils.findRequiredViewAsType(source, R.id.commentTv, "field 'commentTv'", TextView.class);
    // imageCl is both a field and a click target, so it is looked up once and then cast, rather
    // than found twice.
    View view = Utils.findRequiredView(source, R.id.imageCl, "field 'imageCl' and method 'imageViewer'");
    target.imageCl = Utils.castView(view, R.id.imageCl, "field 'imageCl'", ConstraintLayout.class);
    imageClView = view;
    // The clicked view is passed on so imageViewer can tell from its id which photo index to open.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageViewer(p0);
      }
    });
    target.ratingView = Utils.findRequiredViewAsType(source, R.id.ratingView, "field 'ratingView'", MeebarRatingView.class);
    target.editBtn = Utils.findRequiredViewAsType(source, R.id.editBtn, "field 'editBtn'", TextView.class);
    target.rvReviewComments = Utils.findRequiredViewAsType(source, R.id.rvReviewComments, "field 'rvReviewComments'", RecyclerView.class);
    // The back button is not a fragment field; it is kept here only so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'back'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Each of the four photo views is found here for its click listener and found again below for
    // the imageIvs array.
    view = Utils.findRequiredView(source, R.id.image01Iv, "method 'imageViewer'");
    image01IvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageViewer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image02Iv, "method 'imageViewer'");
    image02IvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageViewer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image03Iv, "method 'imageViewer'");
    image03IvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageViewer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image04Iv, "method 'imageViewer'");
    image04IvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageViewer(p0);
      }
    });
    // The array order is image01 to image04, which matches the indexes 0 to 3 that the fragment
    // uses to load photos and to choose slots.
    target.imageIvs = Utils.arrayOf(
      Utils.findRequiredViewAsType(source, R.id.image01Iv, "field 'imageIvs'", ImageView.class),
      Utils.findRequiredViewAsType(source, R.id.image02Iv, "field 'imageIvs'", ImageView.class),
      Utils.findRequiredViewAsType(source, R.id.image03Iv, "field 'imageIvs'", ImageView.class),
      Utils.findRequiredViewAsType(source, R.id.image04Iv, "field 'imageIvs'", ImageView.class)
    );
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewDetailFragment target = this.target;
    // A second unbind fails here instead of calling methods on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any fragment code that touches these fields, such as initView or
    // hideViewImage, would hit null.
    target.contentCl = null;
    target.txtTitle = null;
    target.avatarIv = null;
    target.nameTv = null;
    target.rateTv = null;
    target.ratingBar = null;
    target.timeTv = null;
    target.commentTv = null;
    target.imageCl = null;
    target.ratingView = null;
    target.editBtn = null;
    target.rvReviewComments = null;
    target.imageIvs = null;

    // Removing the listeners stops the views from holding on to the fragment through the anonymous
    // listener classes.
    imageClView.setOnClickListener(null);
    imageClView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    image01IvView.setOnClickListener(null);
    image01IvView = null;
    image02IvView.setOnClickListener(null);
    image02IvView = null;
    image03IvView.setOnClickListener(null);
    image03IvView = null;
    image04IvView.setOnClickListener(null);
    image04IvView = null;
  }
}
