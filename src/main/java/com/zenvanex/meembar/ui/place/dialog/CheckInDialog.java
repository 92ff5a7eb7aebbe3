/*
 * Shows a check-in prompt in one of two modes chosen by isFirst. Before check-in, it hides the
 * checked mark and guide text and offers check-in-now or next-time. After check-in, it shows them
 * and offers view-now or later. getInstance stores the mode, a message appended to the heading, an
 * optional place image and a listener. onViewCreated builds the text and wires both buttons to the
 * listener, and each click then dismisses the dialog. onStart stretches the window to the full
 * width.
 */
package com.zenvanex.meembar.ui.place.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.model.PlaceImage;

import de.hdodenhof.circleimageview.CircleImageView;

public class CheckInDialog extends DialogFragment {

    public interface OnClickListener {
        void onConfirm();

        void onCancel();
    }

    @BindView(R.id.tv_congratulation)
    TextView tvCongratulation;
    @BindView(R.id.tv_guide)
    TextView tvGuide;
    @BindView(R.id.tv_first)
    TextView btnFirst;
    @BindView(R.id.tv_second)
    TextView btnSecond;
    @BindView(R.id.imgAccountAvatar)
    CircleImageView circleImageView;
    @BindView(R.id.img_checked)
    ImageView imgChecked;

    /**
     * Defaults to the before-check-in layout, but getInstance always overwrites it.
     */
    private boolean isFirst = true;
    private OnClickListener onClickListener;
    private PlaceImage placeImage;
    private String message;
    private Unbinder unbinder;

    View.OnClickListener listener;

    /**
     * onClickListener must be non-null, since both button clicks call it without a check. A null
     * placeImage leaves the field null, which keeps the avatar image from the layout.
     */
    public static CheckInDialog getInstance(boolean isFirst, String message, PlaceImage placeImage, OnClickListener onClickListener) {
        CheckInDialog checkInDialog = new CheckInDialog();
        checkInDialog.onClickListener = onClickListener;
        checkInDialog.isFirst = isFirst;
        checkInDialog.message = message;
        if (placeImage != null)
            checkInDialog.placeImage = placeImage;
        return checkInDialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ui_dialog_checkin, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (isFirst) {
            imgChecked.setVisibility(View.GONE);
            tvGuide.setVisibility(View.GONE);
            btnFirst.setText(getString(R.string.dialog_checkin_btn_checkin_now));
            btnSecond.setText(getString(R.string.dialog_checkin_btn_next_time));
            // Example: with message "Cafe", the heading reads the string resource, a space, "Cafe"
            // and a period; a null message would appear as the text "null".
            tvCongratulation.setText(getString(R.string.you_are_about_to_check_in) + " " + message + ".");
        } else {
            imgChecked.setVisibility(View.VISIBLE);
            tvGuide.setVisibility(View.VISIBLE);
            btnFirst.setText(getString(R.string.dialog_checkin_btn_view_now));
            btnSecond.setText(getString(R.string.dialog_checkin_btn_later));
            tvCongratulation.setText(getString(R.string.yeay_you_just_checked_in_at) + " " + message + ".");
        }

        btnFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it is called while the dialog is still
                // showing.
                onClickListener.onConfirm();
                dismiss();
            }
        });

        btnSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onCancel();
                dismiss();
            }
        });

        // The avatar's background is cleared only when an image path is available to load;
        // otherwise the layout's background stays.
        if (placeImage != null) {
            Glide.with(this).load((placeImage.getImagePath())).into(circleImageView);
            circleImageView.setBackground(null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        // Width matches the parent and height wraps the content; onStart runs each time the dialog
        // becomes visible, so this is reapplied then.
        if (dialog != null)
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
