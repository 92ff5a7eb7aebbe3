/*
 * Shows a ViewPager of photos inside a DialogFragment with a close button. onCreateView inflates
 * the layout and binds the views through ButterKnife, keeping the Unbinder. onDestroyView uses
 * that Unbinder to release the bound fields.
 */
package com.zenvanex.meembar.ui.place.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenvanex.meembar.R;

/**
 * A pager of photos with a close button; nothing in the app opens it.
 */
public class ShowPhotoDialog extends DialogFragment {
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_show_photo, container, false);
        // Keeps the Unbinder because onDestroyView needs it to clear the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.closeBtn)
    public void closeDialog() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after super so the fragment stops holding views from a layout that has been
        // destroyed.
        unbinder.unbind();
    }
}
