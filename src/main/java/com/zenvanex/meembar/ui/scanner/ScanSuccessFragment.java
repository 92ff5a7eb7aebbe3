/*
 * Shows the details of a product that was found. onCreateView inflates the success layout, binds
 * four text views and the done button, and fills the views from the Bundle that ScanResultActivity
 * builds under the keys productName, productCbCode, productSerialNumber and productExpiryDate. The
 * done button runs the host's back handling, and onDestroyView releases the bindings.
 */
package com.zenvanex.meembar.ui.scanner;

import android.os.Bundle;
import android.support.v4.app.Fragment;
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

public class ScanSuccessFragment extends Fragment {

    @BindView(R.id.txtScannedProductName)
    TextView txtScannedProductName;
    @BindView(R.id.txtScannedProductSerialNumber)
    TextView txtScannedProductSerialNumber;
    @BindView(R.id.txtScannedProductExpiryDate)
    TextView txtScannedProductExpiryDate;
    @BindView(R.id.txtScannedProductBrandName)
    TextView txtScannedProductBrandName;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.scan_result_success, container, false);

        // The TextView fields are null until bind assigns them, so binding has to come before the
        // setText calls.
        unbinder = ButterKnife.bind(this, view);

        // Without arguments the views keep their text from the layout.
        if (getArguments() != null) {
            txtScannedProductName.setText(getArguments().getString("productName"));

            // A missing cb code shows the localized "unknown" string; the other three values go to
            // setText as given, even when they are null.
            if (getArguments().getString("productCbCode") != null) {
                txtScannedProductBrandName.setText(getArguments().getString("productCbCode"));
            } else {
                txtScannedProductBrandName.setText(App.getStringResource(R.string.unknown));
            }

            txtScannedProductExpiryDate.setText(getArguments().getString("productExpiryDate"));
            txtScannedProductSerialNumber.setText(getArguments().getString("productSerialNumber"));
        }

        return view;
    }

    @OnClick (R.id.btnScanDone)
    public void doneViewing() {
        getActivity().onBackPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the four TextView fields are null again, so nothing may use them after
        // onDestroyView.
        unbinder.unbind();
    }

}
