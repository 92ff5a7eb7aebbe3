package com.zenvanex.meembar.common.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

/**
 * Broadcast alarms. The request codes are kept in preferences, so cancelAllAlarms can find every
 * alarm set for an intent.
 */
public class AlarmUtils {
    private static final String PREFS = "alarm_utils";
    private static final String KEY_IDS = "alarm_ids";

    public static void addAlarm(Context context, Intent intent, int notificationId, Calendar calendar) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        Set<String> ids = new HashSet<>(prefs.getStringSet(KEY_IDS, new HashSet<>()));
        // Codes taken in the same millisecond would replace each other's alarm.
        while (ids.contains(String.valueOf(notificationId))) {
            notificationId++;
        }
        // A copy: callers reuse one Intent for every alarm, and a PendingIntent may keep the object.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notificationId, new Intent(intent),
                PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        ids.add(String.valueOf(notificationId));
        prefs.edit().putStringSet(KEY_IDS, ids).apply();
    }

    public static void cancelAllAlarms(Context context, Intent intent) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        for (String id : prefs.getStringSet(KEY_IDS, new HashSet<>())) {
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, Integer.parseInt(id), intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            alarmManager.cancel(pendingIntent);
            pendingIntent.cancel();
        }
        prefs.edit().remove(KEY_IDS).apply();
    }
}
