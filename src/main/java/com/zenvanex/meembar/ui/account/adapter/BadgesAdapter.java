/*
 * Shows a list of badges, each row with a name and an image loaded by Glide. Rows for locked
 * badges get a faded image, and a tap passes that row's badge to an optional click listener.
 * updateData swaps in a new list and redraws every row.
 */
package com.zenvanex.meembar.ui.account.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.model.Badge;

import java.util.List;

public class BadgesAdapter extends RecyclerView.Adapter<BadgesAdapter.MyViewHolder> {

    private List<Badge> badgeList;
    private OnItemClickListener<Badge> onItemClickListener;
    private Activity context;

    /**
     * The listener may be null, and then taps do nothing.
     */
    public BadgesAdapter(List<Badge> badgeList, Activity context, @Nullable OnItemClickListener<Badge> onItemClickListener) {
        this.badgeList = badgeList;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_badge, parent, false);

        return new MyViewHolder(itemView);
    }

    /**
     * Stores the caller's list reference as given, so the adapter and the caller share one list.
     */
    public void updateData(List<Badge> badgeList) {
        this.badgeList = badgeList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Badge badge = badgeList.get(position);
        holder.txtBadge.setText(badge.getName());
        Glide.with(context)
                .load(badge.getImageSmall())
                .into(holder.imgBadge);
        // The tag holds the position at bind time. The click handler reads it back and skips the
        // tap when it is NO_POSITION or when no listener was given.
        holder.itemView.setTag(holder.getAdapterPosition());
        holder.itemView.setOnClickListener((view) -> {
            int index = (int) view.getTag();
            if (index != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.onItemClick(badgeList.get(index));
            }
        });
        // locked badges are shown faded
        if(!badge.getOpen()) {
            holder.imgBadge.setAlpha(0.2f);
        } else {
            holder.imgBadge.setAlpha(1f);
        }
    }

    @Override
    public int getItemCount() {
        return badgeList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.txtBadge)
        TextView txtBadge;
        @BindView(R.id.imgBadge)
        ImageView imgBadge;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
