/*
 * Connects a review row's views to the fields and click handlers of a ReviewViewHolder. The
 * constructor looks up each required view by id in the inflated row, casts it and stores it on the
 * holder. For the image container, the view-all button and the four image views it also installs
 * debouncing click listeners that call back into the holder, and keeps each clicked view in a
 * field. unbind later uses those fields to detach the listeners and null every holder field. It
 * must run at most once per binding.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.view.MeebarRatingView;

import de.hdodenhof.circleimageview.CircleImageView;

public class PlaceReviewAdapter$ReviewViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it stays set until unbind, and null marks the bindings as cleared so a
   * second unbind fails fast.
   */
  private PlaceReviewAdapter.ReviewViewHolder target;

  /**
   * Views that received listeners are kept here only so unbind can remove those listeners again.
   */
  private View imageClClickView;

  private View btnViewAllClickView;

  private View image01ClickView;

  private View image02ClickView;

  private View image03ClickView;

  private View image04ClickView;

  @UiThread
  public PlaceReviewAdapter$ReviewViewHolder_ViewBinding(PlaceReviewAdapter.ReviewViewHolder target,
      View source) {
    this.target = target;

    View view;
    // If a required id is missing from the row, or the view has another type, ButterKnife throws
    // an exception naming this field, so the layout and the holder must stay in step.
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatarIv, "field 'avatarIv'", CircleImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.rateTv = Utils.findRequiredViewAsType(source, R.id.rateTv, "field 'rateTv'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.commentTv = Utils.findRequiredViewAsType(source, R.id.commentTv, "field 'commentTv'", TextView.class);
    // imageCl is both a bound field and a click source, so it is found once as a plain View, then
    // cast for the field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.imageCl, "field 'imageCl' and method 'imageViewer'");
    target.imageCl = Utils.castView(view, R.id.imageCl, "field 'imageCl'", ConstraintLayout.class);
    imageClClickView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread has handled the
    // current one, so a quick double tap opens the viewer once; passing the clicked view lets
    // imageViewer pick the start index from its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageViewer(p0);
      }
    });
    target.ratingView = Utils.findRequiredViewAsType(source, R.id.ratingView, "field 'ratingView'", MeebarRatingView.class);
    target.editBtn = Utils.findRequiredViewAsType(source, R.id.editBtn, "field 'editBtn'", TextView.class);
    target.reviewPlaceCl = Utils.findRequiredViewAsType(source, R.id.reviewPlaceCl, "field 'reviewPlaceCl'", ConstraintLayout.class);
    target.rvReviewComments = Utils.findRequiredViewAsType(source, R.id.rvReviewComments, "field 'rvReviewComments'", RecyclerView.class);
    // The view-all button is handled the same way as imageCl: it is stored as a field and also
    // forwards clicks, here to showAllReview with no argument.
    view = Utils.findRequiredView(source, R.id.btnViewAll, "field 'btnViewAll' and method 'showAllReview'");
    target.btnViewAll = Utils.castView(view, R.id.btnViewAll, "field 'btnViewAll'", Button.class);
    btnViewAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAllReview();
      }
    });
    // The four image views are looked up here only as click sources, and looked up again below
    // with their ImageView type for the array field.
    view = Utils.findRequiredView(source, R.id.image01Iv, "method 'imageViewer'");
    image01ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageViewer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image02Iv, "method 'imageViewer'");
    image02ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageViewer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image03Iv, "method 'imageViewer'");
    image03ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageViewer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image04Iv, "method 'imageViewer'");
    image04ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageViewer(p0);
      }
    });
    // Array order fixes the slot indexes 0 to 3 that BaseImageHolder uses for visibility and
    // loading, and that imageViewer maps back from view ids.
    target.imageIvs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.image01Iv, "field 'imageIvs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image02Iv, "field 'imageIvs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image03Iv, "field 'imageIvs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image04Iv, "field 'imageIvs'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceReviewAdapter.ReviewViewHolder target = this.target;
    // The target is read into a local and then nulled, so a repeated call hits this check instead
    // of touching already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarIv = null;
    target.nameTv = null;
    target.rateTv = null;
    target.ratingBar = null;
    target.timeTv = null;
    target.commentTv = null;
    target.imageCl = null;
    target.ratingView = null;
    target.editBtn = null;
    target.reviewPlaceCl = null;
    target.rvReviewComments = null;
    target.btnViewAll = null;
    target.imageIvs = null;

    // Each listener is removed before its view is dropped, so the row's views stop holding a
    // reference that calls back into the holder.
    imageClClickView.setOnClickListener(null);
    imageClClickView = null;
    btnViewAllClickView.setOnClickListener(null);
    btnViewAllClickView = null;
    image01ClickView.setOnClickListener(null);
    image01ClickView = null;
    image02ClickView.setOnClickListener(null);
    image02ClickView = null;
    image03ClickView.setOnClickListener(null);
    image03ClickView = null;
    image04ClickView.setOnClickListener(null);
    image04ClickView = null;
  }
}
