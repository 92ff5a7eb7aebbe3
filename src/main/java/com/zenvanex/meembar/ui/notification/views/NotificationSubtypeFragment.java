/*
 * Shows the notifications of a single group in a pull-to-refresh list, where the user can open
 * one, delete one or clear the whole group. The fragment passes each request to
 * NotificationSubtypePresenter, and the results come back through the NotificationSubtypeView
 * callbacks. Those callbacks edit the adapter's list in place, call notifyDataSetChanged, and then
 * use checkEmpty to switch between the list and the empty-state layout. Before the fragment is
 * shown, getInstance must supply the group and the listener. The callbacks also assume that
 * initView has already created notificationAdapter.
 */
package com.zenvanex.meembar.ui.notification.views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.model.Notification;
import com.zenvanex.meembar.model.NotificationGroup;
import com.zenvanex.meembar.ui.notification.adapter.NotificationAdapter;
import com.zenvanex.meembar.ui.notification.dialog.ClearNotificationsDialog;
import com.zenvanex.meembar.ui.notification.presenter.NotificationSubtypePresenter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NotificationSubtypeFragment extends BaseFragment implements NotificationSubtypeView {
    /**
     * Supplied by the caller: onItemClicked receives a notification after this fragment has gone
     * back, and onNotificationUpdate fires after a read-status change or a deletion.
     */
    public interface OnNotificationClickListener {
        void onItemClicked(Notification notification);

        void onNotificationUpdate();
    }

    /**
     * The first load and each refresh request page 1 with 50 items, while each load-more requests
     * 5 items.
     */
    private final int INITIAL_LOAD_NUMBER = 50;
    private final int LOAD_MORE_NUMBER = 5;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rvNotification)
    RecyclerView rvNotification;
    @BindView(R.id.txtEmptyContent)
    TextView txtEmptyContent;
    @BindView(R.id.llEmptyContent)
    LinearLayout llEmptyContent;
    @BindView(R.id.tv_title_view)
    TextView txtTitle;
    @BindView(R.id.txtClearAll)
    TextView txtClearAll;


    NotificationSubtypePresenter presenter = new NotificationSubtypePresenter();

    private NotificationAdapter notificationAdapter;
    private NotificationGroup notificationGroup;
    /**
     * Page number used for load-more. It starts at 10 and a refresh sets it back to 10, so the
     * first load-more asks for page 11 with 5 items, the next for page 12.
     */
    private int pageSearch = 10;
    private OnNotificationClickListener onNotificationClickListener;

    /**
     * Both values live only in fields, so a fragment the system re-creates has neither and closes
     * itself in onCreate. initView and initData read notificationGroup unchecked.
     */
    static public NotificationSubtypeFragment getInstance(NotificationGroup notificationGroup, OnNotificationClickListener onNotificationClickListener) {
        NotificationSubtypeFragment fragment = new NotificationSubtypeFragment();
        fragment.onNotificationClickListener = onNotificationClickListener;
        fragment.notificationGroup = notificationGroup;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the system without its group and listener: back to the inbox, where the
        // group opens again.
        if (onNotificationClickListener == null)
            getFragmentManager().popBackStack();
    }

    @Override
    public void injectDependence() {

    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_notification_subtype;
    }

    @Override
    public void initView() {
        txtTitle.setText(notificationGroup.getTypeNotificationGroupText());

        // Clicks and delete swipes on rows come back here, and each one becomes a presenter
        // request keyed by the notification's history id.
        notificationAdapter = new NotificationAdapter(new ArrayList<>(), new NotificationAdapter.OnNotificationClickListener() {
            @Override
            public void onNotificationClicked(Notification notification) {
                presenter.openNotification(notification.getAppNotificationHistoryId(), 3);
            }

            @Override
            public void onNotificationDeleted(Notification notification) {
                // A deletion waits for the user to confirm in the dialog. False selects the
                // single-item form, while clearAllNotification passes true.
                ClearNotificationsDialog.getInstance(false, new ClearNotificationsDialog.ClearNotificationListener() {
                    @Override
                    public void onClearNotification() {
                        presenter.deleteNotification(notification.getAppNotificationHistoryId(), 6);
                    }
                }).show(getChildFragmentManager(), "Clear Notification Dialog");
            }
        });
        rvNotification.setAdapter(notificationAdapter);
        rvNotification.setLayoutManager(new LinearLayoutManager(getContext()));
        rvNotification.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        refreshLayout.setHeaderView(new ProgressLayout(refreshLayout.getContext()));
        refreshLayout.setBottomView(new LoadingView(refreshLayout.getContext()));
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // A refresh resets the load-more page and then replaces the whole list, because
                // append is false.
                pageSearch = 10;
                presenter.getNotificationListByGroup(notificationGroup.getTypeNotificationGroupKey(), 1, INITIAL_LOAD_NUMBER, false);
                // Called right after the request is issued, not when the data arrives, so the
                // header spinner stops before the list updates.
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Each load-more moves to the next page and appends the results, for example 10 to
                // 11 after a refresh.
                pageSearch += 1;
                presenter.getNotificationListByGroup(notificationGroup.getTypeNotificationGroupKey(), pageSearch, LOAD_MORE_NUMBER, true);
                refreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    public void initData() {
        // Same request as a refresh; pageSearch already starts at 10, so it needs no reset here.
        presenter.getNotificationListByGroup(notificationGroup.getTypeNotificationGroupKey(), 1, INITIAL_LOAD_NUMBER, false);
    }

    @Override
    public void showNotificationList(List<Notification> notifications, boolean append) {
        // When appending, the new items go into the adapter's own list; otherwise the passed list
        // replaces it.
        if (append)
            notificationAdapter.getNotificationList().addAll(notifications);
        else
            notificationAdapter.setNotificationList(notifications);

        // The map is rebuilt on every call and holds a single entry, from this group's key to its
        // image path, for the adapter to draw row images.
        HashMap<Integer, String> map = new HashMap<>();
        map.put(notificationGroup.getTypeNotificationGroupKey(), notificationGroup.getImagePath());
        notificationAdapter.setGroupImageMap(map);

        notificationAdapter.notifyDataSetChanged();
        // Runs after every change so that the empty-state layout and the clear-all button match
        // the current list.
        checkEmpty(notificationAdapter.getNotificationList());
    }

    @Override
    public void updateNotificationListStatus(int notificationId, boolean isAll) {
        // Only the first entry with a matching id is set to status 3. isAll is not read here.
        for (Notification n : notificationAdapter.getNotificationList()) {
            if (n.getAppNotificationHistoryId() == notificationId) {
                n.setStatus(3);
                break;
            }
        }
        notificationAdapter.notifyDataSetChanged();
        if (onNotificationClickListener != null)
            onNotificationClickListener.onNotificationUpdate();

        // The details request is issued after the list and the listener have been updated.
        presenter.getNotificationDetails(notificationId);
    }

    @Override
    public void deleteNotification(int notificationId, boolean isAll) {
        // For a single deletion the first matching entry is removed, and if none matches the list
        // stays as it was. When isAll is set, the whole list is emptied.
        if (!isAll) {
            Notification temp = null;
            for (Notification n : notificationAdapter.getNotificationList()) {
                if (n.getAppNotificationHistoryId() == notificationId) {
                    temp = n;
                    break;
                }
            }
            if (temp != null) {
                notificationAdapter.getNotificationList().remove(temp);
            }
        } else
            notificationAdapter.getNotificationList().clear();

        notificationAdapter.notifyDataSetChanged();
        checkEmpty(notificationAdapter.getNotificationList());
        // Notifies the caller after either kind of deletion, even when nothing matched.
        if (onNotificationClickListener != null)
            onNotificationClickListener.onNotificationUpdate();
    }

    @Override
    public void openNotificationDetails(Notification notification) {
        // Goes back first and then hands the notification to the listener, which this method calls
        // without a null check and so must have been set by getInstance.
        getActivity().onBackPressed();
        onNotificationClickListener.onItemClicked(notification);
    }

    @OnClick(R.id.txtClearAll)
    public void clearAllNotification() {
        // True selects the dialog's clear-all form. After confirmation, every notification under
        // this group's key is deleted through the presenter.
        ClearNotificationsDialog.getInstance(true, new ClearNotificationsDialog.ClearNotificationListener() {
            @Override
            public void onClearNotification() {
                presenter.deleteAllNotification(notificationGroup.getTypeNotificationGroupKey());
            }
        }).show(getChildFragmentManager(), "Clear Notification Dialog");
    }

    @OnClick(R.id.btnBack)
    public void back() {
        // The back button behaves the same as the system back action.
        getActivity().onBackPressed();
    }

    /**
     * A null or empty list shows the empty-state layout, hides the list, and greys out and
     * disables clear-all, so it cannot be tapped with nothing to clear. Any other list does the
     * reverse.
     */
    private void checkEmpty(List<Notification> notifications) {
        if (notifications == null || notifications.isEmpty()) {
            llEmptyContent.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            txtClearAll.setTextColor(getResources().getColor(R.color.read_all_disabled));
            txtClearAll.setEnabled(false);
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            llEmptyContent.setVisibility(View.GONE);
            txtClearAll.setTextColor(getResources().getColor(R.color.colorPrimary));
            txtClearAll.setEnabled(true);
        }
    }
}
