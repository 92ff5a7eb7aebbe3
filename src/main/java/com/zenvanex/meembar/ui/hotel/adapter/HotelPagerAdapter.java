/*
 * Builds one page per Hotel for a ViewPager. instantiateItem inflates a card and fills in the
 * photo, name, stars, distance and review score. It also shows the night count and the price of
 * the first Proposal, with a struck-through old price when discounts exist, or a hidden or
 * sold-out price when there are no proposals. The card's view fields are bound to the adapter
 * itself, so after each instantiateItem they point at the most recently built page, while the
 * click listeners look up placeList by the captured position. reFreshAdapter swaps in a copy of a
 * new list, and because getItemPosition returns POSITION_NONE, every page is rebuilt. Card and
 * wishlist taps go to the OnListener.
 */
package com.zenvanex.meembar.ui.hotel.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.utils.ImageUtils;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.common.view.MeebarRatingView;
import com.zenvanex.meembar.model.filterhotel.FilterHotel;
import com.zenvanex.meembar.model.hotel.Hotel;
import com.zenvanex.meembar.model.hotel.Proposal;
import com.zenvanex.meembar.ui.fly.util.UtilFlight;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HotelPagerAdapter extends PagerAdapter {
    /**
     * These fields are rebound on every instantiateItem call, so outside that call they refer to
     * the views of the last page built, not to any particular page.
     */
    @BindView(R.id.imgHotel)
    ImageView imgHotel;
    @BindView(R.id.txtHotelName)
    TextView txtHotelName;
    @BindView(R.id.rvStar)
    MeebarRatingView rvStar;
    @BindView(R.id.txtDistance)
    TextView txtDistance;
    @BindView(R.id.txtRating)
    TextView txtRating;
    @BindView(R.id.txtScoreSummary)
    TextView txtScoreSummary;
    @BindView(R.id.txtReviewCount)
    TextView txtReviewCount;
    @BindView(R.id.txtPrice)
    TextView txtPrice;
    @BindView(R.id.clRootView)
    ConstraintLayout clRootView;
    @BindView(R.id.txtNightCount)
    TextView txtNightCount;
    @BindView(R.id.txtOriginalPrice)
    TextView txtOriginalPrice;
    @BindView(R.id.imgWishlist)
    ImageView imgWishlist;

    /**
     * Used both to get the LayoutInflater and to read string resources.
     */
    private Activity context;
    private OnListener onListener;
    private List<Hotel> placeList;
    private LayoutInflater layoutInflater;
    private FilterHotel filterHotel;
    /**
     * Set in instantiateItem to the hotel being drawn; the click listeners do not use it and
     * re-read placeList by position instead.
     */
    private Hotel place;
    /**
     * Ids are compared as strings against String.valueOf(hotel.getId()). While this is null,
     * wishlist backgrounds are left unchanged and wishlist taps are not reported.
     */
    private List<String> wishlistedIds;

    /**
     * Only affects pages built afterwards; pages already on screen keep their background until
     * they are rebuilt.
     */
    public void setWishlistedIds(List<String> wishlistedIds) {
        this.wishlistedIds = wishlistedIds;
    }

    /**
     * placeList is kept by reference until reFreshAdapter replaces it with a copy.
     */
    public HotelPagerAdapter(Activity context, List<Hotel> placeList, FilterHotel filterHotel, Map<String, Double> hotelPriceMap,
                             OnListener onListener) {
        this.context = context;
        this.placeList = placeList;
        this.onListener = onListener;
        this.filterHotel = filterHotel;
    }

    @Override
    public int getCount() {
        return placeList.size();
    }

    public List<Hotel> getPlaceList() {
        return placeList;
    }

    /**
     * Copies filterPlace so later changes to the caller's list do not alter the pages; because
     * getItemPosition returns POSITION_NONE, notifyDataSetChanged then rebuilds every page.
     */
    public void reFreshAdapter(List<Hotel> filterPlace) {
        placeList = new ArrayList<>();
        placeList.addAll(filterPlace);
        notifyDataSetChanged();
    }

    /**
     * The lint suppression covers Context.getColor(int), which needs API 23.
     */
    @SuppressLint("NewApi")
    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.item_pager_hotel, container, false);
        // Binding to this adapter overwrites all of the @BindView fields with this page's views.
        ButterKnife.bind(this, view);

        place = placeList.get(position);

        // The first photo link is used if there is one; otherwise Picasso loads the hotel's
        // default image, centre-cropped to fill the view.
        if (place.getPhotoLinks() != null && place.getPhotoLinks().size() > 0) {
            ImageUtils.loadImageToImageViewWithCrop(view.getContext(),
                    place.getPhotoLinks().get(0),
                    imgHotel);
        } else {
            Picasso.with(view.getContext()).load(place.getDefaultImage()).centerCrop().fit().into(imgHotel);
        }

        txtHotelName.setText(place.getName());
        txtReviewCount.setText(place.getReviewsCount() == 0 ? context.getString(R.string.no_review)
                : place.getCountReviewsText());

        // With no reviews, the rating, summary and count are made INVISIBLE rather than GONE, so
        // the card keeps its layout spacing.
        if (place.getReviewsCount() == 0) {
            txtRating.setVisibility(View.INVISIBLE);
            txtScoreSummary.setVisibility(View.INVISIBLE);
            txtReviewCount.setVisibility(View.INVISIBLE);
        } else {
            txtRating.setVisibility(View.VISIBLE);
            txtScoreSummary.setVisibility(View.VISIBLE);
            txtReviewCount.setVisibility(View.VISIBLE);
            // The rating is scaled by ten and truncated for the summary lookup, so a rating of 7.5
            // gives 75.
            txtScoreSummary.setText(Utils.getScoreSummary((int) (place.getRating() * 10)));
            txtRating.setText(String.valueOf(place.getRating()));
        }

        txtDistance.setText(String.format("%s %s",
                place.distanceToCenterText(),
                App.getStringResource(R.string.from_centre)));
        rvStar.setRating((int) place.getStars());

        // Only the first proposal is priced; an empty list or a null first entry falls through to
        // the no-proposal branch.
        if (place.getProposal() != null && place.getProposal().size() > 0 && place.getProposal()
                .get(0) != null) {
            // In per-stay mode, or for a one-night stay, the real count is shown, so 3 nights per
            // stay gives "3" plus the nights string. In per-night mode with 3 nights, it shows "1"
            // plus the lower-cased night string.
            if (filterHotel.isPerStay() || filterHotel.getNights() == 1) {
                txtNightCount.setText(String.format("%s %s",
                        filterHotel.getNights(),
                        view.getResources().getString(R.string.nights)));
            } else {
                txtNightCount.setText(String.format("%s %s",
                        "1",
                        view.getResources().getString(R.string.night)
                                .toLowerCase()));
            }

            Proposal priceOrder = place.getProposal().get(0);

            if (filterHotel.isPerStay()) {
                txtPrice.setText(String.format("%s%s",
                        filterHotel.getParams().getCurrency().toUpperCase(),
                        UtilFlight.convertPrice(String.valueOf(priceOrder.getPrice()))));
            } else {
                txtPrice.setText(String.format("%s%s",
                        filterHotel.getParams().getCurrency().toUpperCase(),
                        UtilFlight.convertPrice(String.valueOf(priceOrder.getPricePerNight()))));
            }

            // Green marks an available price; the no-proposal branch uses red for sold out.
            txtPrice.setTextColor(view.getContext().getColor(R.color.green_hotel));

            // Unlike the deals list, any non-empty discount list counts here and only its first
            // entry is shown, using the old price or the old per-night price according to the same
            // per-stay flag.
            if (place.getListDiscount() != null && !place.getListDiscount().isEmpty()) {
                txtOriginalPrice.setVisibility(View.VISIBLE);
                txtOriginalPrice.setPaintFlags(txtOriginalPrice.getPaintFlags() |
                        Paint.STRIKE_THRU_TEXT_FLAG);

                if (filterHotel.isPerStay()) {
                    txtOriginalPrice.setText(String.format("%s%s",
                            filterHotel.getParams()
                                    .getCurrency()
                                    .toUpperCase(),
                            UtilFlight.convertPrice(String.valueOf(place.getListDiscount()
                                    .get(0)
                                    .getOldPrice()))));
                } else {
                    txtOriginalPrice.setText(String.format("%s%s",
                            filterHotel.getParams()
                                    .getCurrency()
                                    .toUpperCase(),
                            UtilFlight.convertPrice(String.valueOf(place.getListDiscount()
                                    .get(0)
                                    .getOldPricePerNight()))));
                }
            } else {
                txtOriginalPrice.setVisibility(View.INVISIBLE);
            }
        } else {
            // With no proposals the night count is removed. While the hotel is still loading, the
            // price is hidden; otherwise it reads sold out in red.
            txtNightCount.setVisibility(View.GONE);

            if (place.isLoading()) {
                txtPrice.setVisibility(View.INVISIBLE);
            } else {
                txtPrice.setText(view.getContext().getString(R.string.sold_out)); // sold out
                txtPrice.setTextColor(view.getContext().getColor(R.color.red));
            }
        }

        // With a null or empty list, the layout's default background stays in place.
        if (wishlistedIds != null && !wishlistedIds.isEmpty()) {
            imgWishlist.setBackgroundResource(wishlistedIds.contains(String.valueOf(place.getId()))
                    ? R.drawable.shape_circle_red
                    : R.drawable.shape_circle_gray);
        }

        clRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the captured position against placeList at click time, so the hotel passed
                // is whatever sits at that index in the current list.
                onListener.onItemClicked(placeList.get(position));
            }
        });

        imgWishlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes whether the hotel's id is already in wishlistedIds, along with the hotel
                // and the current filter; nothing is reported before setWishlistedIds is called or
                // when there is no listener.
                if (wishlistedIds != null && onListener != null) {
                    onListener.onWishlistClicked(wishlistedIds.contains(String.valueOf(placeList.get(position)
                            .getId())),
                            placeList.get(position),
                            filterHotel);
                }
            }
        });

        // The page is added to the container and the same view is returned as the page key, which
        // isViewFromObject compares by identity.
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the ViewPager that every existing page is stale, so
        // notifyDataSetChanged destroys and re-creates all of them.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public interface OnListener {
        void onItemClicked(Hotel place);

        void onWishlistClicked(boolean isWishlisted,
                               Hotel hotel,
                               FilterHotel filterHotel);
    }
}
