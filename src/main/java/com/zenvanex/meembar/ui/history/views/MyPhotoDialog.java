/*
 * Shows one MyPhotos entry in a dialog. The photo travels as JSON in the arguments and is read
 * back in onCreate; onViewCreated fills the text and image and reshapes the layout from the
 * photo's status; and the Okay button either just closes or closes and then calls the listener.
 * ButterKnife binds the views in onCreateView and releases them in onDestroyView, and onStart
 * sizes the window to the screen.
 */
package com.zenvanex.meembar.ui.history.views;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.utils.JsonParser;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.model.MyPhotos;
import com.olddog.common.ConvertUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyPhotoDialog extends DialogFragment {
    @BindView(R.id.txtStatus)
    TextView txtStatus;
    @BindView(R.id.imgPhoto)
    CircleImageView imgPhoto;
    @BindView(R.id.txtDescription)
    TextView txtDescription;
    @BindView(R.id.txtPlaceName)
    TextView txtPlaceName;
    @BindView(R.id.txtPending)
    TextView txtPending;
    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.btnOkay)
    Button btnOkay;

    private Unbinder unbinder;
    /**
     * Parsed from the arguments in onCreate; every later method reads it and assumes it is set.
     */
    private MyPhotos photo;
    private OnViewPhotoListener listener;

    /**
     * The photo goes into the arguments Bundle as JSON. The listener is kept only in a field: a
     * dialog that has none, as one the system recreates after a turn, closes itself.
     */
    public static MyPhotoDialog getInstance(MyPhotos photo, OnViewPhotoListener listener) {
        MyPhotoDialog myPhotoDialog = new MyPhotoDialog();
        Bundle args = new Bundle();
        args.putString("photo", JsonParser.toJson(photo));
        myPhotoDialog.setArguments(args);
        myPhotoDialog.listener = listener;
        return myPhotoDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "photo" key must match the one getInstance writes.
        photo = new Gson().fromJson(getArguments().getString("photo"), MyPhotos.class);
        if (listener == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_my_photo, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ConstraintSet set = new ConstraintSet();
        // Cloning copies the layout's current constraints, so the connect calls below change only
        // the ones they name, and nothing moves until applyTo runs.
        set.clone(constraintLayout);

        txtPlaceName.setText(photo.getPlaceName());
        // For a status other than 0, 1 or 4 no case runs: the status text and button label keep
        // what the layout gives them, and the constraints stay as they are.
        switch (photo.getStatus()) {
            case 0:
                // pending status --> Okay button
                set.connect(R.id.imgPhoto, ConstraintSet.TOP, R.id.txtStatus, ConstraintSet.BOTTOM, ConvertUtils.dp2px(35));
                // Pinning both sides of btnOkay to the parent with equal margins centres it
                // horizontally.
                set.connect(R.id.btnOkay, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, ConvertUtils.dp2px(54));
                set.connect(R.id.btnOkay, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, ConvertUtils.dp2px(54));
                // In case 0, applyTo also moves imgPhoto below txtStatus, which case 1 leaves
                // alone.
                set.applyTo(constraintLayout);
                txtStatus.setText(App.getStringResource(R.string.your_photo_is_pending_for_acceptance));
                txtStatus.setTextColor(getContext().getResources().getColor(R.color.orangePending));
                txtPending.setVisibility(View.VISIBLE);
                btnOkay.setText(getContext().getResources().getString(R.string.okay));
                break;
            case 1:
                // reject status --> Okay button
                txtStatus.setText(App.getStringResource(R.string.we_are_sory_your_photo_reject));
                txtStatus.setTextColor(getContext().getResources().getColor(R.color.redRejected));
                btnOkay.setText(getContext().getResources().getString(R.string.okay));
                set.connect(R.id.btnOkay, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, ConvertUtils.dp2px(54));
                set.connect(R.id.btnOkay, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, ConvertUtils.dp2px(54));
                set.applyTo(constraintLayout);
                break;
            // Case 4 never calls applyTo, so the image and button keep their layout positions, and
            // the button keeps its layout text.
            case 4:
                // accept status -->  view photo
                txtStatus.setText(App.getStringResource(R.string.congratulationsy_your_photo_is_accepted));
                txtStatus.setTextColor(getContext().getResources().getColor(R.color.greenAccepted));
                break;
        }

        Glide.with(getContext()).load(photo.getImagePath()).into(imgPhoto);
    }

    @OnClick(R.id.btnOkay)
    public void okay() {
        // Only statuses 0 and 1 close without calling back; any other value, 4 included, closes
        // and then calls onViewPhoto.
        if (photo.getStatus() == 0 || photo.getStatus() == 1) {
            dismiss();
        } else {
            dismiss();
            listener.onViewPhoto();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; the view fields are null from here until the
        // next onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is sized here, once the dialog exists, and both the dialog and its window are
        // checked for null.
        Dialog dialog = getDialog();

        if (dialog != null && dialog.getWindow() != null) {
            // The width is the screen width less ConvertUtils.dp2px(40): on a 1080-pixel screen
            // where that call returns 120, the window is 960 pixels wide.
            int width = Utils.getScreenWidth(getContext()) - ConvertUtils.dp2px(40);
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
            // Replaces the window's default background with a transparent one, so only the
            // inflated layout is drawn.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public interface OnViewPhotoListener {
        void onViewPhoto();
    }
}
