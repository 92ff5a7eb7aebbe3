/*
 * Shows attraction cards in a RecyclerView, inflating the constructor's layout resource for each
 * card and binding the attraction at each position into a TopAttractionViewHolder. Binding fills
 * the image, title, stars, a ten-point score, review text, booked count, discount tag and city. It
 * also converts the sell and market prices with the rate map into a display currency. That
 * currency is the constructor's when it is not null, otherwise the one stored in default shared
 * preferences or the app default. A tap passes the card's attraction to the click listener.
 */
package com.zenvanex.meembar.ui.discover.view.adapter;

import android.content.SharedPreferences;
import android.graphics.Paint;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.common.utils.ImageUtils;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.common.view.MeebarRatingView;
import com.zenvanex.meembar.model.klook.AttractionDetails;
import com.zenvanex.meembar.ui.fly.util.UtilFlight;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TopAttractionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<AttractionDetails> attractionDetails;

    /**
     * Display currency code; when it is null, bind reads the code from shared preferences on each
     * call.
     */
    private String currency;

    /**
     * Rates keyed by lowercase currency code; pricing a card needs an entry for "usd" and one for
     * the display currency.
     */
    private Map<String, Double> currencyRateMap;

    private int layoutResource;

    private OnItemClickListener<AttractionDetails> onItemClickListener;

    /**
     * When true, holders show an extra view with id view on the first row only.
     */
    private boolean fromHome = false;

    public TopAttractionsAdapter(List<AttractionDetails> attractionDetails, String currency, Map<String, Double> currencyRateMap, int layoutResource, OnItemClickListener<AttractionDetails> onItemClickListener) {
        this.attractionDetails = attractionDetails;
        this.currency = currency;
        this.currencyRateMap = currencyRateMap;
        this.layoutResource = layoutResource;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Must be called before the RecyclerView creates holders. A holder built while fromHome is
     * false never looks up the extra view that bind then uses.
     */
    public void isFromHome(boolean isIt) {
        fromHome = isIt;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches item views itself; viewType is
        // ignored since every card uses the same layout.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutResource, parent, false);
        return new TopAttractionViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TopAttractionViewHolder topAttractionsViewHolder = (TopAttractionViewHolder) holder;
        topAttractionsViewHolder.bind(attractionDetails.get(position), position);
    }

    @Override
    public int getItemCount() {
        return attractionDetails.size();
    }

    public class TopAttractionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgAttraction) ImageView imgAttraction;
        @BindView(R.id.txtAttractionName) TextView txtAttractionName;
        @BindView(R.id.txtPriceDiscount) TextView txtPriceDiscount;
        @BindView(R.id.rvStar) MeebarRatingView rvStar;
        @BindView(R.id.txtRating) TextView txtRating;
        @BindView(R.id.txtScoreSummary) TextView txtScoreSummary;
        @BindView(R.id.txtReviewCount) TextView txtReviewCount;
        @BindView(R.id.txtPrice) TextView txtPrice;
        @BindView(R.id.imgAgency) ImageView imgAgency;
        @BindView(R.id.rootViewLl) LinearLayout rootViewLl;
        @BindView(R.id.txtBookedCount) TextView txtBookedCount;
        @BindView(R.id.flPriceTag) FrameLayout flPriceTag;
        @BindView(R.id.txtPriceOff) TextView txtPriceOff;
        @BindView(R.id.txtAttractionCity) TextView txtAttractionCity;

        private View view;

        public TopAttractionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            if(fromHome)
                view = itemView.findViewById(R.id.view);

        }

        public void bind(final AttractionDetails details, int position) {
            // Position 0 shows the extra view and every other position sets it to GONE, which also
            // resets recycled rows.
            if(fromHome){
                if(position == 0)
                   view.setVisibility(View.VISIBLE);
                else
                    view.setVisibility(View.GONE);
            }

            ImageUtils.loadImageToImageViewWithCrop(itemView.getContext(),
                    details.getActivityImageUrl(), imgAttraction);
            txtAttractionName.setText(details.getActivityTitle());
            // The struck-through market price appears only when it differs from the sell price.
            txtPriceDiscount.setVisibility(details.getActivityMarketPrice() == details.getActivitySellPrice() ? View.GONE : View.VISIBLE);

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(itemView.getContext());
            // Stars are the score rounded to the nearest whole number, with halves rounding up:
            // 4.5 gives 5 and 4.4 gives 4.
            rvStar.setRating((int) Math.round(details.getActivityScore()));
            txtBookedCount.setText(String.format("%s %s", UtilFlight.convertPrice(String.valueOf(details.getActivityParticipate())), itemView.getResources().getString(R.string.booked)));
            // The tag appears only for a positive discount; its text is the discount followed by a
            // percent sign, so 15 gives 15%.
            flPriceTag.setVisibility(details.getActivityDiscount() > 0 ? View.VISIBLE : View.GONE);
            txtPriceOff.setText(String.format("%s%s", details.getActivityDiscount(), "%"));

            // No reviews gives the no_review text. One review picks the singular format and more
            // reviews pick the plural; each is filled with the formatted count and the reviews_l
            // label.
            txtReviewCount.setText(details.getActivityReviewTotal() == 0 ?
                    itemView.getContext().getString(R.string.no_review) :
                    (String.format(
                            App.getStringResource(details.getActivityReviewTotal() == 1
                                            ? R.string.number_review
                                            : R.string.number_reviews),
                            UtilFlight.convertPrice(String.valueOf(details.getActivityReviewTotal())),
                            itemView.getResources().getString(R.string.reviews_l)
                    )));

            // getScoreSummary receives the score times 20, truncated: 4.5 gives 90 and 4.33 gives
            // 86.
            txtScoreSummary.setText(Utils.getScoreSummary((int) (details.getActivityScore() * 20)));

            // The score is doubled and printed with one decimal in English format, so 4.5 becomes
            // 9.0 and 4.25 becomes 8.5. Exactly 5.0 is written as 10 rather than 10.0.
            if (details.getActivityScore() == 5.0)
                txtRating.setText("10");
            else
                txtRating.setText(String.format("%s", String.format(Locale.ENGLISH,"%.1f", details.getActivityScore() * 2)));

            // INVISIBLE rather than GONE keeps the space of the rating, count and summary in the
            // layout; the else branch restores them on recycled rows.
            if(details.getActivityReviewTotal() == 0){
                txtRating.setVisibility(View.INVISIBLE);
                txtReviewCount.setVisibility(View.INVISIBLE);
                txtScoreSummary.setVisibility(View.INVISIBLE);
            } else {
                txtRating.setVisibility(View.VISIBLE);
                txtReviewCount.setVisibility(View.VISIBLE);
                txtScoreSummary.setVisibility(View.VISIBLE);
            }

            // Any exception while pricing goes to App.handleError, including a null unboxing from
            // a rate missing in the map. The strike-through and city text below are then skipped.
            try {
                if (currency != null) {

                    // Prices are multiplied by the usd rate and divided by the display currency's
                    // rate: a sell price of 20 with rates usd 2.0 and target 4.0 gives 10.0. The
                    // sell price stays a double here, so it prints as 10.0, while the market price
                    // is truncated to an int.
                    double priceInCurrencyPreferences = details.getActivitySellPrice() * currencyRateMap.get("usd") / currencyRateMap.get(currency.toLowerCase());
                    int priceDiscountInCurrencyPreferences = (int) (details.getActivityMarketPrice() * currencyRateMap.get("usd") / currencyRateMap.get(currency.toLowerCase()));
                    txtPrice.setText(String.format("%s%s", currency, UtilFlight.convertPrice(String.valueOf(priceInCurrencyPreferences))));
                    txtPriceDiscount.setText(String.format("%s%s", currency, UtilFlight.convertPrice(String.valueOf(priceDiscountInCurrencyPreferences))));

                } else {
                    // The stored code, or the app default, is used unchanged as the price prefix
                    // and lowercased only for the rate lookup; both prices in this branch are
                    // truncated to int.
                    String currencyInCurrencyPreferences = preferences.getString("currency", App.get().getDefaultCurrency());

                    int priceInCurrencyPreferences = (int) (details.getActivitySellPrice() * currencyRateMap.get("usd") / currencyRateMap.get(preferences.getString("currency", App.get().getDefaultCurrency()).toLowerCase()));
                    int priceDiscountInCurrencyPreferences = (int) (details.getActivityMarketPrice() * currencyRateMap.get("usd") / currencyRateMap.get(preferences.getString("currency", App.get().getDefaultCurrency()).toLowerCase()));
                    txtPriceDiscount.setText(String.format("%s%s", currencyInCurrencyPreferences, UtilFlight.convertPrice(String.valueOf(priceDiscountInCurrencyPreferences))));
                    txtPrice.setText(String.format("%s%s", currencyInCurrencyPreferences, UtilFlight.convertPrice(String.valueOf(priceInCurrencyPreferences))));

                }

                // The strike-through flag is added on top of the title's paint flags, so the
                // market price shows crossed out.
                txtPriceDiscount.setPaintFlags(txtAttractionName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                txtAttractionCity.setText(details.getCityName());

            }  catch ( Exception e) {
                App.handleError(e);
            }


            // The tag holds the adapter position at bind time. The click handler ignores taps
            // while the tag is NO_POSITION or no listener is set, and otherwise passes the
            // attraction captured by this bind call.
            itemView.setTag(getAdapterPosition());
            itemView.setOnClickListener(view -> {
                if ((int) view.getTag() != RecyclerView.NO_POSITION)
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(details);
                    }
            });
        }
    }

}
