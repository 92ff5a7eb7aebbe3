/*
 * Shows a prompt whose text depends on isAll; OK calls the listener and then dismisses, while
 * cancel or a tap on the background only dismisses.
 */
package com.zenvanex.meembar.ui.notification.dialog;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseDialog;

/**
 * Asks before deleting one notification or all of them; OK reports to the listener.
 */
public class ClearNotificationsDialog extends BaseDialog {

    @BindView(R.id.txtClearType)
    TextView txtClearType;
    /**
     * isAll and listener are set only through getInstance, not through fragment arguments.
     */
    private boolean isAll;
    private ClearNotificationListener listener;

    public static ClearNotificationsDialog getInstance(boolean isAll, ClearNotificationListener listener) {
        ClearNotificationsDialog dialog = new ClearNotificationsDialog();
        dialog.isAll = isAll;
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mContext comes from the attached context here, not from getInstance as in
        // ForceUpdateDialog.
        mContext = context;
    }

    @Override
    protected void initView() {
        // true shows clear_all_notifications and false delete_this_notification; both paths make
        // the same listener call, so the listener must already know which deletion it asked for.
        txtClearType.setText(isAll ? R.string.clear_all_notifications : R.string.delete_this_notification);
    }

    @OnClick({R.id.btnCancel, R.id.rlBackground})
    public void cancel() {
        dismiss();
    }

    @OnClick(R.id.btnOk)
    public void deleteNotification() {
        // Nothing is deleted here; the listener does that work.
        listener.onClearNotification();
        dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_clear_notifications;
    }

    public interface ClearNotificationListener {
        void onClearNotification();
    }
}
