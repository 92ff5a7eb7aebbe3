/*
 * Asks whether to add a place or a hotel to the wishlist, showing its name and first photo in a
 * circular image. Each getInstance overload sets one of place or hotel along with the listener.
 * onCreateView fills the views from place when it is set, and from hotel otherwise. onStart
 * narrows the window to the screen width less a margin. The add button dismisses and then notifies
 * the listener, while the next-time and cancel controls only dismiss.
 */
package com.zenvanex.meembar.ui.hotel.dialog;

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

import com.bumptech.glide.Glide;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.model.hotel.Hotel;
import com.olddog.common.ConvertUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class WishlistDialog extends DialogFragment {
    @BindView(R.id.imgPhoto)
    CircleImageView imgPhoto;
    @BindView(R.id.txtPlaceName)
    TextView txtPlaceName;

    /**
     * Exactly one of place and hotel is set, by whichever factory built the dialog; place is
     * checked first.
     */
    private Place place;
    private Hotel hotel;
    private OnAddToWishlistListener listener;
    private Unbinder unbinder;

    public static WishlistDialog getInstance(Place place, OnAddToWishlistListener listener) {
        WishlistDialog dialog = new WishlistDialog();
        dialog.place = place;
        dialog.listener = listener;
        return dialog;
    }

    public static WishlistDialog getInstance(Hotel hotel, OnAddToWishlistListener listener) {
        WishlistDialog dialog = new WishlistDialog();
        dialog.hotel = hotel;
        dialog.listener = listener;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_wishlist, container, false);
        unbinder = ButterKnife.bind(this, view);

        // A dialog built with the Hotel overload has a null place and takes the else branch. Each
        // branch loads only element 0 of its image list, so it expects at least one image.
        if (place != null) {
            txtPlaceName.setText(place.getName());
            Glide.with(getContext())
                    .load(place.getHotelPlaceImages().get(0).getImagePath()).into(imgPhoto);
        } else {
            txtPlaceName.setText(hotel.getName());
            Glide.with(getContext())
                    .load(hotel.getPhotoLinks().get(0)).into(imgPhoto);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Example: if getScreenWidth returns 1080 and dp2px(40) returns 120, the window is 960
            // wide and as tall as its content.
            dialog.getWindow().setLayout(Utils.getScreenWidth(getContext()) - ConvertUtils.dp2px(40),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @OnClick(R.id.btnAddToWishlist)
    public void onViewClicked() {
        // Dismissal is requested before the listener runs. With a null listener, the click only
        // closes the dialog.
        dismiss();

        if (listener != null) {
            listener.onAdd();
        }
    }

    /**
     * Both the next-time button and the cancel image close the dialog without notifying the
     * listener.
     */
    @OnClick({R.id.btnNextTime, R.id.imgCancel})
    public void closeDialog() {
        dismiss();
    }

    public interface OnAddToWishlistListener {
        void onAdd();
    }
}
