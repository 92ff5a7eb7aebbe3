/*
 * Lists Cities in a RecyclerView with one item_country row per entry, showing the city name and
 * passing a tapped row's city to the OnItemClickListener given at construction. citiesList is the
 * list actually shown and can be replaced through updateData. tempCitiesList keeps the list passed
 * to the constructor, so a caller can read it back after swaps.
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
import com.zenvanex.meembar.model.Cities;

import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.MyViewHolder> {

    private Activity context;
    private List<Cities> citiesList;
    /**
     * Set only in the constructor and never reassigned afterwards.
     */
    private List<Cities> tempCitiesList;

    private OnItemClickListener<Cities> listener;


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


    public CityAdapter(List<Cities> citiesList, Activity context, OnItemClickListener<Cities> listener) {
        this.citiesList = citiesList;
        this.context = context;
        // Both fields point at the same list object here; updateData replaces only citiesList, so
        // getTempCountryList keeps returning the original.
        this.tempCitiesList = citiesList;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_country, parent, false);

        return new MyViewHolder(itemView);
    }

    public void updateData(List<Cities> citiesList) {
        this.citiesList = citiesList;
        // A full refresh, because the new list can differ in size and order from the old one.
        notifyDataSetChanged();
    }

    public List<Cities> getTempCountryList() {
        return tempCitiesList;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // Any exception while binding, such as an index past the end of the list, goes to
        // App.handleError instead of propagating.
        try {
            Cities cities = citiesList.get(position);
            holder.txtCountryName.setText(cities.getName());
            holder.loutItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click looks up the position captured at bind time in whatever citiesList
                    // holds at tap time; listener is called without a null check, outside the try
                    // block.
                    listener.onItemClick(citiesList.get(position));
                }
            });
        } catch (Exception e) {
            App.handleError(e);
        }

    }


    @Override
    public int getItemCount() {
        // The count follows citiesList, the list most recently set, not tempCitiesList.
        return citiesList.size();
    }
}
