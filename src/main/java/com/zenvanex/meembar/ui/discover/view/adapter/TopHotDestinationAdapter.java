/*
 * Shows one row per Destination, each with its city name and a ViewPager of that destination's
 * best sellers. onCreateViewHolder inflates the row layout, and onBindViewHolder passes the
 * destination at that position to the holder's bind. bind builds a new pager adapter on every
 * bind, so recycled rows show the new destination's pages.
 */
package com.zenvanex.meembar.ui.discover.view.adapter;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.model.klook.Destination;
import com.olddog.common.ConvertUtils;

import java.util.List;

public class TopHotDestinationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Destination> destinationList;

    public TopHotDestinationAdapter(List<Destination> destinationList) {
        this.destinationList = destinationList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.item_top_hot_destination, parent, false);
        return new TopHotDestinationViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Destination destination = destinationList.get(position);
        // The cast holds because onCreateViewHolder only ever creates TopHotDestinationViewHolder.
        TopHotDestinationViewHolder viewHolder = (TopHotDestinationViewHolder) holder;
        viewHolder.bind(destination);
    }

    @Override
    public int getItemCount() {
        return destinationList.size();
    }

    public class TopHotDestinationViewHolder extends RecyclerView.ViewHolder {

        private BestSellerAdapter bestSellerAdapter;

        @BindView(R.id.txtCityName)
        TextView txtCityName;

        @BindView(R.id.vpBestSellers)
        ViewPager vpBestSellers;

        public TopHotDestinationViewHolder(View v) {
            super(v);
            // Fills txtCityName and vpBestSellers from the row view through the generated binding
            // class.
            ButterKnife.bind(this, v);

        }

        public void bind(Destination destination) {
            txtCityName.setText(destination.getCityName());
            // With clipping off, the 100dp right padding below narrows the current page and leaves
            // room for the next page to show beside it.
            vpBestSellers.setClipToPadding(false);
            vpBestSellers.setPadding(0, 0, ConvertUtils.dp2px(100), 0);
            // A fresh adapter per bind keeps a reused row from keeping the previous destination's
            // best sellers.
            bestSellerAdapter = new BestSellerAdapter(itemView.getContext(), destination.getBestSellerList());

            vpBestSellers.setAdapter(bestSellerAdapter);
        }
    }
}
