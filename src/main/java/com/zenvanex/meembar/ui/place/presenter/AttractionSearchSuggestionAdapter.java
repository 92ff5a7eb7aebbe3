/*
 * Binds each activity row from the names list at the same position and reports the tapped activity
 * to the listener. The row count comes from activities, so names must have at least as many
 * entries or List.get throws while binding. The highlight colouring reuses
 * AttractionCityAdapter.highlight with the query given at construction.
 */
package com.zenvanex.meembar.ui.place.presenter;

import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.model.klook.AttractionActivity;

import java.util.List;

/**
 * Lists the activities matching the typed query: the place name (match coloured) over its city.
 * names holds (place name, city name) for each activity, in the same order.
 */
public class AttractionSearchSuggestionAdapter extends RecyclerView.Adapter<AttractionSearchSuggestionAdapter.ViewHolder> {
    private List<AttractionActivity> activities;
    private List<Pair<String, String>> names;
    private String query;
    private OnItemClickListener<AttractionActivity> onItemClickListener;

    public AttractionSearchSuggestionAdapter(List<AttractionActivity> activities, List<Pair<String, String>> names, String query,
                                             OnItemClickListener<AttractionActivity> onItemClickListener) {
        this.activities = activities;
        this.names = names;
        this.query = query;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attraction_suggestion, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the place name is highlighted; the city line is set as plain text.
        holder.txtName.setText(AttractionCityAdapter.highlight(holder.txtName, names.get(position).first, query));
        holder.txtCity.setText(names.get(position).second);
        // position is captured at bind time and used at click time. If activities shrinks or
        // reorders without a rebind, the click can report the wrong item or go out of range.
        holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(activities.get(position)));
    }

    @Override
    public int getItemCount() {
        // A null activities list shows no rows, even if names has entries.
        return activities == null ? 0 : activities.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        TextView txtCity;

        ViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            txtCity = itemView.findViewById(R.id.txtCity);
        }
    }
}
