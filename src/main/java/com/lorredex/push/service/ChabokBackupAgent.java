/*
 * Backs up and restores app data through the platform backup framework, handing each callback to
 * BackupAgentHelper. Every override wraps the superclass call in a try block and only prints the
 * stack trace, so an exception there does not reach the framework. When a restore finishes,
 * doRestore empties the two SharedPreferences files named after the canonical names of classes i_2
 * and g.
 */
package com.lorredex.push.service;

import android.app.backup.BackupAgentHelper;
import android.app.backup.BackupDataInput;
import android.app.backup.BackupDataOutput;
import android.app.backup.FullBackupDataOutput;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.ParcelFileDescriptor;

import com.MRR.NZV.NZV.g;
import com.MRR.NZV.NZV.i_2;

import java.io.File;
import java.io.IOException;

public class ChabokBackupAgent extends BackupAgentHelper {
    private static final String TAG = ChabokBackupAgent.class.getSimpleName();
    /**
     * These strings are the preference file names, so renaming or moving either class changes
     * which file doRestore clears.
     */
    private static final String I2_PREFS_NAME = i_2.class.getCanonicalName();
    private static final String G_PREFS_NAME = g.class.getCanonicalName();

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackup(ParcelFileDescriptor oldState, BackupDataOutput data, ParcelFileDescriptor newState) throws IOException {
        try {
            super.onBackup(oldState, data, newState);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onQuotaExceeded(long backupDataBytes, long quotaBytes) {
        String message = "(" + quotaBytes + ") Bytes out of (" + backupDataBytes + ") Bytes";
        try {
            super.onQuotaExceeded(backupDataBytes, quotaBytes);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onFullBackup(FullBackupDataOutput data) throws IOException {
        try {
            super.onFullBackup(data);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onRestore(BackupDataInput data, int appVersionCode, ParcelFileDescriptor newState) throws IOException {
        String message = "version ~> " + appVersionCode;
        try {
            super.onRestore(data, appVersionCode, newState);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onRestoreFile(ParcelFileDescriptor data, long size, File destination, int type, long mode, long mtime) throws IOException {
        String message = "destination ~> " + destination.getAbsolutePath();
        try {
            super.onRestoreFile(data, size, destination, type, mode, mtime);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onRestoreFinished() {
        try {
            super.onRestoreFinished();
        }catch (Exception e){
            e.printStackTrace();
        }
        // Runs after the superclass call whether or not it threw, so the preference wipe happens
        // even when that step fails.
        doRestore(getApplicationContext());
    }

    /**
     * Being static, it needs only a Context, not an agent instance. clear() removes every key and
     * apply() writes asynchronously; both files share one try block, so an exception on the first
     * leaves the second untouched.
     */
    public static void doRestore(Context context){
        try {
            SharedPreferences.Editor i2Editor = context.getSharedPreferences(I2_PREFS_NAME,Context.MODE_PRIVATE).edit();
            if(i2Editor != null)
                i2Editor.clear().apply();
            SharedPreferences.Editor gEditor = context.getSharedPreferences(G_PREFS_NAME,Context.MODE_PRIVATE).edit();
            if(gEditor != null)
                gEditor.clear().apply();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
