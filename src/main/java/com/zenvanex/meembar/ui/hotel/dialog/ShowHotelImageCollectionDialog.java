/*
 * Shows a list of image strings in a full-screen pager, starting at a given index, and reports the
 * index on view when it closes. getInstance stores the context, start position, list and listener.
 * onCreateView inflates and binds the views, and onViewCreated attaches the adapter, moves to the
 * start page and keeps a "page / total" label current. onStart stretches the window across the
 * screen, the close button reports the pager's current page and dismisses, and onDestroyView
 * releases the bindings made in onCreateView.
 */
package com.zenvanex.meembar.ui.hotel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.ui.hotel.adapter.HotelImageCollectionAdapter;

import java.util.List;

public class ShowHotelImageCollectionDialog extends DialogFragment {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.txtPageStatus)
    TextView txtPageStatus;

    private Unbinder unbinder;
    private Context mContext;
    private List<String> imageList;
    private HotelImageCollectionAdapter hotelImageCollectionAdapter;
    /**
     * The index the pager opens on; closeDialog passes it along, but the listener is given the
     * pager's own current item.
     */
    private int currentPicturePosition;
    private GetCurrentShowingImage listener;

    public static ShowHotelImageCollectionDialog getInstance(Context mContext,
                                                             int currentPicturePosition, List<String> imageList, GetCurrentShowingImage listener) {
        ShowHotelImageCollectionDialog dialog = new ShowHotelImageCollectionDialog();
        dialog.mContext = mContext;
        dialog.imageList = imageList;
        dialog.currentPicturePosition = currentPicturePosition;
        dialog.listener = listener;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_show_hotels, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The same imageList feeds both the adapter and the total in the label, so the pages and
        // the count stay in step.
        hotelImageCollectionAdapter = new HotelImageCollectionAdapter(imageList, getActivity());

        viewPager.setAdapter(hotelImageCollectionAdapter);
        // Done before the label is set so the label reads the starting page. For example, start 2
        // with 5 images shows "3 / 5", one-based. ViewPager clamps an index past the end, and the
        // label shows the clamped page because it reads getCurrentItem.
        viewPager.setCurrentItem(currentPicturePosition);
        txtPageStatus.setText(String.format("%d / %d", viewPager.getCurrentItem() + 1, imageList.size()));

        // setOnPageChangeListener holds a single listener, so a second call would replace this
        // one.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Refreshes the same one-based label for the newly selected page.
                txtPageStatus.setText(String.format("%d / %d", viewPager.getCurrentItem() + 1, imageList.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView, after which viewPager and txtPageStatus are
        // null.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // MATCH_PARENT in both directions with a transparent background lets the layout cover
            // the screen without the default dialog frame. This is done in onStart, where the
            // dialog window exists.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @OnClick(R.id.btnClose)
    public void closeDialog() {
        // The listener receives the page showing at close time (see onChanged), not the page the
        // dialog opened on.
        onChanged(currentPicturePosition);
        dismiss();
    }

    /**
     * Reports viewPager.getCurrentItem() to the listener, whatever position is passed in.
     */
    public void onChanged(int position) {
        listener.onChanged(viewPager.getCurrentItem());
    }

    /**
     * Receives the index of the image on view when the dialog is closed.
     */
    public interface GetCurrentShowingImage {
        void onChanged(int newPosition);
    }
}
