/*
 * Shows one hotel's detail page as a RecyclerView with two fixed rows: row 0 is the full hotel
 * card and row 1 a pager of nearby suggested properties. The adapter holds the search filter, the
 * search result and the current hotel. Setters replace these, but only setHotel, reFreshAll and
 * setResultSearchHotel redraw. HotelItemViewHolder.bindHotel fills photos, rating, dates, price
 * and deals, details, amenities and a Google or Tencent map, and forwards clicks to the
 * OnHotelSelected, OnTopBarClicked and EntryHotel listeners. SuggestedPropertiesHolder passes
 * nearbyHotelInfo to a SuggestedPropertiesAdapter, whose picks go to
 * OnSuggestedPropertiesSelected.
 */
package com.zenvanex.meembar.ui.hotel.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.DateUtils;
import com.zenvanex.meembar.common.StringCommon;
import com.zenvanex.meembar.common.utils.ImageUtils;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.common.view.CustomSliderView;
import com.zenvanex.meembar.common.view.MeebarRatingView;
import com.zenvanex.meembar.common.view.PropertyTextView;
import com.zenvanex.meembar.model.filterhotel.FilterHotel;
import com.zenvanex.meembar.model.hotel.Amenity;
import com.zenvanex.meembar.model.hotel.Hotel;
import com.zenvanex.meembar.model.hotel.Proposal;
import com.zenvanex.meembar.model.hotel.ResultSearchHotel;
import com.zenvanex.meembar.model.hotel.travelpayouts.HotelSelection;
import com.zenvanex.meembar.ui.fly.util.UtilFlight;
import com.zenvanex.meembar.ui.place.adapter.HotelAmenitiesAdapter;
import com.zenvanex.meembar.ui.place.adapter.HotelDetailsInformationAdapter;
import com.zenvanex.meembar.ui.place.adapter.SuggestedPropertiesAdapter;
import com.zenvanex.meembar.ui.place.dialog.GalleryDialog;
import com.zenvanex.meembar.ui.place.views.StreetViewActivity;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.tencent.mapsdk.raster.model.BitmapDescriptorFactory;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.map.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.map.TencentMap;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * The row count is fixed, so everything shown comes from the adapter's fields rather than from a
 * list of items.
 */
public class HotelDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types equal positions: position 0 is TYPE_HOTEL and position 1 is TYPE_MORE_HOTEL.
     */
    private static final int TYPE_HOTEL = 0;
    private static final int TYPE_MORE_HOTEL = 1;

    private OnHotelSelected onItemClickListener;
    private OnTopBarClicked onTopBarClickListener;
    private OnSuggestedPropertiesSelected onSuggestedPropertyClickListener;

    private FilterHotel filterHotel;
    private ResultSearchHotel resultSearchHotel;
    private String name;
    private EntryHotel entryHotel;
    private Hotel hotel;
    private boolean isWishlisted;
    /**
     * Starts true, so until setResultSearchHotel says otherwise the card shows proposals rather
     * than the loading animation.
     */
    private boolean isLoadMore = true;
    /**
     * Read only by the suggestions row. Inside HotelItemViewHolder, the holder's own currency
     * field shadows this one.
     */
    private String currency = "USD";
    private HotelImageAdapter hotelImageAdapter;
    private Activity context;
    private List<HotelSelection> nearbyHotelInfo;


    /**
     * Takes the filter, hotel and search result that the first bind needs. The top-bar and entry
     * listeners, name, nearby hotels and wishlist state come from setters.
     */
    public HotelDetailAdapter(FilterHotel filterHotel,
                              Hotel hotel,
                              ResultSearchHotel resultSearchHotel,
                              Activity context,
                              @Nullable OnHotelSelected onItemClickListener,
                              OnSuggestedPropertiesSelected onSuggestedPropertyClickListener) {
        this.filterHotel = filterHotel;
        this.resultSearchHotel = resultSearchHotel;
        this.hotel = hotel;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        this.onSuggestedPropertyClickListener = onSuggestedPropertyClickListener;
    }

    /**
     * Does not redraw, so it must be set before the next notify for the suggestions row to see it.
     */
    public void setNearbyHotelInfo(List<HotelSelection> nearbyHotelInfo) {
        this.nearbyHotelInfo = nearbyHotelInfo;
    }

    public void setHotel(Hotel hotel) {
        this.hotel = hotel;
        notifyDataSetChanged();
    }

    /**
     * Read only in bindHotel, so the wishlist buttons change on the next redraw.
     */
    public void setIsWishlisted(boolean isWishlisted) {
        this.isWishlisted = isWishlisted;
    }

    public void setOnTopBarClickListener(OnTopBarClicked onTopBarClickListener) {
        this.onTopBarClickListener = onTopBarClickListener;
    }

    /**
     * Shown as the card title on the next bind. The title comes from this value, not from
     * hotel.getName().
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setHotelEntryListener(EntryHotel entryHotelListener) {
        this.entryHotel = entryHotelListener;
    }

    /**
     * Replaces the filter and redraws, so dates, guest counts and the per-stay or per-night texts
     * follow the new filter.
     */
    public void reFreshAll(FilterHotel newFilterHotel) {
        this.filterHotel = newFilterHotel;
        this.notifyDataSetChanged();
    }

    /**
     * Inflates item_list_hotel for the hotel card and item_suggested_properties for the
     * suggestions row.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_HOTEL: {
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_list_hotel, parent, false);
                viewHolder = new HotelItemViewHolder(view);
                break;
            }
            case TYPE_MORE_HOTEL: {
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_suggested_properties, parent, false);
                viewHolder = new SuggestedPropertiesHolder(view);
                break;
            }
        }
        return viewHolder;
    }

    /**
     * Both rows bind from adapter state, so the position only picks the holder type. The hotel row
     * always gets the current hotel and filter.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HOTEL) {
            ((HotelItemViewHolder) holder).bindHotel(hotel, filterHotel);
        } else if (getItemViewType(position) == TYPE_MORE_HOTEL) {
            ((SuggestedPropertiesHolder) holder).bind();

        }
    }

    /**
     * When the result has hotels, the first one becomes the shown hotel; an empty list keeps the
     * previous one. With isLoadMore false, the card shows the loading animation and, if known, the
     * minimum price instead of proposals.
     */
    public void setResultSearchHotel(ResultSearchHotel resultSearchHotel, boolean isLoadMore) {
        this.resultSearchHotel = resultSearchHotel;
        this.isLoadMore = isLoadMore;
        if (this.resultSearchHotel.getHotels().size() > 0) this.hotel = this.resultSearchHotel.getHotels().get(0);
        this.notifyDataSetChanged();
    }

    public void setCurrency(String currency) {
        // A null argument keeps the current value. For example, "eur" is stored as "EUR".
        if (currency != null) this.currency = currency.toUpperCase();
    }

    /**
     * Always two rows. The suggestions row is created even when there are no nearby hotels, and
     * its bind then leaves it unchanged.
     */
    @Override
    public int getItemCount() {
        return 2;
    }

    /**
     * Only positions 0 and 1 are reached while getItemCount returns 2.
     */
    @Override
    public int getItemViewType(int position) {
        switch (position) {
            case 0:
                return TYPE_HOTEL;
            case 1:
                return TYPE_MORE_HOTEL;
            default:
                return position;
        }
    }


    /**
     * Holder for the hotel card. The Google map calls back into it through onMapReady after
     * getMapAsync in bindHotel.
     */
    public class HotelItemViewHolder extends RecyclerView.ViewHolder implements OnMapReadyCallback {

        @BindView(R.id.rvHotelDetails)
        RecyclerView rvHotelDetails;
        @BindView(R.id.rvHotelAmenities)
        RecyclerView rvHotelAmenities;
        @BindView(R.id.rvRoomAmenities)
        RecyclerView rvRoomAmenities;
        @BindView(R.id.roomAmenityLl)
        LinearLayout roomAmenityLl;
        @BindView(R.id.hotelAmenityLl)
        LinearLayout hotelAmenityLl;
        @BindView(R.id.addressTv)
        TextView addressTv;
        @BindView(R.id.mapView)
        MapView mapView;
        @BindView(R.id.tcMapView)
        com.tencent.tencentmap.mapsdk.map.MapView tcMapView;
        @BindView(R.id.directionLl)
        LinearLayout directionLl;
        @BindView(R.id.txtSeeMoreDeals)
        TextView tvSeeMoreDeals;
        @BindView(R.id.btnWishList)
        ImageView btnWishlist;
        @BindView(R.id.btnWishListed)
        ImageView btnWishlisted;
        @BindView(R.id.moreDealsLl)
        LinearLayout loutMoreDeals;
        @BindView(R.id.imgRoom)
        ImageView imgRoom;
        @BindView(R.id.rvMoreDeals)
        RecyclerView rvMoreDeals;
        @BindView(R.id.btnBookNow)
        Button btnBookNow;
        @BindView(R.id.txtPrice)
        TextView txtPrice;
        @BindView(R.id.imgAgency)
        ImageView imgAgency;
        @BindView(R.id.img_loading)
        ImageView imgLoading;
        @BindView(R.id.hotelCl)
        ConstraintLayout loutBestHotel;
        @BindView(R.id.noRoomAvailableLl)
        FrameLayout loutNoRoomAvailableLl;
        @BindView(R.id.roomParameterLl)
        ConstraintLayout roomParameterLl;
        @BindView(R.id.txtRoomDescription)
        TextView txtRoomDescription;
        @BindView(R.id.propertyBox)
        FlexboxLayout properTyBox;
        @BindView(R.id.txtOriginalPrice)
        TextView txtOriginalPrice;
        @BindView(R.id.viewPager)
        SliderLayout viewPager;
        @BindView(R.id.vPager)
        ViewPager vPager;
        @BindView(R.id.imageThumbIv)
        ImageView imageThumbIv;
        @BindView(R.id.lout_thumb_iv)
        LinearLayout loutThumb;
        @BindView(R.id.img_no_image_icon)
        ImageView imageIconPlace;
        @BindView(R.id.tv_hotel_rating)
        TextView tvHotelRating;
        @BindView(R.id.txtReviewCount)
        TextView tvReviewCount;
        @BindView(R.id.txtScoreSummary)
        TextView tvScoreSummary;
        @BindView(R.id.txtHotelName)
        TextView txtHotelName;
        @BindView(R.id.tv_hotel_star)
        TextView tvHotelStar;
        @BindView(R.id.rating_view_hotel_star)
        MeebarRatingView ratingHotelStar;
        @BindView(R.id.txtCheckInDate)
        TextView txtCheckInDate;
        @BindView(R.id.txtCheckInMonth)
        TextView txtCheckInMonth;
        @BindView(R.id.txtCheckInDayOfWeek)
        TextView txtCheckInDayOfWeek;
        @BindView(R.id.txtCheckOutDate)
        TextView txtCheckOutDate;
        @BindView(R.id.txtCheckOutMonth)
        TextView txtCheckOutMonth;
        @BindView(R.id.txtCheckOutDayOfWeek)
        TextView txtCheckOutDayOfWeek;
        @BindView(R.id.txtAdultNumber)
        TextView txtAdultNumber;
        @BindView(R.id.txtChildNumber)
        TextView txtChildNumber;
        @BindView(R.id.guestCountLl)
        LinearLayout guestCountLl;
        @BindView(R.id.txtMoreDeals)
        TextView txtMoreDeals;
        @BindView(R.id.txtDescription)
        TextView txtDescription;
        @BindView(R.id.contactLl)
        LinearLayout contactLl;

        /**
         * Created on the first multi-photo bind and reused on later binds of this holder.
         */
        private HotelImageAdapter imageAdapter;
        private HotelDetailsInformationAdapter hotelDetailsInformationAdapter;
        /**
         * Shadows the adapter's currency within this holder. It is set from the filter at the
         * start of each bindHotel and used as the prefix for proposal prices.
         */
        private String currency;

        /**
         * map is set in onMapReady and tcMap in the Tencent branch of bindHotel. The Tencent map
         * replaces the Google one only when the current activity reports no Play services.
         */
        GoogleMap map;
        TencentMap tcMap;

        public HotelItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * entryHotel may be unset, so each entry click is ignored rather than failing when no
         * listener was given.
         */
        @OnClick({R.id.checkInLl, R.id.checkOutLl})
        public void enterInfo() {
            if (entryHotel != null) {
                entryHotel.onDateInfo();
            }
        }

        @OnClick(R.id.btnNoRoomAvailable)
        public void changeInfo() {
            if (entryHotel != null) {
                entryHotel.onEnterInfo();
            }
        }

        @OnClick({R.id.guestNumberLl, R.id.roomNumberLl})
        public void enterGuestInfo() {
            if (entryHotel != null) {
                entryHotel.onGuestInfo();
            }
        }

        /**
         * Leaves the page through the activity that StringCommon returns, not through a listener.
         */
        @OnClick(R.id.btnBack)
        public void back() {
            StringCommon.getActivity().onBackPressed();
        }

        /**
         * The top-bar listener is not null-checked, so setOnTopBarClickListener must be called
         * before share or either wishlist button can be tapped.
         */
        @OnClick(R.id.btnShare)
        public void share() {
            onTopBarClickListener.onShareClicked();
        }

        @OnClick(R.id.btnWishList)
        public void wishlist() {
            onTopBarClickListener.onWishlistClick();
        }

        @OnClick(R.id.btnWishListed)
        public void wishlisted() {
            onTopBarClickListener.onWishlistedClick();
        }


        /**
         * Reads the adapter's isLoadMore, isWishlisted, name and resultSearchHotel fields, so
         * these must be set before the redraw. While resultSearchHotel is null, only the currency
         * is set and nothing else is bound.
         */
        public void bindHotel(Hotel hotel, FilterHotel filterHotel) {
            currency = filterHotel.getParams().getCurrency();
            if (resultSearchHotel == null) return;
            // The photo count picks the layout. Two or more photos show the swiping sliders;
            // exactly one shows a single cropped image with both pagers cleared; none shows the
            // placeholder layout with a stock icon.
            if (hotel.getPhotoLinks().size() > 1) {
                imageThumbIv.setVisibility(View.INVISIBLE);
                loutThumb.setVisibility(View.INVISIBLE);
                vPager.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                onHanldeImageSlider(hotel.getPhotoLinks());
            } else if (hotel.getPhotoLinks().size() == 1) {
                imageThumbIv.setVisibility(View.VISIBLE);
                loutThumb.setVisibility(View.INVISIBLE);
                vPager.setVisibility(View.GONE);
                viewPager.setVisibility(View.GONE);
                // Because both pagers are cleared here, a later multi-photo bind starts empty, and
                // onHanldeImageSlider reattaches the image adapter when vPager has none.
                vPager.setAdapter(null);
                viewPager.removeAllSliders();
                ImageUtils.loadImageToImageViewWithCenterCrop(itemView.getContext(), hotel.getPhotoLinks().get(0), imageThumbIv);
            } else {
                vPager.setVisibility(View.GONE);
                viewPager.setVisibility(View.GONE);
                vPager.setAdapter(null);
                viewPager.removeAllSliders();
                imageThumbIv.setVisibility(View.INVISIBLE);
                loutThumb.setVisibility(View.VISIBLE);
                ImageUtils.loadImageToImageViewFromResource(itemView.getContext(), R.drawable.no_img_hotel_icon, imageIconPlace);
            }

            // Rating, score label and review count appear only together, when the hotel has at
            // least one review.
            if (hotel.getReviewsCount() > 0) {
                tvReviewCount.setText(hotel.getCountReviewsText());
                tvReviewCount.setVisibility(View.VISIBLE);
                tvHotelRating.setVisibility(View.VISIBLE);
                tvScoreSummary.setVisibility(View.VISIBLE);
                // The rating is scaled to an integer for the summary lookup; for example, 8.5
                // becomes 85.
                tvScoreSummary.setText(Utils.getScoreSummary((int) (hotel.getRating() * 10)));
                tvHotelRating.setText(String.valueOf(hotel.getRating()));
            } else {
                tvReviewCount.setVisibility(View.GONE);
                tvHotelRating.setVisibility(View.GONE);
                tvScoreSummary.setVisibility(View.GONE);
            }

            // Per-stay filters put the night count into both headings; otherwise the single-night
            // texts are used.
            if (HotelDetailAdapter.this.filterHotel.isPerStay()) {
                txtDescription.setText(String.format(
                        itemView.getResources().getString(R.string.best_price_for_x_nights),
                        HotelDetailAdapter.this.filterHotel.getNights())

                );
                txtMoreDeals.setText(String.format(
                        itemView.getResources().getString(R.string.more_deals_for_x_nights),
                        HotelDetailAdapter.this.filterHotel.getNights())
                );
            } else {
                txtDescription.setText(
                        itemView.getResources().getString(R.string.best_price_for_1_night)
                );
                txtMoreDeals.setText(
                        itemView.getResources().getString(R.string.more_deal_for_1_night)
                );
            }

            txtHotelName.setText(HotelDetailAdapter.this.name);
            // Stars are truncated for both the rating bar and the label, so 4.5 shows 4 stars and
            // "4-" followed by the star-hotel text.
            ratingHotelStar.setRating((int) hotel.getStars());
            tvHotelStar.setText(String.format("%s-" + App.getStringResource(R.string.star_hotel), (String.valueOf((int) hotel.getStars()))));

            updateDateTimeInfo(hotel, filterHotel);

            Timber.d("isLoadMore: " + isLoadMore);
            // Both the loading and no-room views start hidden, and each branch below turns on only
            // what it needs.
            imgLoading.setVisibility(View.GONE);
            loutNoRoomAvailableLl.setVisibility(View.GONE);
            // While more results are loading, the proposal card is hidden and an animated GIF
            // plays. A positive minimum price still fills the card through updateMinPrice, which
            // makes it visible again.
            if (!isLoadMore) {
                loutBestHotel.setVisibility(View.GONE);
                Glide.with(itemView.getContext())
                        .load(R.drawable.ic_more_deals_loading)
                        .asGif()
                        .into(imgLoading);
                imgLoading.setVisibility(View.VISIBLE);
                loutMoreDeals.setVisibility(View.GONE);

                if (hotel.getMinprice() > 0) {

                    updateMinPrice(hotel, true);
                }
            } else {
                // One proposal fills only the best-price card. More than one also fills the
                // more-deals list. No proposals, or a null list, shows the no-room message.
                if (hotel.getProposal() != null && hotel.getProposal().size() == 1) {
                    loutBestHotel.setVisibility(View.VISIBLE);
                    updateBestHotel(hotel);

                } else if (hotel.getProposal() != null && hotel.getProposal().size() > 1) {
                    loutBestHotel.setVisibility(View.VISIBLE);
                    updateBestHotel(hotel);
                    updateMoreDeal(hotel.getProposal());
                } else {
                    loutNoRoomAvailableLl.setVisibility(View.VISIBLE);
                    loutBestHotel.setVisibility(View.GONE);
                }
            }


            // The book button is wired only when a proposal exists. It always books the first
            // proposal, the same one shown in the best-price card.
            if (hotel.getProposal() != null && hotel.getProposal().size() > 0) {
                btnBookNow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bookNow(hotel.getProposal().get(0));
                    }
                });
            }

            // A LinkedHashMap keeps insertion order, so rows appear as name, room info, year built
            // and year renovated. A text repeated as a key would replace the earlier icon.
            LinkedHashMap<String, Integer> details = new LinkedHashMap<>();
            details.put(hotel.getName(), R.drawable.ic_hotel_details_name);
            if (hotel.getPropertyTypeId() != 0) {
                // This row appears only when propertyTypeId is non-zero. With 120 rooms it reads
                // the hotel text, a comma, 120 and the room text; with no room count it reads only
                // the hotel text.
                String roomInfoString = (hotel.getRoomCount() > 0)
                        ? App.getStringResource(R.string.hotel) + ", " + hotel.getRoomCount() + " " + App.getStringResource(R.string.room)
                        : App.getStringResource(R.string.hotel);

                details.put(roomInfoString, R.drawable.ic_hotel_details_room);
            }
            // A year of zero is treated as unknown and left out, here and for the renovation year.
            if (hotel.getYearOpened() != 0) {
                details.put(
                        App.getStringResource(R.string.build_in) + " " + hotel.getYearOpened(),
                        R.drawable.ic_hotel_details_constructed
                );
            }

            if (hotel.getYearRenovated() != 0) {
                details.put(
                        App.getStringResource(R.string.renovated_in) + " " + hotel.getYearRenovated(),
                        R.drawable.ic_hotel_details_renovated
                );
            }


            hotelDetailsInformationAdapter = new HotelDetailsInformationAdapter(details);
            rvHotelDetails.setAdapter(hotelDetailsInformationAdapter);
            rvHotelDetails.setLayoutManager(new LinearLayoutManager(itemView.getContext()));

            // Amenities are split by category: "hotel" goes to the hotel list and any other
            // category to the room list. Keying by the id as a string means a repeated id is shown
            // once.
            HashMap<String, Amenity> hotelAmenityMap = new HashMap<>();
            HashMap<String, Amenity> roomAmenityMap = new HashMap<>();


            if (resultSearchHotel != null
                    && resultSearchHotel.getHotelsAmenities() != null
                    && resultSearchHotel.getHotelsAmenities().size() > 0) {
                if (hotel.getAmenities() != null && hotel.getAmenities().size() > 0) {
                    for (Integer key : hotel.getAmenities()) {
                        // Each id from the hotel is looked up in the search result's shared
                        // amenity table, widened to long to match its keys.
                        if (resultSearchHotel.getHotelsAmenities().get((long) key).getCategory().equals("hotel")) {

                            hotelAmenityMap.put(String.valueOf(key), resultSearchHotel.getHotelsAmenities().get((long) key));
                        } else {
                            roomAmenityMap.put(String.valueOf(key), resultSearchHotel.getHotelsAmenities().get((long) key));
                        }
                    }
                }
            }

            // Each amenity section shows a two-column grid only when it has entries; otherwise the
            // whole section is hidden.
            if (roomAmenityMap.size() > 0) {
                roomAmenityLl.setVisibility(View.VISIBLE);
                HotelAmenitiesAdapter adapter = new HotelAmenitiesAdapter(roomAmenityMap);
                rvRoomAmenities.setAdapter(adapter);
                rvRoomAmenities.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2));
            } else {
                roomAmenityLl.setVisibility(View.GONE);
            }

            if (hotelAmenityMap.size() > 0) {
                hotelAmenityLl.setVisibility(View.VISIBLE);
                HotelAmenitiesAdapter adapter = new HotelAmenitiesAdapter(hotelAmenityMap);
                rvHotelAmenities.setAdapter(adapter);
                rvHotelAmenities.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2));
            } else {
                hotelAmenityLl.setVisibility(View.GONE);
            }

            addressTv.setText(hotel.getAddress());


            // The Google MapView is started here by hand, with onCreate and onResume before
            // getMapAsync, which later calls onMapReady on this holder.
            mapView.onCreate(null);
            mapView.onResume();
            mapView.getMapAsync(this);

            // without Play services, show the Tencent map instead
            if (App.get().getCurrentActivity() != null && !App.get().getCurrentActivity().isHasPlayService()) {
                mapView.setVisibility(View.GONE);
                tcMapView.setVisibility(View.VISIBLE);
                // Scrolling is turned off so the small map stays on the hotel; a tap opens
                // directions instead.
                tcMapView.getUiSettings().setScrollGesturesEnabled(false);

                tcMap = tcMapView.getMap();

                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.title(hotel.getName());
                markerOptions.position(new LatLng(hotel.getLatitude(), hotel.getLongitude()));
                int markerResource = Utils.getMarkerResource(3);
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(Utils.markerBitmap(itemView.getContext(), markerResource)));

                tcMap.addMarker(markerOptions);
                // Centres on the hotel at zoom 15, the same level onMapReady uses for the Google
                // map.
                tcMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng((hotel.getLatitude()), (hotel.getLongitude())), 15.0f));
                tcMap.setOnMapClickListener(latLng -> direction());
            }


            // contact section is hidden
            contactLl.setVisibility(View.GONE);

            // Exactly one of the two wishlist buttons is visible, matching isWishlisted at bind
            // time.
            if (isWishlisted) {
                btnWishlist.setVisibility(View.GONE);
                btnWishlisted.setVisibility(View.VISIBLE);
            } else {
                btnWishlist.setVisibility(View.VISIBLE);
                btnWishlisted.setVisibility(View.GONE);
            }

        }

        /**
         * Forwards a resume to the Google MapView for callers outside this holder.
         */
        public void onMapResume() {
            mapView.onResume();
        }

        /**
         * Uses the adapter's hotel field, so the marker follows whichever hotel is current when
         * the map becomes ready. The zoom is set first, and the camera then moves to the hotel
         * while keeping that zoom. Any error goes to App.handleError.
         */
        @Override
        public void onMapReady(GoogleMap googleMap) {
            try {
                map = googleMap;
                map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.zoomTo(15f));
                com.google.android.gms.maps.model.MarkerOptions markerOptions = new com.google.android.gms.maps.model.MarkerOptions();
                markerOptions.title(hotel.getName());
                markerOptions.position(new com.google.android.gms.maps.model.LatLng(hotel.getLatitude(), hotel.getLongitude()));

                int markerResource = Utils.getMarkerResource(3);
                markerOptions.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(Utils.markerBitmap(itemView.getContext(), markerResource)));

                map.getUiSettings().setMapToolbarEnabled(false);
                map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLng(new com.google.android.gms.maps.model.LatLng((hotel.getLatitude()), (hotel.getLongitude()))));
                map.addMarker(markerOptions);
                map.setOnMapClickListener(latLng -> direction());
            } catch (Exception e) {
                App.handleError(e);
            }
        }

        @OnClick(R.id.showDirectionLl)
        public void direction() {
            try {
                // Locale.ENGLISH keeps a dot as the decimal separator, and %f prints six decimals,
                // so a latitude of 1.5 becomes 1.500000 whatever the device locale.
                String uri = String.format(Locale.ENGLISH, "google.navigation:q=%f,%f", hotel.getLatitude(), hotel.getLongitude());
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse(uri));
                // Without Play services, a generic geo URI lets any map app handle it. Otherwise
                // the navigation URI is limited to the Google Maps app.
                if (App.get().getCurrentActivity() != null && !App.get().getCurrentActivity().isHasPlayService()) {
                    String uriTC = String.format(Locale.ENGLISH, "geo:0,0?q=%f,%f", hotel.getLatitude(), hotel.getLongitude());
                    intent = new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse(uriTC));
                } else {
                    intent.setPackage("com.google.android.apps.maps");
                }

                // If starting the intent fails, a web maps URL with the hotel as destination is
                // opened instead. A failure there reaches the outer catch.
                try {

                    App.get().getCurrentActivity().startActivity(intent);
                } catch (Exception ex) {
                    if (App.get().getCurrentActivity() != null && !App.get().getCurrentActivity().isHasPlayService()) {
                        intent = new Intent(android.content.Intent.ACTION_VIEW,
                                Uri.parse(String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=%f,%f", hotel.getLatitude(), hotel.getLongitude())));

                        App.get().getCurrentActivity().startActivity(intent);
                    } else {
                        intent = new Intent(android.content.Intent.ACTION_VIEW,
                                Uri.parse(String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=%f,%f", hotel.getLatitude(), hotel.getLongitude())));

                        App.get().getCurrentActivity().startActivity(intent);
                    }

                }
            } catch (Exception e) {
                App.handleError(e);
            }

        }

        @OnClick(R.id.streetViewLl)
        public void showStreetView() {
            // The street view screen receives only the hotel's coordinates, as "latitude" and
            // "longitude" extras.
            Intent intent = new Intent(StringCommon.getActivity(), StreetViewActivity.class);
            intent.putExtra("latitude", hotel.getLatitude());
            intent.putExtra("longitude", hotel.getLongitude());

            StringCommon.getActivity().startActivity(intent);
        }

        /**
         * Lists at most five proposals, starting with the first one, which is also in the
         * best-price card. The see-more link appears only when some proposals were left out; for
         * example, seven proposals list the first five and show the link.
         */
        private void updateMoreDeal(List<Proposal> proposals) {
            if (proposals.size() > 1) {
                loutMoreDeals.setVisibility(View.VISIBLE);

                HotelMoreDealsAdapter hotelMoreDealsAdapter = new HotelMoreDealsAdapter(
                        hotel,
                        proposals.size() > 5 ? proposals.subList(0, 5) : proposals,// show at most 5 deals
                        filterHotel.getParams().getCurrency(),
                        filterHotel.isPerStay(),
                        new HotelMoreDealsAdapter.OnBookRoomListener() {
                            @Override
                            public void onBook(Proposal proposal) {
                                bookNow(proposal);
                            }
                        });
                rvMoreDeals.setAdapter(hotelMoreDealsAdapter);
                rvMoreDeals.setLayoutManager(new LinearLayoutManager(itemView.getContext()));


                if (proposals.size() > 5) {
                    tvSeeMoreDeals.setVisibility(View.VISIBLE);
                } else {
                    tvSeeMoreDeals.setVisibility(View.GONE);
                }

            } else {
                loutMoreDeals.setVisibility(View.GONE);
            }
        }

        /**
         * Fills the price card without proposals. It uses a fixed agency icon, the hotel's total
         * or nightly minimum price converted from USD to the filter currency, two fixed
         * room-option tags and the standard-room text. This file's only call passes true.
         */
        private void updateMinPrice(Hotel hotel, boolean isAgoda) {
            if (isAgoda) {
                loutBestHotel.setVisibility(View.VISIBLE);
                imgAgency.setImageResource(R.drawable.ic_agency_agoda);
                // The price text is the upper-cased currency code followed directly by the
                // formatted amount, with no space.
                if (filterHotel.isPerStay())
                    txtPrice.setText(String.format("%s%s",
                            filterHotel.getParams().getCurrency().toUpperCase(),
                            UtilFlight.convertPrice(
                                    String.valueOf(Utils.convertCurrency(hotel.getTotalMinPrice(), "USD",
                                            filterHotel.getParams().getCurrency().toUpperCase()))
                            ))
                    );
                else
                    txtPrice.setText(String.format("%s%s",
                            filterHotel.getParams().getCurrency().toUpperCase(),
                            UtilFlight.convertPrice(
                                    String.valueOf(Utils.convertCurrency(hotel.getMinprice(), "USD",
                                            filterHotel.getParams().getCurrency().toUpperCase()))
                            ))
                    );
                // Clears tags left by earlier binds of this reused holder before adding the two
                // fixed ones.
                properTyBox.removeAllViews();
                PropertyTextView propertyTextView = new PropertyTextView(itemView.getContext());
                propertyTextView.setText(itemView.getResources().getString(R.string.filter_room_option_0));
                properTyBox.addView(propertyTextView);

                PropertyTextView propertyTextView2 = new PropertyTextView(itemView.getContext());
                propertyTextView2.setText(itemView.getResources().getString(R.string.filter_room_option_3));
                properTyBox.addView(propertyTextView2);

                txtRoomDescription.setText(itemView.getResources().getString(R.string.standard_room));

                // The room image is loaded only when the hotel has a photo, here and in
                // updateBestHotel.
                if (hotel.getPhotoLinks() != null && hotel.getPhotoLinks().size() > 0)
                    ImageUtils.loadImageToImageViewWithCenterCrop(
                            itemView.getContext(),
                            hotel.getPhotoLinks().get(0),
                            imgRoom
                    );
            }

        }

        /**
         * Fills the best-price card from the first proposal: agency logo by its gate id, price in
         * the holder's currency, an optional struck-through original price, and one tag per
         * option.
         */
        private void updateBestHotel(Hotel hotel) {
            properTyBox.removeAllViews();
            Proposal firstProposal = hotel.getProposal().get(0);

            ImageUtils.loadImageToImageView(
                    itemView.getContext(),
                    String.format(Locale.ENGLISH, "https://pics.avs.io/hl_gates/300/300/%d.png", firstProposal.getGateId()),
                    imgAgency
            );

            // Per-stay filters show the proposal's total price and others its per-night price. No
            // currency conversion is applied here, unlike in updateMinPrice.
            if (filterHotel.isPerStay())
                txtPrice.setText(String.format(
                        "%s%s",
                        currency,
                        UtilFlight.convertPrice(String.valueOf(firstProposal.getPrice())))
                );
            else
                txtPrice.setText(String.format(
                        "%s%s",
                        currency,
                        UtilFlight.convertPrice(String.valueOf(firstProposal.getPricePerNight())))
                );

            if (hotel.getListDiscount() != null && !hotel.getListDiscount().isEmpty()) {
                txtOriginalPrice.setVisibility(View.VISIBLE);
                // OR-ing in the strike-through flag keeps the view's other paint flags.
                txtOriginalPrice.setPaintFlags(txtOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                if (filterHotel.isPerStay()) {
                    txtOriginalPrice.setText(String.format(
                            "%s%s",
                            currency,
                            UtilFlight.convertPrice(String.valueOf(hotel.getListDiscount().get(0).getOldPrice())))
                    );
                } else {
                    txtOriginalPrice.setText(String.format(
                            "%s%s",
                            currency,
                            UtilFlight.convertPrice(String.valueOf(hotel.getListDiscount().get(0).getOldPricePerNight())))
                    );
                }
            } else {
                // INVISIBLE rather than GONE keeps the space of the old price, so the layout
                // doesn't shift.
                txtOriginalPrice.setVisibility(View.INVISIBLE);
            }

            // An option is shown only when the search result has a non-empty label for its id.
            // Options the proposal lacks, those mapped to false, are drawn greyed.
            for (long key : firstProposal.getSetOptions().keySet()) {
                PropertyTextView propertyTextView = new PropertyTextView(itemView.getContext());

                if (resultSearchHotel.getProposalsOptions() != null && resultSearchHotel.getProposalsOptions().get(key) != null && !resultSearchHotel.getProposalsOptions().get(key).isEmpty()) {
                    propertyTextView.setText(resultSearchHotel.getProposalsOptions().get(key));
                    if (!firstProposal.getSetOptions().get(key)) {
                        // option not offered by this proposal
                        propertyTextView.setBackgroundColor(itemView.getResources().getColor(R.color.box));
                        propertyTextView.setTextColor(itemView.getResources().getColor(R.color.gray_icon));
                    }

                    properTyBox.addView(propertyTextView);
                }
            }
            // The room description is the first proposal's name.
            txtRoomDescription.setText(firstProposal.getName());

            if (hotel.getPhotoLinks() != null && hotel.getPhotoLinks().size() > 0)
                ImageUtils.loadImageToImageViewWithCenterCrop(itemView.getContext(),
                        hotel.getPhotoLinks().get(0),
                        imgRoom);
        }

        /**
         * Guest counts come only from the first room of the search. Each date field is formatted
         * with the device locale: "dd" gives a zero-padded day such as 05, and "MMM" and "EEE"
         * give localized short month and weekday names.
         */
        private void updateDateTimeInfo(Hotel hotel, FilterHotel filterHotel) {
            txtAdultNumber.setText(String.valueOf(filterHotel.getParams().getRooms().get(0).getAdults()));
            txtChildNumber.setText(String.valueOf(filterHotel.getParams().getRooms().get(0).getChildrenCount()));

            String monthCheckInString = new SimpleDateFormat("MMM", Locale.getDefault()).format(DateUtils.stringToCalendar(filterHotel.getParams().getCheckIn()).getTime());
            String dateCheckInString = new SimpleDateFormat("dd", Locale.getDefault()).format(DateUtils.stringToCalendar(filterHotel.getParams().getCheckIn()).getTime());
            String dayCheckInString = new SimpleDateFormat("EEE", Locale.getDefault()).format(DateUtils.stringToCalendar(filterHotel.getParams().getCheckIn()).getTime());

            txtCheckInDate.setText(dateCheckInString);
            txtCheckInMonth.setText(monthCheckInString);
            txtCheckInDayOfWeek.setText(dayCheckInString);

            String monthCheckOutString = new SimpleDateFormat("MMM", Locale.getDefault()).format(DateUtils.stringToCalendar(filterHotel.getParams().getCheckOut()).getTime());
            String dateCheckOutString = new SimpleDateFormat("dd", Locale.getDefault()).format(DateUtils.stringToCalendar(filterHotel.getParams().getCheckOut()).getTime());
            String dayCheckOutString = new SimpleDateFormat("EEE", Locale.getDefault()).format(DateUtils.stringToCalendar(filterHotel.getParams().getCheckOut()).getTime());

            txtCheckOutDate.setText(dateCheckOutString);
            txtCheckOutMonth.setText(monthCheckOutString);
            txtCheckOutDayOfWeek.setText(dayCheckOutString);
        }

        /**
         * Rebuilds the slider from the photo list and keeps the full-screen image pager in step.
         * Any exception, such as a malformed link, ends the method and goes to App.handleError.
         */
        @SuppressLint("ResourceType")
        private void onHanldeImageSlider(List<String> photoList) {
            try {
                viewPager.removeAllSliders();
                for (String photo : photoList) {
                    CustomSliderView customSliderView = new CustomSliderView(itemView.getContext(), 3);


                    // Links starting with "http" are rebuilt through the multi-argument URI
                    // constructor, which percent-encodes characters not allowed in a URI; a space
                    // in the path becomes %20. Anything else is loaded as a local file path.
                    if (photo.startsWith("http")) {
                        URL url = new URL(photo);
                        URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
                        customSliderView.image(String.valueOf((uri.toURL())))
                                .setScaleType(BaseSliderView.ScaleType.CenterCrop)
                                .setOnSliderClickListener(imageView -> showImages());
                    } else {
                        customSliderView.image(new File(photo))
                                .setScaleType(BaseSliderView.ScaleType.CenterCrop)
                                .setOnSliderClickListener(imageView -> showImages());
                    }

                    viewPager.addSlider(customSliderView);
                    viewPager.setPresetTransformer(SliderLayout.Transformer.Accordion);
                }

                //set auto scroll, only if more than 1 pic

                if (viewPager.getChildCount() > 1) {
                    // Auto-cycling starts only when the SliderLayout reports more than one child
                    // view.
                    viewPager.startAutoCycle();
                }

                //reuse the image adapter if it already exists

                if (imageAdapter == null) {
                    imageAdapter = new HotelImageAdapter(null, photoList, itemView.getContext());
                    if (vPager != null && vPager.getId() > 0)
                        vPager.setAdapter(imageAdapter);
                } else {
                    imageAdapter.setImagesLinks(photoList);
                    // vPager has no adapter when a one-photo or no-photo bind ran in between, so
                    // the adapter is reattached here.
                    if (vPager != null && vPager.getAdapter() == null) {
                        vPager.setAdapter(imageAdapter);
                        imageAdapter.notifyDataSetChanged();
                    } else {
                        imageAdapter.notifyDataSetChanged();
                    }

                }

            } catch (Exception ex) {
                App.handleError(ex);
            }

        }

        @OnClick({R.id.imageThumbIv, R.id.lout_thumb_iv})
        public void showImages() {
            try {
                // Opens the gallery with a copy of the photo list, starting at the slide the
                // slider currently shows.
                GalleryDialog galleryDialog = GalleryDialog.getInstance(App.get().getCurrentActivity(), new ArrayList<>(hotel.getPhotoLinks()), viewPager.getCurrentPosition());
                galleryDialog.show(App.get().getCurrentActivity().getSupportFragmentManager(), "Show All Photos");
            } catch (Exception ex) {
                App.handleError(ex);
            }
        }

        /**
         * Builds the booking link for the chosen proposal with Utils.hanldeBookingLink and passes
         * it, with the hotel and proposal, to onItemClickListener. Both the book button and each
         * more-deals row use it.
         */
        public void bookNow(Proposal proposal) {
            onItemClickListener.onBookingNow(
                    //get booking link
                    Utils.hanldeBookingLink(resultSearchHotel, hotel, proposal, filterHotel),
                    hotel,
                    proposal
            );
        }


        @OnClick(R.id.txtSeeMoreDeals)
        public void seeMoreDeals() {
            // Passes the full search result, hotel and filter so the listener can show every
            // proposal, not just the first five.
            onItemClickListener.onMoreDeals(resultSearchHotel, hotel, filterHotel);
        }


    }


    public class SuggestedPropertiesHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vpSuggestedProperties)
        ViewPager vpSuggestedProperties;

        @BindView(R.id.suggestedPropertiesCl)
        ConstraintLayout suggestedPropertiesCl;

        public SuggestedPropertiesHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Fills the pager only when there are nearby hotels; otherwise the section is left as it
         * was. The 20dp side padding with clipToPadding off lets neighbouring pages show at the
         * edges; at density 2.0 that is 40 pixels on each side.
         */
        public void bind() {
            if (nearbyHotelInfo != null && !nearbyHotelInfo.isEmpty()) {
                float density = itemView.getContext().getResources().getDisplayMetrics().density;

                suggestedPropertiesCl.setVisibility(View.VISIBLE);
                vpSuggestedProperties.setClipToPadding(false);
                vpSuggestedProperties.setPadding(
                        (int) (20 * density),
                        0,
                        (int) (20 * density),
                        0
                );
                vpSuggestedProperties.setAdapter(
                        new SuggestedPropertiesAdapter(
                                itemView.getContext(),
                                currency,
                                nearbyHotelInfo,
                                hotelSelection -> onSuggestedPropertyClickListener.onPropertySelected(hotelSelection)
                        ));
            }
        }
    }

    /**
     * Booking callbacks from the hotel card. onBookingNow receives the link built in bookNow.
     */
    public interface OnHotelSelected {
        void onBookingNow(String deepLink, Hotel hotel, Proposal proposal);

        void onMoreDeals(ResultSearchHotel resultSearchHotel, Hotel hotel, FilterHotel filterHotel);

        void onRoomSelected(Proposal proposal);
    }

    /**
     * Top-bar actions: share and the two wishlist buttons.
     */
    public interface OnTopBarClicked {
        void onShareClicked();

        void onWishlistClick();

        void onWishlistedClick();
    }

    /**
     * Search-editing actions. onDateInfo comes from the check-in and check-out rows, onGuestInfo
     * from the guest and room rows, and onEnterInfo from the no-room button.
     */
    public interface EntryHotel {
        void onEnterInfo();

        void onDateInfo();

        void onGuestInfo();
    }

    /**
     * Receives the hotel chosen in the suggestions pager.
     */
    public interface OnSuggestedPropertiesSelected {
        void onPropertySelected(HotelSelection hotelSelection);
    }
}
