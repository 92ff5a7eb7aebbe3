/*
 * Lists place search results as rows that show a photo, a name, a distance and an address, and
 * opens a place's detail screen when its row is tapped. The adapter passes holder creation to the
 * factory function it is given and reports one holder type, so every row is a ViewHolder. Each
 * bind resets the photo status text and either loads the first image or hides the image view. It
 * also formats the distance and joins street and city into one address. A tap stamps the place
 * with the current date, stores it through RealmHelper, then adds the detail fragment for the
 * place's id.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.zenvanex.meembar.common.view.adapter.BaseAdapter;
import com.zenvanex.meembar.common.view.adapter.viewholders.BaseHolder;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.model.PlaceImage;

import io.reactivex.functions.Function;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MosqueResultSearchAdapter extends BaseAdapter<Place, MosqueResultSearchAdapter.ViewHolder> {

    /**
     * The result list and the factory, which builds a ViewHolder from its parent ViewGroup, are
     * handed straight to BaseAdapter.
     */
    public MosqueResultSearchAdapter(List<Place> postList, @NonNull Function<ViewGroup, MosqueResultSearchAdapter.ViewHolder> viewHolder) {
        super(postList, viewHolder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getHolderType(int position) {
        // Always 0, because all rows share one layout and one holder class.
        return 0;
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

        @BindView(R.id.rootViewLl)
        LinearLayout rootViewLl;

        @BindView(R.id.llLoading)
        LinearLayout llLoading;

        @BindView(R.id.txtLoadingStatus)
        TextView txtLoadingStatus;

        /**
         * Holds the place from the latest bind, so the click listener acts on the place this
         * reused row now shows.
         */
        private Place place;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(Place place, int position) {
            this.place = place;
            // Reset on every bind because holders are recycled; the no-photo branch below replaces
            // this text.
            txtLoadingStatus.setText(App.getStringResource(R.string.loading_photos));

            // A null or empty image list hides the image view; otherwise only the first image is
            // loaded.
            if (place.getPlaceImages() == null || place.getPlaceImages().isEmpty()) {
                imgPlace.setVisibility(View.GONE);
                txtLoadingStatus.setText(App.getStringResource(R.string.no_photo_at_the_moment));
            } else {
                imgPlace.setVisibility(View.VISIBLE);
                ImageUtils.loadImageToImageView(itemView.getContext(), place.getPlaceImages().get(0).getImagePath(), imgPlace);
            }

            txtDistance.setText(String.format("%s " + App.getStringResource(R.string.away), place.getDistanceSearch()));
            txtTitle.setText(String.format(Locale.ENGLISH, "%s", place.getName()));

            // getStreet must not be null, because it is trimmed in both branches. Example: street
            // "Main St," with city "Paris" gives "Main St,, Paris", and the next line collapses
            // the double comma into "Main St, Paris".
            String fullAddress = TextUtils.isEmpty(this.place.getCityCountry()) ? this.place.getStreet().trim() : (this.place.getStreet().trim() + ", " + this.place.getCityCountry()).replaceAll(" ,, ", ", ");
            fullAddress = fullAddress.replaceAll(",,", ",");
            txtAddress.setText(fullAddress);

            rootViewLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The save date is set before RealmHelper.save, so the stored place records
                    // when it was opened from the results.
                    ViewHolder.this.place.setSaveDate(new Date());
                    ViewHolder.this.place.setDistanceSearch(place.getDistanceSearch());
                    RealmHelper.save(ViewHolder.this.place);
                    // The detail fragment is added only after the save, and it receives the
                    // place's id rather than the object.
                    CallPlaceDetail.addFragment(App.get().getCurrentActivity(), ViewHolder.this.place.getId());
                }
            });
        }
    }
}
