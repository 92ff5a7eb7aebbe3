/*
 * Builds ViewPager pages for a list of places. Each page is inflated from item_mosque_pager and
 * shows the place's first image, its name, its distance and a cleaned-up address. Butter Knife
 * binds the adapter's own fields to each new page, so those fields always point at the most
 * recently instantiated page and are used only during that call. Tapping a page stamps the place
 * with the current date, saves it through RealmHelper and opens the detail fragment for its id.
 * getItemPosition returns POSITION_NONE, so notifyDataSetChanged rebuilds every page.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.model.PlaceImage;

import io.realm.RealmObject;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MosquePagerAdapter extends PagerAdapter {

    /**
     * These fields are rebound on every instantiateItem, so they hold only the latest page's
     * views.
     */
    @BindView(R.id.imgPlace)
    ImageView imgPlace;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtDistance)
    TextView txtDistance;
    @BindView(R.id.txtAddress)
    TextView txtAddress;
    @BindView(R.id.rootViewLl)
    LinearLayout rootViewLl;
    @BindView(R.id.imgEmpty)
    ImageView imgEmpty;

    private List<Place> placeList;
    private Context context;
    /**
     * Holds the last place that was instantiated, and is overwritten for each new page.
     */
    private Place place;

    public MosquePagerAdapter(Context context, List<Place> placeList) {
        this.placeList = placeList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return placeList.size();
    }

    public List<Place> getPlaceList() {
        return placeList;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_mosque_pager, container, false);
        ButterKnife.bind(this, view);

        place = placeList.get(position);

        // The image is loaded only when at least one exists; otherwise imgPlace keeps its inflated
        // state.
        if (place.getPlaceImages() != null && !place.getPlaceImages().isEmpty()) {
            ImageUtils.loadImageToImageView(view.getContext(), place.getPlaceImages().get(0).getImagePath(), imgPlace);
        }

        // The distance value comes first, then the localized "away" string, which is joined into
        // the format pattern.
        txtDistance.setText(String.format("%s " + App.getStringResource(R.string.away), place.getDistanceSearch()));
        txtTitle.setText(String.format(Locale.ENGLISH, "%s", place.getName()));

        String address;
        // With no city or country the address is the trimmed street; otherwise the two are joined.
        // For example, street "Main St ," and city "Paris" give "Main St ,, Paris", which the
        // replace turns into "Main St, Paris". getStreet must not be null.
        if (TextUtils.isEmpty(place.getCityCountry()))
            address = place.getStreet().trim();
        else
            address = (place.getStreet().trim() + ", " + place.getCityCountry()).replaceAll(" ,, ", ", ");
        // Any ",," that remains is collapsed, so "A,,B" becomes "A,B".
        address = address.replaceAll(",,", ",");

        txtAddress.setText(address);
        // The listener reads placeList.get(position) when tapped instead of using the field place,
        // because place has been overwritten by later pages.
        rootViewLl.setOnClickListener(v -> {
            placeList.get(position).setSaveDate(new Date());
            // The cast assumes each Place is a RealmObject and throws otherwise.
            RealmHelper.save((RealmObject) placeList.get(position));
            CallPlaceDetail.addFragment(App.get().getCurrentActivity(), placeList.get(position).getId());
        });

        // The page must be added to the container and returned, because isViewFromObject matches
        // pages by identity.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager drop and recreate every page on each data change, instead
        // of keeping the old pages.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
