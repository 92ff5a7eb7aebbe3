/*
 * Shows the list of surahs with an optional last-read row on top. When lastReadSurah is set,
 * position 0 gets the last-read layout and every surah row moves down by TOP_NUMBER. getItemCount,
 * getItemViewType, onBindViewHolder and the click handler must all apply that offset the same way.
 * When lastReadSurah is null, rows map one to one onto surahList. Localized surah names come from
 * a string array read once in the constructor, and taps on either row type go to the optional
 * OnItemClickListener.
 */
package com.zenvanex.meembar.ui.quran.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.model.SurahServer;
import com.squareup.picasso.Picasso;

import java.util.List;

public class QuranListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_LAST_READ_QURAN = 0;
    private static final int TYPE_LIST_QURAN = 1;

    private List<SurahServer> surahList;
    private SurahServer lastReadSurah;
    private OnItemClickListener<SurahServer> onItemClickListener;
    /**
     * Read from R.array.quran; surah number n uses entry n - 1, so the array needs at least as
     * many entries as the highest surah number shown.
     */
    private String[] nameQuran;
    private Activity context;
    /**
     * Number of rows the last-read header takes at the top; only read in this class.
     */
    private static int TOP_NUMBER = 1;

    public QuranListAdapter(List<SurahServer> surahList, Activity context, SurahServer lastReadSurah,
                            @Nullable OnItemClickListener<SurahServer> onItemClickListener) {
        this.surahList = surahList;
        this.context = context;
        this.lastReadSurah = lastReadSurah;
        this.onItemClickListener = onItemClickListener;
        nameQuran = context.getResources().getStringArray(R.array.quran);
    }

    public void updateData(List<SurahServer> tempList) {
        // Replaces the contents of the list passed to the constructor in place (a re-run of the
        // screen's initData loads the list again), so that list must be modifiable.
        surahList.clear();
        surahList.addAll(tempList);
        notifyDataSetChanged();
    }

    /**
     * Setting or clearing it changes the row count and shifts every surah row by one, so the whole
     * list is redrawn.
     */
    public void setLastReadSurah(SurahServer lastReadSurah) {
        this.lastReadSurah = lastReadSurah;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_LAST_READ_QURAN) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_last_read_surah, parent, false);
            return new LastReadSurahViewHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quran_surah, parent, false);
        return new SurahListViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getItemViewType picks the type from the position and lastReadSurah, so
        // onCreateViewHolder built a holder of the matching class for this row.
        if (getItemViewType(position) == TYPE_LAST_READ_QURAN) {
            if (lastReadSurah != null) {
                ((LastReadSurahViewHolder) holder).bind(lastReadSurah);
            }
        } else {
            // the last-read row sits on top of the list, so skip it when indexing surahs
            int lastReadBinder = lastReadSurah == null ? 0 : TOP_NUMBER;

            // Example: with a last-read row, position 1 reads surahList.get(0); without one,
            // position 1 reads surahList.get(1).
            SurahServer surahServer = surahList.get(position - lastReadBinder);
            ((SurahListViewHolder) holder).bind(surahServer, position);
        }
    }

    @Override
    public int getItemCount() {
        if (lastReadSurah != null) {
            // Example: 10 surahs plus the header give 11 rows.
            return surahList.size() + TOP_NUMBER;
        } else {
            return surahList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the header, and only while lastReadSurah is non-null; every other
        // position is a surah row.
        if (position == 0 && lastReadSurah != null) {
            return TYPE_LAST_READ_QURAN;
        } else {
            return TYPE_LIST_QURAN;
        }
    }

    public class SurahListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtSurahNumber)
        TextView txtSurahNumber;
        @BindView(R.id.imgSurah)
        ImageView imgSurah;
        @BindView(R.id.txtSurahEnglishName)
        TextView txtSurahEnglishName;
        @BindView(R.id.txtSurahEnglishNameTranslation)
        TextView txtSurahEnglishNameTranslation;

        public SurahListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(SurahServer item, int position) {
            if (item == null) {
                return;
            }
            txtSurahNumber.setText(String.valueOf(item.getNumber()));
            // Numbers with three or more digits are drawn at 12sp, others at 14sp; for example 99
            // stays at 14sp and 100 drops to 12sp.
            txtSurahNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, (String.valueOf(item.getNumber()).length() > 2) ? 12 : 14);
            txtSurahEnglishName.setText(item.getEnglishName());
            if (lastReadSurah != null) {
                // The name is the one of the surah's number, whatever rows the server sent.
                txtSurahEnglishNameTranslation.setText(String.format("%s (%d)",
                        nameQuran[item.getNumber() - 1], item.getNumberOfAyahs()));
            } else {
                txtSurahEnglishNameTranslation.setText(String.format("%s (%d)",
                        nameQuran[item.getNumber() - 1], item.getNumberOfAyahs()));
            }
            Picasso.with(itemView.getContext()).load(item.getSurahImage()).into(imgSurah);
            // The position is stored as the tag at bind time and read back in the click listener,
            // so a click uses the position from the last bind.
            itemView.setTag(getAdapterPosition());
            itemView.setOnClickListener(v -> {
                int adapterPosition = (int) v.getTag();
                if (adapterPosition != RecyclerView.NO_POSITION && onItemClickListener != null) {
                    // Removes the header offset: with a last-read row, a tap at adapter position 3
                    // opens surahList.get(2).
                    if (lastReadSurah == null) {
                        onItemClickListener.onItemClick(surahList.get(adapterPosition));
                    } else {
                        onItemClickListener.onItemClick(surahList.get(adapterPosition - TOP_NUMBER));
                    }
                }
            });
        }
    }

    public class LastReadSurahViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtLastReadSurah)
        TextView txtLastReadSurah;
        @BindView(R.id.lastReadSurahCl)
        ConstraintLayout lastReadSurahCl;

        public LastReadSurahViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * onBindViewHolder passes the adapter's lastReadSurah here and only calls this when it is
         * non-null.
         */
        public void bind(SurahServer item) {
            if (item == null) {
                return;
            }
            txtLastReadSurah.setText(item.getEnglishName());
            itemView.setTag(getAdapterPosition());
            itemView.setOnClickListener(v -> {
                int adapterPosition = (int) v.getTag();
                if (adapterPosition != RecyclerView.NO_POSITION && onItemClickListener != null) {
                    // Reports the adapter's current lastReadSurah rather than the item given to
                    // bind; the stored tag is only checked against NO_POSITION.
                    onItemClickListener.onItemClick(lastReadSurah);
                }
            });
        }

    }
}
