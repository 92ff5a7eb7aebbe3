/*
 * Binds the header row of the place detail list to its layout. The constructor looks up each
 * required child view under the source root, casts it to the field's type and stores it in the
 * HeaderViewHolder. Some views also get a click listener that forwards to a holder method such as
 * showImages, contact, enterInfo, book or direction. Each view with a listener is also kept in a
 * private field here, so unbind can detach the listener later. unbind clears every holder field
 * and every listener, and it can succeed only once per binding.
 */
package com.zenvanex.meembar.ui.place.views;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.view.MeebarRatingView;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.maps.MapView;

/**
 * Implements ButterKnife's Unbinder, so whoever owns the holder can release all the view
 * references by calling unbind(). One instance serves exactly one holder, which is passed in at
 * construction.
 */
public class PlaceDetailAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. unbind sets it to null, and that null is how a second unbind call
     * is detected and rejected.
     */
    private PlaceDetailAdapter.HeaderViewHolder target;
    /**
     * Each of these twelve fields keeps one clicked view, so unbind can remove its listener. Some
     * of these views are also stored in holder fields, but four are held only here: the more-deals
     * button, the show-direction row, the street view row and the see-more-deals text.
     */
    private View view2131362224;
    private View view2131363110;
    private View view2131361918;
    private View view2131361946;
    private View view2131362511;
    private View view2131362019;
    private View view2131361947;
    private View view2131362009;
    private View view2131363555;
    private View view2131362656;
    private View view2131363608;
    private View view2131364351;

    @UiThread
    public PlaceDetailAdapter$HeaderViewHolder_ViewBinding(final PlaceDetailAdapter.HeaderViewHolder target, View source) {
        // unbind reads the holder back from this field rather than from the constructor parameter.
        this.target = target;

        // Reused for every view that needs both a field and a listener: the view is looked up once
        // as a plain View, cast for the holder field, and then kept in a listener field.
        View view;
        // Bound as a plain View with no cast, so the holder field may have any type that a View
        // can be assigned to.
        target.imgBackAttraction = Utils.findRequiredView(source, R.id.imgBackAttraction, "field 'imgBackAttraction'");
        // The description names both the field and the method, so a missing-view error message
        // covers both uses of this view.
        view = Utils.findRequiredView(source, R.id.imageThumbIv, "field 'imageThumbIv' and method 'showImages'");
        target.imageThumbIv = Utils.castView(view, R.id.imageThumbIv, "field 'imageThumbIv'", ImageView.class);
        view2131362511 = view;
        // The listener captures the final target parameter, not this.target, so it keeps calling
        // into the holder until unbind removes it. DebouncingOnClickListener ignores a click on
        // any debounced view until a runnable posted by the previous accepted click has run, so a
        // rapid double tap calls showImages only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showImages();
            }
        });
        // The frame around the thumbnail is wired to the same showImages handler, so tapping
        // either the image or its frame opens the images.
        view = Utils.findRequiredView(source, R.id.lout_thumb_iv, "field 'loutThumb' and method 'showImages'");
        target.loutThumb = Utils.castView(view, R.id.lout_thumb_iv, "field 'loutThumb'", FrameLayout.class);
        view2131363110 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showImages();
            }
        });
        // From here on, plain bindings use findRequiredViewAsType, which does the lookup and the
        // cast in one call and attaches no listener.
        target.imageIconPlace = Utils.findRequiredViewAsType(source, R.id.img_no_image_icon, "field 'imageIconPlace'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
        target.cerIv = Utils.findRequiredViewAsType(source, R.id.cerIv, "field 'cerIv'", ImageView.class);
        target.nameCerTv = Utils.findRequiredViewAsType(source, R.id.nameCerTv, "field 'nameCerTv'", TextView.class);
        target.tvExpireDate = Utils.findRequiredViewAsType(source, R.id.tv_expire_date, "field 'tvExpireDate'", TextView.class);
        target.tvCertifiedBy = Utils.findRequiredViewAsType(source, R.id.tv_certified_by, "field 'tvCertifiedBy'", TextView.class);
        target.certificateLl = Utils.findRequiredViewAsType(source, R.id.certificateLl, "field 'certificateLl'", ConstraintLayout.class);
        target.mosqueCertificateLl = Utils.findRequiredViewAsType(source, R.id.mosqueCertificateLl, "field 'mosqueCertificateLl'", LinearLayout.class);
        target.txtMosqueSuggestedBy = Utils.findRequiredViewAsType(source, R.id.txtMosqueSuggestedBy, "field 'txtMosqueSuggestedBy'", TextView.class);
        target.txtMosqueApprovedOn = Utils.findRequiredViewAsType(source, R.id.txtMosqueApprovedOn, "field 'txtMosqueApprovedOn'", TextView.class);
        target.reviewNumberTv = Utils.findRequiredViewAsType(source, R.id.reviewNumberTv, "field 'reviewNumberTv'", TextView.class);
        target.checkinNumberTv = Utils.findRequiredViewAsType(source, R.id.checkinNumberTv, "field 'checkinNumberTv'", TextView.class);
        target.shareNumberTv = Utils.findRequiredViewAsType(source, R.id.shareNumberTv, "field 'shareNumberTv'", TextView.class);
        target.likeNumberTv = Utils.findRequiredViewAsType(source, R.id.likeNumberTv, "field 'likeNumberTv'", TextView.class);
        target.socialInfoLl = Utils.findRequiredViewAsType(source, R.id.socialInfoLl, "field 'socialInfoLl'", LinearLayout.class);
        target.openTv = Utils.findRequiredViewAsType(source, R.id.openTv, "field 'openTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
        // The contact row is both stored in the holder and made clickable; a tap calls contact().
        view = Utils.findRequiredView(source, R.id.contactLl, "field 'contactLl' and method 'contact'");
        target.contactLl = Utils.castView(view, R.id.contactLl, "field 'contactLl'", LinearLayout.class);
        view2131362224 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.contact();
            }
        });
        // Both this Google Play Services MapView and the Tencent MapView on the next line are
        // required. The layout must therefore contain both ids, whichever map ends up visible.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
        target.tcMapView = Utils.findRequiredViewAsType(source, R.id.tcMapView, "field 'tcMapView'", com.tencent.tencentmap.mapsdk.map.MapView.class);
        target.directionLl = Utils.findRequiredViewAsType(source, R.id.directionLl, "field 'directionLl'", LinearLayout.class);
        target.ratingView = Utils.findRequiredViewAsType(source, R.id.ratingView, "field 'ratingView'", MeebarRatingView.class);
        // The field named viewPager receives a SliderLayout from the slider library, while the
        // plain support ViewPager goes into vPager.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", SliderLayout.class);
        target.vPager = Utils.findRequiredViewAsType(source, R.id.vPager, "field 'vPager'", ViewPager.class);
        // The field is pagerIndicator, but the layout id it is looked up by is pageIndicator.
        target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.pageIndicator, "field 'pagerIndicator'", PagerIndicator.class);
        target.reviewsLl = Utils.findRequiredViewAsType(source, R.id.reviewsLl, "field 'reviewsLl'", LinearLayout.class);
        target.ratingBarLl = Utils.findRequiredViewAsType(source, R.id.ratingBarLl, "field 'ratingBarLl'", LinearLayout.class);
        target.llHotelStars = Utils.findRequiredViewAsType(source, R.id.llHotelStars, "field 'llHotelStars'", LinearLayout.class);
        target.txtHotelStars = Utils.findRequiredViewAsType(source, R.id.txtHotelStars, "field 'txtHotelStars'", TextView.class);
        target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
        target.tvCertifiedByTitle = Utils.findRequiredViewAsType(source, R.id.tv_certified_by_title, "field 'tvCertifiedByTitle'", TextView.class);
        target.tvvExpireDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_expire_date_title, "field 'tvvExpireDateTitle'", TextView.class);
        target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
        // The booking info block is stored in the holder and also forwards taps to enterInfo().
        view = Utils.findRequiredView(source, R.id.bookingInfoCl, "field 'bookingInfoCl' and method 'enterInfo'");
        target.bookingInfoCl = Utils.castView(view, R.id.bookingInfoCl, "field 'bookingInfoCl'", ConstraintLayout.class);
        view2131361918 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.enterInfo();
            }
        });
        target.txtCheckInDate = Utils.findRequiredViewAsType(source, R.id.txtCheckInDate, "field 'txtCheckInDate'", TextView.class);
        target.txtCheckOutDate = Utils.findRequiredViewAsType(source, R.id.txtCheckOutDate, "field 'txtCheckOutDate'", TextView.class);
        // The layout id is propertyBox, while the holder field is spelled properTyBox; both
        // spellings must stay as they are for the lookup and the assignment to match.
        target.properTyBox = Utils.findRequiredViewAsType(source, R.id.propertyBox, "field 'properTyBox'", FlexboxLayout.class);
        target.txtRoomDescription = Utils.findRequiredViewAsType(source, R.id.txtRoomDescription, "field 'txtRoomDescription'", TextView.class);
        // The room image forwards taps to showHotelImages, which is separate from the showImages
        // handler used by the place thumbnail.
        view = Utils.findRequiredView(source, R.id.imgRoom, "field 'imgRoom' and method 'showHotelImages'");
        target.imgRoom = Utils.castView(view, R.id.imgRoom, "field 'imgRoom'", ImageView.class);
        view2131362656 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showHotelImages();
            }
        });
        target.guestCountLl = Utils.findRequiredViewAsType(source, R.id.guestCountLl, "field 'guestCountLl'", LinearLayout.class);
        target.hotelLl = Utils.findRequiredViewAsType(source, R.id.hotelLl, "field 'hotelLl'", LinearLayout.class);
        target.hotelCl = Utils.findRequiredViewAsType(source, R.id.hotelCl, "field 'hotelCl'", ConstraintLayout.class);
        // A tap on the book-now button calls book() on the holder.
        view = Utils.findRequiredView(source, R.id.btnBookNow, "field 'btnBookNow' and method 'book'");
        target.btnBookNow = Utils.castView(view, R.id.btnBookNow, "field 'btnBookNow'", Button.class);
        view2131361946 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.book();
            }
        });
        target.imgAgency = Utils.findRequiredViewAsType(source, R.id.imgAgency, "field 'imgAgency'", ImageView.class);
        target.noRoomAvailableLl = Utils.findRequiredViewAsType(source, R.id.noRoomAvailableLl, "field 'noRoomAvailableLl'", LinearLayout.class);
        target.loadingLl = Utils.findRequiredViewAsType(source, R.id.loadingLl, "field 'loadingLl'", LinearLayout.class);
        target.rvRoomAmenities = Utils.findRequiredViewAsType(source, R.id.rvRoomAmenities, "field 'rvRoomAmenities'", RecyclerView.class);
        target.rvHotelAmenities = Utils.findRequiredViewAsType(source, R.id.rvHotelAmenities, "field 'rvHotelAmenities'", RecyclerView.class);
        // The no-room-available button is stored in the holder and forwards taps to
        // noRoomAvailable().
        view = Utils.findRequiredView(source, R.id.btnNoRoomAvailable, "field 'btnNoRoomAvailable' and method 'noRoomAvailable'");
        target.btnNoRoomAvailable = Utils.castView(view, R.id.btnNoRoomAvailable, "field 'btnNoRoomAvailable'", Button.class);
        view2131362019 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.noRoomAvailable();
            }
        });
        target.txtChildNumber = Utils.findRequiredViewAsType(source, R.id.txtChildNumber, "field 'txtChildNumber'", TextView.class);
        target.txtAdultNumber = Utils.findRequiredViewAsType(source, R.id.txtAdultNumber, "field 'txtAdultNumber'", TextView.class);
        // The id is amenitiesLl, but the holder field is amenitiesll in lower case.
        target.amenitiesll = Utils.findRequiredViewAsType(source, R.id.amenitiesLl, "field 'amenitiesll'", LinearLayout.class);
        target.txtRoomAmenity = Utils.findRequiredViewAsType(source, R.id.txtRoomAmenity, "field 'txtRoomAmenity'", TextView.class);
        target.txtHotelAmenity = Utils.findRequiredViewAsType(source, R.id.txtHotelAmenity, "field 'txtHotelAmenity'", TextView.class);
        target.rvPlaceOfInterest = Utils.findRequiredViewAsType(source, R.id.rvPlaceOfInterest, "field 'rvPlaceOfInterest'", RecyclerView.class);
        target.hotelDetailsLl = Utils.findRequiredViewAsType(source, R.id.hotelDetailsLl, "field 'hotelDetailsLl'", LinearLayout.class);
        target.rvHotelDetails = Utils.findRequiredViewAsType(source, R.id.rvHotelDetails, "field 'rvHotelDetails'", RecyclerView.class);
        target.txtCheckInMonth = Utils.findRequiredViewAsType(source, R.id.txtCheckInMonth, "field 'txtCheckInMonth'", TextView.class);
        target.txtCheckInDayOfWeek = Utils.findRequiredViewAsType(source, R.id.txtCheckInDayOfWeek, "field 'txtCheckInDayOfWeek'", TextView.class);
        target.txtCheckOutDayOfWeek = Utils.findRequiredViewAsType(source, R.id.txtCheckOutDayOfWeek, "field 'txtCheckOutDayOfWeek'", TextView.class);
        target.txtCheckOutMonth = Utils.findRequiredViewAsType(source, R.id.txtCheckOutMonth, "field 'txtCheckOutMonth'", TextView.class);
        target.roomAmenityLl = Utils.findRequiredViewAsType(source, R.id.roomAmenityLl, "field 'roomAmenityLl'", LinearLayout.class);
        target.hotelAmenityLl = Utils.findRequiredViewAsType(source, R.id.hotelAmenityLl, "field 'hotelAmenityLl'", LinearLayout.class);
        target.txtHotelStar = Utils.findRequiredViewAsType(source, R.id.txtHotelStar, "field 'txtHotelStar'", TextView.class);
        // One of two MeebarRatingView hotel-star bindings. The other, ratingHotelStar, is bound
        // below from a different id, so the layout must contain both.
        target.ratingViewHotelStar = Utils.findRequiredViewAsType(source, R.id.ratingViewHotelStar, "field 'ratingViewHotelStar'", MeebarRatingView.class);
        target.txtRating = Utils.findRequiredViewAsType(source, R.id.txtRating, "field 'txtRating'", TextView.class);
        target.userScoreLl = Utils.findRequiredViewAsType(source, R.id.userScoreLl, "field 'userScoreLl'", LinearLayout.class);
        // Bound as a plain View with no cast, like attractionLine and attractionLine2 below.
        target.verticalLine = Utils.findRequiredView(source, R.id.verticalLine, "field 'verticalLine'");
        target.txtUserScore = Utils.findRequiredViewAsType(source, R.id.txtUserScore, "field 'txtUserScore'", TextView.class);
        target.moreDealsLl = Utils.findRequiredViewAsType(source, R.id.moreDealsLl, "field 'moreDealsLl'", LinearLayout.class);
        target.rvMoreDeals = Utils.findRequiredViewAsType(source, R.id.rvMoreDeals, "field 'rvMoreDeals'", RecyclerView.class);
        target.rvAttractionMoreInfor = Utils.findRequiredViewAsType(source, R.id.rv_attraction_more_infor, "field 'rvAttractionMoreInfor'", RecyclerView.class);
        target.loutAttractionInfor = Utils.findRequiredViewAsType(source, R.id.lout_attraction_infor, "field 'loutAttractionInfor'", LinearLayout.class);
        target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
        target.tvPriceSale = Utils.findRequiredViewAsType(source, R.id.tv_price_sale, "field 'tvPriceSale'", TextView.class);
        // The attraction booking button has its own handler, onBookingAttraction, separate from
        // book() used by btnBookNow.
        view = Utils.findRequiredView(source, R.id.btnBookNowAttraction, "field 'btnBookNowAttraction' and method 'onBookingAttraction'");
        target.btnBookNowAttraction = Utils.castView(view, R.id.btnBookNowAttraction, "field 'btnBookNowAttraction'", Button.class);
        view2131361947 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBookingAttraction();
            }
        });
        target.attractionLine = Utils.findRequiredView(source, R.id.attraction_line, "field 'attractionLine'");
        target.attractionLine2 = Utils.findRequiredView(source, R.id.attraction_line2, "field 'attractionLine2'");
        target.loutHotelScoreAndRating = Utils.findRequiredViewAsType(source, R.id.lout_hotel_score_and_rating, "field 'loutHotelScoreAndRating'", RelativeLayout.class);
        target.tvHotelRating = Utils.findRequiredViewAsType(source, R.id.tv_hotel_rating, "field 'tvHotelRating'", TextView.class);
        // The field name starts with tv, but the id it is looked up by is txtReviewCount.
        target.tvReviewCount = Utils.findRequiredViewAsType(source, R.id.txtReviewCount, "field 'tvReviewCount'", TextView.class);
        target.tvScoreSummary = Utils.findRequiredViewAsType(source, R.id.txtScoreSummary, "field 'tvScoreSummary'", TextView.class);
        target.tvHotelStar = Utils.findRequiredViewAsType(source, R.id.tv_hotel_star, "field 'tvHotelStar'", TextView.class);
        target.ratingHotelStar = Utils.findRequiredViewAsType(source, R.id.rating_view_hotel_star, "field 'ratingHotelStar'", MeebarRatingView.class);
        target.tvScrore = Utils.findRequiredViewAsType(source, R.id.tvScrore, "field 'tvScrore'", TextView.class);
        target.tvReviewScore = Utils.findRequiredViewAsType(source, R.id.tvReviewScore, "field 'tvReviewScore'", TextView.class);
        target.tvCountReview = Utils.findRequiredViewAsType(source, R.id.tvCountReview, "field 'tvCountReview'", TextView.class);
        target.layoutScoreMain = Utils.findRequiredViewAsType(source, R.id.layoutScoreMain, "field 'layoutScoreMain'", LinearLayout.class);
        target.layoutShareAttraction = Utils.findRequiredViewAsType(source, R.id.layoutShareAttraction, "field 'layoutShareAttraction'", RelativeLayout.class);
        target.btnWishListAttraction = Utils.findRequiredViewAsType(source, R.id.btnWishListAttraction, "field 'btnWishListAttraction'", ImageView.class);
        target.btnWishListedAttraction = Utils.findRequiredViewAsType(source, R.id.btnWishListedAttraction, "field 'btnWishListedAttraction'", ImageView.class);
        target.btnShare = Utils.findRequiredViewAsType(source, R.id.btnShare, "field 'btnShare'", ImageView.class);
        target.llDistance = Utils.findRequiredViewAsType(source, R.id.llDistance, "field 'llDistance'", LinearLayout.class);
        target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txtDistance, "field 'txtDistance'", TextView.class);
        target.tvNameAttractionPlace = Utils.findRequiredViewAsType(source, R.id.tvNameAttractionPlace, "field 'tvNameAttractionPlace'", TextView.class);
        // From here to the end of the constructor, clicked views get no holder field; their
        // descriptions name only a method. Each view is reachable afterwards only through this
        // binding's listener field.
        view = Utils.findRequiredView(source, R.id.btnMoreDeals, "method 'findMoreDeals'");
        view2131362009 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.findMoreDeals();
            }
        });
        // A tap on the show-direction row calls direction(). This is a different view from
        // directionLl, which is bound above with no listener.
        view = Utils.findRequiredView(source, R.id.showDirectionLl, "method 'direction'");
        view2131363555 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.direction();
            }
        });
        // A tap on the street view row calls showStreetView() on the holder.
        view = Utils.findRequiredView(source, R.id.streetViewLl, "method 'showStreetView'");
        view2131363608 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showStreetView();
            }
        });
        // A tap on this text calls seeMoreDeals(), which is a separate handler from
        // findMoreDeals() on btnMoreDeals.
        view = Utils.findRequiredView(source, R.id.txtSeeMoreDeals, "method 'seeMoreDeals'");
        view2131364351 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.seeMoreDeals();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PlaceDetailAdapter.HeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the holder's fields, so even an exception in the steps below leaves the
        // binding marked as released.
        this.target = null;

        // Once these assignments run, every holder view field is null; any holder code that later
        // reads one of them gets null instead of the view.
        target.imgBackAttraction = null;
        target.imageThumbIv = null;
        target.loutThumb = null;
        target.imageIconPlace = null;
        target.nameTv = null;
        target.cerIv = null;
        target.nameCerTv = null;
        target.tvExpireDate = null;
        target.tvCertifiedBy = null;
        target.certificateLl = null;
        target.mosqueCertificateLl = null;
        target.txtMosqueSuggestedBy = null;
        target.txtMosqueApprovedOn = null;
        target.reviewNumberTv = null;
        target.checkinNumberTv = null;
        target.shareNumberTv = null;
        target.likeNumberTv = null;
        target.socialInfoLl = null;
        target.openTv = null;
        target.timeTv = null;
        target.addressTv = null;
        target.contactLl = null;
        target.mapView = null;
        target.tcMapView = null;
        target.directionLl = null;
        target.ratingView = null;
        target.viewPager = null;
        target.vPager = null;
        target.pagerIndicator = null;
        target.reviewsLl = null;
        target.ratingBarLl = null;
        target.llHotelStars = null;
        target.txtHotelStars = null;
        target.txtPrice = null;
        target.tvCertifiedByTitle = null;
        target.tvvExpireDateTitle = null;
        target.imgArrow = null;
        target.bookingInfoCl = null;
        target.txtCheckInDate = null;
        target.txtCheckOutDate = null;
        target.properTyBox = null;
        target.txtRoomDescription = null;
        target.imgRoom = null;
        target.guestCountLl = null;
        target.hotelLl = null;
        target.hotelCl = null;
        target.btnBookNow = null;
        target.imgAgency = null;
        target.noRoomAvailableLl = null;
        target.loadingLl = null;
        target.rvRoomAmenities = null;
        target.rvHotelAmenities = null;
        target.btnNoRoomAvailable = null;
        target.txtChildNumber = null;
        target.txtAdultNumber = null;
        target.amenitiesll = null;
        target.txtRoomAmenity = null;
        target.txtHotelAmenity = null;
        target.rvPlaceOfInterest = null;
        target.hotelDetailsLl = null;
        target.rvHotelDetails = null;
        target.txtCheckInMonth = null;
        target.txtCheckInDayOfWeek = null;
        target.txtCheckOutDayOfWeek = null;
        target.txtCheckOutMonth = null;
        target.roomAmenityLl = null;
        target.hotelAmenityLl = null;
        target.txtHotelStar = null;
        target.ratingViewHotelStar = null;
        target.txtRating = null;
        target.userScoreLl = null;
        target.verticalLine = null;
        target.txtUserScore = null;
        target.moreDealsLl = null;
        target.rvMoreDeals = null;
        target.rvAttractionMoreInfor = null;
        target.loutAttractionInfor = null;
        target.tvOldPrice = null;
        target.tvPriceSale = null;
        target.btnBookNowAttraction = null;
        target.attractionLine = null;
        target.attractionLine2 = null;
        target.loutHotelScoreAndRating = null;
        target.tvHotelRating = null;
        target.tvReviewCount = null;
        target.tvScoreSummary = null;
        target.tvHotelStar = null;
        target.ratingHotelStar = null;
        target.tvScrore = null;
        target.tvReviewScore = null;
        target.tvCountReview = null;
        target.layoutScoreMain = null;
        target.layoutShareAttraction = null;
        target.btnWishListAttraction = null;
        target.btnWishListedAttraction = null;
        target.btnShare = null;
        target.llDistance = null;
        target.txtDistance = null;
        target.tvNameAttractionPlace = null;

        // Detaching the listeners releases the anonymous listeners, which reference both the
        // holder and this binding. If this step were skipped, a view that outlives the holder
        // would keep both reachable, and a later tap would still call into the released holder.
        // These views were all non-null after a complete construction, so none of these calls can
        // hit a null field on the first unbind.
        view2131362511.setOnClickListener(null);
        view2131362511 = null;
        view2131363110.setOnClickListener(null);
        view2131363110 = null;
        view2131362224.setOnClickListener(null);
        view2131362224 = null;
        view2131361918.setOnClickListener(null);
        view2131361918 = null;
        view2131362656.setOnClickListener(null);
        view2131362656 = null;
        view2131361946.setOnClickListener(null);
        view2131361946 = null;
        view2131362019.setOnClickListener(null);
        view2131362019 = null;
        view2131361947.setOnClickListener(null);
        view2131361947 = null;
        view2131362009.setOnClickListener(null);
        view2131362009 = null;
        view2131363555.setOnClickListener(null);
        view2131363555 = null;
        view2131363608.setOnClickListener(null);
        view2131363608 = null;
        // The last listener view is cleared, so after unbind this binding holds no view and no
        // holder reference.
        view2131364351.setOnClickListener(null);
        view2131364351 = null;
    }
}
