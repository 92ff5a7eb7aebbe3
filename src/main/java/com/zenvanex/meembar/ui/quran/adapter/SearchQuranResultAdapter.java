/*
 * Shows Quran search results in a RecyclerView, one row per QuranSearch item. Each row shows the
 * surah's English name and either the item's title or a localized verse label. updateData refills
 * the shared list and redraws it, and tapping a row hands the matching QuranSearch to the listener
 * given at construction. The search keyword is only stored and returned here.
 */
package com.zenvanex.meembar.ui.quran.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.model.QuranSearch;

import java.util.List;
import java.util.Locale;

public class SearchQuranResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity context;
    private String searchKeyword;

    private List<QuranSearch> result;

    private OnItemClickListener<QuranSearch> onItemClickListener;

    public SearchQuranResultAdapter(List<QuranSearch> result, Activity context, OnItemClickListener<QuranSearch> listener) {
        this.onItemClickListener = listener;
        // The list is kept by reference, so the clear and addAll calls in updateData change the
        // caller's list as well, and that list must be mutable.
        this.result = result;
        this.context = context;
    }

    /**
     * Surah-name matches go first, then the other results. With 2 surah matches and 5 verse
     * matches, positions 0 to 1 are surahs and 2 to 6 are verses.
     */
    public void updateData(List<QuranSearch> result, List<QuranSearch> surahNameResult) {
        this.result.clear();
        this.result.addAll(surahNameResult);
        this.result.addAll(result);
        notifyDataSetChanged();
    }

    public String getSearchKeyword() {
        return searchKeyword;
    }

    public List<QuranSearch> getResultList() {
        return result;
    }

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_quran_result, parent, false);
        return new SearchResultViewHolder(item);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final QuranSearch searchResult = result.get(position);
        // The cast holds because onCreateViewHolder only ever creates SearchResultViewHolder.
        SearchResultViewHolder h = (SearchResultViewHolder) holder;
        h.bind(searchResult, position);
    }

    @Override
    public int getItemCount() {
        return result.size();
    }

    public class SearchResultViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtVerseNumber)
        TextView txtVerseNumber;
        @BindView(R.id.txtSurahName)
        TextView txtSurahName;

        public SearchResultViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final QuranSearch searchResult, final int position) {
            txtSurahName.setText(searchResult.getQuranSurahEnglishName());
            // A surah match shows its title; any other match shows the localized "verse" string, a
            // space and the number in the surah. For example, numberInSurah 7 gives the verse word
            // followed by " 7".
            txtVerseNumber.setText(searchResult.isSurah() ? searchResult.getTitle() :
                    String.format(Locale.getDefault(), App.getStringResource(R.string.verse) + " %d", searchResult
                            .getNumberInSurah()));
            itemView.setTag(getAdapterPosition());
            itemView.setOnClickListener(v -> {
                // The tag is the adapter position read at bind time, so clicks on a row bound
                // while it had NO_POSITION are ignored. The item passed on is looked up with the
                // position given to bind.
                if ((int) v.getTag() != RecyclerView.NO_POSITION && onItemClickListener != null) {
                    onItemClickListener.onItemClick(result.get(position));
                }
            });
        }
    }
}
