/*
 * Binds a photo-strip row's views into its holder and attaches debounced click listeners that
 * forward to four holder methods: imageViewer for the container and the four numbered image views,
 * suggestImage, clickImageView for the six tiles, and viewAll. Each view that gets a listener is
 * kept in its own field so unbind can clear it, and unbind also nulls every bound holder field.
 * Every lookup is required, so a layout lacking any listed id, or holding one of the wrong type,
 * throws during construction.
 */
package com.zenvanex.meembar.ui.place.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class PlaceDetailAdapter$ListPhotoHolder_ViewBinding implements Unbinder {
  private PlaceDetailAdapter.ListPhotoHolder target;

  /**
   * Each of these thirteen view fields holds one view that received a click listener, in the order
   * the constructor sets them, and exists only for unbind.
   */
  private View view2131362507;

  private View view2131362073;

  private View view2131362530;

  private View view2131362525;

  private View view2131362526;

  private View view2131362527;

  private View view2131362528;

  private View view2131362529;

  private View view2131364405;

  private View view2131362503;

  private View view2131362504;

  private View view2131362505;

  private View view2131362506;

  @UiThread
  public PlaceDetailAdapter$ListPhotoHolder_ViewBinding(final PlaceDetailAdapter.ListPhotoHolder target, View source) {
    this.target = target;

    View view;
    // The container shares imageViewer with the four numbered image views; the handler receives
    // the clicked view as p0, which is what tells these taps apart.
    view = Utils.findRequiredView(source, R.id.imageCl, "field 'imageCl' and method 'imageViewer'");
    target.imageCl = Utils.castView(view, R.id.imageCl, "field 'imageCl'", ConstraintLayout.class);
    view2131362507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageViewer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSuggestImage, "field 'btnSuggestImage' and method 'suggestImage'");
    target.btnSuggestImage = Utils.castView(view, R.id.btnSuggestImage, "field 'btnSuggestImage'", LinearLayout.class);
    view2131362073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.suggestImage();
      }
    });
    // All six tiles call clickImageView with the tapped view, so that method must tell tiles apart
    // by the view it is given, not by which listener fired.
    view = Utils.findRequiredView(source, R.id.img6, "field 'img6' and method 'clickImageView'");
    target.img6 = Utils.castView(view, R.id.img6, "field 'img6'", ImageView.class);
    view2131362530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickImageView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'clickImageView'");
    target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", ImageView.class);
    view2131362525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickImageView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img2, "field 'img2' and method 'clickImageView'");
    target.img2 = Utils.castView(view, R.id.img2, "field 'img2'", ImageView.class);
    view2131362526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickImageView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img3, "field 'img3' and method 'clickImageView'");
    target.img3 = Utils.castView(view, R.id.img3, "field 'img3'", ImageView.class);
    view2131362527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickImageView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img4, "field 'img4' and method 'clickImageView'");
    target.img4 = Utils.castView(view, R.id.img4, "field 'img4'", ImageView.class);
    view2131362528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickImageView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img5, "field 'img5' and method 'clickImageView'");
    // Unlike the other tiles, img5 is cast to RelativeLayout; if this id names a different view
    // type, castView throws at bind time.
    target.img5 = Utils.castView(view, R.id.img5, "field 'img5'", RelativeLayout.class);
    view2131362529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickImageView(p0);
      }
    });
    // These six views get no listener, so unbind only nulls their fields.
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv5, "field 'iv5'", ImageView.class);
    target.tvPlus = Utils.findRequiredViewAsType(source, R.id.tvPlus, "field 'tvPlus'", TextView.class);
    target.layoutImage = Utils.findRequiredViewAsType(source, R.id.layoutImage, "field 'layoutImage'", LinearLayout.class);
    target.scrollViewImage = Utils.findRequiredViewAsType(source, R.id.scrollViewImage, "field 'scrollViewImage'", HorizontalScrollView.class);
    target.layoutNoPhoto = Utils.findRequiredViewAsType(source, R.id.layoutNoPhoto, "field 'layoutNoPhoto'", LinearLayout.class);
    target.imgNoPhoto = Utils.findRequiredViewAsType(source, R.id.imgNoPhoto, "field 'imgNoPhoto'", ImageView.class);
    // The text view is both stored in the holder and wired to viewAll.
    view = Utils.findRequiredView(source, R.id.txtViewAll, "field 'txtViewAll' and method 'viewAll'");
    target.txtViewAll = Utils.castView(view, R.id.txtViewAll, "field 'txtViewAll'", TextView.class);
    view2131364405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewAll();
      }
    });
    // These four image views get only a method binding here; they are looked up again below to
    // fill the imageIvs array.
    view = Utils.findRequiredView(source, R.id.image01Iv, "method 'imageViewer'");
    view2131362503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageViewer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image02Iv, "method 'imageViewer'");
    view2131362504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageViewer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image03Iv, "method 'imageViewer'");
    view2131362505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageViewer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image04Iv, "method 'imageViewer'");
    view2131362506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageViewer(p0);
      }
    });
    // The array keeps the 01-to-04 order, so imageIvs[0] is image01Iv and imageIvs[3] is
    // image04Iv, and each entry is the same view that got an imageViewer listener above.
    target.imageIvs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.image01Iv, "field 'imageIvs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image02Iv, "field 'imageIvs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image03Iv, "field 'imageIvs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image04Iv, "field 'imageIvs'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceDetailAdapter.ListPhotoHolder target = this.target;
    // Guards against a second unbind; the target is cleared before its fields so a repeat call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields leaves the holder with no references to the row's views.
    target.imageCl = null;
    target.btnSuggestImage = null;
    target.img6 = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.img5 = null;
    target.iv5 = null;
    target.tvPlus = null;
    target.layoutImage = null;
    target.scrollViewImage = null;
    target.layoutNoPhoto = null;
    target.imgNoPhoto = null;
    target.txtViewAll = null;
    target.imageIvs = null;

    // Each kept view has its listener removed, because every listener captured target and would
    // otherwise keep the holder reachable from the view.
    view2131362507.setOnClickListener(null);
    view2131362507 = null;
    view2131362073.setOnClickListener(null);
    view2131362073 = null;
    view2131362530.setOnClickListener(null);
    view2131362530 = null;
    view2131362525.setOnClickListener(null);
    view2131362525 = null;
    view2131362526.setOnClickListener(null);
    view2131362526 = null;
    view2131362527.setOnClickListener(null);
    view2131362527 = null;
    view2131362528.setOnClickListener(null);
    view2131362528 = null;
    view2131362529.setOnClickListener(null);
    view2131362529 = null;
    view2131364405.setOnClickListener(null);
    view2131364405 = null;
    view2131362503.setOnClickListener(null);
    view2131362503 = null;
    view2131362504.setOnClickListener(null);
    view2131362504 = null;
    view2131362505.setOnClickListener(null);
    view2131362505 = null;
    view2131362506.setOnClickListener(null);
    view2131362506 = null;
  }
}
