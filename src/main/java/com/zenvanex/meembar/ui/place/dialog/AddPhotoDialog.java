/*
 * Shows a confirmation dialog with a place's name and an image chosen by category id, closed by
 * either the back image or the okay button. One of the two getInstance factories copies the name
 * and category id into fields. onCreateView inflates the layout and binds views through
 * ButterKnife, onViewCreated fills them from those fields, and onStart sizes the window. The
 * Unbinder kept at bind time is released in onDestroyView, so the view fields must not be used
 * after that.
 */
package com.zenvanex.meembar.ui.place.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.model.Place;
import com.olddog.common.ConvertUtils;

public class AddPhotoDialog extends DialogFragment {

    private Place place;
    private String placeName;
    private int placeCategoryId;

    private Unbinder unbinder;

    @BindView(R.id.txtPlaceName)
    TextView txtPlaceName;

    @BindView(R.id.imgCategory)
    ImageView imgCategory;

    /**
     * Copies the name and category id out of the Place at creation, so later changes to that Place
     * do not reach the dialog; a null place throws NullPointerException here.
     */
    public static AddPhotoDialog getInstance(Place place) {
        AddPhotoDialog addPhotoDialog = new AddPhotoDialog();
        addPhotoDialog.place = place;
        addPhotoDialog.placeName = place.getName();
        addPhotoDialog.placeCategoryId = place.getPlaceCategoryId();
        return addPhotoDialog;
    }

    public static AddPhotoDialog getInstance(String placeName, int placeCatetoryId) {
        AddPhotoDialog addPhotoDialog = new AddPhotoDialog();
        addPhotoDialog.placeName = placeName;
        addPhotoDialog.placeCategoryId = placeCatetoryId;
        return addPhotoDialog;
    }

    /**
     * Both the back image and the okay button only dismiss, with no callback, so callers get no
     * result from this dialog.
     */
    @OnClick({R.id.imgBack, R.id.btnOkay})
    public void back() {
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_add_photo, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        txtPlaceName.setText(placeName);
        // Ids 1, 2 and 3 load the drawables named for restaurant, mosque and hotel; any other id
        // leaves imgCategory showing whatever the layout gives it.
        switch (placeCategoryId) {
            case 1:
                Glide.with(getContext()).load(R.drawable.ic_add_photo_success_restaurant).into(imgCategory);
                break;
            case 2:
                Glide.with(getContext()).load(R.drawable.ic_add_photo_success_mosque).into(imgCategory);
                break;
            case 3:
                Glide.with(getContext()).load(R.drawable.ic_add_photo_success_hotel).into(imgCategory);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and click listeners set at bind time; a second unbind throws
        // IllegalStateException, so it must run once per created view.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        // getDialog() is null when the fragment is not shown as a dialog, and the window may be
        // absent, so sizing is skipped then. Example: a 1080 px screen width minus 120 px for 40
        // dp gives a 960 px wide window, with the height wrapping its content and a transparent
        // window background.
        if (dialog != null && dialog.getWindow() != null) {
            int width = Utils.getScreenWidth(getContext()) - ConvertUtils.dp2px(40);
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
