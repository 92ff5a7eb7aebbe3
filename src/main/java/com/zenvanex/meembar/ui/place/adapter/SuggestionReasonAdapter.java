/*
 * Lists suggestion reasons as rows with a radio button and lets the user pick several at once. The
 * chosen reasons are tracked as a list of id strings. pickReason toggles the tapped row's id in
 * that list and refreshes every row, and bind checks each row's radio button by looking up its id
 * in the list. Callers read the selection through getChosenReasonIdList and can replace the
 * reasons or the selection with updateList and updateCheckbox.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.model.Reason;

import java.util.ArrayList;
import java.util.List;

public class SuggestionReasonAdapter extends RecyclerView.Adapter<SuggestionReasonAdapter.MyViewHolder> {

    private Activity context;
    private List<Reason> reasonList;
    /**
     * Ids are stored as getId().toString() and compared as strings.
     */
    private List<String> chosenReasonIdList;
    /**
     * Set to the reason from the latest tap.
     */
    private Reason lastChosenReason;

    public SuggestionReasonAdapter(Activity context, List<Reason> reasonList) {
        this.context = context;
        this.reasonList = reasonList;
        this.chosenReasonIdList = new ArrayList<>();
    }

    public List<Reason> getReasonList() {
        return reasonList;
    }

    public List<String> getChosenReasonIdList() {
        // Returns the live list rather than a copy, so later taps change what the caller holds.
        return chosenReasonIdList;
    }

    /**
     * Chosen ids are kept across the swap, so a reason with the same id in the new list stays
     * checked.
     */
    public void updateList(List<Reason> reasonList) {
        this.reasonList = reasonList;
        notifyDataSetChanged();
    }

    /**
     * The passed list is used directly, and later toggles add to it and remove from it.
     */
    public void updateCheckbox(List<String> chosenReasonIdList) {
        this.chosenReasonIdList = chosenReasonIdList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggestion_reason, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bind(reasonList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return reasonList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtReasonName)
        TextView txtReasonName;

        @BindView(R.id.radBtnReason)
        RadioButton radBtnReason;

        @BindView(R.id.reasonCl)
        ConstraintLayout reasonCl;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.radBtnReason, R.id.reasonCl})
        public void pickReason() {
            int adapterPosition = getAdapterPosition();
            // Ignores taps on a row that is no longer bound to a position.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            lastChosenReason = reasonList.get(adapterPosition);

            boolean isExist = false;
            for (String reasonId : chosenReasonIdList) {
                if (reasonId.equals(lastChosenReason.getId().toString())) {
                    isExist = true;
                }
            }

            // Toggles the id: an id already chosen is removed along with every duplicate copy,
            // otherwise it is appended once. For example, with [3, 5] chosen, tapping reason 5
            // leaves [3].
            if (isExist) {
                ArrayList<String> removeIds = new ArrayList<>();
                for (String reasonId : chosenReasonIdList) {
                    if (reasonId.equals(lastChosenReason.getId().toString())) {
                        String id = reasonId;
                        removeIds.add(id);
                    }
                }
                chosenReasonIdList.removeAll(removeIds);
            } else {
                chosenReasonIdList.add(lastChosenReason.getId().toString());
            }

            // Refreshes all rows so that every radio button reflects the updated list.
            notifyDataSetChanged();
        }

        public void bind(Reason reason, int position) {
            txtReasonName.setText(reason.getReasonName());

            boolean isExist;
            // With nothing chosen, every button is unchecked; otherwise a button is checked only
            // if its row's id is in the list.
            if (!chosenReasonIdList.isEmpty()) {
                isExist = false;
                for (String reasonId : chosenReasonIdList) {
                    if (reasonList.get(position).getId().toString().equals(reasonId)) {
                        isExist = true;
                    }
                }
                radBtnReason.setChecked(isExist);
            } else {
                radBtnReason.setChecked(false);
            }
        }
    }
}
