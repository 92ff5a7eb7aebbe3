/*
 * Shows one checkbox row per key of typeHashMap, with that key's name and its count from
 * counterHashMap. Ids the user ticks collect in listChecked, which callers read through
 * getListChecked. An optional starting selection is applied lazily: each bind moves a matching id
 * from initialCheckList into listChecked, so a preselected id joins listChecked only after its row
 * has been bound once.
 */
package com.zenvanex.meembar.ui.hotel.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvanex.meembar.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FilterCounterAdapter extends RecyclerView.Adapter<FilterCounterAdapter.MyViewHolder> {

    /**
     * Maps row position to id; the order is whatever the HashMap key set yields at construction,
     * not sorted by id or name.
     */
    private List<Long> listId = new ArrayList<>();
    private List<Long> listChecked = new ArrayList<>();

    public List<Long> getListChecked() {
        return listChecked;
    }

    private Activity context;

    private HashMap<Long, String> typeHashMap;
    private HashMap<Long, Long> counterHashMap;
    private List<Long> initialCheckList;

    public FilterCounterAdapter(HashMap<Long, String> typeHashMap, HashMap<Long, Long> counterHashMap, Activity context) {
        this.typeHashMap = typeHashMap;
        this.counterHashMap = counterHashMap;
        listId = new ArrayList<>();
        listId.addAll(typeHashMap.keySet());
        this.context = context;
    }

    public FilterCounterAdapter(HashMap<Long, String> typeHashMap, HashMap<Long, Long> counterHashMap, List<Long> listSelected, Activity context) {
        this.typeHashMap = typeHashMap;
        this.counterHashMap = counterHashMap;
        listId = new ArrayList<>();
        listId.addAll(typeHashMap.keySet());
        // Copied because binding removes ids from it, which leaves the caller's list untouched;
        // null means nothing starts checked.
        this.initialCheckList = listSelected != null ? new ArrayList<>(listSelected) : null;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_filter_counter, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (initialCheckList != null && !initialCheckList.isEmpty()) {
            // remove returns true only the first time an id is found, so each id enters
            // listChecked once. Example: initial [7]; binding the row for 7 moves it across, and a
            // later rebind finds the list empty and relies on listChecked instead.
            if (initialCheckList.remove(listId.get(position))) {
                listChecked.add(listId.get(position));
                holder.chkFilterCounter.setChecked(true);
            }
        }

        // Recycled holders carry the previous row's checkbox state, so the state is reset from
        // listChecked on every bind.
        holder.chkFilterCounter.setChecked(listChecked.contains(listId.get(position)));

        holder.txtFilterName.setText(typeHashMap.get(listId.get(position)));
        // A key missing from counterHashMap shows the text "null", because String.valueOf receives
        // a null Long.
        holder.txtFilterCounter.setText(String.valueOf(counterHashMap.get(listId.get(position))));

        // The lambda captures the position at bind time; listChecked.remove gets a Long, so it
        // removes by value rather than by index.
        holder.chkFilterCounter.setOnClickListener(view -> {
            if (listChecked.contains(listId.get(position))) {
                listChecked.remove(listId.get(position));
                ((CheckBox) view).setChecked(false);
            } else {
                listChecked.add(listId.get(position));
                ((CheckBox) view).setChecked(true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listId.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.chkFilterCounter)
        CheckBox chkFilterCounter;

        @BindView(R.id.txtFilterCounter)
        TextView txtFilterCounter;

        @BindView(R.id.txtFilterName)
        TextView txtFilterName;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
