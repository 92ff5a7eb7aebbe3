/*
 * Drives a fixed eight-row single-choice list of language names. The selected row index lives in
 * the adapter field position, and a row shows its tick only when its index equals that field.
 * getItemViewType sends row 0 to a separate layout through SpecialHolder and every other row
 * through NormalHolder, and both holders bind and handle clicks the same way. A click on a row's
 * layoutLanguage copies that holder's last bound index into position and calls
 * notifyDataSetChanged, which rebinds every visible row so the old tick hides and the new one
 * shows. Callers read the final choice through getPosition.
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
import android.widget.TextView;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.manager.StorageManager;

public class ChangeLanguageForDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private String[] strings;
    private StorageManager storageManager;
    /**
     * Index of the ticked row, starting from the constructor argument and overwritten by row
     * clicks; a value outside 0 to 7 leaves no row ticked.
     */
    private int position;
    /**
     * View-type codes returned by getItemViewType and compared in onCreateViewHolder; they are
     * non-final statics, so reassigning either changes which layout later rows get.
     */
    public static int TYPE_SPECIAL = 0;
    public static int TYPE_NORMAL = 1;

    public ChangeLanguageForDialogAdapter(String[] strings, Context context, StorageManager storageManager, int position) {
        this.strings = strings;
        this.context = context;
        this.storageManager = storageManager;
        this.position = position;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first row is special, e.g. index 0 gives TYPE_SPECIAL and index 3 gives
        // TYPE_NORMAL.
        if (position == 0) {
            return TYPE_SPECIAL;
        }
        return TYPE_NORMAL;
    }

    public int getPosition() {
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        if (type == TYPE_SPECIAL) {
            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_change_language_special_dialog, viewGroup, false);
            return new SpecialHolder(v);
        } else {
            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_change_language_dialog, viewGroup, false);
            return new NormalHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast relies on RecyclerView handing back a holder that onCreateViewHolder built for
        // this same view type.
        if (getItemViewType(position) == TYPE_SPECIAL) {
            ((SpecialHolder) viewHolder).bind(position);
        } else {
            ((NormalHolder) viewHolder).bind(position);
        }
    }

    @Override
    public int getItemCount() {
        // The row count is 8 whatever strings.length is, so strings must hold at least 8 entries
        // or bind throws ArrayIndexOutOfBoundsException.
        return 8;
    }


    public class NormalHolder extends RecyclerView.ViewHolder {
        private int pos;
        private LinearLayout layoutLanguage;
        private ImageView icTick;
        private TextView tvNameLanguage;

        public NormalHolder(@NonNull View itemView) {
            super(itemView);
            layoutLanguage = itemView.findViewById(R.id.layoutLanguage);
            icTick = itemView.findViewById(R.id.icTick);
            tvNameLanguage = itemView.findViewById(R.id.tvNameLanguage);
            layoutLanguage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // pos is the index from the latest bind, so a recycled holder reports the row
                    // it currently shows, not the one it was created for.
                    position = pos;
                    // A full refresh is needed because the previously ticked row, wherever it is,
                    // must also rebind to hide its tick.
                    notifyDataSetChanged();
                }
            });
        }

        public void bind(int pos) {
            tvNameLanguage.setText(strings[pos]);
            // Stored for the click listener, which is set once in the constructor and has no other
            // way to learn the current row.
            this.pos = pos;
            if (pos == position) {
                icTick.setVisibility(View.VISIBLE);
            } else {
                icTick.setVisibility(View.GONE);
            }
        }
    }

    public class SpecialHolder extends RecyclerView.ViewHolder {
        private int pos;
        private LinearLayout layoutLanguage;
        private ImageView icTick;
        private TextView tvNameLanguage;

        public SpecialHolder(@NonNull View itemView) {
            super(itemView);
            layoutLanguage = itemView.findViewById(R.id.layoutLanguage);
            icTick = itemView.findViewById(R.id.icTick);
            tvNameLanguage = itemView.findViewById(R.id.tvNameLanguage);
            layoutLanguage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    position = pos;
                    notifyDataSetChanged();
                }
            });
        }

        public void bind(int pos) {
            // Same rule as NormalHolder.bind: the text comes from strings[pos] and the tick shows
            // only when pos equals the adapter's position.
            tvNameLanguage.setText(strings[pos]);
            this.pos = pos;
            if (pos == position) {
                icTick.setVisibility(View.VISIBLE);
            } else {
                icTick.setVisibility(View.GONE);
            }
        }
    }
}
