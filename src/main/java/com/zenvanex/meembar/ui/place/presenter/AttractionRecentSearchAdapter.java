/*
 * Shows one row per recently searched attraction place, labelled with its city name, and hands the
 * tapped place to the listener. The list is read by position on each bind, and a null list counts
 * as zero rows.
 */
package com.zenvanex.meembar.ui.place.presenter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.model.AttractionPlace;

import java.util.List;

/**
 * Lists the attraction cities searched recently.
 */
public class AttractionRecentSearchAdapter extends RecyclerView.Adapter<AttractionRecentSearchAdapter.ViewHolder> {
    /**
     * The constructor stores the caller's list reference as it is. Any change to that list appears
     * only after the caller notifies the adapter.
     */
    private List<AttractionPlace> places;
    private OnItemClickListener<AttractionPlace> onItemClickListener;

    public AttractionRecentSearchAdapter(List<AttractionPlace> places, OnItemClickListener<AttractionPlace> onItemClickListener) {
        this.places = places;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attraction_recent_search, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The click handler captures the place bound to this row, so a recycled view always
        // reports the place it currently shows.
        AttractionPlace place = places.get(position);
        holder.txtName.setText(place.getCityName());
        holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(place));
    }

    @Override
    public int getItemCount() {
        return places == null ? 0 : places.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtName;

        ViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
        }
    }
}
