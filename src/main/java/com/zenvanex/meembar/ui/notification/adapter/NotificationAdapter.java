/*
 * Shows a list of Notification items in a RecyclerView, one item_notification row each, and
 * reports row taps and delete taps to an OnNotificationClickListener. onCreateViewHolder inflates
 * a row and binds its views through ButterKnife. onBindViewHolder passes the notification at that
 * position to the holder's bind, which fills text, time, images and background and sets the click
 * handlers. The list is shared by reference with the caller, and an expanded flag written into its
 * items keeps a row expanded when it is rebound. setNotificationList and setGroupImageMap only
 * swap references, so a caller must notify the adapter afterwards.
 */
package com.zenvanex.meembar.ui.notification.adapter;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.convert.TimeConvert;
import com.zenvanex.meembar.common.utils.ImageUtils;
import com.zenvanex.meembar.model.Notification;

import java.util.HashMap;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null; every call site checks it before use.
     */
    OnNotificationClickListener listener;
    private List<Notification> notificationList;
    /**
     * Maps a notification's group key to the image path of that group's icon; stays null until
     * setGroupImageMap is called.
     */
    private HashMap<Integer, String> groupImageMap;

    public NotificationAdapter(List<Notification> notificationList, OnNotificationClickListener listener) {
        this.notificationList = notificationList;
        this.listener = listener;
    }

    public void setNotificationList(List<Notification> notificationList) {
        this.notificationList = notificationList;
    }

    public List<Notification> getNotificationList() {
        return notificationList;
    }

    public void setGroupImageMap(HashMap<Integer, String> groupImageMap) {
        this.groupImageMap = groupImageMap;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);
        return new NotificationViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only NotificationViewHolder instances,
        // whatever the view type.
        final NotificationViewHolder notificationViewHolder = (NotificationViewHolder) holder;
        notificationViewHolder.bind(notificationList.get(position));
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    public interface OnNotificationClickListener {
        void onNotificationClicked(Notification notification);

        void onNotificationDeleted(Notification notification);
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgNotificationGroupType)
        ImageView imgNotificationGroupType;
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtBody)
        TextView txtBody;
        @BindView(R.id.txtTimeAgo)
        TextView txtTimeAgo;
        @BindView(R.id.imgContent)
        ImageView imgContent;
        @BindView(R.id.cvImage)
        CardView cvImage;
        @BindView(R.id.lout_item)
        FrameLayout loutItem;
        @BindView(R.id.btnExpand)
        LinearLayout btnExpand;
        @BindView(R.id.imgDown)
        ImageView imgDown;

        public NotificationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.imgDelete)
        public void deleteNotification() {
            // getAdapterPosition returns NO_POSITION while the row is being removed or before a
            // layout pass after a data change; the check avoids calling get(-1) on the list.
            int position = getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onNotificationDeleted(notificationList.get(position));
            }
        }

        /**
         * Context.getColor, used below for the background, exists only from API 23, which this
         * annotation declares.
         */
        @TargetApi(Build.VERSION_CODES.M)
        public void bind(final Notification notification) {
            txtTitle.setText(notification.getEventTitle());
            txtBody.setText(notification.getEventBodyContent());
            // The line count is only known once the text has been laid out
            txtBody.post(new Runnable() {
                @Override
                public void run() {
                    Log.e("Logcatttt", "position:" + getAdapterPosition() + "isExpand:" + notification.isExpand() + "linecount:" + txtBody.getLineCount());
                    // Bodies shorter than 5 laid-out lines, or already expanded, get up to 100
                    // lines and no arrow. A 7-line body that is not yet expanded is cut to 5 lines
                    // with the arrow shown. Both branches set the line limit and the arrow because
                    // a recycled holder may still carry a previous row's state.
                    if (notification.isExpand() || txtBody.getLineCount() < 5) {
                        txtBody.setMaxLines(100);
                        imgDown.setVisibility(View.GONE);

                    } else {
                        txtBody.setMaxLines(5);
                        imgDown.setVisibility(View.VISIBLE);
                    }
                }
            });

            if (!TextUtils.isEmpty(notification.getCreatedDate())) {
                // The created date is read as UTC and turned into relative text; a null or empty
                // date leaves the field blank rather than showing a recycled row's time.
                String timeAgo = TimeConvert.timeCreatedByNoti(notification.getCreatedDate(), "UTC");
                txtTimeAgo.setText(timeAgo);
            } else {
                txtTimeAgo.setText("");
            }
            // The group icon is looked up by the notification's group key and is skipped while no
            // map has been set.
            if (groupImageMap != null && !groupImageMap.isEmpty()) {
                ImageUtils.loadImageToImageView(itemView.getContext(), groupImageMap.get(notification.getTypeNotificationGroupKey()), imgNotificationGroupType);
            }

            // The image card is hidden when there is no image path, so a recycled row does not
            // keep showing another item's picture.
            if (notification.getImagePath() != null) {
                cvImage.setVisibility(View.VISIBLE);
                ImageUtils.loadImageToImageView(itemView.getContext(), notification.getImagePath(), imgContent);
            } else {
                cvImage.setVisibility(View.GONE);
            }

            // The listener captures the notification of this bind, so every rebind replaces it
            // with one for the current item.
            loutItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onNotificationClicked(notification);
                    }
                }
            });

            // Status 3 gets a white background and every other status the read_notification
            // colour.
            if (notification.getStatus() == 3) {
                loutItem.setBackgroundColor(itemView.getContext().getColor(R.color.white));
            } else {
                loutItem.setBackgroundColor(itemView.getContext().getColor(R.color.read_notification));
            }

            // Expanding shows the full body at once and sets the flag on the list item at the
            // current position. On a later rebind, the check posted above then keeps the row
            // expanded.
            btnExpand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    txtBody.setMaxLines(100);
                    imgDown.setVisibility(View.GONE);
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        notificationList.get(position).setExpand(true);
                    }
                }
            });
        }
    }
}
