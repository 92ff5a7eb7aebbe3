/*
 * Displays a list of Prayer entries in a RecyclerView, one item_prayer row each, showing name,
 * time and an icon chosen by position. MyViewHolder binds its views with ButterKnife when it is
 * constructed. onBindViewHolder fills those views and routes clicks on the adjust button to the
 * optional listener, passing that row's Prayer. updateData swaps the whole list and redraws every
 * row.
 */
package com.zenvanex.meembar.ui.prayer.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.model.Prayer;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PrayerTimeAdapter extends RecyclerView.Adapter<PrayerTimeAdapter.MyViewHolder> {

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtPrayerName)
        TextView txtPrayerName;

        @BindView(R.id.txtPrayerTime)
        TextView txtPrayerTime;

        @BindView(R.id.imgPrayerName)
        ImageView imgPrayerName;

        @BindView(R.id.btnAdjustPrayerTime)
        ImageView btnAdjustPrayerTime;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private List<Prayer> prayerList;
    private Activity context;
    private OnItemClickListener<Prayer> onItemClickListener;

    public PrayerTimeAdapter(List<Prayer> prayerList, Activity context, @Nullable OnItemClickListener<Prayer> onItemClickListener) {
        this.prayerList = prayerList;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Leaves onItemClickListener null, so clicks on the adjust button do nothing.
     */
    public PrayerTimeAdapter(List<Prayer> prayerList, Activity context) {
        this.prayerList = prayerList;
        this.context = context;
    }

    public List<Prayer> getPrayerList() {
        return prayerList;
    }

    @Override
    public PrayerTimeAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_prayer, parent, false);

        return new MyViewHolder(itemView);
    }

    /**
     * Stores the given list reference without copying, so later changes to that list show up on
     * the next bind. A null list makes getItemCount throw.
     */
    public void updateData(List<Prayer> prayerList) {
        this.prayerList = prayerList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final Prayer prayer = prayerList.get(position);
        holder.txtPrayerName.setText(prayer.getName());
        holder.txtPrayerTime.setText(prayer.getTime());
        // A new listener is set on every bind and replaces the one from the view's previous row. A
        // recycled view therefore reports the Prayer it currently shows.
        holder.btnAdjustPrayerTime.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(prayer);
        });

        // The icon depends on the row position, not on the Prayer. Positions 0 to 5 map to the
        // fajr, sunrise, dhuhr, asr, maghrib and isha drawables, so the list must keep that order.
        // From position 6 on no image is loaded, and a recycled view keeps its old icon.
        switch (position) {
            case 0:
                Picasso.with(context).load(R.drawable.ic_fajr).into(holder.imgPrayerName);
                break;

            case 1:
                Picasso.with(context).load(R.drawable.ic_sunrise).into(holder.imgPrayerName);
                break;
            case 2:
                Picasso.with(context).load(R.drawable.ic_dhuhr).into(holder.imgPrayerName);
                break;

            case 3:
                Picasso.with(context).load(R.drawable.ic_asr).into(holder.imgPrayerName);
                break;

            case 4:
                Picasso.with(context).load(R.drawable.ic_maghrib).into(holder.imgPrayerName);
                break;

            case 5:
                Picasso.with(context).load(R.drawable.ic_isha).into(holder.imgPrayerName);
                break;

            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return prayerList.size();
    }
}
