/*
 * Adapts hotel name search results to rows through BaseAdapter, which takes the list, a
 * FunctionWithType holder creator and an optional click listener. Each row shows the hotel's full
 * name as its title, its location name below and a fixed bed icon.
 */
package com.zenvanex.meembar.ui.discover.view.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.FunctionWithType;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.common.view.adapter.BaseAdapter;
import com.zenvanex.meembar.common.view.adapter.viewholders.BaseHolder;
import com.zenvanex.meembar.model.hotel.travelpayouts.HotelSearchByName;

import java.util.List;

public class ResultSearchHotelAdapter extends BaseAdapter<HotelSearchByName, ResultSearchHotelAdapter.ViewHolder> {

    public ResultSearchHotelAdapter(List<HotelSearchByName> data, @NonNull FunctionWithType<ViewGroup, ResultSearchHotelAdapter.ViewHolder> viewHolderCreator, @Nullable OnItemClickListener<HotelSearchByName> listener) {
        super(data, viewHolderCreator, listener);
    }

    public static class ViewHolder extends BaseHolder<HotelSearchByName> {

        @BindView(R.id.nameTv) TextView nameTv;
        @BindView(R.id.fullNameTv) TextView fullNameTv;
        @BindView(R.id.img_icon) ImageView imgIcon;

        /**
         * The annotated views are bound once here, when the holder is created; bind only updates
         * their content.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(HotelSearchByName hotelSearchByName, int position) {
            // A null full name clears the title text. The location name below is
            // set even when null.
            if(hotelSearchByName.getFullName() != null) {
                nameTv.setText(hotelSearchByName.getFullName());
            } else {
                nameTv.setText(null);
            }
            fullNameTv.setText(hotelSearchByName.getLocationName());

            // The icon is the same for every hotel row and does not depend on the item.
            imgIcon.setImageResource(R.drawable.ic_bed);
        }
    }

    @Override
    public int getHolderType(int position) {
        return 0;
    }

}
