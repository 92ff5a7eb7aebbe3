/*
 * Schedules a broadcast Intent to fire at a Calendar time through AlarmManager. It records each
 * job id as a JSON array in the default SharedPreferences so that alarms can be cancelled one at a
 * time or all together. Scheduling calls saveAlarmId, which reads the list with getAlarmIds, adds
 * the id and writes the whole list back; cancelling removes the id the same way. A cancel reaches
 * an alarm only when it gets the same job id and an Intent that matches the scheduled one, because
 * both are used to look up the PendingIntent.
 */
package com.zenvanex.meembar.common.utils.LocalNotification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.zenvanex.meembar.App;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;

/**
 *
 * NotificationUtils used to schedule or cancel an alarm.
 *
 */
public class NotiFicationUtils {
    /**
     * Suffix of the preferences key; the full key is the package name followed by this text.
     */
    private static final String sTagAlarms = ":notifications";

    /**
     * @param _context Context
     * @param _intent  Intent to be launched
     * @param _job_id  Job ID
     * @param calendar The scheduled time for this notification
     */
    public static void addNewOne(Context _context, Intent _intent, int _job_id, Calendar calendar) {
        try {

            AlarmManager am =
                    ((AlarmManager) _context.getSystemService(_context.ALARM_SERVICE));

            // FLAG_CANCEL_CURRENT cancels any existing PendingIntent with this request code and a
            // matching Intent, so an earlier alarm for the same job id stops firing and this one
            // replaces it.
            PendingIntent pi = PendingIntent.getBroadcast(_context, _job_id, _intent, PendingIntent.FLAG_CANCEL_CURRENT);

            // Exact timing is kept wherever the API allows it; from API 23 the alarm also fires
            // while the device is idle.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // if device support Android 6 (API 23) and higher version
                am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pi);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // if device support Android 4.4 KitKat (API 19) and higher version
                am.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pi);
            } else { // older versions
                am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pi);
            }
            // Reached only when scheduling did not throw.
            saveAlarmId(_context, _job_id);
        } catch (Exception e) {
            // A SecurityException drops every stored id and cancels each one using this same
            // Intent; any other error is only reported.
            if (e instanceof SecurityException) {
                cancelAllAlarms(_context, _intent);
            } else {
                App.handleError(e);
            }
        }
    }

    private static void saveAlarmId(Context _context, int _id) {
        List<Integer> ids = getAlarmIds(_context);

        // Keeps each id at most once, so scheduling the same job again does not grow the list.
        if (ids.contains(_id)) {
            return;
        }
        ids.add(_id);

        saveIdsInPreferences(_context, ids);
    }

    /**
     * Returns a new mutable list. With nothing stored, the default "[]" gives an empty list; if
     * parsing fails, the error is reported and the ids read so far are returned.
     */
    private static List<Integer> getAlarmIds(Context _context) {
        List<Integer> ids = new ArrayList<>();
        try {

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(_context);
            JSONArray ja = new JSONArray(prefs.getString(_context.getPackageName() + sTagAlarms, "[]"));
            {
                for (int i = 0; i < ja.length(); i++) {
                    ids.add(ja.getInt(i));
                }
            }
        } catch (Exception e) {
            App.handleError(e);
        }
        return ids;
    }


    /**
     * Replaces the stored list as a whole. apply updates the in-memory preferences at once and
     * writes to disk in the background, so the next getAlarmIds already sees the change.
     */
    private static void saveIdsInPreferences(Context _context, List<Integer> _ids) {
        JSONArray ja = new JSONArray();
        for (Integer i : _ids) {
            ja.put(i);
        }
        SharedPreferences prefs;
        SharedPreferences.Editor editor;
        prefs = PreferenceManager.getDefaultSharedPreferences(_context);
        editor = prefs.edit();
        editor.putString(_context.getPackageName() + sTagAlarms, ja.toString());
        editor.apply();
    }

    /**
     * Cancel all the alarms scheduled by this app.
     *
     * @param _context Context
     */
    public static void cancelAllAlarms(Context _context, Intent _intent) {
        // Loops over a snapshot; each cancelAlarm rereads and rewrites the stored list on its own.
        List<Integer> ids = getAlarmIds(_context);
        for (int id : ids) {
            cancelAlarm(_context, _intent, id);
        }
    }

    /**
     * Cancels an alarm already scheduled.
     *
     * @param _context Context
     * @param _intent  Intent to be launched
     * @param _job_id  Job ID
     */
    public static void cancelAlarm(Context _context, Intent _intent, int _job_id) {
        try {
            AlarmManager am =
                    ((AlarmManager) _context.getSystemService(_context.ALARM_SERVICE));
            if (am != null) {
                PendingIntent pi = PendingIntent.getBroadcast(_context, _job_id, _intent, PendingIntent.FLAG_CANCEL_CURRENT);
                am.cancel(pi);
                pi.cancel();
            }
            removeAlarmId(_context, _job_id);
        } catch (Exception e) {
            App.handleError();
        }
    }

    private static void removeAlarmId(Context _context, int _id) {
        List<Integer> ids = getAlarmIds(_context);
        // Removes by index, and saveAlarmId keeps ids unique, so at most one entry matches; the
        // list is written back even when the id was absent.
        for (int i = 0; i < ids.size(); i++) {
            if (ids.get(i) == _id)
                ids.remove(i);
        }
        saveIdsInPreferences(_context, ids);
    }
}
