/*
 * Abstract dispatcher whose delay and timeout calls forward to DelayScheduler.DelayDefaults, with
 * itself as the scheduler. The no-argument constructor is private, so subclasses construct it
 * through the public one, which ignores its UtilityHolder11 argument.
 */
package com.github.io;

import kotlin.DeprecationLevel;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class SchedulerDispatcher extends MainDispatcherBase implements DelayScheduler {
    @NotNull
    public abstract SchedulerDispatcher getDispatcher();

    private SchedulerDispatcher() {
    }

    @Override
    @DeprecatedApi(
            level = DeprecationLevel.ERROR,
            message = "Deprecated without replacement as an internal method never intended for public use"
    )
    @Nullable
    public Object delay(long time, @NotNull Continuation<? super Unit> continuation) {
        // Only forwards to the shared default; the annotation marks it with error-level
        // deprecation.
        return DelayScheduler.DelayDefaults.delay(this, time, continuation);
    }

    @Override
    @NotNull
    public Disposable invokeOnTimeout(long time, @NotNull Runnable block, @NotNull CoroutineContext context) {
        return DelayScheduler.DelayDefaults.invokeOnTimeout(this, time, block, context);
    }

    public SchedulerDispatcher(UtilityHolder11 marker) {
        this();
    }
}
