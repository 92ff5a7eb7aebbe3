package com.zenvanex.meembar.ui.account.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ArrayAdapter;

import com.zenvanex.meembar.model.States;

import java.util.List;

/**
 * getItem reads the same list given to the superclass, so positions match those of the adapter.
 */
public class SpinnerStatesAdapter extends ArrayAdapter<States> {
    private List<States> statesLst;

    public SpinnerStatesAdapter(@NonNull Context context, int resource, @NonNull List<States> states) {
        super(context, resource, states);
        this.statesLst = states;
    }

    /**
     * Override the [getCount] to be lesser by 1, so the last element from the statesLst is never displayed
     */
    @Override
    public int getCount() {
        int count = super.getCount();
        // An empty list stays at 0 and does not go to -1. With 5 states, the count is 4 and
        // positions run 0 to 3.
        return count > 0 ? count - 1 : count;
    }

    @Nullable
    @Override
    public States getItem(int position) {
        return statesLst.get(position);
    }

}
