/*
 * Shows destination city names in a list and reports the tapped Destination to an optional
 * listener. fromPin picks which of two row layouts onCreateViewHolder inflates, and each holder
 * binds its own city name and click handler.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.support.annotation.NonNull;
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

public class RestaurantPopularDestinationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public and read directly on every bind, so the caller must notify the adapter after changing
     * it for the change to show.
     */
    public List<Destination> destinationList;
    /**
     * 0 picks the default layout and any other value the pin layout; it only affects holders
     * created after it is set, so it belongs before the list is shown.
     */
    private int fromPin = 0;

    private OnItemClickListener<Destination> onItemClickListener;

    public RestaurantPopularDestinationsAdapter(List<Destination> destinationList, OnItemClickListener<Destination> onItemClickListener) {
        this.destinationList = destinationList;
        this.onItemClickListener = onItemClickListener;
    }

    public void isFromPin(int fromPin) {
        this.fromPin = fromPin;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        if (fromPin == 0) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_search_popular_destination, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_search_popular_destination_pin, parent, false);
        }
        return new PopularDestinationsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates PopularDestinationsViewHolder.
        PopularDestinationsViewHolder myHolder = (PopularDestinationsViewHolder) holder;
        myHolder.bind(destinationList.get(position));
    }

    @Override
    public int getItemCount() {
        return destinationList.size();
    }

    public class PopularDestinationsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtPopularDestination)
        TextView txtPopularDestination;

        public PopularDestinationsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Destination destination) {
            txtPopularDestination.setText(destination.getCityName());

            // The tag stores the position at bind time, and a click is dropped when that was
            // NO_POSITION or no listener was given; the Destination passed is the one captured at
            // bind.
            itemView.setTag(getAdapterPosition());
            itemView.setOnClickListener(v -> {
                if ((int) v.getTag() != RecyclerView.NO_POSITION && onItemClickListener != null) {
                    onItemClickListener.onItemClick(destination);
                }
            });
        }
    }
}
