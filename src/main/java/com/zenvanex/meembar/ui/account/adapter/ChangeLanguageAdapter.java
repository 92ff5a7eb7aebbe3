/*
 * Shows a fixed list of eight language names from the strings array, with the first in its own
 * layout, and ticks the one whose index equals the selected position. Tapping any row makes its
 * index the selection and redraws the list so the tick moves. getPosition returns the current
 * selection for the caller to read.
 */
package com.zenvanex.meembar.ui.account.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.manager.StorageManager;

public class ChangeLanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static int TYPE_SPECIAL = 0;
    public static int TYPE_NORMAL = 1;
    private String strings[];
    private Context context;
    private StorageManager storageManager;
    /**
     * Index of the ticked row. Both holder types share it, and their tap handlers write to it.
     */
    private int position;

    public ChangeLanguageAdapter(String strings[], Context context,
                                 StorageManager storageManager, int position) {
        this.strings = strings;
        this.context = context;
        this.storageManager = storageManager;
        this.position = position;
    }

    @Override
    public int getItemViewType(int position) {
        // Only row 0 uses the special layout, and rows 1 to 7 use the normal one.
        if (position == 0) {
            return TYPE_SPECIAL;
        } else {
            return TYPE_NORMAL;
        }
    }

    public int getPosition() {
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_SPECIAL) {
            View mView = LayoutInflater
                    .from(viewGroup.getContext())
                    .inflate(
                            R.layout.item_change_language_special,
                            viewGroup,
                            false);
            return new SpecialHolder(mView);
        } else {
            View mView = LayoutInflater
                    .from(viewGroup.getContext())
                    .inflate(
                            R.layout.item_change_language,
                            viewGroup,
                            false);
            return new NormalHolder(mView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int Position) {
        if (getItemViewType(Position) == TYPE_SPECIAL) {
            SpecialHolder baseViewHolder = (SpecialHolder) viewHolder;
            baseViewHolder.bind(Position);

        } else {
            NormalHolder baseViewHolder = (NormalHolder) viewHolder;
            baseViewHolder.bind(Position);
        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed, so strings must have at least eight entries, or bind throws
        // ArrayIndexOutOfBoundsException.
        return 8;
    }

    public class NormalHolder extends RecyclerView.ViewHolder {
        private RelativeLayout layoutLanguage;
        private ImageView icTick;
        private TextView tvNameLanguage;
        /**
         * Row index from the latest bind. The tap handler is set once in the constructor and reads
         * this field, so a recycled holder selects the row it now shows.
         */
        private int pos;

        public NormalHolder(@NonNull View view) {
            super(view);
            layoutLanguage = view.findViewById(R.id.layoutLanguage);
            icTick = view.findViewById(R.id.icTick);
            tvNameLanguage = view.findViewById(R.id.tvNameLanguage);
            layoutLanguage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every row must be redrawn because the previous tick sits on another holder.
                    position = pos;
                    notifyDataSetChanged();
                }
            });
        }

        public void bind(int Position) {
            tvNameLanguage.setText(strings[Position]);
            this.pos = Position;
            // With position 3, only row 3 shows the tick, and GONE on the other rows also removes
            // the tick's space from the row.
            if (Position == position) {
                icTick.setVisibility(View.VISIBLE);
            } else {
                icTick.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Behaves like NormalHolder, but its row root is a LinearLayout to match the special layout.
     */
    public class SpecialHolder extends RecyclerView.ViewHolder {
        private LinearLayout layoutLanguage;
        private ImageView icTick;
        private TextView tvNameLanguage;
        /**
         * bind sets this to the row index, which is 0 here because only row 0 gets the special
         * type.
         */
        private int pos;

        public SpecialHolder(@NonNull View view) {
            super(view);
            layoutLanguage = view.findViewById(R.id.layoutLanguage);
            icTick = view.findViewById(R.id.icTick);
            tvNameLanguage = view.findViewById(R.id.tvNameLanguage);
            layoutLanguage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Selecting row 0 this way moves the tick off whichever row held it.
                    position = pos;
                    notifyDataSetChanged();
                }
            });
        }

        public void bind(int Position) {
            tvNameLanguage.setText(strings[Position]);
            this.pos = Position;
            if (Position == position) {
                icTick.setVisibility(View.VISIBLE);
            } else {
                icTick.setVisibility(View.GONE);
            }

        }
    }

}
