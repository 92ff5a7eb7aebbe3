/*
 * Lists the changed fields of one suggested edit, one row per SuggestedEditCategory, each showing
 * the field label, the new value and a colored review status. Tapping a row opens
 * MySuggestedEditDialog for that category through the activity's support fragment manager.
 */
package com.zenvanex.meembar.ui.history.adapter;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.model.SuggestedEditCategory;
import com.zenvanex.meembar.ui.history.views.MySuggestedEditDialog;

import java.util.List;

public class MySuggestedEditCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference; the outer holder builds a new list for each adapter it creates.
     */
    private List<SuggestedEditCategory> categoryList;
    private Fragment fragment;

    public MySuggestedEditCategoryAdapter(List<SuggestedEditCategory> categoryList, Fragment fragment) {
        this.categoryList = categoryList;
        this.fragment = fragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggested_edit_category, parent, false);
        return new MySuggestedEditCategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates
        // MySuggestedEditCategoryViewHolder.
        SuggestedEditCategory category = categoryList.get(position);
        ((MySuggestedEditCategoryViewHolder) holder).bind(category);
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    public class MySuggestedEditCategoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtCategoryName)
        TextView txtCategoryName;

        @BindView(R.id.txtCategoryValue)
        TextView txtCategoryValue;

        @BindView(R.id.txtStatus)
        TextView txtStatus;

        public MySuggestedEditCategoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Reads the row's current adapter position at tap time rather than a stored one, and needs
         * the item view's context to be an AppCompatActivity for the cast to succeed; show adds
         * the dialog under the tag "MySuggestedEditDialog" and commits the transaction.
         */
        @OnClick({R.id.clRootView})
        public void openDialog() {
            MySuggestedEditDialog.getInstance(categoryList.get(getAdapterPosition()))
                    .show(((AppCompatActivity) itemView.getContext()).getSupportFragmentManager().beginTransaction(),
                            "MySuggestedEditDialog");
        }

        public void bind(SuggestedEditCategory category) {
            // Label and value come straight from the category as the outer holder built it.
            txtCategoryName.setText(category.getCategoryName());
            txtCategoryValue.setText(category.getCategoryValue());

            // Statuses 1 to 4 map to pending, processing, rejected and approved, each with its own
            // background color; any other value changes neither, so a recycled row keeps its
            // previous text and color.
            switch (category.getStatus()) {
                case 1:
                    txtStatus.setText(itemView.getContext().getResources().getString(R.string.pending));
                    txtStatus.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.orangePending));
                    break;
                case 2:
                    txtStatus.setText(itemView.getContext().getResources().getString(R.string.processing));
                    txtStatus.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.blueProcessing));
                    break;
                case 3:
                    txtStatus.setText(itemView.getContext().getResources().getString(R.string.rejected));
                    txtStatus.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.redRejected));
                    break;
                case 4:
                    txtStatus.setText(itemView.getContext().getResources().getString(R.string.approved));
                    txtStatus.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.greenAccepted));
                    break;
            }
        }
    }
}
