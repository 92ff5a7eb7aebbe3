/*
 * RecyclerView adapter for a list of more-info entries, using one view type. onCreateViewHolder
 * inflates the row, and the holder's constructor runs ButterKnife.bind, which fills its two view
 * fields through the generated binding class. onBindViewHolder then passes the entry at each
 * position to the holder's bind, which sets the name text and loads the image with ImageUtils.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.utils.ImageUtils;
import com.zenvanex.meembar.model.KlookActivityMoreInfor;

import java.util.List;

public class AttractionMoreInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference and must be non-null, since getItemCount calls size() on it.
     */
    private List<KlookActivityMoreInfor> lst;

    public AttractionMoreInfoAdapter(List<KlookActivityMoreInfor> lst){
        this.lst = lst;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout params while
        // leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attraction_more_infor,parent,false);
        return new AttractionMoreInfoViewHolder(view);
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates AttractionMoreInfoViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((AttractionMoreInfoViewHolder)holder).bind(lst.get(position));
    }

    @Override
    public int getItemCount() {
        return lst.size();
    }

    public class AttractionMoreInfoViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_content_name)
        TextView txtContentName;

        @BindView(R.id.img_icon)
        ImageView imgIcon;

        public AttractionMoreInfoViewHolder(View itemView) {
            super(itemView);
            // This must run before bind(), which uses the fields it assigns.
            ButterKnife.bind(this,itemView);
        }

        public void bind(KlookActivityMoreInfor klookActivityMoreInfor){
            txtContentName.setText(klookActivityMoreInfor.getActivityActionName());
            ImageUtils.loadImageToImageView(itemView.getContext(),klookActivityMoreInfor.getActivityActionImage(),imgIcon);
        }
    }
}
