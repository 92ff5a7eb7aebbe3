/*
 * Feeds a ViewPager with pages that each show two suggested places side by side, taking the places
 * in pairs from one list. instantiateItem builds a page, fills the first card from index
 * position*2 and the second card from position*2+1 when that index exists, and wires clicks that
 * save the place through RealmHelper and open its detail. Images arrive asynchronously:
 * getPlaceImages takes a success callback that posts notifyDataSetChanged, and because
 * getItemPosition answers POSITION_NONE, every live page is then rebuilt with the images now
 * available. After setSuggestionPlaceList the caller must call notifyDataSetChanged itself.
 */
package com.zenvanex.meembar.adapter;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.CallPlaceDetail;
import com.zenvanex.meembar.common.utils.ImageUtils;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.Place;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Locale;

public class PlaceSuggestionAdapter extends PagerAdapter {
    /**
     * Kept as an Activity because CallPlaceDetail.addFragment receives it when a card is clicked.
     */
    private Activity context;
    /**
     * Reassigned on every instantiateItem call, so it never needs to be set in the constructor.
     */
    private LayoutInflater layoutInflater;
    private ArrayList<Place> suggestionPlaceList;

    public PlaceSuggestionAdapter(Activity context, ArrayList<Place> suggestionPlaceList){
        this.context = context;
        this.suggestionPlaceList = suggestionPlaceList;
    }
    /**
     * Only swaps the reference; ViewPager throws IllegalStateException if the count changes
     * without a following notifyDataSetChanged.
     */
    public void setSuggestionPlaceList(ArrayList<Place> places){
        this.suggestionPlaceList = places;
    }
    @Override
    public int getCount() {
        // Two places per page, rounded up: 5 places give (5+1)/2 = 3 pages with one place on the
        // last, 4 give 2 pages, an empty list gives 0.
        return (suggestionPlaceList.size() + 1) / 2;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewItem = layoutInflater.inflate(R.layout.suggestion_place_swipe_layout, container, false);
        final ImageView imgFirstSuggestionPlace = viewItem.findViewById(R.id.imgFirstSuggestion);
        final ImageView imgSecondSuggestionPlace = viewItem.findViewById(R.id.imgSecondSuggestion);
        final TextView txtFirstName = viewItem.findViewById(R.id.txtFirstSuggestionName);
        final TextView txtSecondName = viewItem.findViewById(R.id.txtSecondSuggestionName);
        final TextView tvFistDistance = viewItem.findViewById(R.id.txtFirstDistance);
        final TextView tvSecondDistance = viewItem.findViewById(R.id.txtSecondDistance);
        // Container of the second card; it is also the view that receives the second click
        // listener below.
        View viewReleated = viewItem.findViewById(R.id.secondView);
        // Since position is below getCount, position*2 is always a valid index, so the first card
        // always has a place.
        Place firstSuggestonPlace = suggestionPlaceList.get(position * 2);
        // Calculating the distance to the place
        Location myLocation = App.get().getCurrentActivity().getMyLocation();
        Place secondSuggestionPlace = null;
        // the last page has no second place when the list has an odd number of elements
        if ((position * 2 + 1) < suggestionPlaceList.size()) {
            secondSuggestionPlace = suggestionPlaceList.get(position * 2 + 1);
        }

        // The callback lets an image list that is not ready yet trigger a rebuild of all pages
        // later, which runs this method again for this page.
        if (suggestionPlaceList.get(position * 2).getPlaceImages(new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                // The no-argument Handler binds to the looper of the thread running onSuccess, so
                // the notify runs after the callback returns rather than inside it.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        notifyDataSetChanged();
                    }
                });
            }
        }) != null && firstSuggestonPlace.getPlaceImages().size() > 0) {
            // The category only picks the placeholder drawable; a category other than 1, 2 or 3
            // skips this load.
            switch (firstSuggestonPlace.getPlaceCategoryId()){
                case 1:{
                    ImageUtils.loadImageToImageView(viewItem.getContext(),
                            firstSuggestonPlace.getPlaceImages().get(0).getImagePath(),
                            imgFirstSuggestionPlace, R.drawable.ic_listing_restaurant_loading);
                }
                break;
                case 2:{
                    ImageUtils.loadImageToImageView(viewItem.getContext(),
                            firstSuggestonPlace.getPlaceImages().get(0).getImagePath(),
                            imgFirstSuggestionPlace, R.drawable.ic_listing_mosque_loading);
                }
                break;
                case 3:{
                    ImageUtils.loadImageToImageView(viewItem.getContext(),
                            firstSuggestonPlace.getPlaceImages().get(0).getImagePath(),
                            imgFirstSuggestionPlace, R.drawable.ic_listing_hotel_loading);
                }
                break;
            }

            // Issued after the switch for the same path and view, whatever the category.
            ImageUtils.loadImageToImageViewWithCrop(viewItem.getContext(),
                    firstSuggestonPlace.getPlaceImages().get(0).getImagePath(), imgFirstSuggestionPlace);
        } else {
            // Reached when getPlaceImages returns null or an empty list; the place's default image
            // is then fitted and center-cropped.
            Picasso.with(viewItem.getContext()).load(firstSuggestonPlace.getDefaultImage())
                    .fit().centerCrop().into(imgFirstSuggestionPlace);
        }

        txtFirstName.setText(String.format(Locale.ENGLISH, "%s", firstSuggestonPlace.getName()));
        if (myLocation != null) {
            Location placeLocation = new Location("");
            placeLocation.setLatitude(firstSuggestonPlace.getLatitude());
            placeLocation.setLongitude(firstSuggestonPlace.getLongitude());
            // distanceTo gives metres as a float; the cast truncates toward zero.
            int distance = (int) myLocation.distanceTo(placeLocation);
            // From 10 km up whole kilometres are shown, below that one decimal: 12345 m prints
            // "12" and 2340 m prints "2.3", each followed by the km string.
            tvFistDistance.setText(String.format(Locale.ENGLISH, distance >= 10000 ? "%.0f " + App.getStringResource(R.string.km) :
                    "%.1f " + App.getStringResource(R.string.km), distance / 1000.0f));
        } else {
            // Without a current location the place's own distance text is shown.
            tvFistDistance.setText(firstSuggestonPlace.getDistanceText());
        }

        if (secondSuggestionPlace != null) {
            viewReleated.setVisibility(View.VISIBLE);
            if (suggestionPlaceList.get(position * 2 + 1).getPlaceImages(new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            notifyDataSetChanged();
                        }
                    });
                }
            }) != null && secondSuggestionPlace.getPlaceImages().size() > 0) {
                // For the second card no crop load follows, so a category outside 1..3 leaves its
                // image view as inflated.
                switch (secondSuggestionPlace.getPlaceCategoryId()){
                    case 1:{
                        ImageUtils.loadImageToImageView(viewItem.getContext(),
                                secondSuggestionPlace.getPlaceImages().get(0).getImagePath(),
                                imgSecondSuggestionPlace, R.drawable.ic_listing_restaurant_loading);
                    }
                    break;
                    case 2:{
                        ImageUtils.loadImageToImageView(viewItem.getContext(),
                                secondSuggestionPlace.getPlaceImages().get(0).getImagePath(),
                                imgSecondSuggestionPlace, R.drawable.ic_listing_mosque_loading);
                    }
                    break;
                    case 3:{
                        ImageUtils.loadImageToImageView(viewItem.getContext(),
                                secondSuggestionPlace.getPlaceImages().get(0).getImagePath(),
                                imgSecondSuggestionPlace, R.drawable.ic_listing_hotel_loading);
                    }
                    break;
                }

            } else {
                Picasso.with(viewItem.getContext()).load(secondSuggestionPlace.getDefaultImage())
                        .fit().centerCrop().into(imgSecondSuggestionPlace);
            }

            txtSecondName.setText(String.format(Locale.ENGLISH, "%s", secondSuggestionPlace.getName()));
            if (myLocation != null) {
                Location placeLocation = new Location("");
                placeLocation.setLatitude(secondSuggestionPlace.getLatitude());
                placeLocation.setLongitude(secondSuggestionPlace.getLongitude());
                int distance = (int) myLocation.distanceTo(placeLocation);
                tvSecondDistance.setText(String.format(Locale.ENGLISH, distance >= 10000 ? "%.0f " + App.getStringResource(R.string.km) :
                        "%.1f " + App.getStringResource(R.string.km), distance / 1000.0f));
            } else {
                tvSecondDistance.setText(secondSuggestionPlace.getDistanceText());
            }
        } else {
            // INVISIBLE rather than GONE keeps the card's space in the layout while hiding it on a
            // one-place page.
            viewReleated.setVisibility(View.INVISIBLE);
        }

        // The place shown on this page is captured, so the click opens that place even if the
        // list has been replaced since.
        viewItem.findViewById(R.id.firstView).setOnClickListener(v -> {
            RealmHelper.save(firstSuggestonPlace);
            CallPlaceDetail.addFragment(context, firstSuggestonPlace.getId());
        });
        final Place secondShownPlace = secondSuggestionPlace;
        viewItem.findViewById(R.id.secondView).setOnClickListener(v -> {
            // Likewise the second card's place, which a page of one place does not have.
            if (secondShownPlace != null) {
                RealmHelper.save(secondShownPlace);
                CallPlaceDetail.addFragment(context, secondShownPlace.getId());
            }
        });
        // The page must be added to the container here, and the same view returned, so
        // isViewFromObject and destroyItem can match it.
        container.addView(viewItem);

        return viewItem;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Treats every page as changed, so notifyDataSetChanged destroys and recreates each one
        // instead of keeping stale views.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key returned by instantiateItem is the page view itself.
        return view == object;
    }
}
