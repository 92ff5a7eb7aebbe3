/*
 * Backs an autocomplete dropdown with a list of ICityHotel entries pushed in from outside. Its
 * filter does no matching of its own: each filtering pass reports the typed text to the
 * OnAutocompleteFilter listener and hands back the current list unchanged. New suggestions appear
 * only when some caller passes a list to setData, which also triggers a redraw. Each row shows
 * only the city name.
 */
package com.zenvanex.meembar.ui.hotel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.model.hotel.ICityHotel;

import java.util.ArrayList;
import java.util.List;

public class CityAutocompleteAdapter extends BaseAdapter implements Filterable {

    /**
     * Starts empty, so the dropdown has no rows until setData is called; setData keeps the
     * caller's list object rather than a copy.
     */
    private List<ICityHotel> listAutocomplete = new ArrayList<>();
    private Context mContext;
    private OnAutocompleteFilter filterListener;

    public OnAutocompleteFilter getFilterListener() {
        return filterListener;
    }

    public void setFilterListener(OnAutocompleteFilter filterListener) {
        this.filterListener = filterListener;
    }

    public void setData(List<ICityHotel> listAutocomplete) {
        this.listAutocomplete = listAutocomplete;
        this.notifyDataSetChanged();
    }

    public CityAutocompleteAdapter(Context mContext, OnAutocompleteFilter filterListener) {
        this.mContext = mContext;
        this.filterListener = filterListener;
    }

    @Override
    public int getCount() {
        return listAutocomplete.size();
    }

    @Override
    public ICityHotel getItem(int position) {
        return listAutocomplete.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the city's own id as the row id, so ids stay tied to cities rather than to
        // positions when setData replaces the list.
        return getItem(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a row only when the dropdown has no recycled view to pass in; a reused row just
        // gets its text replaced below.
        if(convertView == null){
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater.inflate(R.layout.simple_dropdown_item_2line, parent,
                    false);
        }

        // Only text1 is filled in, so any other text view in the two-line layout keeps whatever
        // the layout defines.
        TextView textView = (TextView) convertView.findViewById(R.id.text1);
        textView.setText(getItem(position).getName());

        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Android runs performFiltering on a worker thread, so onFilter below is called
                // off the main thread.
                Filter.FilterResults results = new Filter.FilterResults();

                results.values = listAutocomplete;
                results.count = listAutocomplete.size();

                if(filterListener != null){
                    // A null constraint is reported as an empty string, so clearing the field
                    // still reaches the listener as "".
                    filterListener.onFilter((constraint == null) ? "" : constraint.toString());
                }

                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

            }
        };
    }

    /**
     * Callback that receives every string the user types into the autocomplete field.
     */
    public interface OnAutocompleteFilter{
        void onFilter(String text);
    }

}
