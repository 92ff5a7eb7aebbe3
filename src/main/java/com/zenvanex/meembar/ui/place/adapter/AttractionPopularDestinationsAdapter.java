/*
 * Shows a list of destinations as city-name rows and reports a tapped destination to the click
 * listener given at construction. The list is held by reference and read on every bind and count
 * call, so changes to it appear only after the caller notifies the adapter. The fromPin flag picks
 * which of two row layouts onCreateViewHolder inflates, and each holder attaches its text view
 * through the view binding class.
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

public class AttractionPopularDestinationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Destination> destinationList;
    private OnItemClickListener<Destination> onItemClickListener;
    private int fromPin = 0; // 0 = default layout, otherwise pin layout

    public AttractionPopularDestinationsAdapter(List<Destination> categories, OnItemClickListener<Destination> onItemClickListener) {
        destinationList = categories;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Only onCreateViewHolder reads this flag, so it should be set before rows are created;
     * holders that already exist keep the layout they were inflated with.
     */
    public void isFromPin(int isFromPin) {
        this.fromPin = isFromPin;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (fromPin == 0)
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_popular_destination, parent, false);
        else
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_popular_destination_pin, parent, false);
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
            // Stores the adapter position at bind time; the click handler compares it with
            // NO_POSITION, which getAdapterPosition returns when the holder is not tied to a
            // current item.
            itemView.setTag(getAdapterPosition());

            // A new listener is set on each bind so that it captures the destination shown now,
            // not one from an earlier use of this recycled view.
            itemView.setOnClickListener(v -> {
                if ((int) v.getTag() != RecyclerView.NO_POSITION) {
                    if (onItemClickListener != null)
                        onItemClickListener.onItemClick(destination);
                }

            });
        }
    }
}
