package com.github.io;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.internal.ThreadConfig;

import java.util.concurrent.Executor;

/**
 * Configuration helpers that abstract away from the specific Option keys and types.
 */
public final class ExecutorConfigs {

    /**
     * Retrieves the background {@link Executor}'s value.
     *
     * @param config config to retrieve background{@link Executor} from.
     * @return the background {@link Executor}.
     */
    @NonNull
    public static Executor getBackgroundExecutor(ThreadConfig config) {
        // CameraX throws IllegalArgumentException when the option has not been set; use the
        // OrDefault form when it may be missing.
        return config.retrieveOption(ThreadConfig.OPTION_BACKGROUND_EXECUTOR);
    }

    /**
     * Retrieves the background {@link Executor}'s value.
     *
     * @param config           config to retrieve background{@link Executor} from.
     * @param valueIfMissing   The value to return if this configuration option has not been set.
     * @return The stored value or <code>valueIfMissing</code> if this configuration option has not been set.
     */
    @Nullable
    public static Executor getBackgroundExecutorOrDefault(ThreadConfig config, @Nullable Executor valueIfMissing) {
        // Returns valueIfMissing, which may be null, when the option has not been set.
        return config.retrieveOption(ThreadConfig.OPTION_BACKGROUND_EXECUTOR, valueIfMissing);
    }
}
