/*
 * Static helpers that read the target class and target name options from a CameraX TargetConfig
 * through retrieveOption.
 */
package com.github.io;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.internal.TargetConfig;

public final class TargetConfigs {
    /**
     * Reads OPTION_TARGET_CLASS without a default, so the option must already be set in the
     * config.
     */
    @NonNull
    public static Class getTargetClass(TargetConfig mutableOptionsBundle) {
        return mutableOptionsBundle.retrieveOption(TargetConfig.OPTION_TARGET_CLASS);
    }

    /**
     * Returns cls when the option is absent, and cls may be null.
     */
    @Nullable
    public static Class getTargetClassOrDefault(TargetConfig mutableOptionsBundle,
                                                @Nullable Class cls) {
        return mutableOptionsBundle.retrieveOption(TargetConfig.OPTION_TARGET_CLASS, cls);
    }

    /**
     * The same lookups for the name option.
     */
    @NonNull
    public static String getTargetName(TargetConfig mutableOptionsBundle) {
        return mutableOptionsBundle.retrieveOption(TargetConfig.OPTION_TARGET_NAME);
    }

    @Nullable
    public static String getTargetNameOrDefault(TargetConfig mutableOptionsBundle,
                                                @Nullable String str) {
        return mutableOptionsBundle.retrieveOption(TargetConfig.OPTION_TARGET_NAME, str);
    }
}
