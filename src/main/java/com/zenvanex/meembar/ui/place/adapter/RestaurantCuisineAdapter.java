/*
 * Lists cuisines and lets the user mark up to three of them, tracked by id in chosenCuisineList. A
 * tap on any part of a row runs setType in its holder, which toggles that cuisine in the chosen
 * list and redraws the whole list; onBindViewHolder then shows the check icon on rows whose id is
 * in the chosen list. updateData swaps in and sorts a new list to display, while tempCuisineList
 * holds a separate list that callers set and read themselves.
 */
package com.zenvanex.meembar.ui.place.adapter;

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
import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.model.Cuisine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RestaurantCuisineAdapter extends RecyclerView.Adapter<RestaurantCuisineAdapter.MyViewHolder> {
    private List<Cuisine> cuisineList;
    private List<Cuisine> chosenCuisineList;
    /**
     * Starts as the same list object as cuisineList; only updateInitialList replaces it.
     */
    private List<Cuisine> tempCuisineList;
    private Activity context;
    private Cuisine lastChosenCuisine;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.chkCuisine)
        ImageView chkCuisine;
        @BindView(R.id.txtCuisineName)
        TextView txtCuisineName;
        @BindView(R.id.btnCuisineType)
        ConstraintLayout btnCuisineType;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        /**
         * Ids match when both are null or when they are equal. A cuisine already chosen is removed
         * together with every entry sharing its id; otherwise it is appended, and when three are
         * already chosen the oldest goes first, e.g. [A, B, C] plus D gives [B, C, D].
         * lastChosenCuisine is set on every tap, including one that deselects.
         */
        @OnClick({R.id.btnCuisineType, R.id.txtCuisineName, R.id.chkCuisine})
        public void setType() {
            boolean isThere = false;

            int position = getAdapterPosition();
            // A holder being removed has no position, and using -1 as a list index would throw.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            lastChosenCuisine = cuisineList.get(position);

            for (Cuisine cuisine: chosenCuisineList){
                if (cuisine.getId() == null ? lastChosenCuisine.getId() == null : cuisine.getId().equals(lastChosenCuisine.getId())){
                    isThere = true;
                }
            }

            if (isThere){
                List<Cuisine> tempList = new ArrayList<>();
                for (Cuisine cuisine: chosenCuisineList){
                    if (cuisine.getId() == null ? lastChosenCuisine.getId() == null : cuisine.getId().equals(lastChosenCuisine.getId())){
                        tempList.add(cuisine);
                    }
                }
                chosenCuisineList.removeAll(tempList);
            } else {
                if (chosenCuisineList.size() >= 3){
                    chosenCuisineList.remove(0);
                }
                chosenCuisineList.add(lastChosenCuisine);
            }

            notifyDataSetChanged();

        }
    }

    public RestaurantCuisineAdapter(List<Cuisine> cuisineList, Activity context) {
        this.cuisineList = cuisineList;
        this.context = context;
        this.tempCuisineList = cuisineList;
        chosenCuisineList = new ArrayList<>();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_cuisine, parent, false);
        return new MyViewHolder(itemView);
    }

    public void updateData(List<Cuisine> newData){
        // Keeps the caller's list and sorts that same object by name in place before the full
        // refresh; chosenCuisineList is left as it is, so selections carry over by id.
        cuisineList = newData;

        //Sort cuisine by name
        Collections.sort(newData, (cuisine, t1) -> cuisine.getName().compareTo(t1.getName()));
        notifyDataSetChanged();
    }

    public void updateInitialList(List<Cuisine> cuisines){
        tempCuisineList = cuisines;
    }

    public List<Cuisine> getCuisineList() {
        return cuisineList;
    }

    public List<Cuisine> getTempCuisineList() {
        return tempCuisineList;
    }

    public Cuisine getLastChosenCuisine() {
        return lastChosenCuisine;
    }

    /**
     * Returns the live list, so changes made by the caller show on the next bind.
     */
    public List<Cuisine> getChosenCuisineList() {
        return chosenCuisineList;
    }

    public void setLastChosenCuisine(Cuisine lastChosenCuisine) {
        this.lastChosenCuisine = lastChosenCuisine;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final Cuisine cuisine = cuisineList.get(position);
        boolean chosen = false;

        holder.txtCuisineName.setText(cuisine.getName());

        // Shows the check icon when any chosen cuisine has this row's id; with nothing chosen
        // every icon is hidden. INVISIBLE keeps the icon's space, so the row layout does not
        // shift.
        if (!chosenCuisineList.isEmpty()){
            for (Cuisine item: chosenCuisineList){
                if (cuisineList.get(position).getId().equals(item.getId())){
                    chosen = true;
                }
            }
            holder.chkCuisine.setVisibility(chosen?View.VISIBLE:View.INVISIBLE);
        } else {
            holder.chkCuisine.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return cuisineList.size();
    }
}
