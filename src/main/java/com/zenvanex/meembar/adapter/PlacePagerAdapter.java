/*
 * Feeds a ViewPager with one card per Place, showing its first image, a title, distance, review
 * and rating details and, for category 1, a Muslim-friendly or halal-certified badge.
 * instantiateItem inflates a card, binds the annotated view fields to it through ButterKnife,
 * fills them from the place and attaches a click handler that saves the place and opens its detail
 * screen. The view fields and place are shared adapter state, so they describe only the most
 * recently inflated card. reFreshAdapter replaces the list, and getItemPosition makes every card
 * be rebuilt afterwards.
 */
package com.zenvanex.meembar.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zenvanex.meembar.ui.discover.StringTitleList;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PlacePagerAdapter extends PagerAdapter {

    /**
     * These page views are filled in by ButterKnife.bind on every instantiateItem call, and each
     * bind overwrites them with the new card's views.
     */
    @BindView(R.id.imgPlace)
    ImageView imgPlace;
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
    @BindView(R.id.rootViewLl)
    LinearLayout rootViewLl;
    @BindView(R.id.lout_muslim)
    LinearLayout loutMuslim;
    @BindView(R.id.tv_muslim)
    TextView tvMuslim;
    private Activity context;
    private List<Place> placeList;
    private Calendar checkInCalendar, checkOutCalendar;
    private int adultCount, childCount;
    private LayoutInflater layoutInflater;
    private Place place;
    /**
     * Optional per-page titles matched by index to placeList; the two-argument constructor leaves
     * it empty, so every card then shows the place name.
     */
    private ArrayList<StringTitleList> stringTitleLists = new ArrayList<>();

    public PlacePagerAdapter(Activity context, List<Place> placeList) {
        this.context = context;
        this.placeList = placeList;
    }

    public PlacePagerAdapter(Activity context, List<Place> placeList,
                             ArrayList<StringTitleList> stringTitleLists) {
        this.stringTitleLists = stringTitleLists;
        this.context = context;
        this.placeList = placeList;
    }

    public void setAdultCount(int adultCount) {
        this.adultCount = adultCount;
    }

    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }

    public void setCheckInCalendar(Calendar checkInCalendar) {
        this.checkInCalendar = checkInCalendar;
    }

    public void setCheckOutCalendar(Calendar checkOutCalendar) {
        this.checkOutCalendar = checkOutCalendar;
    }

    @Override
    public int getCount() {
        return placeList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public List<Place> getPlaceList() {
        return placeList;
    }

    public void reFreshAdapter(List<Place> placeList) {
        this.placeList = placeList;
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View imageLayout = layoutInflater.inflate(R.layout.item_place_pager, container, false);
        // Binding has to come before any field below is touched, since until now the fields still
        // hold the previous card's views.
        ButterKnife.bind(this, imageLayout);

        place = placeList.get(position);
        if (place.getPlaceImages() != null && !place.getPlaceImages().isEmpty()) {
            ImageUtils.loadImageToImageView(imageLayout.getContext(), place.getPlaceImages().get(0).getImagePath(),
                    imgPlace);
        }

        // Pages without a matching entry in stringTitleLists show the place's whole name.
        txtTitle.setText(position < stringTitleLists.size()
                ? stringTitleLists.get(position).getTitle1() : place.getName());
        txtReviewCount.setText(place.getCountReviews() == 0 ? context.getString(R.string.no_review) : place.getCountReviewsText());
        // The distance text goes before the away string with one space, e.g. a distance of 1.2 km
        // gives "1.2 km " followed by that string.
        txtDistance.setText(String.format(
                "%s " + App.getStringResource(R.string.away), place
                        .getDistanceSearch()));

        /* Muslim Friendly */

        if (place.getPlaceCategoryId() == 1) {
            // A category 1 place with no CB code, or with an expired certificate, gets the
            // Muslim-friendly badge, and one with a current code gets the halal-certified badge;
            // for other categories the badge row keeps the visibility set in the layout.
            if (TextUtils.isEmpty(place.getCbCode()) || place.isCerExpried()) {

                tvMuslim.setText(imageLayout.getContext().getString(R.string.muslim_friendly));
                loutMuslim.setVisibility(View.VISIBLE);
                Picasso.with(context).load(R.drawable.ic_muslim_friendly).into(imgCertificate);

            } else {
                loutMuslim.setVisibility(View.VISIBLE);
                // Only a logo path starting with http is fetched, with the default halal icon
                // shown until it loads; any other path falls back to that icon.
                if (!TextUtils.isEmpty(place.getLogoPath()) && place.getLogoPath().startsWith("http")) {
                    Picasso.with(context).load(place.getLogoPath())
                            .placeholder(R.drawable.ic_new_halal_certified)
                            .into(imgCertificate);
                } else {
                    Picasso.with(context).load(R.drawable.ic_new_halal_certified)
                            .into(imgCertificate);
                }
                tvMuslim.setText(imageLayout.getContext().getString(R.string.halal_certified));
            }
        }

        /* Rating */

        txtRating.setVisibility(View.VISIBLE);
        txtScoreSummary.setVisibility(View.VISIBLE);
        txtReviewCount.setVisibility(View.VISIBLE);

        // With no reviews, the rating, summary and count are hidden; otherwise the rating is first
        // truncated to an int, so 4.8 is shown and summarised as 4.
        if (place.getCountReviews() == 0) {
            txtRating.setVisibility(View.GONE);
            txtScoreSummary.setVisibility(View.GONE);
            txtReviewCount.setVisibility(View.GONE);
        } else {
            txtRating.setText(Utils.convertRating(String.valueOf((int) place.getAbsRatting())));
            txtScoreSummary.setText(Utils.getScoreSummary((int) place.getAbsRatting()));
        }

        rootViewLl.setOnClickListener(view -> {
            // The listener reads placeList at click time rather than the shared place field, which
            // later cards overwrite. It sets the save date before storing, so the stored place
            // carries it, then opens the detail screen by id.
            placeList.get(position).setSaveDate(new Date());
            RealmHelper.save(placeList.get(position));
            CallPlaceDetail.addFragment(App.get().getCurrentActivity(), placeList.get(position).getId());
        });
        container.addView(imageLayout);

        return imageLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes notifyDataSetChanged in reFreshAdapter destroy and
        // rebuild all cards, so none keeps a stale place or click handler.
        return POSITION_NONE;
    }
}
