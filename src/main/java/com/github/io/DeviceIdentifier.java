/*
 * Returns a per-install identifier kept in the app's default shared preferences, and creates and
 * saves a random UUID string the first time none is stored.
 */
package com.github.io;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

import java.util.UUID;

public class DeviceIdentifier {
    private static final String VENDOR_ID_KEY = "TRUSTKIT_VENDOR_ID";

    @NonNull
    public static String getVendorId(@NonNull Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String vid = prefs.getString(VENDOR_ID_KEY, "");
        if (vid.equals("")) {
            Logger4.log("Generating new vendor identifier...");
            String vid2 = UUID.randomUUID().toString();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(VENDOR_ID_KEY, vid2);
            // apply() writes in the background, so the new id is returned directly instead of
            // being read back.
            editor.apply();
            return vid2;
        }
        return vid;
    }
}
