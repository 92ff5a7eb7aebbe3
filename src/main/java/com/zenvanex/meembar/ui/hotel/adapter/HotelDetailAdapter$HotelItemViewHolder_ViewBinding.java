/*
 * Binds the views of one hotel-detail row to the fields of HotelDetailAdapter.HotelItemViewHolder
 * and wires click handlers on fourteen views to the holder's methods. The constructor finds every
 * view by id under the row's root view and casts it to the field's type. For each clickable view
 * it also keeps its own reference, so the listener can be removed later. unbind undoes both steps
 * exactly once: it nulls every field it set on the holder, clears each stored view's listener and
 * forgets the holder, so a second call throws.
 */
package com.zenvanex.meembar.ui.hotel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.view.MeebarRatingView;
import com.daimajia.slider.library.SliderLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.maps.MapView;

public class HotelDetailAdapter$HotelItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets this to null, and a null value is also how a
   * repeated unbind is detected.
   */
  private HotelDetailAdapter.HotelItemViewHolder target;

  /**
   * Each View field below holds a clickable view only so unbind can detach its listener. Nine of
   * them have no matching field on the holder and exist only for this reason.
   */
  private View imageThumbIvView;

  private View loutThumbIvView;

  private View txtSeeMoreDealsView;

  private View btnWishListView;

  private View btnWishListedView;

  private View checkInLlView;

  private View checkOutLlView;

  private View btnNoRoomAvailableView;

  private View guestNumberLlView;

  private View roomNumberLlView;

  private View btnBackView;

  private View btnShareView;

  private View showDirectionLlView;

  private View streetViewLlView;

  /**
   * Runs on the UI thread because it touches views and attaches listeners. The description strings
   * passed to each lookup end up in the exception Butter Knife raises when an id is missing from
   * the inflated layout or a view has an unexpected class.
   */
  @UiThread
  public HotelDetailAdapter$HotelItemViewHolder_ViewBinding(HotelDetailAdapter.HotelItemViewHolder target,
      View source) {
    this.target = target;

    // Reused for every clickable view. It carries the found view from findRequiredView to the
    // cast, to the stored field and to the listener.
    View view;
    // The field named viewPager holds the SliderLayout; the plain ViewPager goes into vPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", SliderLayout.class);
    target.vPager = Utils.findRequiredViewAsType(source, R.id.vPager, "field 'vPager'", ViewPager.class);
    // Clickable views are found untyped first so that the same View object can be cast into the
    // holder field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.imageThumbIv, "field 'imageThumbIv' and method 'showImages'");
    target.imageThumbIv = Utils.castView(view, R.id.imageThumbIv, "field 'imageThumbIv'", ImageView.class);
    imageThumbIvView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // released on the main thread, so a quick double tap calls showImages only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showImages();
      }
    });
    // The thumbnail image and its placeholder layout both open the gallery through the same
    // showImages method.
    view = Utils.findRequiredView(source, R.id.lout_thumb_iv, "field 'loutThumb' and method 'showImages'");
    target.loutThumb = Utils.castView(view, R.id.lout_thumb_iv, "field 'loutThumb'", LinearLayout.class);
    loutThumbIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showImages();
      }
    });
    // Views that are not clickable go through findRequiredViewAsType, which finds and casts in one
    // step and keeps no extra reference here.
    target.imageIconPlace = Utils.findRequiredViewAsType(source, R.id.img_no_image_icon, "field 'imageIconPlace'", ImageView.class);
    target.tvHotelRating = Utils.findRequiredViewAsType(source, R.id.tv_hotel_rating, "field 'tvHotelRating'", TextView.class);
    target.tvReviewCount = Utils.findRequiredViewAsType(source, R.id.txtReviewCount, "field 'tvReviewCount'", TextView.class);
    target.tvScoreSummary = Utils.findRequiredViewAsType(source, R.id.txtScoreSummary, "field 'tvScoreSummary'", TextView.class);
    target.tvHotelStar = Utils.findRequiredViewAsType(source, R.id.tv_hotel_star, "field 'tvHotelStar'", TextView.class);
    target.ratingHotelStar = Utils.findRequiredViewAsType(source, R.id.rating_view_hotel_star, "field 'ratingHotelStar'", MeebarRatingView.class);
    target.txtCheckInDate = Utils.findRequiredViewAsType(source, R.id.txtCheckInDate, "field 'txtCheckInDate'", TextView.class);
    target.txtCheckOutDate = Utils.findRequiredViewAsType(source, R.id.txtCheckOutDate, "field 'txtCheckOutDate'", TextView.class);
    target.properTyBox = Utils.findRequiredViewAsType(source, R.id.propertyBox, "field 'properTyBox'", FlexboxLayout.class);
    target.txtRoomDescription = Utils.findRequiredViewAsType(source, R.id.txtRoomDescription, "field 'txtRoomDescription'", TextView.class);
    target.imgRoom = Utils.findRequiredViewAsType(source, R.id.imgRoom, "field 'imgRoom'", ImageView.class);
    target.guestCountLl = Utils.findRequiredViewAsType(source, R.id.guestCountLl, "field 'guestCountLl'", LinearLayout.class);
    target.txtChildNumber = Utils.findRequiredViewAsType(source, R.id.txtChildNumber, "field 'txtChildNumber'", TextView.class);
    target.txtAdultNumber = Utils.findRequiredViewAsType(source, R.id.txtAdultNumber, "field 'txtAdultNumber'", TextView.class);
    target.txtCheckInMonth = Utils.findRequiredViewAsType(source, R.id.txtCheckInMonth, "field 'txtCheckInMonth'", TextView.class);
    target.txtCheckInDayOfWeek = Utils.findRequiredViewAsType(source, R.id.txtCheckInDayOfWeek, "field 'txtCheckInDayOfWeek'", TextView.class);
    target.txtCheckOutDayOfWeek = Utils.findRequiredViewAsType(source, R.id.txtCheckOutDayOfWeek, "field 'txtCheckOutDayOfWeek'", TextView.class);
    target.txtCheckOutMonth = Utils.findRequiredViewAsType(source, R.id.txtCheckOutMonth, "field 'txtCheckOutMonth'", TextView.class);
    // Field names and layout ids differ in several places here and below (noRoomAvailableLl,
    // hotelCl, moreDealsLl). The id is what must exist in the layout.
    target.loutNoRoomAvailableLl = Utils.findRequiredViewAsType(source, R.id.noRoomAvailableLl, "field 'loutNoRoomAvailableLl'", FrameLayout.class);
    target.loutBestHotel = Utils.findRequiredViewAsType(source, R.id.hotelCl, "field 'loutBestHotel'", ConstraintLayout.class);
    target.loutMoreDeals = Utils.findRequiredViewAsType(source, R.id.moreDealsLl, "field 'loutMoreDeals'", LinearLayout.class);
    target.imgLoading = Utils.findRequiredViewAsType(source, R.id.img_loading, "field 'imgLoading'", ImageView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.imgAgency = Utils.findRequiredViewAsType(source, R.id.imgAgency, "field 'imgAgency'", ImageView.class);
    target.btnBookNow = Utils.findRequiredViewAsType(source, R.id.btnBookNow, "field 'btnBookNow'", Button.class);
    target.rvMoreDeals = Utils.findRequiredViewAsType(source, R.id.rvMoreDeals, "field 'rvMoreDeals'", RecyclerView.class);
    target.rvHotelDetails = Utils.findRequiredViewAsType(source, R.id.rvHotelDetails, "field 'rvHotelDetails'", RecyclerView.class);
    target.roomAmenityLl = Utils.findRequiredViewAsType(source, R.id.roomAmenityLl, "field 'roomAmenityLl'", LinearLayout.class);
    target.hotelAmenityLl = Utils.findRequiredViewAsType(source, R.id.hotelAmenityLl, "field 'hotelAmenityLl'", LinearLayout.class);
    target.rvRoomAmenities = Utils.findRequiredViewAsType(source, R.id.rvRoomAmenities, "field 'rvRoomAmenities'", RecyclerView.class);
    target.rvHotelAmenities = Utils.findRequiredViewAsType(source, R.id.rvHotelAmenities, "field 'rvHotelAmenities'", RecyclerView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    target.contactLl = Utils.findRequiredViewAsType(source, R.id.contactLl, "field 'contactLl'", LinearLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    // Fully qualified because MapView is already imported from Google Maps. The holder gets one
    // map field of each kind, and bindHotel decides which one is visible.
    target.tcMapView = Utils.findRequiredViewAsType(source, R.id.tcMapView, "field 'tcMapView'", com.tencent.tencentmap.mapsdk.map.MapView.class);
    target.directionLl = Utils.findRequiredViewAsType(source, R.id.directionLl, "field 'directionLl'", LinearLayout.class);
    target.roomParameterLl = Utils.findRequiredViewAsType(source, R.id.roomParameterLl, "field 'roomParameterLl'", ConstraintLayout.class);
    // The see-more-deals text is both a field, so bindHotel can toggle its visibility, and a click
    // target that calls seeMoreDeals.
    view = Utils.findRequiredView(source, R.id.txtSeeMoreDeals, "field 'tvSeeMoreDeals' and method 'seeMoreDeals'");
    target.tvSeeMoreDeals = Utils.castView(view, R.id.txtSeeMoreDeals, "field 'tvSeeMoreDeals'", TextView.class);
    txtSeeMoreDealsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeMoreDeals();
      }
    });
    // The two wishlist buttons are separate views with separate handlers. bindHotel keeps exactly
    // one of them visible, depending on the adapter's wishlist flag.
    view = Utils.findRequiredView(source, R.id.btnWishList, "field 'btnWishlist' and method 'wishlist'");
    target.btnWishlist = Utils.castView(view, R.id.btnWishList, "field 'btnWishlist'", ImageView.class);
    btnWishListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wishlist();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnWishListed, "field 'btnWishlisted' and method 'wishlisted'");
    target.btnWishlisted = Utils.castView(view, R.id.btnWishListed, "field 'btnWishlisted'", ImageView.class);
    btnWishListedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wishlisted();
      }
    });
    target.txtHotelName = Utils.findRequiredViewAsType(source, R.id.txtHotelName, "field 'txtHotelName'", TextView.class);
    target.txtOriginalPrice = Utils.findRequiredViewAsType(source, R.id.txtOriginalPrice, "field 'txtOriginalPrice'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.txtMoreDeals = Utils.findRequiredViewAsType(source, R.id.txtMoreDeals, "field 'txtMoreDeals'", TextView.class);
    // The check-in row has no field on the holder; only its listener is set. It and the check-out
    // row below both lead to enterInfo.
    view = Utils.findRequiredView(source, R.id.checkInLl, "method 'enterInfo'");
    checkInLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkOutLl, "method 'enterInfo'");
    checkOutLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterInfo();
      }
    });
    // The no-room button leads to changeInfo, which asks the entry listener to edit the search.
    view = Utils.findRequiredView(source, R.id.btnNoRoomAvailable, "method 'changeInfo'");
    btnNoRoomAvailableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeInfo();
      }
    });
    // The guest row and the room row below share enterGuestInfo.
    view = Utils.findRequiredView(source, R.id.guestNumberLl, "method 'enterGuestInfo'");
    guestNumberLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterGuestInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.roomNumberLl, "method 'enterGuestInfo'");
    roomNumberLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterGuestInfo();
      }
    });
    // Back, share, direction and street view likewise bind only a method, with no field.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'back'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShare, "method 'share'");
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    // direction is also reached from map taps that bindHotel and onMapReady set up, not only from
    // this row.
    view = Utils.findRequiredView(source, R.id.showDirectionLl, "method 'direction'");
    showDirectionLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.direction();
      }
    });
    view = Utils.findRequiredView(source, R.id.streetViewLl, "method 'showStreetView'");
    streetViewLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showStreetView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelDetailAdapter.HotelItemViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching
    // fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so this binding no longer keeps the holder reachable.
    this.target = null;

    // Every field the constructor set is nulled, so holder code that reads a view after unbind
    // sees null.
    target.viewPager = null;
    target.vPager = null;
    target.imageThumbIv = null;
    target.loutThumb = null;
    target.imageIconPlace = null;
    target.tvHotelRating = null;
    target.tvReviewCount = null;
    target.tvScoreSummary = null;
    target.tvHotelStar = null;
    target.ratingHotelStar = null;
    target.txtCheckInDate = null;
    target.txtCheckOutDate = null;
    target.properTyBox = null;
    target.txtRoomDescription = null;
    target.imgRoom = null;
    target.guestCountLl = null;
    target.txtChildNumber = null;
    target.txtAdultNumber = null;
    target.txtCheckInMonth = null;
    target.txtCheckInDayOfWeek = null;
    target.txtCheckOutDayOfWeek = null;
    target.txtCheckOutMonth = null;
    target.loutNoRoomAvailableLl = null;
    target.loutBestHotel = null;
    target.loutMoreDeals = null;
    target.imgLoading = null;
    target.txtPrice = null;
    target.imgAgency = null;
    target.btnBookNow = null;
    target.rvMoreDeals = null;
    target.rvHotelDetails = null;
    target.roomAmenityLl = null;
    target.hotelAmenityLl = null;
    target.rvRoomAmenities = null;
    target.rvHotelAmenities = null;
    target.addressTv = null;
    target.contactLl = null;
    target.mapView = null;
    target.tcMapView = null;
    target.directionLl = null;
    target.roomParameterLl = null;
    target.tvSeeMoreDeals = null;
    target.btnWishlist = null;
    target.btnWishlisted = null;
    target.txtHotelName = null;
    target.txtOriginalPrice = null;
    target.txtDescription = null;
    target.txtMoreDeals = null;

    // Each stored clickable view loses its listener, which would otherwise still reach the holder
    // through its anonymous class. The reference itself is then dropped.
    imageThumbIvView.setOnClickListener(null);
    imageThumbIvView = null;
    loutThumbIvView.setOnClickListener(null);
    loutThumbIvView = null;
    txtSeeMoreDealsView.setOnClickListener(null);
    txtSeeMoreDealsView = null;
    btnWishListView.setOnClickListener(null);
    btnWishListView = null;
    btnWishListedView.setOnClickListener(null);
    btnWishListedView = null;
    checkInLlView.setOnClickListener(null);
    checkInLlView = null;
    checkOutLlView.setOnClickListener(null);
    checkOutLlView = null;
    btnNoRoomAvailableView.setOnClickListener(null);
    btnNoRoomAvailableView = null;
    guestNumberLlView.setOnClickListener(null);
    guestNumberLlView = null;
    roomNumberLlView.setOnClickListener(null);
    roomNumberLlView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    showDirectionLlView.setOnClickListener(null);
    showDirectionLlView = null;
    streetViewLlView.setOnClickListener(null);
    streetViewLlView = null;
  }
}
