/*
 * Fills a spinner with sort options from a list of strings and reports a tap on an option through
 * ClickItemSpiner, passing that option's position. The closed spinner view and each dropdown row
 * are both built by createItemView, so they look alike and both forward taps.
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

import java.util.ArrayList;

public class SpinnerSortAdapter extends ArrayAdapter<String> {
    private LayoutInflater mInflater;
    private Context mContext;
    private ArrayList<String> strings;
    private ClickItemSpiner clickItemSpiner;

    public SpinnerSortAdapter(@NonNull Context context, ArrayList<String> strings, ClickItemSpiner clickItemSpiner) {
        // The base ArrayAdapter gets no data. getCount and createItemView read strings instead, so
        // the base class's add or clear would not change what is shown.
        super(context, 0);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.strings = strings;
        this.clickItemSpiner = clickItemSpiner;
    }

    @Override
    public int getCount() {
        return strings.size();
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


    private View createItemView(final int position, View recycledView, ViewGroup parent) {
        // A new view is inflated on every call; recycledView is not reused.
        final View view = mInflater.inflate(R.layout.item_sort_flight, parent, false);
        TextView tvSortBy = view.findViewById(R.id.tv_sort_by);
        tvSortBy.setText(strings.get(position));
        // The listener sits on the text view and captures the position when the view is made, so
        // each row reports its own index.
        tvSortBy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickItemSpiner.clickItemSpiner(position);
            }
        });
        return view;
    }

    public interface ClickItemSpiner {
        void clickItemSpiner(int position);
    }
}
