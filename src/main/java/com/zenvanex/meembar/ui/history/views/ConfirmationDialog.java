/*
 * Asks the user to confirm removing a place and runs an action supplied by the caller when they
 * agree. The origin string travels in the arguments bundle and picks the message in onViewCreated.
 * The listener is a plain field set by getInstance. onStart sizes the window once the dialog
 * exists. onDestroyView releases the view bindings made in onCreateView.
 */
package com.zenvanex.meembar.ui.history.views;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.utils.Utils;
import com.olddog.common.ConvertUtils;

public class ConfirmationDialog extends DialogFragment {


    @BindView(R.id.txtConfirmMessage)
    TextView txtConfirmMessage;

    private Unbinder unbinder;
    private String origin;
    /**
     * Not stored in the arguments, so it is null if the system recreates the dialog;
     * onTxtOkayClicked checks for that.
     */
    private OnOkClickedListener listener;

    public static ConfirmationDialog getInstance(String origin, OnOkClickedListener listener) {
        ConfirmationDialog confirmationDialog = new ConfirmationDialog();
        Bundle args = new Bundle();
        args.putString("origin", origin);
        confirmationDialog.setArguments(args);
        confirmationDialog.listener = listener;
        return confirmationDialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_confirmation, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        origin = getArguments().getString("origin");
        // A null origin makes this switch throw. Any value other than the three cases leaves the
        // layout's own text in place.
        switch (origin)
        {
            case "MyFavourites":
                txtConfirmMessage.setText(App.getStringResource(R.string.remove_this_place_from_your_favourites));
                break;
            case "MyRecentViews":
                txtConfirmMessage.setText(App.getStringResource(R.string.remove_this_place_from_your_recent_views));
                break;
            case "MyWishlist":
                txtConfirmMessage.setText(App.getStringResource(R.string.remove_this_place_from_your_wishlist));
                break;
        }
    }


    @OnClick(R.id.txtCancel)
    public void onTxtCancelClicked() {
        dismiss();
    }

    @OnClick(R.id.txtOkay)
    public void onTxtOkayClicked() {
        // The dialog closes before the listener's action runs.
        dismiss();
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind call in onCreateView; unbind throws if it has already run.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            if (dialog.getWindow() != null) {
                // Width is the screen width from Utils.getScreenWidth minus
                // ConvertUtils.dp2px(40.0F), and height follows the content. The transparent
                // window background lets the layout's own background show.
                dialog.getWindow().setLayout(Utils.getScreenWidth(getContext()) - ConvertUtils.dp2px(40.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    public interface OnOkClickedListener {
        void onClick();
    }
}
