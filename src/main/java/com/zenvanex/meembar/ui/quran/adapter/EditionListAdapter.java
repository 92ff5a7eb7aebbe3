/*
 * Shows a list of Quran editions, each row with a language name, an English name, a flag image
 * loaded by Picasso and a checkbox. The adapter holds one chosen edition and a translation flag. A
 * row's checkbox is ticked only when the flag is on and the row's edition id matches the chosen
 * one. A tap on a row or its checkbox reaches the holder's setEdition, which reads the checkbox,
 * updates chosenEdition and the flag, tells the listener, and redraws the list after a choice.
 */
package com.zenvanex.meembar.ui.quran.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.model.Edition;
import com.squareup.picasso.Picasso;

import java.util.List;

public class EditionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Edition> editionList;
    /**
     * Keeps the list passed to the constructor; updateData replaces editionList but not this
     * field, so getTempEditionList keeps returning the initial list.
     */
    private List<Edition> tempEditionList;
    private Edition chosenEdition;
    private OnTranslationCheckListener listener;
    /**
     * Starts false, so no checkbox is ticked until setTranslation(true) is called or a checked
     * click sets it.
     */
    private boolean translation;

    public EditionListAdapter(List<Edition> editionList, Edition chosenEdition, OnTranslationCheckListener listener) {
        this.editionList = editionList;
        tempEditionList = editionList;
        this.chosenEdition = chosenEdition;
        this.listener = listener;
    }

    public void setTranslation(boolean translation) {
        this.translation = translation;
    }

    public List<Edition> getTempEditionList() {
        return tempEditionList;
    }

    public Edition getChosenEdition() {
        return chosenEdition;
    }

    /**
     * Only the bound list changes; chosenEdition is kept and is matched by id against the new rows
     * on the next bind.
     */
    public void updateData(List<Edition> editionList) {
        this.editionList = editionList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quran_edition, parent, false);
        return new EditionViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Edition edition = editionList.get(position);
        ((EditionViewHolder) holder).bind(edition, position);
    }

    @Override
    public int getItemCount() {
        return editionList.size();
    }

    public interface OnTranslationCheckListener {
        void onCheck(boolean check);
    }

    public class EditionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtEditionName)
        TextView txtEditionName;
        @BindView(R.id.txtEditionEnglishName)
        TextView txtEditionEnglishName;
        @BindView(R.id.imgFlag)
        ImageView imgFlag;
        @BindView(R.id.chkEdition)
        CheckBox chkEdition;

        public EditionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Edition item, int position) {
            if (item == null) {
                return;
            }
            txtEditionName.setText(item.getLanguageName());
            txtEditionEnglishName.setText(item.getEnglishName());
            Picasso.with(itemView.getContext()).load(item.getFlagImageUrl())
                    .into(imgFlag);
            boolean isChosen = false;
            // Reads editionList at the same position that onBindViewHolder used to fetch item, so
            // it checks the same edition.
            if (chosenEdition != null && editionList.get(position).getId() == chosenEdition.getId()) {
                isChosen = true;
            }
            chkEdition.setChecked(translation && isChosen);
        }

        @OnClick({R.id.lout_wrapper, R.id.chkEdition})
        public void setEdition() {
            // When the checkbox itself is tapped, Android toggles it before the listener runs, so
            // isChecked gives the new state; a tap on the wrapper leaves the checkbox as it was,
            // so the branch follows the current state.
            if (chkEdition.isChecked()) {
                chosenEdition = editionList.get(getAdapterPosition());
                listener.onCheck(true);
                translation = true;
                // Redraws every row so that the previously chosen row is unticked; on rebind only
                // the row whose id matches chosenEdition stays ticked.
                notifyDataSetChanged();
            } else {
                listener.onCheck(false);
                // Unticking keeps chosenEdition, but with translation false every row binds
                // unticked on its next bind.
                translation = false;
            }
        }

    }

}
