/*
 * Lists reason strings in a RecyclerView, one row per string. Each row is inflated from the
 * suggestion-reason layout and bound through ButterKnife. bind puts the text into the label and
 * sets the radio button to checked, so every row looks selected. Nothing in the shown code changes
 * the checked state or reports taps back, so the list only displays the reasons.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvanex.meembar.R;

import java.util.List;

public class ReadOnlyReasonAdapter extends RecyclerView.Adapter<ReadOnlyReasonAdapter.MyViewHolder> {
    /**
     * Held by reference; getItemCount and onBindViewHolder read it directly, so a null list fails
     * on the first size call.
     */
    private List<String> reasonList;
    private Activity context;

    public ReadOnlyReasonAdapter(Activity model, List<String> reasonList) {
        context = model;
        this.reasonList = reasonList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggestion_reason, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        String data = reasonList.get(position);
        holder.bind(data);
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

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(String data) {
            txtReasonName.setText(data);
            // Every row is checked regardless of its data, including when a recycled row is bound
            // again.
            radBtnReason.setChecked(true);
        }
    }

}
