/*
 * Lists States as RecyclerView rows inflated from item_country, showing each name and reporting
 * the tapped state to a listener. stateList drives binding and counting, and updateData can swap
 * it, which redraws every row. tempCountryList keeps the list given to the constructor, and
 * getTempCountryList returns it even after updates.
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
import com.zenvanex.meembar.model.States;

import java.util.List;

public class StateAdapter extends
        RecyclerView.Adapter<StateAdapter.MyViewHolder> {
    private List<States> stateList;
    private List<States> tempCountryList;
    private OnItemClickListener<States> listener;
    private Activity context;

    /**
     * The listener is called directly on each row click, so it is expected to be non-null.
     */
    public StateAdapter(List<States> stateList, Activity context, OnItemClickListener<States> listener
    ) {
        this.stateList = stateList;
        this.context = context;
        this.tempCountryList = stateList;
        this.listener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtCountryName)
        TextView txtCountryName;
        @BindView(R.id.chkCountry)
        ImageView chkCountry;
        @BindView(R.id.countryCL)
        ConstraintLayout loutItem;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_country, parent, false);
        return new MyViewHolder(itemView);
    }

    public void updateData(List<States> cityListResult) {
        this.stateList = cityListResult;
        // notifyDataSetChanged rebinds all visible rows and recounts through getItemCount, since
        // no per-item changes are worked out.
        notifyDataSetChanged();
    }

    public List<States> getTempCountryList() {
        return tempCountryList;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Any exception while reading the state or filling the row, such as a position beyond the
        // list, goes to App.handleError instead of reaching RecyclerView.
        try {
            States states = stateList.get(position);
            holder.txtCountryName.setText(states.getName());
            holder.loutItem.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Looks up the state in the current stateList, using the position
                            // captured when the row was bound.
                            listener.onItemClick(stateList.get(position));
                        }
                    });
        } catch (Exception e) {
            App.handleError(e);
        }
    }

    @Override
    public int getItemCount() {
        return stateList.size();
    }
}
