/*
 * Shows the screen for a barcode with no product found: onCreateView inflates its layout and binds
 * the back button through ButterKnife, a tap runs the host activity's back handling, and
 * onDestroyView releases that binding.
 */
package com.zenvanex.meembar.ui.scanner;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvanex.meembar.R;

public class ScanFailedFragment extends Fragment {

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.scan_result_notfound, container, false);

        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.btnScanBack)
    public void doneViewing(){
        getActivity().onBackPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the view is gone removes the button's click listener; a second unbind
        // throws IllegalStateException.
        unbinder.unbind();
    }
}
