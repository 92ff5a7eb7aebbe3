/*
 * Shows NotificationGroup entries as item_notification_group rows, each with the group's icon,
 * title, unread count and the body of its first notification. A tapped group is passed to an
 * OnItemClickListener. onCreateViewHolder inflates and binds a row, and onBindViewHolder hands the
 * group at that position to the holder's bind. The group list is kept by reference, and
 * setNotificationGroupList swaps it without notifying the RecyclerView.
 */
package com.zenvanex.meembar.ui.notification.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.common.utils.ImageUtils;
import com.zenvanex.meembar.model.Notification;
import com.zenvanex.meembar.model.NotificationGroup;

import java.util.List;

public class NotificationGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<NotificationGroup> notificationGroupList;
    /**
     * May be null; the click handler checks it before calling.
     */
    private OnItemClickListener<NotificationGroup> onItemClickListener;
    /**
     * Only stored and returned by the accessors; bind reads each group's own first notification
     * instead.
     */
    private Notification firstNotification;

    public NotificationGroupAdapter(List<NotificationGroup> notificationGroupList, OnItemClickListener<NotificationGroup> onItemClickListener) {
        this.notificationGroupList = notificationGroupList;
        this.onItemClickListener = onItemClickListener;
    }

    public List<NotificationGroup> getNotificationGroupList() {
        return notificationGroupList;
    }

    public void setNotificationGroupList(List<NotificationGroup> notificationGroupList) {
        this.notificationGroupList = notificationGroupList;
    }

    public Notification getFirstNotification() {
        return firstNotification;
    }

    public void setFirstNotification(Notification firstNotification) {
        this.firstNotification = firstNotification;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_group, parent, false);
        return new NotificationGroupViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final NotificationGroupViewHolder notificationViewHolder = (NotificationGroupViewHolder) holder;
        // The cast holds because onCreateViewHolder creates only NotificationGroupViewHolder
        // instances.
        notificationViewHolder.bind(notificationGroupList.get(position));
    }

    @Override
    public int getItemCount() {
        return notificationGroupList.size();
    }

    public class NotificationGroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgNotificationGroupType)
        ImageView imgNotificationGroupType;
        @BindView(R.id.txtNotificationUnreadCount)
        TextView txtNotificationUnreadCount;
        @BindView(R.id.txtNotificationGroupTitle)
        TextView txtNotificationGroupTitle;
        @BindView(R.id.txtFirstGroupContent)
        TextView txtFirstGroupContent;

        public NotificationGroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final NotificationGroup notificationGroup) {
            // The badge is hidden for a count of 0 and shows the number otherwise; for 4 new items
            // it reads "4". String.valueOf is needed because setText with an int would be taken as
            // a string resource id.
            txtNotificationUnreadCount.setVisibility(notificationGroup.getAppNotificationHistoryNew() == 0 ? View.GONE : View.VISIBLE);
            txtNotificationUnreadCount.setText(String.valueOf(notificationGroup.getAppNotificationHistoryNew()));
            txtNotificationGroupTitle.setText(notificationGroup.getTypeNotificationGroupText());

            // Without a first notification the preview line is hidden, so a recycled row does not
            // show another group's text.
            if (notificationGroup.getFirstNotification() != null) {
                txtFirstGroupContent.setVisibility(View.VISIBLE);
                txtFirstGroupContent.setText(notificationGroup.getFirstNotification().getEventBodyContent());
            } else {
                txtFirstGroupContent.setVisibility(View.GONE);
            }

            ImageUtils.loadImageToImageView(itemView.getContext(), notificationGroup.getImagePath(), imgNotificationGroupType);
            // The position is stored as a tag when the row is bound and read back on click. A row
            // bound while it had no adapter position ignores taps until it is bound again.
            itemView.setTag(getAdapterPosition());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ((int) view.getTag() != RecyclerView.NO_POSITION && onItemClickListener != null) {
                        // The group passed on is the one captured at bind time, not one looked up
                        // from the list by position.
                        onItemClickListener.onItemClick(notificationGroup);
                    }
                }
            });
        }
    }
}
