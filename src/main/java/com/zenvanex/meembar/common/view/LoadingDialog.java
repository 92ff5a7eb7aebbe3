/*
 * Non-cancelable loading dialog fragment that can dismiss itself after a number of seconds passed
 * in its arguments. The context given to newInstance is held in a field; if that is null when the
 * dialog is built, the current activity from App, or App itself, is used instead.
 */
package com.zenvanex.meembar.common.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;

public class LoadingDialog extends DialogFragment {

  private Context mContext;
  /**
   * Seconds before auto-dismiss; -1 or any value up to 0 keeps the dialog until it is dismissed
   * elsewhere.
   */
  private int timeOff = -1;
  private final Handler handler = new Handler();

  public static LoadingDialog newInstance(Context context) {
    LoadingDialog loadingDialog = new LoadingDialog();
    loadingDialog.setContext(context);
    return loadingDialog;
  }

  public static LoadingDialog newInstance(Context context, int timeoff) {
    Bundle bundle = new Bundle();
    bundle.putInt("timeoff", timeoff);
    LoadingDialog customDialog = new LoadingDialog();
    customDialog.setArguments(bundle);
    customDialog.setContext(context);
    return customDialog;
  }

  private void setContext(Context context) {
    mContext = context;
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Bundle bundle = getArguments();
    if (bundle != null) {
      timeOff = bundle.getInt("timeoff", -1);
    }
    if (mContext == null) {
      if (App.get().getCurrentActivity() != null) {
        mContext = App.get().getCurrentActivity();
      } else {
        mContext = App.get();
      }
    }
    Dialog dialog = new Dialog(mContext, R.style.ProgressDialogTheme);
    View view = LayoutInflater.from(mContext).inflate(R.layout.custom_loading, null, false);

    // The delay is in milliseconds, e.g. 3 seconds gives 3000.
    if (timeOff > 0) {
      handler.postDelayed(new Runnable() {
        @Override
        public void run() {
          // Allowing state loss lets the timer fire even after the host saved its state.
          dismissAllowingStateLoss();
        }
      }, timeOff * 1000);
    }
    dialog.setCancelable(false);
    setCancelable(false);
    dialog.setCanceledOnTouchOutside(false);
    dialog.setContentView(view);
    return dialog;
  }

  @Override
  public void onDestroy() {
    // Drops a pending auto-dismiss so it never runs on a destroyed fragment.
    handler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }
}
