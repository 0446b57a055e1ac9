package com.github.io;

/** Told by SetAlarmDialog once the alarm is saved and scheduled. */
public interface AlarmDialogCallback {
    void onAlarmSaved();
}
