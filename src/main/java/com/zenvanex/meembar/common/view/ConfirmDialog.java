/*
 * A dialog fragment that shows a title with cancel and OK buttons; OK runs the supplied callback,
 * and both buttons close the dialog. The view fields are bound in onCreateDialog and released in
 * onDestroyView.
 */
package com.zenvanex.meembar.common.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvanex.meembar.R;

public class ConfirmDialog extends DialogFragment {
    private Context mContext;
    private ViewGroup viewGroup;
    private String title;
    private OnActionPress actionPress;

    Unbinder unbinder;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.cancelBtn)
    TextView cancelBtn;
    @BindView(R.id.okBtn)
    TextView okBtn;


    /**
     * These values are kept only in fields of this instance, not in fragment arguments;
     * onCreateDialog falls back to the host activity when mContext is null.
     */
    public static ConfirmDialog getInstance(ViewGroup _viewGroup, String _title, OnActionPress _onActionPress) {
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.mContext = _viewGroup.getContext();
        dialog.viewGroup = _viewGroup;
        dialog.title = _title;
        dialog.actionPress = _onActionPress;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (mContext == null) mContext = getActivity();
        Dialog dialog = new Dialog(mContext, R.style.ProgressDialogTheme);
        // Remove dialog title label of Default dialog
        if (dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        // viewGroup only supplies layout params for inflation; because attachToRoot is false, the
        // view goes into the dialog alone.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_confirm, viewGroup, false);
        unbinder = ButterKnife.bind(this, view);
        // An empty or null title keeps the text set in the layout.
        if (!TextUtils.isEmpty(title)) titleTv.setText(title);

        dialog.setContentView(view);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Gives a full-width window sized to its content, with a transparent background so
            // that only the layout's own background shows; this runs on each start.
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on the bind done in onCreateDialog.
        unbinder.unbind();
    }

    @OnClick({R.id.cancelBtn, R.id.okBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancelBtn:
                dismiss();
                break;
            case R.id.okBtn:
                // The callback runs before dismissal; with no callback, OK behaves like cancel.
                if (actionPress != null) actionPress.onActionPress();
                dismiss();
                break;
        }
    }
}
