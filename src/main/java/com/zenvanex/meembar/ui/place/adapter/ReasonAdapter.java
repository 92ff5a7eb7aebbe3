/*
 * Shows a report-close list made of a header row, one selectable row per entry of a fixed
 * three-reason map, and a footer row with a comment box. The map's keys 1 to 3 double as the
 * adapter positions of the reason rows, so a row's position is used directly as its key, while
 * positionChoose holds the chosen row's position minus one. Tapping a row rewrites positionChoose
 * and redraws every row to move the check mark, and typing in the footer writes closeComment.
 * Callers read the result through getSelectedMapReason and getCloseComment.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.support.annotation.NonNull;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.view.adapter.viewholders.BaseHolder;

import java.util.HashMap;

import javax.annotation.Nonnull;

public class ReasonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Keys are reason codes and also the reason rows' adapter positions; getItemCount derives the
     * list length from this map's size.
     */
    private HashMap<Integer, String> mapReason = new HashMap<Integer, String>() {{
        put(1, App.getStringResource(R.string.permanently_closed));
        put(2, App.getStringResource(R.string.doesnt_exist));
        put(3, App.getStringResource(R.string.duplicate_of_another_place));
    }};

    /**
     * Zero-based index of the chosen reason, so the default 0 selects key 1.
     */
    private int positionChoose = 0;
    private String closeComment;

    public int getPositionChoose() {
        return positionChoose;
    }

    public void setCloseComment(String closeComment) {
        this.closeComment = closeComment;
    }

    public String getComment(){
        return null;
    }

    public String getCloseComment() {
        return closeComment;
    }

    /**
     * Adds one to turn the index into a key, e.g. positionChoose 2 gives key 3 and the
     * duplicate-place text; any index outside the map falls back to key 1 with the
     * permanently-closed text, so the result is never null.
     */
    @Nonnull
    public Pair<Integer, String> getSelectedMapReason() {
        String reason = mapReason.get(positionChoose + 1);
        if (reason == null) {
            return new Pair<>(1, App.getStringResource(R.string.permanently_closed));
        } else {
            return new Pair<>(positionChoose + 1, reason);
        }
    }

    /**
     * With three reasons the count is 5: position 0 returns header type 0, position 4 returns 4 as
     * the footer type, and positions 1 to 3 return type 1.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) return 0;
        else if (position == getItemCount() - 1) return getItemCount() - 1;
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            TextView header = new TextView(parent.getContext());
            header.setText(App.getStringResource(R.string.select_an_option));
            header.setTypeface(ResourcesCompat.getFont(parent.getContext(), R.font.roboto_medium));

            // Converts 20 dp to pixels by screen density, e.g. density 2.0 gives 40 px of padding
            // on each side.
            int dp20 = (int) (20 * parent.getContext().getResources().getDisplayMetrics().density);
            header.setPadding(dp20, dp20, dp20, dp20);
            return new HeaderHolder(header);
        } else if (viewType == getItemCount() - 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_close_comment, parent, false);
            return new FooterHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_close_reason, parent, false);
        return new ReasonHoler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ReasonHoler) {
            ReasonHoler holer = (ReasonHoler) holder;
            holer.bind(mapReason.get(position), position);
            // A row is checked when its position equals the chosen index plus one, e.g.
            // positionChoose 0 checks the row at position 1.
            if (position == positionChoose + 1) {
                holer.checkIv.setVisibility(View.VISIBLE);
            } else {
                holer.checkIv.setVisibility(View.INVISIBLE);
            }

            // Reads the holder's position at click time rather than the bound one; NO_POSITION
            // (-1) would store -2, which getSelectedMapReason turns into key 1. The full refresh
            // is what clears the old check mark.
            holder.itemView.setOnClickListener(v -> {
                positionChoose = holer.getAdapterPosition() - 1;
                notifyDataSetChanged();
            });
        } else if (holder instanceof FooterHolder) {
            ((FooterHolder) holder).bind();
        }
    }

    @Override
    public int getItemCount() {
        return mapReason.size() + 2;
    }

    class HeaderHolder extends RecyclerView.ViewHolder {

        public HeaderHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    class FooterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtCloseComment)
        EditText txtCloseComment;
        private boolean watcherAdded;

        private FooterHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The flag keeps a recycled footer from gaining a second TextWatcher when bound again;
         * each edit then overwrites closeComment with the whole current text.
         */
        public void bind() {
            if (watcherAdded) return;
            watcherAdded = true;
            txtCloseComment.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    setCloseComment(s.toString());
                }
            });
        }
    }

    class ReasonHoler extends BaseHolder<String> {
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.checkIv)
        ImageView checkIv;

        private ReasonHoler(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(String s, int pos) {
            // A null label leaves the previous text in place.
            if (s == null) return;
            nameTv.setText(s);
        }
    }
}
