/*
 * Handles a fired prayer alarm. It posts a high-priority notification that opens MainActivity,
 * then works out the same prayer's time for tomorrow and schedules this receiver again, so each
 * alarm re-arms itself a day ahead. The incoming intent carries the prayer name, location,
 * coordinates, timezone, method and a per-prayer minute correction list. These values are
 * recalculated through PrayerTimeUtils and copied onto the next alarm's intent. Dependencies are
 * injected on every receive, and that must happen before storageManager is read. Rescheduling is
 * skipped when the stored Malaysia flag is set and the method is Jakim.
 */
package com.zenvanex.meembar.common.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseActivity;
import com.zenvanex.meembar.common.StringCommon;
import com.zenvanex.meembar.di.component.ActivityComponent;
import com.zenvanex.meembar.di.module.ActivityModule;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.network.ApiJakimService;
import com.zenvanex.meembar.ui.activity.MainActivity;
import com.zenvanex.meembar.ui.prayer.views.PrayerTimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class TimeAlarm extends BroadcastReceiver {

    /**
     * A fixed id means each new prayer notification replaces the one still shown instead of
     * stacking beside it.
     */
    private final int NOTIFICATION_ID = 1;
    protected ActivityComponent component;

    @Inject
    ApiJakimService apiService;
    @Inject
    StorageManager storageManager;

    private NotificationManager notificationManager;

    /**
     * Set at the start of onReceive so the rescheduling part uses the same context as the
     * notification part.
     */
    private Context mContext;

    @Override
    public void onReceive(Context context, Intent intent) {

        this.mContext = context;
        String content = intent.getStringExtra("Content");

        notificationManager =
                (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);


        // Explicit intent to launch MainActivity from notification
        Intent notificationIntent = new Intent(context, MainActivity.class);
        notificationIntent.putExtra("OpenPrayer", true);  // Tanda nak open Prayer page
        // Request code 3009 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
        // extras, so every notification opens MainActivity with the latest extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                3009,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
        );

        // --- Create Notification channel (mandatory on Android 8+) ---
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The id must match the one given to the builder below, or the notification has no
            // channel on Android 8+.
            NotificationChannel channel = new NotificationChannel(
                    "prayer_channel",
                    "Prayer Channel",
                    NotificationManager.IMPORTANCE_HIGH
            );
            notificationManager.createNotificationChannel(channel);
        }

        // Build notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "prayer_channel")
                .setSmallIcon(R.drawable.ic_meembar_launcher)  // local drawable icon
                .setContentTitle(content)
                .setAutoCancel(true)
                .setOngoing(false)
                .setContentText("\ud83d\udd58 View prayer times in " + intent.getStringExtra("Location"))

                .setPriority(NotificationCompat.PRIORITY_HIGH);

        // Notification sound
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

        // Set click intent
        builder.setContentIntent(pendingIntent);

        // Show notification
        notificationManager.notify(NOTIFICATION_ID, builder.build());

        // Injection comes after the notification is posted, so the notification appears even if
        // this line throws; the cast requires StringCommon.getActivity() to return a BaseActivity.
        component = App.get().getComponent().plus(new ActivityModule((BaseActivity) StringCommon.getActivity()));
        // After this, storageManager is set, which the rescheduling condition below reads.
        component.inject(this);

        // A fresh intent aimed at this receiver; it becomes tomorrow's alarm and carries the same
        // extras forward.
        Intent i = new Intent(context, TimeAlarm.class);
        String name = intent.getStringExtra("Name");
        // Falls back to 3 when the extra is absent; that value is then stored on the next alarm
        // too, so the default keeps being used.
        double gmt = intent.getDoubleExtra("Timezone", 3);
        // May be null, in which case every correction step below is skipped; entries are minutes,
        // indexed like prayerTimes.
        int []correctionList = intent.getIntArrayExtra("CorrectionList");
        int hour, minute;
        String method, methodLabel;
        PrayerTimeUtils time = null;
        Calendar prayerCalendar = Calendar.getInstance();

        if (mContext == null){
            return;
        }

        // Schedule the same prayer for tomorrow, unless JAKIM times are used in Malaysia
        if(!(storageManager.getBooleanValue("isPrayerMalaysia") && intent.getStringExtra("Method").equalsIgnoreCase("Jakim"))) {
            // Tomorrow at the current clock time; only hour and minute are overwritten later, so
            // seconds and milliseconds stay as they are now.
            Calendar cal = Calendar.getInstance();
            Date date = new Date();
            cal.setTime(date);
            cal.add(Calendar.DATE, 1);

            time = new PrayerTimeUtils(mContext);

            methodLabel = "";

            method = intent.getStringExtra("Method");

            // This switch is case-sensitive, so any string not listed exactly falls to default and
            // uses MWL.
            switch (method) {
                case "MWL": {
                    time.setCalcMethod(time.MWL);
                    if (mContext != null)
                        mContext.getResources().getString(R.string.MWL);
                    else methodLabel = App.getStringResource(R.string.MWL);
                    break;
                }
                case "Jafari": {
                    time.setCalcMethod(time.Jafari);
                    if (mContext != null)
                        mContext.getResources().getString(R.string.MWL);
                    else methodLabel = App.getStringResource(R.string.Jafari);
                    break;
                }
                case "Karachi": {
                    time.setCalcMethod(time.Karachi);
                    if (mContext != null)
                        mContext.getResources().getString(R.string.MWL);
                    else methodLabel = App.getStringResource(R.string.Karachi);
                    break;
                }
                case "ISNA": {
                    time.setCalcMethod(time.ISNA);
                    if (mContext != null)
                        mContext.getResources().getString(R.string.MWL);
                    else methodLabel = App.getStringResource(R.string.ISNA);
                    break;
                }
                case "Makkah": {
                    time.setCalcMethod(time.Makkah);
                    if (mContext != null)
                        mContext.getResources().getString(R.string.MWL);
                    else methodLabel = App.getStringResource(R.string.Makkah);
                    break;
                }
                case "Egypt": {
                    time.setCalcMethod(time.Egypt);
                    if (mContext != null)
                        mContext.getResources().getString(R.string.MWL);
                    else methodLabel = App.getStringResource(R.string.Egypt);
                    break;
                }
                case "Tehran": {
                    time.setCalcMethod(time.Tehran);
                    if (mContext != null)
                        mContext.getResources().getString(R.string.MWL);
                    else methodLabel = App.getStringResource(R.string.Tehran);
                    break;
                }
                case "JAKIM": {
                    time.setCalcMethod(time.Jakim);
                    if (mContext != null)
                        mContext.getResources().getString(R.string.MWL);
                    else methodLabel = App.getStringResource(R.string.Jakim);
                    break;
                }
                default:
                    time.setCalcMethod(time.MWL);
                    if (mContext != null)
                        mContext.getResources().getString(R.string.MWL);
                    else methodLabel = App.getStringResource(R.string.MWL);
            }
            // The substring parsing below relies on this format: hour at positions 0–1 and minute
            // at 3–4, so "05:48" gives 5 and 48.
            time.setTimeFormat(time.Time24);
            time.setAsrJuristic(time.Shafii);
            time.setAdjustHighLats(time.AngleBased);
            // Seven zero offsets, so tune() applies no shift and all adjustment comes from
            // correctionList.
            int[] offsets = {0, 0, 0, 0, 0, 0, 0};
            time.tune(offsets);

            // Computed for cal, that is tomorrow's date; missing coordinates default to 0.
            ArrayList<String> prayerTimes = time.getPrayerTimes(cal, intent.getDoubleExtra("Latitude", 0),
                    intent.getDoubleExtra("Longitude", 0), gmt);

            // Each case copies the matching entry into prayerCalendar (today's date) and then adds
            // the correction at the same index; index 4 of prayerTimes is not read here. A name
            // that matches no case leaves prayerCalendar at the current time.
            switch (name) {
                case "Fajr":
                    prayerCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(prayerTimes.get(0).substring(0, 2)));
                    prayerCalendar
                            .set(Calendar.MINUTE, Integer.parseInt(prayerTimes.get(0).substring(3, 5)));
                    if(correctionList != null) {
                        // Calendar.add carries over into the hour: 05:48 with a correction of 15
                        // becomes 06:03, and with -50 becomes 04:58.
                        prayerCalendar.add(Calendar.MINUTE, correctionList[0]);
                    }
                    break;

                case "Sunrise":

                    prayerCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(prayerTimes.get(1).substring(0, 2)));

                    prayerCalendar
                            .set(Calendar.MINUTE, Integer.parseInt(prayerTimes.get(1).substring(3, 5)));
                    if(correctionList != null) {
                        prayerCalendar.add(Calendar.MINUTE, correctionList[1]);
                    }
                    break;

                case "Dhuhr":

                    prayerCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(prayerTimes.get(2).substring(0, 2)));

                    prayerCalendar
                            .set(Calendar.MINUTE, Integer.parseInt(prayerTimes.get(2).substring(3, 5)));
                    if(correctionList != null) {
                        prayerCalendar.add(Calendar.MINUTE, correctionList[2]);
                    }
                    break;

                case "Asr":

                    prayerCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(prayerTimes.get(3).substring(0, 2)));

                    prayerCalendar.set(Calendar.MINUTE, Integer.parseInt(prayerTimes.get(3).substring(3, 5)));
                    if(correctionList != null) {
                        prayerCalendar.add(Calendar.MINUTE, correctionList[3]);
                    }
                    break;

                case "Maghrib":

                    prayerCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(prayerTimes.get(5).substring(0, 2)));

                    prayerCalendar.set(Calendar.MINUTE, Integer.parseInt(prayerTimes.get(5).substring(3, 5)));
                    if(correctionList != null) {
                        prayerCalendar.add(Calendar.MINUTE, correctionList[5]);
                    }
                    break;

                case "Isha":

                    prayerCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(prayerTimes.get(6).substring(0, 2)));

                    prayerCalendar.set(Calendar.MINUTE, Integer.parseInt(prayerTimes.get(6).substring(3, 5)));
                    if(correctionList != null) {
                        prayerCalendar.add(Calendar.MINUTE, correctionList[6]);
                    }
                    break;
            }

            // Only hour and minute are kept, so a correction that crosses midnight loses its day
            // shift: 23:50 plus 15 becomes 00:05 on tomorrow's date, not the day after.
            hour = prayerCalendar.get(Calendar.HOUR_OF_DAY);
            minute = prayerCalendar.get(Calendar.MINUTE);

            cal.set(Calendar.HOUR_OF_DAY, hour);
            cal.set(Calendar.MINUTE, minute);

            // Zero-padded label, e.g. "Fajr at 05:03", which is stored on the next intent and
            // logged below.
            String prayerTime = name + " at " + String.format("%02d", hour) + ":"
                    + String.format("%02d", minute);

            // Stores the same inputs on i so that the next firing recomputes the following day in
            // the same way.
            PrayerTimeUtils.putPrayerIntentExtras(i, name, prayerTime, intent.getDoubleExtra("Latitude", 0),
                    intent.getDoubleExtra("Longitude", 0), intent.getStringExtra("Location"), gmt, method, correctionList);
            // The int cast keeps the low 32 bits of the current millisecond count, which differs
            // between calls made in different milliseconds.
            AlarmUtils.addAlarm(mContext, i, (int) System.currentTimeMillis(), cal);
            Log.d("Prayer next next", prayerTime);
        }
    }

    /**
     * Maps positions 0–5 to the stored per-prayer correction in minutes, each defaulting to 0 when
     * unset; any other position returns 0. It reads storageManager, so injection must have run
     * first.
     */
    public int correctionTimeJakim(int position){
        switch(position){
            case 0:
                return storageManager.getIntValue("FajrCorrection", 0);
            case 1:
                return storageManager.getIntValue("SunriseCorrection", 0);
            case 2:
                return storageManager.getIntValue("DhuhrCorrection", 0);
            case 3:
                return storageManager.getIntValue("AsrCorrection", 0);
            case 4:
                return storageManager.getIntValue("MaghribCorrection", 0);
            case 5:
                return storageManager.getIntValue("IshaCorrection", 0);
        }
        return 0;
    }
}
