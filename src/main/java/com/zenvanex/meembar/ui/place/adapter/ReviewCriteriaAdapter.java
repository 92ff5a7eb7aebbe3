/*
 * Lists criteria as name and value rows. Each bind turns the insertion-ordered map into
 * position-indexed key and value lists, pairs the entry at that position and hands the pair to the
 * holder, so rows follow the order in which the caller filled the map.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvanex.meembar.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ReviewCriteriaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied; the row count is its size, so later changes show only after
     * the adapter is notified.
     */
    private LinkedHashMap<String, String> criteriaMap;

    public ReviewCriteriaAdapter(LinkedHashMap<String, String> criteriaMap) {
        this.criteriaMap = criteriaMap;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_review_criteria, parent, false);

        return new ReviewCriteriaViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both lists are rebuilt on every bind, costing time in proportion to the map's size. Keys
        // and values line up because a LinkedHashMap iterates both in the same order: for
        // {"Clean":"8","Staff":"9"}, position 1 gives ("Staff","9").
        String value = new ArrayList<>(criteriaMap.values()).get(position);
        String key = new ArrayList<>(criteriaMap.keySet()).get(position);
        ((ReviewCriteriaViewHolder) holder).bind(new Pair<>(key, value));
    }

    @Override
    public int getItemCount() {
        return criteriaMap.size();
    }

    public class ReviewCriteriaViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtCriteriaName)
        TextView txtCriteriaName;
        @BindView(R.id.txtCriteriaValue)
        TextView txtCriteriaValue;

        public ReviewCriteriaViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(Pair<String, String> result) {
            txtCriteriaName.setText(result.first);
            txtCriteriaValue.setText(result.second);
        }
    }
}
