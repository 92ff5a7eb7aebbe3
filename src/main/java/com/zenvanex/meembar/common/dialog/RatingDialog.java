/*
 * Rating prompt made through getInstance, which stores the callback. ButterKnife binds the two
 * buttons from dialog_rating and routes their clicks to okFunc and laterFunc. Each of these
 * notifies the callback and then dismisses; the dialog is not shown full screen.
 */
package com.zenvanex.meembar.common.dialog;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseDialog;

/**
 * Asks the user to rate the app: OK or Later, each reported to the callback, then closes.
 */
public class RatingDialog extends BaseDialog {

    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.btn_later)
    TextView btnLater;
    /**
     * Must be non-null by the time a button is clicked; getInstance is the only place here that
     * sets it.
     */
    private ComfirmDialogCallback callback;

    public static RatingDialog getInstance(ComfirmDialogCallback callback) {
        RatingDialog dialog = new RatingDialog();
        dialog.callback = callback;
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the host context in the BaseDialog field, refreshed on each attach.
        mContext = context;
    }

    @OnClick(R.id.btn_ok)
    public void okFunc() {
        // The callback runs before dismiss, so it still sees the dialog showing.
        callback.onOkButtonClicked();
        dismiss();
    }

    @OnClick(R.id.btn_later)
    public void laterFunc() {
        callback.onLaterButtonClicked();
        dismiss();
    }

    @Override
    protected boolean isShowFullScreen() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_rating;
    }

    public interface ComfirmDialogCallback {
        void onOkButtonClicked();

        void onLaterButtonClicked();
    }
}
