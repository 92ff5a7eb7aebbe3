/*
 * Shows each string of properties as a chip and keeps the selection as a list of strings, not
 * positions. Binding marks a chip selected when its string is in that list; a tap adds or removes
 * the string, rebinds that item and passes its position to the click listener. getSelectedLst
 * returns the live list that later taps keep changing.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Chips for a list of labels. A tap toggles the label in the selected list, shown as the chip's
 * selected state, and reports the tapped position.
 */
public class PropertyStringAdapter extends RecyclerView.Adapter<PropertyStringAdapter.ViewHolder> {
    private List<String> properties;
    /**
     * Starts empty so onBindViewHolder can call contains before any setSelectedLst.
     */
    private List<String> selectedLst = new ArrayList<>();
    private OnItemClickListener<Integer> onItemClickListener;

    public PropertyStringAdapter(List<String> properties, OnItemClickListener<Integer> onItemClickListener) {
        this.properties = properties;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Copies the given labels, so later toggles do not change the caller's list.
     */
    public void setSelectedLst(List<String> selectedLst) {
        this.selectedLst = selectedLst == null ? new ArrayList<>() : new ArrayList<>(selectedLst);
        notifyDataSetChanged();
    }

    public List<String> getSelectedLst() {
        // Returns the adapter's own list, which later taps keep changing.
        return selectedLst;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_property_string, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String property = properties.get(position);
        holder.txtProperty.setText(property);
        // Matching is by string equality, so duplicate labels share one state: with ["Wifi",
        // "Wifi"], tapping either adds "Wifi" once, both chips count as selected, and a tap on the
        // other removes it for both.
        holder.txtProperty.setSelected(selectedLst.contains(property));
        holder.itemView.setOnClickListener(v -> {
            // remove returns false when the string was absent, which turns one line into a toggle:
            // absent is added, present is removed.
            if (!selectedLst.remove(property)) selectedLst.add(property);
            // Rebinds only this item and reports the position captured when it was bound.
            notifyItemChanged(position);
            onItemClickListener.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return properties.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtProperty;

        ViewHolder(View itemView) {
            super(itemView);
            txtProperty = itemView.findViewById(R.id.txtProperty);
        }
    }
}
