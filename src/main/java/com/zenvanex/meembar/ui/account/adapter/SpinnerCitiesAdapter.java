package com.zenvanex.meembar.ui.account.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ArrayAdapter;

import com.zenvanex.meembar.model.Cities;

import java.util.List;

/**
 * getItem reads the same list given to the superclass, so positions match those of the adapter.
 */
public class SpinnerCitiesAdapter extends ArrayAdapter<Cities> {
    private List<Cities> citiesLst;

    public SpinnerCitiesAdapter(@NonNull Context context, int resource, @NonNull List<Cities> cities) {
        super(context, resource, cities);
        this.citiesLst = cities;
    }

    /**
     * Override the [getCount] to be lesser by 1, so the last element from the citiesLst is never displayed
     */
    @Override
    public int getCount() {
        int count = super.getCount();
        // An empty list stays at 0 and does not go to -1. With 5 cities, the count is 4 and
        // positions run 0 to 3.
        return count > 0 ? count - 1 : count;
    }

    @Nullable
    @Override
    public Cities getItem(int position) {
        return citiesLst.get(position);
    }

}
