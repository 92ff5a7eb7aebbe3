/*
 * Lists Countries in a RecyclerView with one item_country row per entry, showing the country name
 * and passing a tapped row's country to the OnItemClickListener given at construction. countryList
 * is the list shown and can be swapped through updateData. tempCountryList keeps the constructor's
 * list, so a caller can read the original back after a swap.
 */
package com.zenvanex.meembar.ui.account.adapter;

import android.app.Activity;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.model.Countries;

import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.MyViewHolder> {

    private Activity context;
    private List<Countries> countryList;
    /**
     * Assigned only in the constructor and never replaced afterwards.
     */
    private List<Countries> tempCountryList;

    private OnItemClickListener<Countries> listener;


    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.countryCL)
        ConstraintLayout loutItem;
        @BindView(R.id.txtCountryName)
        TextView txtCountryName;
        @BindView(R.id.chkCountry)
        ImageView chkCountry;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public CountryAdapter(List<Countries> countryList, Activity context, OnItemClickListener<Countries> listener) {
        this.countryList = countryList;
        this.context = context;
        // Both fields start as the same list object; updateData reassigns only countryList, so
        // getTempCountryList still returns the original.
        this.tempCountryList = countryList;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_country, parent, false);

        return new MyViewHolder(itemView);
    }

    public void updateData(List<Countries> countryList) {
        this.countryList = countryList;
        // A full refresh, since the replacement list may differ in length and order.
        notifyDataSetChanged();
    }

    public List<Countries> getTempCountryList() {
        return tempCountryList;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // Exceptions raised while binding, such as an index beyond the list end, are passed to
        // App.handleError rather than propagated.
        try {
            Countries countries = countryList.get(position);
            holder.txtCountryName.setText(countries.getName());
            holder.loutItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap reads the position captured when the row was bound from the list
                    // held at tap time; listener is invoked with no null check and outside the try
                    // block.
                    listener.onItemClick(countryList.get(position));
                }
            });
        } catch (Exception e) {
            App.handleError(e);
        }

    }


    @Override
    public int getItemCount() {
        // The count follows countryList, the most recently set list, not tempCountryList.
        return countryList.size();
    }
}
