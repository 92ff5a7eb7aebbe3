/*
 * Connects the general review dialog's layout to its fields and click handlers. The constructor
 * finds each view by id in source and assigns it to the dialog. For clickable views it also keeps
 * the view in a private field of this binding and attaches a debouncing listener that forwards to
 * a dialog method. unbind later uses those kept views to remove the listeners, because the
 * dialog's own fields are nulled first. Several ids share a handler, so the dialog methods must
 * cope with being reached from more than one view.
 */
package com.zenvanex.meembar.ui.place.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.view.MeebarRatingView;

public class ReviewDialog_ViewBinding implements Unbinder {
  private ReviewDialog target;

  /**
   * Views held below exist only so unbind can detach their listeners; doneBtnView in particular
   * has no matching dialog field.
   */
  private View cancelBtnView;

  private View btnAddImageView;

  private View txtAddPhotoView;

  private View txtGuideView;

  private View userGuideBtnView;

  private View txtYesView;

  private View txtNoView;

  private View doneBtnView;

  @UiThread
  public ReviewDialog_ViewBinding(final ReviewDialog target, View source) {
    this.target = target;

    // view is reused for every clickable lookup: the view is found as a plain View, cast
    // separately for the dialog field, then given the listener.
    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    // The close button's id is closeBtn but it lands in cancelBtn, and the failure message names
    // both the field and the onViewClicked method.
    view = Utils.findRequiredView(source, R.id.closeBtn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.closeBtn, "field 'cancelBtn'", ImageView.class);
    cancelBtnView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has re-enabled it
    // after the current one, so a quick double tap reaches the dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked receives the clicked view because doneBtn calls it too; the dialog has to
        // tell the two apart by the view passed in.
        target.onViewClicked(p0);
      }
    });
    // Field names and ids differ here (okBtn from txtDone) and for ratePriceTv (priceRating), so
    // renaming an id in the layout must be matched against these lookups, not against the field
    // names.
    target.okBtn = Utils.findRequiredViewAsType(source, R.id.txtDone, "field 'okBtn'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", MeebarRatingView.class);
    target.constraintRating = Utils.findRequiredViewAsType(source, R.id.constraintRating, "field 'constraintRating'", ConstraintLayout.class);
    target.ratingPriceBar = Utils.findRequiredViewAsType(source, R.id.ratingPriceBar, "field 'ratingPriceBar'", MeebarRatingView.class);
    target.reviewEdt = Utils.findRequiredViewAsType(source, R.id.reviewEdt, "field 'reviewEdt'", EditText.class);
    target.btnMuslimFriendly = Utils.findRequiredViewAsType(source, R.id.btnMuslimFriendly, "field 'btnMuslimFriendly'", ImageView.class);
    target.txtMuslimFriendly = Utils.findRequiredViewAsType(source, R.id.txtMuslimFriendly, "field 'txtMuslimFriendly'", TextView.class);
    target.ratePriceTv = Utils.findRequiredViewAsType(source, R.id.priceRating, "field 'ratePriceTv'", TextView.class);
    // btnAddImage and txtAddPhoto both call addImage, so either the icon or its label starts the
    // same action.
    view = Utils.findRequiredView(source, R.id.btnAddImage, "field 'btnAddImage' and method 'addImage'");
    target.btnAddImage = Utils.castView(view, R.id.btnAddImage, "field 'btnAddImage'", ImageView.class);
    btnAddImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAddPhoto, "field 'txtAddPhoto' and method 'addImage'");
    target.txtAddPhoto = Utils.castView(view, R.id.txtAddPhoto, "field 'txtAddPhoto'", TextView.class);
    txtAddPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImage();
      }
    });
    // txtGuide and userGuideBtn likewise share guideOpen.
    view = Utils.findRequiredView(source, R.id.txtGuide, "field 'txtGuide' and method 'guideOpen'");
    target.txtGuide = Utils.castView(view, R.id.txtGuide, "field 'txtGuide'", TextView.class);
    txtGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.guideOpen();
      }
    });
    view = Utils.findRequiredView(source, R.id.userGuideBtn, "field 'userGuideBtn' and method 'guideOpen'");
    target.userGuideBtn = Utils.castView(view, R.id.userGuideBtn, "field 'userGuideBtn'", ImageView.class);
    userGuideBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.guideOpen();
      }
    });
    target.txtAppreciation = Utils.findRequiredViewAsType(source, R.id.txtAppreciation, "field 'txtAppreciation'", TextView.class);
    // txtYes and txtNo go to separate methods, voteFriendly and unVoteFriendly.
    view = Utils.findRequiredView(source, R.id.txtYes, "field 'txtYes' and method 'voteFriendly'");
    target.txtYes = Utils.castView(view, R.id.txtYes, "field 'txtYes'", TextView.class);
    txtYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.voteFriendly();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtNo, "field 'txtNo' and method 'unVoteFriendly'");
    target.txtNo = Utils.castView(view, R.id.txtNo, "field 'txtNo'", TextView.class);
    txtNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unVoteFriendly();
      }
    });
    // doneBtn is bound only for its click; the dialog has no field for it.
    view = Utils.findRequiredView(source, R.id.doneBtn, "method 'onViewClicked'");
    doneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means a second unbind throws above rather than reaching
    // the already-null view fields below and failing with a null pointer.
    this.target = null;

    target.titleTv = null;
    target.cancelBtn = null;
    target.okBtn = null;
    target.recyclerView = null;
    target.ratingBar = null;
    target.constraintRating = null;
    target.ratingPriceBar = null;
    target.reviewEdt = null;
    target.btnMuslimFriendly = null;
    target.txtMuslimFriendly = null;
    target.ratePriceTv = null;
    target.btnAddImage = null;
    target.txtAddPhoto = null;
    target.txtGuide = null;
    target.userGuideBtn = null;
    target.txtAppreciation = null;
    target.txtYes = null;
    target.txtNo = null;

    // Listeners are removed through the views held by this binding, since the dialog's fields were
    // just nulled; each stored view is then released.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    btnAddImageView.setOnClickListener(null);
    btnAddImageView = null;
    txtAddPhotoView.setOnClickListener(null);
    txtAddPhotoView = null;
    txtGuideView.setOnClickListener(null);
    txtGuideView = null;
    userGuideBtnView.setOnClickListener(null);
    userGuideBtnView = null;
    txtYesView.setOnClickListener(null);
    txtYesView = null;
    txtNoView.setOnClickListener(null);
    txtNoView = null;
    doneBtnView.setOnClickListener(null);
    doneBtnView = null;
  }
}
