/*
 * Builds one hotel card page per Place for a ViewPager, showing its photo, name, distance from the
 * centre, score, stars and first room price or a sold-out state. The setters store search
 * parameters that are only read when a card is tapped, so they must be set before a tap, or the
 * detail screen gets their defaults or nulls. Each call to instantiateItem rebinds the shared view
 * fields to the page it inflates. Because getItemPosition returns POSITION_NONE, reFreshAdapter
 * rebuilds every live page from the new list.
 */
package com.zenvanex.meembar.ui.discover.view.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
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
import com.zenvanex.meembar.model.hotel.travelpayouts.Room;
import com.zenvanex.meembar.ui.fly.util.UtilFlight;
import com.squareup.picasso.Picasso;


import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class HotelPagerAdapter extends PagerAdapter {

    /**
     * These bound fields are overwritten by ButterKnife.bind on every instantiateItem, so they
     * point at the most recently created page and are only meaningful inside that call.
     */
    @BindView(R.id.imgHotel)
    ImageView imgHotel;
    @BindView(R.id.txtHotelName)
    TextView txtHotelName;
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
    @BindView(R.id.clRootView)
    ConstraintLayout clRootView;
    @BindView(R.id.txtNightCount)
    TextView tvNightCount;
    private Activity context;
    private List<Place> placeList;
    private LayoutInflater layoutInflater;
    /**
     * Overwritten for each page built; the click listener reads placeList by position instead of
     * this field.
     */
    private Place place;
    /**
     * Stored here but not read anywhere in this adapter.
     */
    private Map<String, Double> currencyRateMap;
    private int adultCount;
    private int childCount;
    private Calendar checkInCalendar;
    private Calendar checkOutCalendar;
    private String currency;
    private List<Integer> childAgeList;

    /**
     * The list is kept by reference, and getCount reads its size, so a null list fails once the
     * pager asks for the count.
     */
    public HotelPagerAdapter(Activity context, List<Place> placeList, Map<String, Double> currencyRateMap) {
        this.context = context;
        this.placeList = placeList;
        this.currencyRateMap = currencyRateMap;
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

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setChildAgeList(List<Integer> childAgeList) {
        this.childAgeList = childAgeList;
    }

    @Override
    public int getCount() {
        return placeList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches because instantiateItem returns the inflated page view itself as the key.
        return view == object;
    }

    public List<Place> getPlaceList() {
        return placeList;
    }

    /**
     * Replaces the list and triggers a rebuild. With POSITION_NONE, every page currently held by
     * the pager is destroyed and re-instantiated from the new list.
     */
    public void reFreshAdapter(List<Place> placeList) {
        this.placeList = placeList;
        notifyDataSetChanged();
    }

    /**
     * Context.getColor, used for the price colours below, needs API level 23; the annotation
     * silences lint for it.
     */
    @SuppressLint("NewApi")
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = layoutInflater.inflate(R.layout.item_pager_hotel, container, false);
        // Must run before any bound field is used below, or they would still refer to the previous
        // page's views.
        ButterKnife.bind(this, view);

        place = placeList.get(position);

        if (place.getPhotosIds() != null && place.getPhotosIds().size() > 0) {
            // Joins prefix, first photo id and postfix with nothing between them, e.g. prefix
            // "p/", id "42", postfix ".jpg" gives "p/42.jpg".
            String imageLink = String.format("%s%s%s", place.getPrefixImageLink(), place.getPhotosIds().get(0), place.getPostfixImage_Link());
            ImageUtils.loadImageToImageViewWithCrop(view.getContext(), imageLink, imgHotel);
        } else {
            Picasso.with(view.getContext()).load(place.getDefaultImage()).centerCrop().fit().into(imgHotel);
        }

        txtHotelName.setText(place.getName());
        txtDistance.setText(String.format("%s %s", place.getDistanceFromCityCenter(), App.getStringResource(R.string.from_centre)));

        // The score is truncated to int before conversion, so 0.9 becomes 0 and hides both views,
        // while 7.6 shows as the converted form of 7.
        if (Utils.convertRating(String.valueOf((int) place.getAbsRatting())).equals(Utils.convertRating("0"))) {
            txtRating.setVisibility(View.INVISIBLE);
            txtScoreSummary.setVisibility(View.INVISIBLE);
        } else {
            txtRating.setVisibility(View.VISIBLE);
            txtScoreSummary.setVisibility(View.VISIBLE);
            txtRating.setText(Utils.convertRating(String.valueOf((int) place.getAbsRatting())));
            txtScoreSummary.setText(Utils.getScoreSummary((int) place.getAbsRatting()));
        }

        // The price symbol comes from the "currency" preference, falling back to the app default,
        // not from the currency field set through setCurrency.
        SharedPreferences mPref = PreferenceManager.getDefaultSharedPreferences(view.getContext());
        rvStar.setRating(place.getStarHotelIn5());

        // Only the first room's price is shown; a null first entry is treated like having no
        // rooms.
        if (place.getRooms() != null && place.getRooms().size() > 0 && place.getRooms().get(0) != null) {
            Room room = place.getRooms().get(0);
            txtPrice.setText(String.format("%s%s", mPref.getString("currency", App.get().getDefaultCurrency()), UtilFlight.convertPrice(String.valueOf(room.getPrice()))));
            txtPrice.setTextColor(view.getContext().getColor(R.color.green_hotel));
        } else {
            tvNightCount.setVisibility(View.GONE);
            // A place still loading hides the price instead of showing sold out.
            if (place.isLoading()) {
                txtPrice.setVisibility(View.INVISIBLE);
            } else {
                txtPrice.setText(view.getContext().getString(R.string.sold_out));
                txtPrice.setTextColor(view.getContext().getColor(R.color.red));
            }
        }

        // Reads placeList when tapped, so after reFreshAdapter this is whatever the new list holds
        // at this position. The place gets a save date and is stored before the detail opens.
        clRootView.setOnClickListener(viewOnClickListener -> {
            placeList.get(position).setSaveDate(new Date());
            RealmHelper.save(placeList.get(position));
            CallPlaceDetail.addFragment(App.get().getCurrentActivity(),
                    placeList.get(position), placeList.get(position).getDealDetail(),
                    adultCount, childCount, checkInCalendar, checkOutCalendar, currency,
                    childAgeList);
        });

        // The view is both added to the container and returned as the key that isViewFromObject
        // and destroyItem expect.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the View returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Makes the pager treat every existing page as gone after notifyDataSetChanged, so all
        // pages are rebuilt with fresh data.
        return POSITION_NONE;
    }
}
