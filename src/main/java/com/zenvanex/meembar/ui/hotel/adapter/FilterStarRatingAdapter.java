/*
 * Lists star-rating filter rows: row 0 is the unrated entry and rows 1 onward show falling star
 * counts, with row 1 showing 5 stars. Counts come from starCountList, keyed by star value, and the
 * map's size sets the row count. Ticked rows are stored in listChecked as row positions, not star
 * values, while the starting selection is given in star values (0 for unrated) and is turned into
 * positions as rows get bound.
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
import com.zenvanex.meembar.common.view.MeebarRatingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FilterStarRatingAdapter extends RecyclerView.Adapter<FilterStarRatingAdapter.MyViewHolder> {

    private List<Long> listChecked = new ArrayList<>();
    private Activity context;
    private HashMap<Long, Long> starCountList;
    /**
     * Holds star values still to be preselected, as a copy; entries are removed as their rows are
     * bound, so the caller's list is not changed.
     */
    private List<Integer> initialCheckList;

    public List<Long> getListChecked() {
        return listChecked;
    }

    public FilterStarRatingAdapter(HashMap<Long, Long> starCountList, Activity context) {
        this.starCountList = starCountList;
        this.context = context;
    }

    public FilterStarRatingAdapter(HashMap<Long, Long> starCountList, List<Integer> listSeleted, Activity context) {
        this.starCountList = starCountList;
        this.context = context;
        this.initialCheckList = listSeleted != null ? new ArrayList<>(listSeleted) : null;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_filter_star_rating_counter, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (position == 0) {
            // INVISIBLE rather than GONE keeps the rating view's space in the layout while the
            // unrated label is shown.
            holder.ratingViewFilter.setVisibility(View.INVISIBLE);
            holder.txtUnrated.setVisibility(View.VISIBLE);


            if (initialCheckList != null && !initialCheckList.isEmpty()) {
                // The Integer cast makes remove take an object and delete the value 0, not the
                // element at index 0.
                if (initialCheckList.remove((Integer) 0)) {
                    holder.chkFilterStarRating.setChecked(true);
                    listChecked.add((long) position);
                }
            }
        } else {
            holder.ratingViewFilter.setVisibility(View.VISIBLE);
            holder.txtUnrated.setVisibility(View.GONE);
            //Position 1 shows 5 stars.
            //Position 2 shows 4 stars...
            holder.ratingViewFilter.setRating(5 - position + 1);

            if (initialCheckList != null && !initialCheckList.isEmpty()) {
                // Example: row 2 looks up 5 - 2 + 1 = 4 stars, so a starting selection of [4]
                // checks row 2 and stores position 2.
                if (initialCheckList.remove((Integer) (5 - position + 1))) {
                    holder.chkFilterStarRating.setChecked(true);
                    listChecked.add((long) position);
                }
            }
        }

        // Counts are keyed by star value: key 0 is the unrated count, row p shows key 6 - p.
        holder.txtFilterStarCount.setText(String.valueOf(starCountList.get(position == 0 ? 0L : 6L - position)));
        // Recycled holders keep old checkbox state, so every bind resets it from listChecked.
        holder.chkFilterStarRating.setChecked(listChecked.contains((long) position));

        holder.chkFilterStarRating.setOnClickListener(view -> {
            if (listChecked.contains((long) position)) {
                // A long argument cannot go to remove(int), so it is boxed to Long and removed by
                // value.
                listChecked.remove((long) position);
                ((CheckBox) view).setChecked(false);
            } else {
                listChecked.add((long) position);
                ((CheckBox) view).setChecked(true);
            }
        });
    }

    @Override
    public int getItemCount() {
        // With keys 0 to 5 this gives six rows, and rows 0 to 5 read the keys 0, 5, 4, 3, 2 and 1.
        return starCountList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.chkFilterStarRating)
        CheckBox chkFilterStarRating;

        @BindView(R.id.ratingViewFilter)
        MeebarRatingView ratingViewFilter;

        @BindView(R.id.txtFilterStarCount)
        TextView txtFilterStarCount;

        @BindView(R.id.txtUnrated)
        TextView txtUnrated;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
