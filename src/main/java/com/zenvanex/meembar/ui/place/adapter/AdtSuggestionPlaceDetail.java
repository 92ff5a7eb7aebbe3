/*
 * Shows SuggestionPlaceDetail rows with a title, time-ago text, address, distance and like count.
 * Only the title (getName) and address (getStreet1) come from each item. The time-ago, distance
 * and like-count texts are the same fixed string resources on every row. The constructor copies
 * the caller's list, so count and item lookups come from that private copy. Rows are inflated once
 * and reused through a ViewHolder kept in the view's tag.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.model.SuggestionPlaceDetail;

import java.util.ArrayList;
import java.util.List;

public class AdtSuggestionPlaceDetail extends ArrayAdapter<SuggestionPlaceDetail> {

    private Context mContext;
    /**
     * Replaced in the constructor by a copy of the caller's list.
     */
    private ArrayList<SuggestionPlaceDetail> mLstSuggestionPlace = new ArrayList<>();
    private onClickItem onClickItem;

    public AdtSuggestionPlaceDetail(@NonNull Context context, int resource, List<SuggestionPlaceDetail> objects) {
        super(context, resource, objects);
        mContext = context;
        // The copy constructor throws NullPointerException on a null list, so objects must be
        // non-null. ArrayAdapter's add, remove and clear act on the list given to super, not on
        // this copy, so they don't change what getCount and getItem report.
        mLstSuggestionPlace = new ArrayList<>(objects);
    }

    @Override
    public int getCount() {
        if (mLstSuggestionPlace == null){ return 0;}
        return mLstSuggestionPlace.size();
    }

    @Nullable
    @Override
    public SuggestionPlaceDetail getItem(int position) {
        if (mLstSuggestionPlace == null){ return null;}
        // position must be in 0..size-1 of the copied list, or ArrayList.get throws.
        return mLstSuggestionPlace.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they are not stable across list changes.
        return position;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    public View initView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The null root drops the layout_* attributes of the item's root element.
            view = inflater.inflate(R.layout.item_suggestion_place_new, null);
            holder = new ViewHolder();
            holder.tvtitle = view.findViewById(R.id.titleTv);
            holder.tvTimeAgo = view.findViewById(R.id.tv_time_ago);
            holder.tvAddress = view.findViewById(R.id.tv_address);
            holder.tvFarAway = view.findViewById(R.id.tv_far_away);
            holder.tvLikeCount = view.findViewById(R.id.tv_like_count);
            // Later calls with a recycled view read these cached TextViews back from the tag
            // instead of searching again.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        SuggestionPlaceDetail mSuggestionPlace = getItem(position);
        holder.tvtitle.setText(mSuggestionPlace.getName());
        // Resource text, identical for every row regardless of the item.
        holder.tvTimeAgo.setText(App.getStringResource(R.string.suggested_2_hrs_ago));
        holder.tvAddress.setText(mSuggestionPlace.getStreet1());
        holder.tvFarAway.setText(App.getStringResource(R.string.a_9km_away));
        // The like count shown is also a fixed resource string, not a value from the item.
        holder.tvLikeCount.setText(App.getStringResource(R.string.a_10));
        return view;
    }

    public AdtSuggestionPlaceDetail.onClickItem getOnClickItem() {
        return onClickItem;
    }

    public void setOnClickItem(AdtSuggestionPlaceDetail.onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    static class ViewHolder {
        TextView tvtitle;
        TextView tvTimeAgo;
        TextView tvAddress;
        TextView tvFarAway;
        TextView tvLikeCount;
    }

    public interface onClickItem {
        void onClickItem(int type, String name, String name1);
    }
}
