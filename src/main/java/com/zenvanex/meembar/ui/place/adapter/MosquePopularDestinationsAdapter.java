/*
 * Lists Destination entries by city name in a RecyclerView. The layout depends on the fromPin
 * flag, set through isFromPin before rows are created. A row click reports its Destination to an
 * optional listener. destinationList is public and read directly for the count and for binding.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.model.klook.Destination;

import java.util.List;

public class MosquePopularDestinationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Destination> destinationList;
    private OnItemClickListener<Destination> onItemClickListener;
    /**
     * 0 selects the standard layout, and any other value selects the pin layout. It affects only
     * holders created after it is set.
     */
    private int fromPin = 0;

    public MosquePopularDestinationsAdapter(List<Destination> destinationList, OnItemClickListener<Destination> onLoadListener) {
        this.destinationList = destinationList;
        this.onItemClickListener = onLoadListener;
    }

    public void isFromPin(int fromPin) {
        this.fromPin = fromPin;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (fromPin == 0)
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_search_popular_destination, parent, false);
        else
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_search_popular_destination_pin, parent, false);
        return new PopularDestinationsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((PopularDestinationsViewHolder) holder).bind(destinationList.get(position));
    }

    @Override
    public int getItemCount() {
        return destinationList.size();
    }

    public class PopularDestinationsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtPopularDestination)
        TextView txtPopularDestination;

        public PopularDestinationsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Destination destination) {
            txtPopularDestination.setText(destination.getCityName());
            // The tag stores the position at bind time, and the click handler checks it against
            // NO_POSITION.
            itemView.setTag(getAdapterPosition());
            // The listener is recreated on each bind and captures that bind's destination, so a
            // recycled row reports its newest item, not the tagged position.
            itemView.setOnClickListener(v -> {
                int tagPosition = (int) v.getTag();
                if (tagPosition != RecyclerView.NO_POSITION) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(destination);
                    }
                }
            });
        }
    }
}
