/*
 * Shows each criterion of an insertion-ordered map as a label, its score text and a read-only bar
 * filled from the score. onBindViewHolder pairs the key and value at the row's position. The
 * holder's bind then parses the value and, when that parse fails, retries with commas turned into
 * dots.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvanex.meembar.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ReviewReviewCriteriaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LinkedHashMap<String, String> criteriaMap;

    public ReviewReviewCriteriaAdapter(LinkedHashMap<String, String> criteriaMap) {
        this.criteriaMap = criteriaMap;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_review_review_criteria, parent, false);

        return new ReviewCriteriaViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Keys and values are copied into new lists on each bind and indexed by position. A
        // LinkedHashMap yields both in the same order, so they pair up.
        String value = new ArrayList<>(criteriaMap.values()).get(position);
        String key = new ArrayList<>(criteriaMap.keySet()).get(position);
        ((ReviewCriteriaViewHolder) holder).bind(new Pair<>(key, value));
    }

    @Override
    public int getItemCount() {
        return criteriaMap.size();
    }

    public class ReviewCriteriaViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtCriteria)
        TextView txtCriteria;
        @BindView(R.id.txtScore)
        TextView txtScore;
        @BindView(R.id.seekBar)
        ProgressBar seekBar;

        public ReviewCriteriaViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(Pair<String, String> result) {
            try {
                // The texts are set before parsing, so they are already in place if the parse
                // below throws; the catch sets them again with the same values.
                txtCriteria.setText(result.first);
                txtScore.setText(result.second);
                // The cast truncates toward zero: "7.8" gives progress 7 while the text still
                // shows 7.8. The maximum is not set here, so the bar keeps whatever maximum it
                // already has.
                seekBar.setProgress((int) Double.parseDouble(result.second));
                // Returning true consumes every touch, so the user cannot drag the bar.
                seekBar.setOnTouchListener((view, motionEvent) -> true);
            }catch (Exception e){
                // Retry with a comma decimal separator replaced by a dot
                txtCriteria.setText(result.first);
                // A null value also lands here, and the inner try then catches the failing
                // replaceAll call as well.
                txtScore.setText(result.second);
                // replaceAll takes a regex and a replacement string, so "\\." inserts a literal
                // dot: "3,5" becomes "3.5" and progress 3. If this parse also fails, the bar is
                // left empty.
                try {
                    seekBar.setProgress((int) Double.parseDouble(result.second.replaceAll(",", "\\.")));
                } catch (Exception ignored) {
                    seekBar.setProgress(0);
                }
                // Set on this path too, so the bar stays read-only whichever parse succeeded.
                seekBar.setOnTouchListener((view, motionEvent) -> true);
            }

        }
    }
}
