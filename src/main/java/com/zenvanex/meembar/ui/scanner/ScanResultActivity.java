/*
 * Fetches a scanned product by barcode from the API and shows the outcome as a fragment in
 * contentScanResult. onCreate injects apiService and reads the "receivedBarcode" intent extra
 * before starting the request. A loading dialog stays up while the request runs on the io
 * scheduler and the result is delivered on the main thread. A response with code 0 shows
 * ScanSuccessFragment with the product fields as arguments, and the error callbacks show
 * ScanFailedFragment.
 */
package com.zenvanex.meembar.ui.scanner;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.DateUtils;
import com.zenvanex.meembar.base.BaseActivity;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.model.BarcodeDetails;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.network.entities.CallbackWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ScanResultActivity extends BaseActivity {

  private static final String TEST_API_PRODUCT_ID = "39240";

  @Inject
  ApiService apiService;

  private String productBarcode;
  private FragmentManager fragmentManager;
  private Fragment fragment;
  private ProgressDialog dialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_scan_result);
    // Must come before loadProductFromAPI, which dereferences apiService.
    component.inject(this);
    productBarcode = getIntent().getStringExtra("receivedBarcode");
    fragmentManager = getSupportFragmentManager();
    loadProductFromAPI(productBarcode);
  }

  public void loadProductFromAPI(String barcode) {
    // The dialog is held in a field so the callbacks below can dismiss it.
    dialog = Utils.showLoadingDialog(this);
    dialog.show();

    apiService.getProductFromBarcode(barcode).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new CallbackWrapper<ApiResult<BarcodeDetails>>(null) {
          @Override
          public void onSuccess(ApiResult<BarcodeDetails> response) {

            // Only code 0 builds the success screen; a response with any other code leaves the
            // content area as it was.
            if (response.getCode() == 0) {
              Bundle bundle = new Bundle();

              bundle.putString("productName", response.getDetails().getName());
              bundle.putString("productCbCode", response.getDetails().getCbCode());
              bundle.putString("productSerialNumber", response.getDetails().getSerialNumber());
              // The expiry date is formatted here, so ScanSuccessFragment shows the stored string
              // unchanged.
              bundle.putString("productExpiryDate",
                  DateUtils.formatToCorrectDateType(response.getDetails().getExpiryDate()));

              fragment = new ScanSuccessFragment();
              fragment.setArguments(bundle);
              // commitAllowingStateLoss lets the swap go through even if the response arrives
              // after the activity has saved its state, where commit would throw.
              fragmentManager.beginTransaction().replace(R.id.contentScanResult, fragment).commitAllowingStateLoss();
            }
          }

          @Override
          protected void onError(int code, String error) {
            // Shows the failure screen for an error reported with a code and a message.
            fragment = new ScanFailedFragment();
            fragmentManager.beginTransaction().replace(R.id.contentScanResult, fragment).commitAllowingStateLoss();
          }

          @Override
          public void onError(Throwable e) {
            // In RxJava onError ends the stream and onComplete never follows, so the dialog has to
            // be dismissed here.
            dialog.dismiss();
            fragment = new ScanFailedFragment();
            fragmentManager.beginTransaction().replace(R.id.contentScanResult, fragment).commitAllowingStateLoss();
          }

          @Override
          public void onComplete() {
            // Runs only when the stream ends without an error, so the dialog is closed either here
            // or in onError(Throwable).
            dialog.dismiss();
          }
        });
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override public BaseFragment initFragment() {
    return null;
  }
}
