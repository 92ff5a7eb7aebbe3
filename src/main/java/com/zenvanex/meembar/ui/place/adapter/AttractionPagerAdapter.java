/*
 * ViewPager adapter that builds one card per Place, showing image, name, distance, review count,
 * rating, sell price with the market price struck through, and a star rating. Each instantiateItem
 * inflates a page and rebinds the adapter's own view fields to it with Butter Knife, so those
 * fields and the place field refer only to the most recently built page. Tapping a card stamps a
 * save date on its Place, stores it through RealmHelper and opens place details with its id and
 * the currency. reFreshAdapter swaps the list, and getItemPosition returning POSITION_NONE makes
 * every page rebuild. The price prefix is the currency given by setCurrency or, if that is null,
 * the "currency" preference.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.preference.PreferenceManager;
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
import com.zenvanex.meembar.base.CallPlaceDetail;
import com.zenvanex.meembar.common.utils.ImageUtils;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.common.view.MeebarRatingView;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.model.PlaceImage;
import com.zenvanex.meembar.ui.fly.util.UtilFlight;
import com.squareup.picasso.Picasso;

import io.realm.RealmObject;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class AttractionPagerAdapter extends PagerAdapter {
    private Context context;
    private List<Place> placeList;
    /**
     * Overwritten on each instantiateItem; the click listener reads placeList by position instead,
     * so it acts on its own page's Place.
     */
    private Place place;

    @BindView(R.id.imgAttraction)
    ImageView imgAtttraction;

    @BindView(R.id.txtAttractionName)
    TextView txtAttractionName;

    @BindView(R.id.rvStar)
    MeebarRatingView rvStar;

    @BindView(R.id.txtDistance2)
    TextView txtDistance;

    @BindView(R.id.txtRating)
    TextView txtRating;

    @BindView(R.id.txtScoreSummary)
    TextView txtScoreSummary;

    @BindView(R.id.txtReviewCount)
    TextView txtReviewCount;

    @BindView(R.id.txtPrice)
    TextView txtPrice;

    @BindView(R.id.txtPriceDiscount)
    TextView txtPriceDiscount;

    @BindView(R.id.imgBestSeller)
    ImageView imgBestSeller;

    @BindView(R.id.clRootView)
    ConstraintLayout clRootView;

    /**
     * Null until setCurrency is called; null makes instantiateItem fall back to SharedPreferences.
     */
    private String currency;

    private Map<String, Double> currencyRateMap;


    public AttractionPagerAdapter(Context context, List<Place> placeList, Map<String, Double> currencyRateMap) {
        this.context = context;
        this.placeList = placeList;
        this.currencyRateMap = currencyRateMap;
    }

    /**
     * Replaces the list by reference; because getItemPosition returns POSITION_NONE,
     * notifyDataSetChanged rebuilds all pages from the new list.
     */
    public void reFreshAdapter(List<Place> newPlaceList) {
        placeList = newPlaceList;
        notifyDataSetChanged();
    }

    public List<Place> getPlaceList() {
        return placeList;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page View itself as its key, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_pager_attraction, container, false);
        // Repoints all @BindView fields at this new page's views before they are filled.
        ButterKnife.bind(this, view);
        place = placeList.get(position);

        // Both start hidden and are shown only in the branch where the place has reviews.
        txtRating.setVisibility(View.GONE);
        txtScoreSummary.setVisibility(View.GONE);

        // Uses the first PlaceImage when there is one; otherwise Picasso loads the default image,
        // center-cropped to fit.
        if (place.getPlaceImages().size() > 0) {
            ImageUtils.loadImageToImageViewWithCrop(context, place.getPlaceImages().get(0).getImagePath(), imgAtttraction);
        } else {
            Picasso.with(context).load(place.getDefaultImage()).centerCrop().fit().into(imgAtttraction);
        }
        txtAttractionName.setText(place.getName());
        // Produces the distance, a space, then the km_away resource text.
        txtDistance.setText(String.format("%s %s", place.getDistanceFromCityCenter(), App.getStringResource(R.string.km_away)));
        txtReviewCount.setText(place.getCountReviews() == 0 ? context.getString(R.string.no_review) : place.getCountReviewsText());
        // When market and sell prices are equal there is no discount to show, so the struck price
        // is hidden but keeps its space.
        txtPriceDiscount.setVisibility(place.getActivityMarketPrice() == place.getActivitySellPrice() ? View.INVISIBLE : View.VISIBLE);

        // With zero reviews the placeholder texts are set while the views stay hidden. Otherwise
        // the rating is truncated to int before formatting, so an abs rating of 4.7 is passed as
        // "4".
        if (place.getCountReviews() == 0) {
            txtRating.setText("---");
            txtScoreSummary.setText(App.getStringResource(R.string.na));
        } else {
            txtRating.setText(Utils.convertRating(String.valueOf((int) place.getAbsRatting())));
            txtScoreSummary.setText(Utils.getScoreSummary((int) place.getAbsRatting()));
            txtRating.setVisibility(View.VISIBLE);
            txtScoreSummary.setVisibility(View.VISIBLE);
        }

        if (place.getActivitySellPrice() == place.getActivityMarketPrice()) {
            if (place.getCountReviews() == 0) {
                txtRating.setText("---");
                txtScoreSummary.setText(App.getStringResource(R.string.na));
            } else {
                txtRating.setText(Utils.convertRating(String.valueOf((int) place.getAbsRatting())));
                txtScoreSummary.setText(Utils.getScoreSummary((int) place.getAbsRatting()));
                txtRating.setVisibility(View.VISIBLE);
                txtScoreSummary.setVisibility(View.VISIBLE);
            }

        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(view.getContext());

        // The currency prefix is joined to the formatted price with no space between them.
        if (currency != null) {
            txtPrice.setText(String.format("%s%s", currency, UtilFlight.convertPrice(String.valueOf(place.getActivitySellPrice()))));
            txtPriceDiscount.setText(String.format("%s%s", currency, UtilFlight.convertPrice(String.valueOf(place.getActivityMarketPrice()))));
        } else {
            // Reads the default SharedPreferences "currency" key, falling back to App's default
            // currency when the key is unset.
            txtPrice.setText(String.format("%s%s", prefs.getString("currency", App.get().getDefaultCurrency()), UtilFlight.convertPrice(String.valueOf(place.getActivitySellPrice()))));
            txtPriceDiscount.setText(String.format("%s%s", prefs.getString("currency", App.get().getDefaultCurrency()), UtilFlight.convertPrice(String.valueOf(place.getActivityMarketPrice()))));
        }

        // Math.round rounds to the nearest whole number with halves going up, so a score of 3.5
        // gives 4 stars and 3.49 gives 3.
        rvStar.setRating((int) Math.round(place.getActivityScore()));
        // Takes the name view's paint flags and adds strike-through, so the market price shows
        // crossed out.
        txtPriceDiscount.setPaintFlags(txtAttractionName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The lambda captures position and reads placeList when clicked, so after reFreshAdapter
        // it uses whatever list is current at that index. The RealmObject cast requires the Place
        // to be a RealmObject.
        clRootView.setOnClickListener(v -> {
            placeList.get(position).setSaveDate(new Date());
            RealmHelper.save((RealmObject) placeList.get(position));
            // The host is the activity App reports as current, and currency is passed as is, even
            // when null.
            CallPlaceDetail.addFragment(App.get().getCurrentActivity(),placeList.get(position).getId(),currency);
        });

        // PagerAdapter requires the page to be added to the container here; the same view is
        // returned as the key.
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        return placeList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the View returned by instantiateItem, so removing it drops that page.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager destroy and recreate every page on notifyDataSetChanged,
        // which is how reFreshAdapter shows new data.
        return POSITION_NONE;
    }
}
