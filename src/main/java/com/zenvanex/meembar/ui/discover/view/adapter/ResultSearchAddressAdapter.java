/*
 * Adapts a list of places to address search-result rows. BaseAdapter holds the list, creates
 * holders through the supplied creator and passes clicks to the optional listener. Each row shows
 * the place name, its address, a hotel count with a properties label and a fixed city icon.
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
import com.zenvanex.meembar.model.GooglePlace;

import io.reactivex.functions.Function;

import java.util.List;

public class ResultSearchAddressAdapter extends BaseAdapter<GooglePlace, ResultSearchAddressAdapter.ViewHolder> {

    /**
     * The three constructors only pass the list, the holder creator and, where given, the click
     * listener on to BaseAdapter. They differ in whether the creator is a Function or a
     * FunctionWithType.
     */
    public ResultSearchAddressAdapter(List<GooglePlace> data, @NonNull Function<ViewGroup, ResultSearchAddressAdapter.ViewHolder> viewHolderCreator) {
        super(data, viewHolderCreator);
    }

    public ResultSearchAddressAdapter(List<GooglePlace> data, @NonNull Function<ViewGroup, ViewHolder> viewHolderCreator, @Nullable OnItemClickListener<GooglePlace> listener) {
        super(data, viewHolderCreator, listener);
    }

    public ResultSearchAddressAdapter(List<GooglePlace> data, @NonNull FunctionWithType<ViewGroup, ViewHolder> viewHolderCreator, @Nullable OnItemClickListener<GooglePlace> listener) {
        super(data, viewHolderCreator, listener);
    }

    public static class ViewHolder extends BaseHolder<GooglePlace> {

        @BindView(R.id.nameTv) TextView nameTv;
        @BindView(R.id.fullNameTv) TextView fullNameTv;
        @BindView(R.id.tv_hotel_count) TextView tvHotelCount;
        @BindView(R.id.tv_properties) TextView tvProperties;
        @BindView(R.id.img_icon) ImageView imgIcon;

        /**
         * ButterKnife.bind fills the annotated fields once, when the holder is created, so every
         * later bind call can use them.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(GooglePlace googlePlace, int position) {
            // When name or address is null, the view is cleared so a recycled row does not
            // show the previous place's value.
            if(googlePlace.getName() != null) {
                nameTv.setText(googlePlace.getName());
            } else {
                nameTv.setText("");
            }
            if(googlePlace.getAddress() != null) {
                fullNameTv.setText(googlePlace.getAddress());
            } else {
                fullNameTv.setText("");
            }

            // Appending an empty string turns the count into text; if the count is an int, passing
            // it straight to setText would pick the resource-id overload.
            tvHotelCount.setText(googlePlace.getHotelCount() + "");

            // Both count views are set to VISIBLE on every bind, so a recycled row shows them
            // whatever visibility it had before.
            tvProperties.setVisibility(View.VISIBLE);
            tvHotelCount.setVisibility(View.VISIBLE);
            imgIcon.setImageResource(R.drawable.ic_city);

        }
    }

    @Override
    public int getHolderType(int position) {
        return 0;
    }

}
