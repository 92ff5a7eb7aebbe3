/*
 * Shows search results as a list of places on the shared base adapter with one row type, and keeps
 * guest counts and stay dates in static fields set through its setters. The hotel holder fills a
 * row with image, address, distance from the city centre, reviews, star rating and a price in the
 * preferred currency. The general holder adapts its row to the place category, switching the
 * distance source, the muslim-friendly or halal badge and the review block. In both holders,
 * tapping a row stamps the place with the current date, stores it through the Realm helper and
 * opens its detail screen.
 */
package com.zenvanex.meembar.ui.discover.view.adapter;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.CallPlaceDetail;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.common.utils.ImageUtils;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.common.view.MeebarRatingView;
import com.zenvanex.meembar.common.view.adapter.BaseAdapter;
import com.zenvanex.meembar.common.view.adapter.viewholders.BaseHolder;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.Place;
import com.google.android.flexbox.FlexboxLayout;
import com.squareup.picasso.Picasso;

import io.reactivex.functions.Function;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ResultSearchAdapter extends BaseAdapter<Place, ResultSearchAdapter.ViewHolder> {

    /**
     * These static fields are shared by every adapter instance, so a setter call on one instance
     * changes the value seen by all.
     */
    private static int adultCount;
    private static int childCount;
    private static Calendar checkInCalendar, checkOutCalendar;

    /**
     * No click callback is passed here; taps are still handled by the listener each holder sets in
     * bind.
     */
    public ResultSearchAdapter(List<Place> items, @NonNull Function<ViewGroup, ViewHolder> holderCreator) {
        super(items, holderCreator);
    }

    public ResultSearchAdapter(List<Place> items, @NonNull Function<ViewGroup, ViewHolder> holderCreator, @Nullable OnItemClickListener<Place> clickCallback) {
        super(items, holderCreator, clickCallback);
    }

    public void setPlaceList(List<Place> items) {
        // Only the list reference that the base adapter reads is swapped; redrawing the rows is
        // left to the caller.
        this.items = items;
    }

    public void setAdultCount(int adultCount) {
        ResultSearchAdapter.adultCount = adultCount;
    }

    public void setChildCount(int childCount) {
        ResultSearchAdapter.childCount = childCount;
    }

    public void setCheckInCalendar(Calendar checkInCalendar) {
        ResultSearchAdapter.checkInCalendar = checkInCalendar;
    }

    public void setCheckOutCalendar(Calendar checkOutCalendar) {
        ResultSearchAdapter.checkOutCalendar = checkOutCalendar;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only forwards to the base implementation, with no extra work.
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getHolderType(int position) {
        // Every position reports type 0, so the whole list uses one row kind.
        return 0;
    }


    public static class HotelViewHolder extends BaseHolder<Place> {

        @BindView(R.id.imgHotel)
        ImageView imgHotel;
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtTitle2)
        TextView txtTitle2;
        @BindView(R.id.txtDistance)
        TextView txtDistance;
        @BindView(R.id.distanceLl)
        LinearLayout distanceLl;
        @BindView(R.id.rvStar)
        MeebarRatingView rvStar;
        @BindView(R.id.txtAddress)
        TextView txtAddress;
        @BindView(R.id.txtRating)
        TextView txtRating;
        @BindView(R.id.ratingLl)
        LinearLayout ratingLl;
        @BindView(R.id.txtScoreSummary)
        TextView txtScoreSummary;
        @BindView(R.id.txtReviewCount)
        TextView txtReviewCount;
        @BindView(R.id.propertyBox)
        FlexboxLayout propertyBox;
        @BindView(R.id.btnBookNow)
        Button btnBookNow;
        @BindView(R.id.txtPrice)
        TextView txtPrice;
        @BindView(R.id.imgAgency)
        ImageView imgAgency;
        @BindView(R.id.clRootView)
        ConstraintLayout clRootView;

        /**
         * Reassigned on each bind and read by the click listener at tap time, so a reused holder
         * opens the place it currently shows.
         */
        private Place place;

        public HotelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(Place item, int position) {
            place = item;

            // Only the first image is shown, loaded with cropping; an empty list falls back to the
            // default image, centre-cropped and fitted to the view.
            if (place.getPlaceImages().size() > 0)
                ImageUtils.loadImageToImageViewWithCrop(itemView.getContext(), place.getPlaceImages().get(0).getImagePath(), imgHotel);
            else
                Picasso.with(itemView.getContext())
                        .load(place.getDefaultImage())
                        .centerCrop().fit()
                        .into(imgHotel);

            // Formatting through %s turns a null name into the text "null" instead of failing.
            txtTitle.setText(String.format(Locale.ENGLISH, "%s", item.getName()));
            // An empty city-country gives the street alone; otherwise the two are joined, so "1
            // Main St" and "Paris, France" give "1 Main St, Paris, France".
            txtAddress.setText(place.getCityCountry().isEmpty() ? place.getStreet() : place.getStreet() + ", " + place.getCityCountry());
            txtDistance.setText(String.format("%s %s", place.getDistanceFromCityCenter(), App.getStringResource(R.string.km_away)));

            txtReviewCount.setText(place.getCountReviews() == 0 ? itemView.getContext().getString(R.string.no_review) : place.getCountReviewsText());

            // With no reviews the rating shows "---" and the summary shows the na string.
            // Otherwise both come from the rating cut to an int, so 4.7 becomes 4 before it is
            // summarised and converted.
            if (place.getCountReviews() == 0) {
                txtRating.setText("---");
                txtScoreSummary.setText(App.getStringResource(R.string.na));
            }
            else {
                txtScoreSummary.setText(Utils.getScoreSummary((int) item.getAbsRatting()));
                txtRating.setText(Utils.convertRating(String.valueOf((int) item.getAbsRatting())));
            }

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(itemView.getContext());
            // The currency code comes from the "currency" preference, falling back to the app
            // default. It is joined to the price without a space, so "USD" and 120 give "USD120".
            txtPrice.setText(String.format("%s%s", preferences.getString("currency", App.get().getDefaultCurrencyCode()), place.getPrice()));

            rvStar.setRating(place.getStarHotelIn5());

            // The save date is set before saving so that the stored record carries the tap time;
            // the detail screen is then added to whichever activity is current, keyed by the place
            // id.
            clRootView.setOnClickListener(clickedView -> {
                place.setSaveDate(new Date());
                RealmHelper.save(place);

                CallPlaceDetail.addFragment(App.get().getCurrentActivity(), place.getId());
            });
        }
    }

    public static class ViewHolder extends BaseHolder<Place> {

        @BindView(R.id.imgPlace)
        ImageView imgPlace;
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtDistance)
        TextView txtDistance;
        @BindView(R.id.txtAddress)
        TextView txtAddress;
        @BindView(R.id.txtReviewCount)
        TextView txtReviewCount;
        @BindView(R.id.imgCertificate)
        ImageView imgCertificate;
        @BindView(R.id.txtRating)
        TextView txtRating;
        @BindView(R.id.txtScoreSummary)
        TextView txtScoreSummary;
        @BindView(R.id.rootViewLl)
        LinearLayout rootViewLl;
        @BindView(R.id.lout_review)
        RelativeLayout loutReview;
        @BindView(R.id.lout_muslim)
        LinearLayout loutMuslim;
        @BindView(R.id.tv_muslim)
        TextView tvMuslim;
        @BindView(R.id.txtLoadingStatus)
        TextView txtLoadingStatus;

        /**
         * Read by the click listener when the row is tapped, so it refers to the last place bound
         * to this holder.
         */
        private Place place;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public ViewHolder(View view, boolean isForHome) {
            super(view);
            ButterKnife.bind(this, view);
        }


        @Override
        public void bind(Place item, int position) {
            place = item;

            // Without images, the picture is hidden and the loading-status text shows the no-photo
            // message; with images, the first one is shown. Visibility is set in both branches
            // because reused holders carry the previous row's state.
            if (place.getPlaceImages() != null && !place.getPlaceImages().isEmpty()) {
                imgPlace.setVisibility(View.VISIBLE);
                ImageUtils.loadImageToImageView(itemView.getContext(), place.getPlaceImages().get(0).getImagePath(), imgPlace);
            } else {
                imgPlace.setVisibility(View.GONE);
                txtLoadingStatus.setText(App.getStringResource(R.string.no_photo_at_the_moment));
            }

            txtTitle.setText(String.format(Locale.ENGLISH, "%s", item.getName()));
            // The street is trimmed and joined to a non-empty city-country, and the two
            // replacements collapse doubled commas: street "A," with city "B" gives "A,, B" and
            // then "A, B". For every category except 2, this text is replaced further down by the
            // other-type text.
            String setupAddress = TextUtils.isEmpty(place.getCityCountry()) ? place.getStreet().trim() : (place.getStreet().trim() + ", " + place.getCityCountry()).replaceAll(" ,, ", ", ");
            setupAddress = setupAddress.replaceAll(",,", ",");

            txtAddress.setText(setupAddress);

            // Zero reviews show the no-review text followed by a space; any other count uses the
            // place's formatted count text.
            txtReviewCount.setText(item.getCountReviews() == 0 ? App.getStringResource(R.string.no_review) + " " : item.getCountReviewsText());

            // Category 3 shows the distance from the city centre with the km-away text, as the
            // hotel row does; every other category shows the search distance followed by the away
            // text.
            if (place.getPlaceCategoryId() != 3) {
                txtDistance.setText(String.format("%s " + App.getStringResource(R.string.away), item.getDistanceSearch()));
                Log.e("getDistanceSearch", item.getDistanceSearch());
            }
            else {
                txtDistance.setText(String.format("%s %s", place.getDistanceFromCityCenter(), App.getStringResource(R.string.km_away)));
            }

            // The badge is hidden first, so a reused row that showed a category 1 place does not
            // keep it for another category.
            loutMuslim.setVisibility(View.GONE);
            if (place.getPlaceCategoryId() == 1) {
                loutMuslim.setVisibility(View.VISIBLE);

                // A missing certificate code or an expired certificate gives the muslim-friendly
                // icon and label. Otherwise the row shows halal certification, using the place's
                // logo when its path starts with http (with the halal icon as placeholder), or
                // else the halal icon itself.
                if (TextUtils.isEmpty(place.getCbCode()) || place.isCerExpried()) {
                    imgCertificate.setVisibility(View.VISIBLE);
                    Picasso.with(itemView.getContext()).load(R.drawable.ic_muslim_friendly).into(imgCertificate);
                    tvMuslim.setText(itemView.getContext().getString(R.string.muslim_friendly));
                } else {

                    if (!TextUtils.isEmpty(place.getLogoPath()) && place.getLogoPath().startsWith("http"))

                        Picasso.with(itemView.getContext()).load(place.getLogoPath()).placeholder(R.drawable.ic_new_halal_certified)
                                .into(imgCertificate);
                    else
                        Picasso.with(itemView.getContext())
                                .load(R.drawable.ic_new_halal_certified)
                                .into(imgCertificate);

                    tvMuslim.setText(itemView.getContext().getString(R.string.halal_certified));
                }

            }

            // Category 2 hides the review block and keeps the address. All other categories put
            // the other-type text in the address view and show the review block, whose score,
            // rating and count are hidden with no reviews and filled from the int-truncated rating
            // otherwise.
            if (place.getPlaceCategoryId() == 2) {

                loutReview.setVisibility(View.GONE);
                txtAddress.setVisibility(View.VISIBLE);

            } else {
                txtAddress.setText(place.getOtherType());
                loutReview.setVisibility(View.VISIBLE);

                if (place.getCountReviews() == 0) {
                    txtScoreSummary.setVisibility(View.GONE);
                    txtRating.setVisibility(View.GONE);
                    txtReviewCount.setVisibility(View.GONE);

                }
                else {
                    txtScoreSummary.setVisibility(View.VISIBLE);
                    txtRating.setVisibility(View.VISIBLE);
                    txtReviewCount.setVisibility(View.VISIBLE);

                    txtScoreSummary.setText(Utils.getScoreSummary((int) item.getAbsRatting()));

                    txtRating.setText(Utils.convertRating(String.valueOf((int) item.getAbsRatting())));
                }
            }

            // As in the hotel row, a tap stamps the save date before storing the place, then opens
            // its detail screen by id in the current activity.
            rootViewLl.setOnClickListener(clickedView -> {

                place.setSaveDate(new Date());
                RealmHelper.save(place);

                CallPlaceDetail.addFragment(App.get().getCurrentActivity(), place.getId());
            });

        }
    }

}
