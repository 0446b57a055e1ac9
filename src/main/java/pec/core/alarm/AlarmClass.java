/*
 * Schedules and cancels repeating broadcasts to RepeatPurchaseOnAlarmReciever through
 * AlarmManager, with one alarm per request code. Each schedule method attaches the code as a
 * string extra, and cancelAlarm finds the alarm by the same receiver and code.
 */
package pec.core.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import pec.App;

public class AlarmClass {
    public void cancelAlarm(int requestCode) {
        Context appContext = App.getContext();
        AlarmManager alarmManager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
        Intent myIntent2 = new Intent(App.getContext(), RepeatPurchaseOnAlarmReciever.class);
        // This matches the scheduled PendingIntent because intent matching ignores extras, so only
        // the receiver class and requestCode need to agree.
        PendingIntent cancel = PendingIntent.getBroadcast(App.getContext(), requestCode, myIntent2, 0);
        alarmManager.cancel(cancel);
    }

    public void setDailyAlarm(int requestCode) {
        Intent alarmIntent = new Intent(App.getContext(), RepeatPurchaseOnAlarmReciever.class);
        // The receiver gets the code back as text, so 42 arrives as "42".
        alarmIntent.putExtra("requestCode", String.valueOf(requestCode));
        // With FLAG_UPDATE_CURRENT, scheduling the same code again reuses the PendingIntent with
        // fresh extras, and the new alarm replaces the old one instead of adding a second.
        PendingIntent pendingAlarmIntent = PendingIntent.getBroadcast(App.getContext(), requestCode, alarmIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager) App.getContext().getSystemService(Context.ALARM_SERVICE);
        // The first fire is one full interval from now on the elapsed-realtime clock, which keeps
        // counting during sleep and wakes the device. Inexact repeating lets the system shift
        // delivery.
        am.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() +
                AlarmManager.INTERVAL_DAY, AlarmManager.INTERVAL_DAY, pendingAlarmIntent);
    }

    public void setWeeklyAlarm(int requestCode) {
        Intent alarmIntent = new Intent(App.getContext(), RepeatPurchaseOnAlarmReciever.class);
        alarmIntent.putExtra("requestCode", String.valueOf(requestCode));
        PendingIntent pendingAlarmIntent = PendingIntent.getBroadcast(App.getContext(), requestCode, alarmIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager am = (AlarmManager) App.getContext().getSystemService(Context.ALARM_SERVICE);
        // Seven days is 604,800,000 ms.
        am.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() +
                AlarmManager.INTERVAL_DAY * 7, AlarmManager.INTERVAL_DAY * 7, pendingAlarmIntent);
    }

    public void setMonthlyAlarm(int requestCode) {
        Intent alarmIntent = new Intent(App.getContext(), RepeatPurchaseOnAlarmReciever.class);
        alarmIntent.putExtra("requestCode", String.valueOf(requestCode));

        PendingIntent pendingAlarmIntent = PendingIntent.getBroadcast(App.getContext(), requestCode, alarmIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager am = (AlarmManager) App.getContext().getSystemService(Context.ALARM_SERVICE);
        // Thirty days is 2,592,000,000 ms, which is beyond int range, so it stays a long. The
        // period is a fixed 30 days, not a calendar month.
        am.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() +
                (AlarmManager.INTERVAL_DAY * 30L), (AlarmManager.INTERVAL_DAY * 30L), pendingAlarmIntent);
    }
}
