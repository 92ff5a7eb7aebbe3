/*
 * Shows one row per child, each with a numbered label and an age picker that arrow images step
 * between 1 and 18 years. The adapter's child count sets how many rows appear. A list of ages is
 * indexed by row: each holder reads its age from that list when bound and writes every change back
 * into it, so getChildAgeList reflects the pickers. setChildCount keeps the list in step with the
 * count, and new children start at age 1.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;

import java.util.ArrayList;
import java.util.List;

public class ChildrenAgeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Sets the row count on its own; it can differ from childAgeList's size, and the holders check
     * bounds before using the list.
     */
    private int childCount;

    private List<Integer> childAgeList = new ArrayList<>();

    /**
     * Changes the list by at most one entry per call, either appending age 1 or dropping the last
     * entry. For example, list [4, 7] with a new count of 3 becomes [4, 7, 1]. No rows are redrawn
     * here.
     */
    public void setChildCount(int childCount) {
        this.childCount = childCount;
        if (childCount > childAgeList.size())
            childAgeList.add(1);
        else if (childCount < childAgeList.size())
            childAgeList.remove(childAgeList.size() - 1);
    }

    /**
     * The age list starts empty whatever the count, so rows bound before any ages are stored show
     * their holder's own age value.
     */
    public ChildrenAgeAdapter(int childCount) {
        this.childCount = childCount;
    }

    /**
     * Returns the list itself, which the holders update in place as the arrows are tapped.
     */
    public List<Integer> getChildAgeList() {
        return childAgeList;
    }

    /**
     * Replaces the list that holders read in bind and write on each change, so later edits land in
     * the passed list.
     */
    public void setChildAgeList(List<Integer> childAgeList) {
        this.childAgeList = childAgeList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_children_age, parent, false);
        return new ChildrenAgeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ChildrenAgeAdapter.ChildrenAgeHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        return childCount;
    }

    public class ChildrenAgeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtChildNumber)
        TextView txtChildNumber;

        @BindView(R.id.txtChildAge)
        TextView txtChildAge;

        @BindView(R.id.imgIncreaseChildAge)
        ImageView imgIncreaseChildAge;

        @BindView(R.id.imgDecreaseChildAge)
        ImageView imgDecreaseChildAge;

        /**
         * Starts at 1 and is overwritten in bind only when the list has an entry for the row.
         * Otherwise a reused holder keeps the age it last showed.
         */
        private int age = 1;

        public ChildrenAgeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.imgIncreaseChildAge)
        public void increaseChildAge() {
            // 18 is the upper bound. Any step up leaves room to step down, so the decrease arrow
            // is restored to full opacity. The increase arrow is dimmed to half on reaching 18.
            if (age >= 18) return;
            imgDecreaseChildAge.setAlpha(1f);
            age++;

            if (age == 1) {
                txtChildAge.setText(String.format("%s " + App.getStringResource(R.string.year), String.valueOf(age)));
            } else {
                txtChildAge.setText(String.format("%s " + App.getStringResource(R.string.years), String.valueOf(age)));
            }

            if (age == 18) {
                imgIncreaseChildAge.setAlpha(0.5f);
            }

            // Written back only when the list holds an entry for this row.
            if (!(childAgeList == null || childAgeList.isEmpty()) && getAdapterPosition() < childAgeList.size())
                childAgeList.set(getAdapterPosition(), age);
        }

        @OnClick(R.id.imgDecreaseChildAge)
        public void decreaseChildAge() {
            // 1 is the lower bound, mirroring increaseChildAge: stepping down re-enables the
            // increase arrow, and the decrease arrow is dimmed on returning to 1.
            if (age <= 1) return;
            imgIncreaseChildAge.setAlpha(1f);
            age--;

            if (age == 1) {
                txtChildAge.setText(String.format("%s " + App.getStringResource(R.string.year), String.valueOf(age)));
            } else {
                txtChildAge.setText(String.format("%s " + App.getStringResource(R.string.years), String.valueOf(age)));
            }

            if (age == 1) {
                imgDecreaseChildAge.setAlpha(0.5f);
            }

            if (!(childAgeList == null || childAgeList.isEmpty()) && getAdapterPosition() < childAgeList.size())
                childAgeList.set(getAdapterPosition(), age);

        }

        /**
         * Loads the stored age for this position when the list has one. It then sets the label
         * text and both arrow opacities from that age, so a reused holder shows the state of the
         * row it is now bound to.
         */
        public void bind(int position) {
            if (!(childAgeList == null || childAgeList.isEmpty()) && position < childAgeList.size())
                age = childAgeList.get(position);
            // The row number goes into the format string and the child string is the argument. For
            // example, position 0 builds "%s 1", which gives the child string followed by " 1".
            txtChildNumber.setText(String.format("%s " + String.valueOf(position + 1), App.getStringResource(R.string.child)));
            imgIncreaseChildAge.setAlpha(age >= 18 ? 0.5f : 1f);
            imgDecreaseChildAge.setAlpha(age <= 1 ? 0.5f : 1f);
            if (age == 1) {
                txtChildAge.setText(String.format("%s  " + App.getStringResource(R.string.year), String.valueOf(age)));
            } else {
                txtChildAge.setText(String.format("%s  " + App.getStringResource(R.string.years), String.valueOf(age)));
            }
        }
    }
}
