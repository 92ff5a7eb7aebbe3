/*
 * Builds a map info card for one Place. It inflates a marker-window layout into itself, binds the
 * child views, and fills them from the place's images, name, review count, distance, category,
 * certificate state and rating. Tapping the card stamps the place with the current date, saves it
 * through RealmHelper and opens its detail screen in the current activity. bindData is the one
 * method that maps Place fields to views; it runs at the end of init and is also passed as a
 * method reference to getPlaceImages.
 */
package com.zenvanex.meembar.ui.discover.view.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.CallPlaceDetail;
import com.zenvanex.meembar.common.utils.ImageUtils;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.Place;
import com.squareup.picasso.Picasso;

import java.util.Date;
import java.util.Locale;

public class DetailPlaceInMap extends FrameLayout {

    @BindView(R.id.imgPlace)
    ImageView imgPlace;
    @BindView(R.id.imgCategory)
    ImageView imgCategory;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtDistance)
    TextView txtDistance;
    @BindView(R.id.txtReviewCount)
    TextView txtReviewCount;
    @BindView(R.id.imgCertificate)
    ImageView imgCertificate;
    @BindView(R.id.txtRating)
    TextView txtRating;
    @BindView(R.id.txtScoreSummary)
    TextView txtScoreSummary;

    /**
     * The place shown on the card. bindData and the click handler both check it for null first, so
     * while it is null the card shows no place data and taps do nothing.
     */
    private Place place;

    /**
     * All three constructors go through init, so the card is built the same way whether it is
     * created in code or inflated from XML.
     */
    public DetailPlaceInMap(@NonNull Context context) {
        super(context);
        init();
    }

    public DetailPlaceInMap(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public DetailPlaceInMap(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The layout is inflated with attachToRoot false, so ButterKnife can bind against the
        // returned root before it is added below as the card's child.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.item_search_marker_window, this, false);
        ButterKnife.bind(this, rootView);

        rootView.setOnClickListener(view -> {
            if (place == null) return;
            // The save date is set before saving, so the stored copy carries the time of this tap.
            place.setSaveDate(new Date());
            RealmHelper.save(place);
            CallPlaceDetail.addFragment(App.get().getCurrentActivity(), place.getId());

        });
        // Clearing existing children first leaves rootView as the only child of this layout.
        removeAllViews();
        addView(rootView);
        bindData();
    }

    final void bindData() {
        if (place == null) return;
        // When the image list is non-empty, the first image's path is loaded with cropping. When
        // the list is null or empty, the place's default image is loaded, center-cropped to fit
        // imgPlace.
        if (place.getPlaceImages(this::bindData) != null && place.getPlaceImages().size() > 0) {
            ImageUtils.loadImageToImageViewWithCrop(getContext(), place.getPlaceImages().get(0).getImagePath(), imgPlace);

        } else {
            Picasso.with(getContext()).load(place.getDefaultImage()).centerCrop().fit().into(imgPlace);
        }
        txtTitle.setText(String.format(Locale.ENGLISH, "%s", place.getName()));
        txtReviewCount.setText(place.getCountReviewsText());
        // The localized "away" string is appended to the format pattern, and getDistanceSearch()
        // fills the %s. For example, a distance of 2.5 gives "2.5 km " followed by that string.
        txtDistance.setText(String.format("%s km " + App.getStringResource(R.string.away), place.getDistanceSearch()));


        // 1 = restaurant, 2 = prayer room, 3 = hotel
        switch (place.getPlaceCategoryId()) {
            // An id other than 1, 2 or 3 matches no case and leaves imgCategory unchanged.
            case 1:
                Picasso.with(getContext()).load(R.drawable.ic_new_restaurant).into(imgCategory);
                break;
            case 2:
                Picasso.with(getContext()).load(R.drawable.ic_new_mosque).into(imgCategory);
                break;
            case 3:
                Picasso.with(getContext()).load(R.drawable.ic_new_hotel).into(imgCategory);
                break;

        }

        // The badge is hidden by default, so only category 1 can show it.
        imgCertificate.setVisibility(View.GONE);


        if (place.getPlaceCategoryId() == 1) {

            // For category 1, a missing CB code or an expired certificate shows the
            // muslim-friendly badge. Otherwise the halal-certified badge is shown.
            if (TextUtils.isEmpty(place.getCbCode()) || place.isCerExpried()) {
                imgCertificate.setVisibility(View.VISIBLE);
                Picasso.with(getContext()).load(R.drawable.ic_muslim_friendly).into(imgCertificate);
            } else {
                imgCertificate.setVisibility(View.VISIBLE);

                // startsWith("http") also accepts https paths. An empty or non-http path falls
                // back to the bundled halal drawable, which also serves as the placeholder while
                // the remote logo loads.
                if (!TextUtils.isEmpty(place.getLogoPath()) && place.getLogoPath().startsWith("http")) {
                    Picasso.with(getContext()).load(place.getLogoPath()).placeholder(R.drawable.ic_new_halal_certified).into(imgCertificate);
                } else {
                    Picasso.with(getContext()).load(R.drawable.ic_new_halal_certified).into(imgCertificate);
                }
            }

        }
        // Category 2 hides the rating, score summary and review count. Every other category sets
        // them visible explicitly, so a rebind after a category-2 place restores them.
        if (place.getPlaceCategoryId() == 2) {
            txtRating.setVisibility(GONE);
            txtScoreSummary.setVisibility(GONE);
            txtReviewCount.setVisibility(GONE);
        } else {
            txtRating.setVisibility(VISIBLE);
            txtScoreSummary.setVisibility(VISIBLE);
            txtReviewCount.setVisibility(VISIBLE);
        }

        // With zero reviews the rating shows "---" and the summary shows the "na" string.
        // Otherwise the absolute rating is cast to int before formatting, so a fractional value
        // such as 4.7 becomes 4.
        if (place.getCountReviews() == 0) {
            txtRating.setText("---");
            txtScoreSummary.setText(App.getStringResource(R.string.na));
        } else {
            txtRating.setText(Utils.convertRating(String.valueOf((int) place.getAbsRatting())));
            txtScoreSummary.setText(Utils.getScoreSummary((int) place.getAbsRatting()));
        }
    }

    public Place getPlace() {
        return place;
    }

}
