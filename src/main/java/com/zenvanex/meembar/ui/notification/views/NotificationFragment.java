/*
 * Shows the notifications as a flat list and as a list of groups, with pull-to-refresh, load-more,
 * read-all and clear-all controls. All loading and status changes go through
 * NotificationPresenter, and the NotificationView methods here render the data it returns. The
 * pageSearch counter is shared by every handler: it counts pages of five items already loaded, so
 * each reload after an update asks for pageSearch × 5 items and keeps the list the same length.
 * Opening a notification, either directly or from a group's sub-list, goes through
 * NotificationBase.openView.
 */
package com.zenvanex.meembar.ui.notification.views;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.model.Notification;
import com.zenvanex.meembar.model.NotificationData;
import com.zenvanex.meembar.model.NotificationGroup;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.remote.eventbus.UpdateNotificationBadgeEvent;
import com.zenvanex.meembar.ui.activity.MainActivity;
import com.zenvanex.meembar.ui.notification.adapter.NotificationAdapter;
import com.zenvanex.meembar.ui.notification.adapter.NotificationGroupAdapter;
import com.zenvanex.meembar.ui.notification.dialog.ClearNotificationsDialog;
import com.zenvanex.meembar.ui.notification.presenter.NotificationPresenter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class NotificationFragment extends BaseFragment implements NotificationView {
    @BindView(R.id.rvNotification)
    RecyclerView rvNotification;

    @BindView(R.id.rvNotificationGroup)
    RecyclerView rvNotificationGroup;

    @BindView(R.id.txtReadAll)
    TextView txtReadAll;

    @BindView(R.id.txtClearAll)
    TextView txtClearAll;

    @BindView(R.id.txtEmptyNotification)
    TextView txtEmptyNotification;

    @BindView(R.id.tv_title_view)
    TextView txtTitle;

    //refresh layout
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    private NotificationAdapter notificationAdapter;
    private NotificationGroupAdapter notificationGroupAdapter;
    private List<NotificationGroup> notificationGroupList = new ArrayList<>();
    /**
     * Created inline and returned by getPresenter, so this one instance serves every callback in
     * the fragment.
     */
    NotificationPresenter presenter = new NotificationPresenter();
    /**
     * Holds the last unread count received. It is set only in updateUnreadNotificationCount.
     */
    private int unReadNotificationCount;

    /**
     * Package-private so the members injector can assign it. It is filled when injectDependence
     * runs component.inject(this).
     */
    @Inject
    ApiService apiService;

    private final int INITIAL_LOAD_NUMBER = 50;
    private final int LOAD_MORE_NUMBER = 5;

    /**
     * Starts at 50 / 5 = 10, so the initial batch of 50 counts as ten pages of five. After two
     * load-mores it is 12, and a reload then asks for 60 items.
     */
    int pageSearch = INITIAL_LOAD_NUMBER / LOAD_MORE_NUMBER;


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_notification;
    }

    @Override
    public void injectDependence() {
        component.inject(this);
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void initView() {
        txtTitle.setText(getResources().getString(R.string.notification));

        // The adapter starts empty and is filled by showNotification or updateNotificationList.
        notificationAdapter = new NotificationAdapter(new ArrayList<>(),
                new NotificationAdapter.OnNotificationClickListener() {
                    @Override
                    public void onNotificationClicked(Notification notification) {
                        // status 3 marks the notification as read
                        presenter.updateNotification(notification.getAppNotificationHistoryId(), 3,
                                1, LOAD_MORE_NUMBER * pageSearch);
                        presenter.getNotificationDetails(notification.getAppNotificationHistoryId());
                    }

                    @Override
                    public void onNotificationDeleted(Notification notification) {
                        // The false flag sets up the confirmation dialog for a single
                        // notification. Clear-all passes true.
                        ClearNotificationsDialog.getInstance(false,
                                () -> {
                                    // status 6 deletes the notification
                                    presenter.updateNotification(notification.getAppNotificationHistoryId()
                                            , 6, 1, pageSearch *
                                                    LOAD_MORE_NUMBER);
                                }).show(getChildFragmentManager(), "Clear Notification Dialog");
                    }
                });

        rvNotification.setAdapter(notificationAdapter);
        rvNotification.setLayoutManager(new LinearLayoutManager(getContext()));
        rvNotification.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        rvNotification.setNestedScrollingEnabled(false);

        // The group adapter is given the fragment's own list at first. Later data replaces it
        // through setNotificationGroupList.
        notificationGroupAdapter = new NotificationGroupAdapter(notificationGroupList,
                new OnItemClickListener<NotificationGroup>() {
                    @Override
                    public void onItemClick(NotificationGroup notificationGroup) {
                        NotificationSubtypeFragment fragment = NotificationSubtypeFragment.getInstance(notificationGroup, new NotificationSubtypeFragment.OnNotificationClickListener() {
                            @Override
                            public void onNotificationUpdate() {
                                // A change made inside a group reloads the whole list from page 1,
                                // at the current loaded length, without appending.
                                presenter.getNotificationList(1, pageSearch * LOAD_MORE_NUMBER, false);
                            }

                            @Override
                            public void onItemClicked(Notification notification) {
                                openNotificationDetails(notification);
                            }
                        });
                        addFragment(fragment);
                    }
                });

        rvNotificationGroup.setAdapter(notificationGroupAdapter);
        rvNotificationGroup.setLayoutManager(new LinearLayoutManager(getContext()));
        rvNotificationGroup.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        rvNotificationGroup.setNestedScrollingEnabled(false);

        refreshLayout.setHeaderView(new ProgressLayout(refreshLayout.getContext()));
        refreshLayout.setBottomView(new LoadingView(refreshLayout.getContext()));
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Refresh resets the counter to ten pages and reloads the first 50, dropping
                // anything that load-more had appended.
                pageSearch = INITIAL_LOAD_NUMBER / LOAD_MORE_NUMBER;
                presenter.getNotificationList(1, INITIAL_LOAD_NUMBER, false);
                // The refresh header is closed right after the request is issued, not in the data
                // callback.
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The counter is incremented before the request, so the call asks for the page
                // after those already loaded and flags the result for appending.
                pageSearch++;
                presenter.getNotificationList(pageSearch, LOAD_MORE_NUMBER, true);
                refreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    public void initData() {
        presenter.getNotificationList(1, INITIAL_LOAD_NUMBER, false);
    }

    @Override
    public void showNotification(NotificationData notificationData, boolean isLoadMore) {
        // A load-more result is appended to the adapter's own list. Any other result replaces that
        // list outright.
        if (isLoadMore) {
            notificationAdapter.getNotificationList().addAll(notificationData.getNotificationList());
        } else {
            notificationAdapter.setNotificationList(notificationData.getNotificationList());
        }

        // Maps each group key to that group's image path so that flat-list rows can show their
        // group's image. A duplicate key keeps the last path.
        HashMap<Integer, String> groupColorHashMap = new HashMap<>();
        for (NotificationGroup group : notificationData.getNotificationGroupList()) {
            groupColorHashMap.put(group.getTypeNotificationGroupKey(), group.getImagePath());
        }

        notificationAdapter.setGroupImageMap(groupColorHashMap);
        notificationAdapter.notifyDataSetChanged();
        // This must run after the adapter's list is updated, because it decides whether to show
        // the empty-state text by checking that list.
        updateUnreadNotificationCount(notificationData.getAppNotificationHistoryNew());

        notificationGroupAdapter.setNotificationGroupList(notificationData.getNotificationGroupList());
        notificationGroupAdapter.notifyDataSetChanged();

        // Clear-all is greyed out and disabled whenever the merged list is empty, and enabled in
        // the primary color otherwise.
        txtClearAll.setTextColor(notificationAdapter.getNotificationList().isEmpty() ?
                getResources().getColor(R.color.read_all_disabled) :
                getResources().getColor(R.color.colorPrimary));
        txtClearAll.setEnabled(!notificationAdapter.getNotificationList().isEmpty());
    }

    @Override
    public void openNotificationDetails(Notification notification) {
        // The cast throws if the host is not a MainActivity. A null activity makes openView return
        // without acting.
        MainActivity mainActivity = (MainActivity) getActivity();
        NotificationBase.openView(mainActivity, this, notification);
    }

    @Override
    public void updateNotificationList(NotificationData notificationData) {
        // Unlike showNotification, this always replaces the list, and it sets the list before the
        // unread count so the empty-state check sees the new data.
        notificationAdapter.setNotificationList(notificationData.getNotificationList());
        notificationAdapter.notifyDataSetChanged();
        updateUnreadNotificationCount(notificationData.getAppNotificationHistoryNew());

        notificationGroupAdapter.setNotificationGroupList(notificationData.getNotificationGroupList());
        notificationGroupAdapter.notifyDataSetChanged();

        txtClearAll.setTextColor(notificationData.getNotificationList().isEmpty() ?
                getResources().getColor(R.color.read_all_disabled) :
                getResources().getColor(R.color.colorPrimary));
        txtClearAll.setEnabled(!notificationData.getNotificationList().isEmpty());
    }

    @OnClick(R.id.txtReadAll)
    public void readAllNotification() {
        // Read-all covers page 1 with pageSearch × 5 items, which matches the length currently
        // loaded.
        presenter.readAllNotification(1, pageSearch * LOAD_MORE_NUMBER);
    }

    @OnClick(R.id.txtClearAll)
    public void clearAllNotification() {
        // The true flag sets up the dialog for clearing everything. Deletion runs only if the user
        // confirms.
        ClearNotificationsDialog.getInstance(true, () -> {
            presenter.deleteAllNotification();
        }).show(getChildFragmentManager(), "Clear Notification Dialog");
    }

    /**
     * Updates the read-all label, the empty-state view and the badge from one unread count. For
     * example, 3 gives "<read_all> (3)" in the primary color and enabled, while 0 gives the plain
     * label, greyed out and disabled.
     */
    private void updateUnreadNotificationCount(int newCount) {
        unReadNotificationCount = newCount;

        if (unReadNotificationCount != 0) {
            txtReadAll.setText(String.format("%s (%d)", getResources().getString(R.string.read_all),
                    newCount));
            txtReadAll.setTextColor(getResources().getColor(R.color.colorPrimary));
            txtReadAll.setEnabled(true);
        } else {
            txtReadAll.setText(getResources().getString(R.string.read_all));
            txtReadAll.setTextColor(getResources().getColor(R.color.read_all_disabled));
            txtReadAll.setEnabled(false);
        }

        // A null list is treated the same as an empty one and shows the empty-state text in place
        // of the list.
        if (notificationAdapter.getNotificationList() == null
                || notificationAdapter.getNotificationList().isEmpty()) {
            txtEmptyNotification.setVisibility(View.VISIBLE);
            rvNotification.setVisibility(View.GONE);
        } else {
            txtEmptyNotification.setVisibility(View.GONE);
            rvNotification.setVisibility(View.VISIBLE);
        }

        // Posts the new count so that subscribers elsewhere can update the notification badge.
        EventBus.getDefault().post(new UpdateNotificationBadgeEvent(newCount));
    }
}
