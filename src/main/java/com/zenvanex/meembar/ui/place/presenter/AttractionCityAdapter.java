/*
 * Shows one row per attraction city, with the part of the name that matches the query painted in
 * the app's blue, and passes the tapped city to a listener. The list and the query are fixed at
 * construction, so showing results for a new query needs a new adapter. highlight is
 * package-visible and static so AttractionSearchSuggestionAdapter can reuse it for place names.
 */
package com.zenvanex.meembar.ui.place.presenter;

import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.model.klook.AttractionCity;

import java.util.List;

/**
 * Lists the cities matching the typed attraction query, with the matching part coloured.
 */
public class AttractionCityAdapter extends RecyclerView.Adapter<AttractionCityAdapter.ViewHolder> {
    private List<AttractionCity> cities;
    private String query;
    private OnItemClickListener<AttractionCity> onItemClickListener;

    public AttractionCityAdapter(List<AttractionCity> cities, String query, OnItemClickListener<AttractionCity> onItemClickListener) {
        this.cities = cities;
        this.query = query;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Colours the first case-insensitive occurrence of query in text.
     */
    static CharSequence highlight(TextView textView, String text, String query) {
        // Lowercases both strings, so the match ignores case, and only the first match is
        // coloured. For example, "Kuala Lumpur" with query "lum" gives index 6, so characters 6 up
        // to 9 are coloured.
        int index = text.toLowerCase().indexOf(query.toLowerCase());
        // An empty query would match at index 0 with zero length, so the text is returned
        // unstyled. A missing match also returns the plain text.
        if (query.isEmpty() || index < 0) return text;
        Spannable spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(textView.getResources().getColor(R.color.blueApp)), index, index + query.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attraction_city, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AttractionCity city = cities.get(position);
        holder.txtName.setText(highlight(holder.txtName, city.getCityName(), query));
        // The listener is called without a null check, so it must not be null. Each row passes the
        // city captured when it was bound.
        holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(city));
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows instead of throwing.
        return cities == null ? 0 : cities.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtName;

        ViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
        }
    }
}
