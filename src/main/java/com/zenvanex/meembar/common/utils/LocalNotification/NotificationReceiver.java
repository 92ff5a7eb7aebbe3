/*
 * Builds and shows a high-priority notification when an alarm broadcast arrives, using the title,
 * content and type extras of the received Intent. Tapping it opens MainActivity with a
 * notification flag and the same type.
 */
package com.zenvanex.meembar.common.utils.LocalNotification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.Constant;
import com.zenvanex.meembar.di.component.ActivityComponent;
import com.zenvanex.meembar.ui.activity.MainActivity;

public class NotificationReceiver extends BroadcastReceiver {

    /**
     * Every notification is posted with this id, so a new one replaces any that is still shown.
     */
    private final int NOTIFICATION_ID = 9;
    private String chanelName = "Prayer Channel";
    private String chanelId = "notification_channel";
    protected ActivityComponent component;
    private NotificationManager notificationManager;
    private Context mContext;

    public NotificationReceiver() {

    }

    @Override
    public void onReceive(Context _context, Intent _intent) {
        mContext = _context;
        String content = _intent.getStringExtra(Constant.Extras.content);
        String title = _intent.getStringExtra(Constant.Extras.title);
        // The type defaults to 0 when the extra is missing.
        int type = _intent.getIntExtra(Constant.Extras.type, 0);
        notificationManager = (NotificationManager) _context
                .getSystemService(_context.NOTIFICATION_SERVICE);
        Intent notificationIntent = new Intent(_context, MainActivity.class);
        notificationIntent.putExtra(Constant.Extras.notification, true);
        notificationIntent.putExtra(Constant.Extras.type, type);
        // Because the request code is fixed and FLAG_UPDATE_CURRENT is used, all notifications
        // share one PendingIntent whose extras are overwritten with the latest type.
        PendingIntent pendingIntent = PendingIntent
                .getActivity(_context, 1200, notificationIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder mBuilder;

        // Channels exist only from API 26; creating a channel whose id already exists does not add
        // a second one, so doing this on every broadcast is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(chanelId, chanelName, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        mBuilder = new NotificationCompat.Builder(_context, chanelId)
                .setSmallIcon(R.drawable.ic_meembar_launcher)
                .setContentTitle(title)
                .setContentText(content).setAutoCancel(true)
                .setOngoing(false).setPriority(NotificationCompat.PRIORITY_HIGH);


        Uri defaultSoundUri = RingtoneManager
                .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // On API 26 and above the channel's settings decide the sound, so this call takes effect
        // on older releases.
        mBuilder.setSound(defaultSoundUri);
        mBuilder.setContentIntent(pendingIntent);
        notificationManager.notify(NOTIFICATION_ID,
                mBuilder.build());
    }
}
