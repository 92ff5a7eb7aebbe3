/*
 * Feeds a list of Countries to an ArrayAdapter for a spinner while reporting one row fewer than
 * the list holds.
 */
package com.zenvanex.meembar.ui.account.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ArrayAdapter;

import com.zenvanex.meembar.model.Countries;

import java.util.List;

public class SpinnerCountriesAdapter extends ArrayAdapter<Countries> {

    private List<Countries> countries;

    public SpinnerCountriesAdapter(@NonNull Context context, int resource, @NonNull List<Countries> countries) {
        super(context, resource, countries);
        this.countries = countries;
    }

    /**
     * Override the [getCount] to be lesser by 1, so the last element from the countries is never displayed
     */
    @Override
    public int getCount() {
        int count = super.getCount();
        // For example, five countries give a count of 4, so rows 0 to 3 are shown; an empty list
        // stays at 0 instead of becoming -1.
        return count > 0 ? count - 1 : count;
    }

    @Nullable
    @Override
    public Countries getItem(int position) {
        return countries.get(position);
    }

}
