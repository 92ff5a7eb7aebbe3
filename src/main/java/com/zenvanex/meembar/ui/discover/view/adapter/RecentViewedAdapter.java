/*
 * Shows recently viewed places as rows with a thumbnail and a name. It builds on the shared base
 * adapter, which receives the list, the holder factory and an optional click callback. Each row
 * holder binds its views by annotation when it is created and fills them on bind.
 */
package com.zenvanex.meembar.ui.discover.view.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.common.view.adapter.BaseAdapter;
import com.zenvanex.meembar.common.view.adapter.viewholders.BaseHolder;
import com.zenvanex.meembar.model.Place;
import com.squareup.picasso.Picasso;

import io.reactivex.functions.Function;

import java.util.List;

public class RecentViewedAdapter extends BaseAdapter<Place, RecentViewedAdapter.RecentViewHolder> {
    public RecentViewedAdapter(List<Place> items, @NonNull Function<ViewGroup, RecentViewHolder> holderCreator, @Nullable OnItemClickListener<Place> clickCallback) {
        super(items, holderCreator, clickCallback);
    }

    @Override
    public int getHolderType(int position) {
        // Every position reports type 0, so all rows use the one holder kind.
        return 0;
    }

    public static class RecentViewHolder extends BaseHolder<Place> {

        @BindView(R.id.thumbIv)
        ImageView thumbIv;

        @BindView(R.id.nameTv)
        TextView nameTv;

        public RecentViewHolder(View itemView) {
            super(itemView);
            // Binding runs once per created holder; bind then only reuses these fields for each
            // row it shows.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(Place item, int position) {

            // Only the first entry of the image list is shown; a null or empty list falls back to
            // the place's default image.
            if (item.getPlaceImages() != null && item.getPlaceImages().size() > 0)

                Picasso.with(itemView.getContext())
                        .load(item.getPlaceImages().get(0).getImagePath())
                        .into(thumbIv);
            else
                Picasso.with(itemView.getContext())
                        .load(item.getDefaultImage())
                        .into(thumbIv);

            nameTv.setText(item.getName());
        }
    }
}
