/*
 * A full-screen dialog that lists third-party review items and closes when the back button is
 * tapped. getInstance stores the list and marks the fragment as retained, onViewCreated builds the
 * adapter over that list, and onStart stretches the window across the screen. Because the instance
 * is retained, onDestroyView clears the dialog's dismiss message, so tearing down the view during
 * a configuration change does not also dismiss the fragment.
 */
package com.zenvanex.meembar.ui.place.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.model.ThirdPartyReviewItem;
import com.zenvanex.meembar.ui.place.adapter.ThirdPartyReviewAdapter;

import java.util.List;

public class DetailThirdPartyReviewDialog extends DialogFragment {

    private OnClickListener onClickListener;
    private int currentPosition = 0;
    /**
     * Kept as a plain field; because the fragment is retained, the list survives activity
     * recreation without being saved in arguments.
     */
    private List<ThirdPartyReviewItem> lstReviews;

    private Unbinder unbinder;
    private boolean isFirst = true;
    View.OnClickListener listener;

    @BindView(R.id.recycler_view_content)
    RecyclerView recyclerViewContent;



    public static DetailThirdPartyReviewDialog getInstance(int currentPosition, List<ThirdPartyReviewItem> list, OnClickListener onClickListener) {
        DetailThirdPartyReviewDialog dialog = new DetailThirdPartyReviewDialog();
        dialog.onClickListener = onClickListener;
        dialog.lstReviews = list;
        dialog.currentPosition = currentPosition;
        // Retaining the instance is what keeps lstReviews and the listener fields alive across
        // recreation.
        dialog.setRetainInstance(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ui_third_party_review, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Taps on review items are ignored, since the adapter's click callback does nothing.
        ThirdPartyReviewAdapter adapter = new ThirdPartyReviewAdapter(getContext(), lstReviews, new OnItemClickListener() {
            @Override
            public void onItemClick(Object object) {

            }
        });
        recyclerViewContent.setAdapter(adapter);
        recyclerViewContent.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onDestroyView() {
        // This must run before super.onDestroyView, where the dialog's dismiss message would
        // otherwise be sent.
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    @OnClick(R.id.btnBack)
    public void onBack() {
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            // MATCH_PARENT in both directions makes the dialog fill the screen; it is set in
            // onStart because the window exists by then.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    public interface OnClickListener {
        void onConfirm();

        void onCancel();
    }
}
