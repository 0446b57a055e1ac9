/*
 * Returns the install UUID kept in preferences. When the stored text is absent or fails to parse,
 * a warning is logged, and a new random UUID is saved and returned, so later calls read the same
 * one.
 */
package com.github.io;

import androidx.annotation.NonNull;

import java.util.UUID;

public class InstallIdProvider {
    @NonNull
    public static UUID getInstallId() {
        String installIdString = PreferencesStore.getString("installId", "");
        try {
            return UUID.fromString(installIdString);
        } catch (Exception e) {
            AppLogger.warn("AppCenter", "Unable to get installID from Shared Preferences");
            UUID newInstallId = UUID.randomUUID();
            PreferencesStore.putString("installId", newInstallId.toString());
            return newInstallId;
        }
    }
}
