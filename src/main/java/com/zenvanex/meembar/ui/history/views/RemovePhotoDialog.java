/*
 * Shows a dialog that asks whether to remove one photo and reports the choice to a callback.
 * getInstance stores the photo as JSON in the arguments and the listener in a field. onCreate
 * reads the photo back, onCreateView inflates and binds the layout, onViewCreated loads the
 * photo's image, and onStart sizes the window. Both cancel controls only dismiss; the remove
 * button dismisses and then passes the photo to the listener.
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
import android.view.Window;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.utils.ImageUtils;
import com.zenvanex.meembar.common.utils.JsonParser;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.model.MyPhotos;
import com.olddog.common.ConvertUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class RemovePhotoDialog extends DialogFragment {
    @BindView(R.id.imgPhoto)
    CircleImageView imgPhoto;

    /**
     * Set in onCreateView and used in onDestroyView to clear imgPhoto.
     */
    private Unbinder unbinder;
    private MyPhotos myPhoto;
    private OnPhotoRemovedListener listener;

    public interface OnPhotoRemovedListener {
        void onPhotoRemoved(MyPhotos myPhoto);
    }

    /**
     * myPhoto must be non-null because onViewCreated reads its image path; it goes into the
     * arguments Bundle as JSON. The listener is kept only in a field, so it must be non-null: a
     * dialog that has none, as one the system recreates after a turn, closes itself.
     */
    public static RemovePhotoDialog getInstance(MyPhotos myPhotos,
                                                OnPhotoRemovedListener listener) {
        RemovePhotoDialog removePhotoDialog = new RemovePhotoDialog();
        Bundle args = new Bundle();
        args.putString("myPhoto", JsonParser.toJson(myPhotos));
        removePhotoDialog.setArguments(args);
        removePhotoDialog.listener = listener;

        return removePhotoDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The photo is rebuilt from the arguments, not taken from a field, so a recreated dialog
        // still has it. The dialog must therefore be made through getInstance, since
        // getArguments() would otherwise be null.
        myPhoto = new Gson().fromJson(getArguments().getString("myPhoto"), MyPhotos.class);
        if (listener == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_remove_photo, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ImageUtils.loadImageToImageView(getContext(),myPhoto.getImagePath(),imgPhoto );
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog, and the window can be
        // absent, so both are checked before sizing.
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // Width is the Utils.getScreenWidth result minus ConvertUtils.dp2px(40), and height
            // wraps the content. For example, a width of 1080 and a dp2px(40) of 120 give 960. The
            // transparent background replaces the window's default one.
            window.setLayout(Utils.getScreenWidth(getContext()) - ConvertUtils.dp2px(40),
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears imgPhoto, so nothing may use that view after this point.
        unbinder.unbind();
    }

    @OnClick(R.id.imgCancel)
    public void onImgCancelClicked() {
        dismiss();
    }

    @OnClick(R.id.btnRemoveNow)
    public void onBtnRemoveNowClicked() {
        // The dialog is dismissed first. The listener then receives the photo passed to
        // getInstance.
        dismiss();

        // This checks for a null listener even though onCreate already dismisses a dialog that has
        // none.
        if (listener != null) {
            listener.onPhotoRemoved(myPhoto);
        }
    }

    @OnClick(R.id.txtCancel)
    public void onTxtCancelClicked() {
        dismiss();
    }
}
