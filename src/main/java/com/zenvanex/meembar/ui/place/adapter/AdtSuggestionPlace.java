/*
 * Shows a list of SuggestionPlace rows, each giving the city name and a count. getView hands off
 * to initView, which inflates the row layout only when no recycled view is given and otherwise
 * reuses the ViewHolder stored in the view's tag. Count and item lookups read the list reference
 * passed to the constructor, which is the same list handed to the superclass.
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

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.model.SuggestionPlace;

import java.util.List;

public class AdtSuggestionPlace extends ArrayAdapter<SuggestionPlace> {

    private Context mContext;
    /**
     * Same object the caller passed in, not a copy, so changes the caller makes to that list show
     * up on the next getCount/getItem.
     */
    private List<SuggestionPlace> mLstSuggestionPlace;
    private onClickItem onClickItem;

    public AdtSuggestionPlace(@NonNull Context context, int resource, List<SuggestionPlace> objects) {
        super(context, resource, objects);
        mContext = context;
        mLstSuggestionPlace = objects;
    }

    @Override
    public int getCount() {
        // A null list means zero rows rather than an exception.
        if (mLstSuggestionPlace == null){ return 0;}
        return mLstSuggestionPlace.size();
    }

    @Nullable
    @Override
    public SuggestionPlace getItem(int position) {
        if (mLstSuggestionPlace == null){ return null;}
        // position must lie in 0..size-1; List.get throws IndexOutOfBoundsException otherwise.
        return mLstSuggestionPlace.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes if rows are inserted or removed before
        // it.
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
            // Inflating with a null root means the layout_* attributes on the item's root element
            // are not applied against the parent.
            view = inflater.inflate(R.layout.item_suggestion_place, null);
            holder = new ViewHolder();
            holder.tvName = view.findViewById(R.id.tv_suggestion_location_item_name);
            holder.tvCount = view.findViewById(R.id.tv_suggestion_location_item_count);
            // Storing the holder in the tag lets recycled rows skip the findViewById lookups.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        SuggestionPlace mSuggestionPlace = getItem(position);
        holder.tvName.setText(mSuggestionPlace.getCity());
        // The count is turned into a String first, because TextView.setText(int) would read the
        // number as a string resource id.
        holder.tvCount.setText(String.valueOf(mSuggestionPlace.getCountNumber()));
        return view;
    }

    public onClickItem getOnClickItem() {
        return onClickItem;
    }

    public void setOnClickItem(AdtSuggestionPlace.onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvCount;
    }

    public interface onClickItem {
        void onClickItem(int type, String name, String name1);
    }

}
