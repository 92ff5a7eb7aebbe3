/*
 * Lists recent Quran searches. Each row shows the keyword passed through capitalizeFirstLetter,
 * the surah's English name, and either the verse number or a title, plus how long ago the search
 * was saved. updateData refills the list given to the constructor in place, so that list must be
 * modifiable and stays shared with the caller. A tap on a row passes its QuranSearch to the click
 * listener when one is set.
 */
package com.zenvanex.meembar.ui.quran.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.common.convert.TimeConvert;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.model.QuranSearch;

import java.text.SimpleDateFormat;
import java.util.List;

public class RecentQuranAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<QuranSearch> recentList;
    private OnItemClickListener<QuranSearch> onItemClickListener;

    public RecentQuranAdapter(List<QuranSearch> recentList, OnItemClickListener<QuranSearch> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        this.recentList = recentList;
    }

    /**
     * Passing the adapter's own list here would clear it before the copy, which would leave it
     * empty.
     */
    public void updateData(List<QuranSearch> recentList) {
        this.recentList.clear();
        this.recentList.addAll(recentList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recent_quran, parent, false);
        return new RecentQuranViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        QuranSearch item = recentList.get(position);
        ((RecentQuranViewHolder) holder).bind(item, position);
    }

    @Override
    public int getItemCount() {
        return recentList.size();
    }

    public class RecentQuranViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.nameTv)
        TextView txtSurahName;
        @BindView(R.id.tv_time_ago)
        TextView txtTimeAgo;

        public RecentQuranViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(QuranSearch item, int position) {
            // A positive verse number selects the verse format; for example, verse 3 gives
            // "keyword - surah name (verse 3)". Zero or less uses the search's title in the
            // brackets.
            if(item.getNumberInSurah() > 0) {
                txtSurahName.setText(String.format("%s - %s (verse %d)",
                        Utils.capitalizeFirstLetter(item.getKeyword()), item.getQuranSurahEnglishName(),
                        item.getNumberInSurah()));
            } else{
                txtSurahName.setText(String.format("%s - %s (%s)",
                        Utils.capitalizeFirstLetter(item.getKeyword()), item.getQuranSurahEnglishName(), item.getTitle()));
            }
            // timeAgo takes text, so the Date from getSaveDate is formatted first with this
            // pattern, in the device's default time zone.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S");
            String dateText = dateFormat.format(item.getSaveDate());
            String timeAgo = TimeConvert.timeAgo(dateText, "");
            txtTimeAgo.setText(timeAgo);

            itemView.setTag(getAdapterPosition());
            itemView.setOnClickListener(v -> {
                int adapterPosition = (int) v.getTag();
                if (adapterPosition != RecyclerView.NO_POSITION && onItemClickListener != null) {
                    // The click uses the position captured at bind time; the tag is only checked
                    // against NO_POSITION.
                    onItemClickListener.onItemClick(recentList.get(position));
                }
            });
        }

    }

}
