/*
 * Shows a full-screen white dialog with an animated loading arrow beside a booking agency's logo.
 * getInstance puts the agency id into the argument bundle, and onViewCreated reads it back, so the
 * id survives recreation. show is overridden to commit the add while allowing state loss and to
 * swallow an IllegalStateException. onDestroyView releases the ButterKnife binding.
 */
package com.zenvanex.meembar.ui.discover.view.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.utils.ImageUtils;

public class HotelBookingRedirectionDialog extends DialogFragment {
    private Unbinder unbinder;
    @BindView(R.id.imgAgency) ImageView imgAgency;
    @BindView(R.id.imgTo) ImageView imgTo;
    /**
     * Also set directly in getInstance. In onViewCreated the bundle value wins, and this field is
     * used only as its default.
     */
    private int agencyId;

    /**
     * agencyId is kept in the fragment arguments. 0 selects the bundled logo, and any other id is formatted
     * into a remote logo URL, e.g. 12 gives "…/12.png".
     */
    public static HotelBookingRedirectionDialog getInstance(int agencyId) {
        HotelBookingRedirectionDialog mDialog = new HotelBookingRedirectionDialog();
        Bundle args = new Bundle();
        args.putInt("agencyId", agencyId);
        mDialog.setArguments(args);
        mDialog.agencyId = agencyId;
        return mDialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_hotel_booking_redirection, container, false);
        // The unbinder is kept so onDestroyView can clear the views bound here.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        //Loading gif pic
        Glide.with(getActivity())
                .load(R.drawable.ic_arrow_loading)
                .asGif()
                .into(imgTo);
        if (getArguments() != null) {
            // The current field value is the fallback when the key is absent from the arguments.
            agencyId = getArguments().getInt("agencyId", agencyId);
        }
        if (agencyId == 0) {
            //Klook
            imgAgency.setImageResource(R.drawable.logo_klook);
        } else {
            ImageUtils.loadImageToImageView(getContext(), String.format("http://pics.avs.io/hl_gates/400/400/%s.png", agencyId), imgAgency);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder stays null if onCreateView never bound, so the check avoids calling unbind
        // on null.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    @Override
    public void show(FragmentManager manager, String tag) {

        // commitAllowingStateLoss lets the dialog be added even after the host has saved its
        // state, where a plain commit would throw. Any IllegalStateException is logged, and the
        // dialog is then not shown.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            Log.d("ABSDIALOGFRAG", "Exception", e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Both checks guard against a missing dialog or window. When both are present, the window
        // fills the parent in both directions on a white background.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        }
    }
}
