/*
 * Spinner adapter over a fixed String array that shows each string in a
 * layout_item_spiner_passenger row, using the same row for the closed spinner and its dropdown.
 */
package com.zenvanex.meembar.ui.fly.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zenvanex.meembar.R;

public class CustomArrayAdapter extends ArrayAdapter<String> {

    private LayoutInflater mInflater;
    private String[] strings;
    private Context mContext;

    public CustomArrayAdapter(@NonNull Context context, String[] strings) {
        // Passes no resource ID or list to ArrayAdapter; the array is kept here and getCount reads
        // its length.
        super(context, 0);
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.strings = strings;
    }

    @Override
    public int getCount() {
        return strings.length;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    /**
     * Inflates a new row on each call without reusing convertView, then puts strings[position]
     * into tvCount; position must be below strings.length.
     */
    private View createItemView(int position, View convertView, ViewGroup parent){
        final View view = mInflater.inflate(R.layout.layout_item_spiner_passenger, parent, false);

        TextView tvCount = (TextView) view.findViewById(R.id.tvCount);
        tvCount.setText(strings[position]);
        return view;
    }
}
