/*
 * Binds PlaceDetailFragment's view fields to views in an inflated layout and routes button clicks
 * to the fragment's handler methods. The constructor looks up each required id in source, casting
 * it to the field's type, and for clickable views installs a DebouncingOnClickListener and keeps
 * the view in a private field. unbind later clears the fragment's view fields and detaches those
 * same listeners. The constructor runs on the UI thread against a fully inflated layout, and
 * unbind can succeed only once per binding.
 */
package com.zenvanex.meembar.ui.place.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Keeps the fragment plus one reference per click-bound view, so unbind can remove exactly the
 * listeners the constructor installed.
 */
public class PlaceDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private PlaceDetailFragment target;

  private View backBtnClickView;

  private View infringementBtnClickView;

  private View likeBtnClickView;

  private View reviewBtnClickView;

  private View reportBtnClickView;

  private View btnWishListClickView;

  private View btnWishListedClickView;

  /**
   * The views from here on are bound only for clicks and have no fragment field, so these
   * references are the only way unbind can reach them.
   */
  private View tryAgainClickView;

  private View favouriteBtnClickView;

  private View checkInBtnClickView;

  private View btnShareClickView;

  private View shareBtnClickView;

  @UiThread
  public PlaceDetailFragment_ViewBinding(final PlaceDetailFragment target, View source) {
    this.target = target;

    // Reused for each click-bound view: the plain view is found first, then cast for the fragment
    // field and given its listener.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message, so a layout lacking any of these ids cannot be bound.
    target.tvCountBooked = Utils.findRequiredViewAsType(source, R.id.tvCountBooked, "field 'tvCountBooked'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", ConstraintLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    // The message names both the field and the handler, so a missing back button reports
    // everything that relied on it.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'backClick'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    backBtnClickView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before its posted re-enable
    // runs, so a rapid double tap calls backClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.favouriteIv = Utils.findRequiredViewAsType(source, R.id.favouriteIv, "field 'favouriteIv'", ImageView.class);
    target.likeIv = Utils.findRequiredViewAsType(source, R.id.likeIv, "field 'likeIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.infringementBtn, "field 'infringementBtn' and method 'reportInfringement'");
    target.infringementBtn = Utils.castView(view, R.id.infringementBtn, "field 'infringementBtn'", ImageView.class);
    infringementBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reportInfringement();
      }
    });
    target.favouriteTv = Utils.findRequiredViewAsType(source, R.id.favouriteTv, "field 'favouriteTv'", TextView.class);
    target.shareTv = Utils.findRequiredViewAsType(source, R.id.shareTv, "field 'shareTv'", TextView.class);
    target.shareIv = Utils.findRequiredViewAsType(source, R.id.shareIv, "field 'shareIv'", ImageView.class);
    target.likeTv = Utils.findRequiredViewAsType(source, R.id.likeTv, "field 'likeTv'", TextView.class);
    // likeBtn, reviewBtn, favouriteBtn and checkInBtn all call favouriteClick with the clicked
    // view, so that one method must tell the four apart by the view it is given.
    view = Utils.findRequiredView(source, R.id.likeBtn, "field 'likeBtn' and method 'favouriteClick'");
    target.likeBtn = Utils.castView(view, R.id.likeBtn, "field 'likeBtn'", LinearLayout.class);
    likeBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.favouriteClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reviewBtn, "field 'reviewBtn' and method 'favouriteClick'");
    target.reviewBtn = Utils.castView(view, R.id.reviewBtn, "field 'reviewBtn'", LinearLayout.class);
    reviewBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.favouriteClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reportBtn, "field 'reportBtn' and method 'report'");
    target.reportBtn = Utils.castView(view, R.id.reportBtn, "field 'reportBtn'", ImageView.class);
    reportBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.report();
      }
    });
    target.txtPlaceClosed = Utils.findRequiredViewAsType(source, R.id.txtPlaceClosed, "field 'txtPlaceClosed'", TextView.class);
    target.topActionLl = Utils.findRequiredViewAsType(source, R.id.topActionLl, "field 'topActionLl'", LinearLayout.class);
    target.llCurrency = Utils.findRequiredViewAsType(source, R.id.llCurrency, "field 'llCurrency'", LinearLayout.class);
    target.txtCurrency = Utils.findRequiredViewAsType(source, R.id.txtCurrency, "field 'txtCurrency'", TextView.class);
    target.llHotelIcons = Utils.findRequiredViewAsType(source, R.id.llHotelIcons, "field 'llHotelIcons'", LinearLayout.class);
    // The lookup uses the id btnWishlistHotel while the messages use the field name btnWishList.
    view = Utils.findRequiredView(source, R.id.btnWishlistHotel, "field 'btnWishList' and method 'insertDeleteWishlist'");
    target.btnWishList = Utils.castView(view, R.id.btnWishlistHotel, "field 'btnWishList'", ImageView.class);
    btnWishListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.insertDeleteWishlist();
      }
    });
    // The wishlisted button calls deleteWishlist, whereas the other wishlist button calls
    // insertDeleteWishlist.
    view = Utils.findRequiredView(source, R.id.btnWishlistedHotel, "field 'btnWishListed' and method 'deleteWishlist'");
    target.btnWishListed = Utils.castView(view, R.id.btnWishlistedHotel, "field 'btnWishListed'", ImageView.class);
    btnWishListedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteWishlist();
      }
    });
    target.btnBookNowAttraction = Utils.findRequiredViewAsType(source, R.id.btnBookNowAttraction, "field 'btnBookNowAttraction'", LinearLayout.class);
    // viewWhite stays a plain View, so no type check is made on it.
    target.viewWhite = Utils.findRequiredView(source, R.id.viewWhite, "field 'viewWhite'");
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.tvBookNowAttraction = Utils.findRequiredViewAsType(source, R.id.tvBookNowAttraction, "field 'tvBookNowAttraction'", TextView.class);
    // Only the click handler is bound for btnTryAgain; the view is kept in tryAgainClickView so
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.btnTryAgain, "method 'tryAgain'");
    tryAgainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tryAgain();
      }
    });
    view = Utils.findRequiredView(source, R.id.favouriteBtn, "method 'favouriteClick'");
    favouriteBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.favouriteClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkInBtn, "method 'favouriteClick'");
    checkInBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.favouriteClick(p0);
      }
    });
    // btnShare and shareBtn are two separate ids that both run shareFb.
    view = Utils.findRequiredView(source, R.id.btnShare, "method 'shareFb'");
    btnShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareFb();
      }
    });
    view = Utils.findRequiredView(source, R.id.shareBtn, "method 'shareFb'");
    shareBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareFb();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the field can be cleared before the fragment's fields are reset.
    PlaceDetailFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a second unbind throw IllegalStateException instead of running
    // again.
    this.target = null;

    // Dropping the fragment's view references lets the old view hierarchy be collected while the
    // fragment object itself lives on.
    target.tvCountBooked = null;
    target.recyclerView = null;
    target.actionBar = null;
    target.titleTv = null;
    target.backBtn = null;
    target.refreshLayout = null;
    target.favouriteIv = null;
    target.likeIv = null;
    target.infringementBtn = null;
    target.favouriteTv = null;
    target.shareTv = null;
    target.shareIv = null;
    target.likeTv = null;
    target.likeBtn = null;
    target.reviewBtn = null;
    target.reportBtn = null;
    target.txtPlaceClosed = null;
    target.topActionLl = null;
    target.llCurrency = null;
    target.txtCurrency = null;
    target.llHotelIcons = null;
    target.btnWishList = null;
    target.btnWishListed = null;
    target.btnBookNowAttraction = null;
    target.viewWhite = null;
    target.llEmpty = null;
    target.tvBookNowAttraction = null;

    // Each listener holds the fragment, so it is removed from its view too; otherwise any view
    // that outlives the binding would keep the fragment reachable.
    backBtnClickView.setOnClickListener(null);
    backBtnClickView = null;
    infringementBtnClickView.setOnClickListener(null);
    infringementBtnClickView = null;
    likeBtnClickView.setOnClickListener(null);
    likeBtnClickView = null;
    reviewBtnClickView.setOnClickListener(null);
    reviewBtnClickView = null;
    reportBtnClickView.setOnClickListener(null);
    reportBtnClickView = null;
    btnWishListClickView.setOnClickListener(null);
    btnWishListClickView = null;
    btnWishListedClickView.setOnClickListener(null);
    btnWishListedClickView = null;
    tryAgainClickView.setOnClickListener(null);
    tryAgainClickView = null;
    favouriteBtnClickView.setOnClickListener(null);
    favouriteBtnClickView = null;
    checkInBtnClickView.setOnClickListener(null);
    checkInBtnClickView = null;
    btnShareClickView.setOnClickListener(null);
    btnShareClickView = null;
    shareBtnClickView.setOnClickListener(null);
    shareBtnClickView = null;
  }
}
