/*
 * Lists attraction places as result cards showing an image, name, reviews, rating, prices and a
 * bestseller badge, and routes two actions. A tap on the card saves the place with the current
 * date and opens its detail screen, while the book-now button passes the place to an
 * OnBookNowListener. The listener, rate map and display currency are static, so every adapter
 * instance and every holder reads whatever the last constructor or setCurrency call stored.
 * Holders reach the listener only through a weak reference, and the adapter keeps its own strong
 * reference to it.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.content.SharedPreferences;
import android.graphics.Paint;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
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
import com.zenvanex.meembar.ui.fly.util.UtilFlight;
import com.squareup.picasso.Picasso;

import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AttractionResultSearchAdapter extends BaseAdapter<Place, AttractionResultSearchAdapter.ViewHolder> {
    /**
     * Weak so that the static field alone does not keep the listener reachable once no adapter
     * holds it.
     */
    private static WeakReference<OnBookNowListener> onBookNowListener;
    // Keeps the weakly shared listener alive while this adapter is in use.
    private OnBookNowListener bookNowListener;
    private static Map<String, Double> currencyRateMap;
    private static String currency;

    public AttractionResultSearchAdapter(List<Place> items, @NonNull Function<ViewGroup, ViewHolder> function, @Nullable OnItemClickListener<Place> listener) {
        super(items, function, listener);
    }

    /**
     * Only this constructor sets the static listener, rate map and currency. It resets currency to
     * null, so prices fall back to the stored preference until setCurrency is called.
     */
    public AttractionResultSearchAdapter(List<Place> items, @NonNull Function<ViewGroup, ViewHolder> function, Map<String, Double> currencyRateMap, OnBookNowListener onBookNowListener) {
        super(items, function);
        this.bookNowListener = onBookNowListener;
        AttractionResultSearchAdapter.onBookNowListener = new WeakReference<>(onBookNowListener);
        AttractionResultSearchAdapter.currencyRateMap = currencyRateMap;
        AttractionResultSearchAdapter.currency = null;
    }

    public AttractionResultSearchAdapter(List<Place> items, @NonNull Function<ViewGroup, ViewHolder> function) {
        super(items, function);
    }


    /**
     * Writes the static field, so the currency applies to holders of every adapter instance,
     * including rows already on screen once they rebind.
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public int getHolderType(int position) {
        // Every row shares view type 0, so any holder can be recycled for any position.
        return 0;
    }

    /**
     * Replaces the list reference without notifying the view; the caller must trigger a refresh
     * for the new items to appear.
     */
    public void setPlaceList(List<Place> attractionProductItemList) {
        items = attractionProductItemList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    public static class ViewHolder extends BaseHolder<Place> {
        @BindView(R.id.layoutScore)
        LinearLayout layoutScore;
        @BindView(R.id.tvCountBooked)
        TextView tvCountBooked;
        @BindView(R.id.imgAttraction)
        ImageView imgAttraction;
        @BindView(R.id.txtAttractionName)
        TextView txtAttractionName;
        @BindView(R.id.txtPriceDiscount)
        TextView txtPriceDiscount;
        @BindView(R.id.rvStar)
        MeebarRatingView rvStar;
        @BindView(R.id.txtRating)
        TextView txtRating;
        @BindView(R.id.flBestseller)
        FrameLayout flBestseller;
        @BindView(R.id.txtScoreSummary)
        TextView txtScoreSummary;
        @BindView(R.id.txtReviewCount)
        TextView txtReviewCount;
        @BindView(R.id.btnBookNow)
        Button btnBookNow;
        @BindView(R.id.txtPrice)
        TextView txtPrice;
        @BindView(R.id.imgAgency)
        ImageView imgAgency;
        @BindView(R.id.rootViewLl)
        LinearLayout rootViewLl;

        /**
         * The place bound most recently, which the book-now and row click handlers both use.
         */
        private Place place;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.btnBookNow)
        public void bookAttraction() {

            // If no listener was registered, or it has already been collected, the tap does
            // nothing.
            OnBookNowListener listener = onBookNowListener != null ? onBookNowListener.get() : null;
            if (listener != null) {
                listener.onBookNow(place);
            }
        }

        @Override
        public void bind(Place place, int position) {
            this.place = place;
            // Hidden first because a recycled holder may still show it from a reviewed place; it
            // is shown again only when this place has reviews.
            layoutScore.setVisibility(View.GONE);

            // The first place image is used; when there are no images, the default image is loaded
            // and center-cropped to fit the view.
            if (this.place.getPlaceImages().size() > 0) {
                ImageUtils.loadImageToImageViewWithCrop(itemView.getContext()
                        , this.place.getPlaceImages().get(0).getImagePath(), imgAttraction);
            } else {
                Picasso.with(itemView.getContext())
                        .load(this.place.getDefaultImage())
                        .centerCrop()
                        .fit()
                        .into(imgAttraction);
            }

            txtAttractionName.setText(String.format(Locale.ENGLISH, "%s", place.getName()));
            txtReviewCount.setText(this.place.getCountReviews() == 0 ? itemView.getContext().getString(R.string.no_review) : this.place.getCountReviewsText());

            // For example, zero reviews gives the no-review text, a rating of ---, the na summary
            // and a hidden score layout. With reviews, an abs rating of 4.7 is truncated to 4 for
            // both the summary and the rating text.
            if (place.getCountReviews() <= 0) {
                txtRating.setText("---");
                txtScoreSummary.setText(App.getStringResource(R.string.na));

            } else {
                layoutScore.setVisibility(View.VISIBLE);
                txtScoreSummary.setText(Utils.getScoreSummary((int) place.getAbsRatting()));
                txtRating.setText(Utils.convertRating(String.valueOf((int) place.getAbsRatting())));
            }

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(itemView.getContext());
            // The stars use rounding instead, so an activity score of 3.6 shows 4 stars.
            rvStar.setRating((int) Math.round(this.place.getActivityScore()));

            // The struck-through market price is shown only when it differs from the sell price.
            txtPriceDiscount.setVisibility(this.place.getActivityMarketPrice() == this.place.getActivitySellPrice() ? View.GONE : View.VISIBLE);

            // An explicit currency prefix takes priority; otherwise the stored currency preference
            // is used, with the app default as the fallback.
            if (currency != null) {
                txtPrice.setText(String.format("%s%s", currency, UtilFlight.convertPrice(String.valueOf(this.place.getActivitySellPrice()))));
                txtPriceDiscount.setText(String.format("%s%s", currency, UtilFlight.convertPrice(String.valueOf(this.place.getActivityMarketPrice()))));
            } else {
                txtPriceDiscount.setText(String.format("%s%s", prefs.getString("currency", App.get().getDefaultCurrency()), UtilFlight.convertPrice(String.valueOf(this.place.getActivityMarketPrice()))));
                txtPrice.setText(String.format("%s%s", prefs.getString("currency", App.get().getDefaultCurrency()), UtilFlight.convertPrice(String.valueOf(this.place.getActivitySellPrice()))));
            }

            flBestseller.setVisibility(this.place.isActivityBestseller() ? View.VISIBLE : View.GONE);

            txtPriceDiscount.setPaintFlags(txtAttractionName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The row click passes the static currency, which can be null even when a preference
            // prefix was displayed.
            rootViewLl.setOnClickListener(view -> {
                this.place.setSaveDate(new Date());
                RealmHelper.save(this.place);
                CallPlaceDetail.addFragment(App.get().getCurrentActivity(), this.place.getId(), currency);
            });
            // The participant count goes through the same number formatter as the prices before
            // the booked label is appended.
            tvCountBooked.setText(String.format("%s %s", UtilFlight.convertPrice(String.valueOf(place.getActivityParticipate())), itemView.getResources().getString(R.string.booked)));
        }
    }

    /**
     * Receives the place bound to the card whose book-now button was tapped.
     */
    public interface OnBookNowListener {
        void onBookNow(Place place);
    }

}
