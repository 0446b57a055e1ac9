/*
 * Static helpers with a receiver object: clearState calls the Tickable's onStart, resetState does
 * nothing, and getStateHolder returns the task's scheduler field.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;

public final class StateHelperKt {
    public static final void clearState(@NotNull Tickable $this$clearState) {
        $this$clearState.onStart();
    }

    public static void resetState(DelayedTask $this$clearState) {
    }

    @NotNull
    public static final Tickable getStateHolder(@NotNull DelayedTask $this$stateHolder) {
        return $this$stateHolder.scheduler;
    }
}
