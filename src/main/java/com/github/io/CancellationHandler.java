/*
 * Base for a handler that is also a Throwable-to-Unit function; onCancelled receives the
 * cancellation cause, which may be null.
 */
package com.github.io;

import kotlin.Unit;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

public abstract class CancellationHandler extends HandlerBase implements Function1<Throwable, Unit> {
    public abstract void onCancelled(@Nullable Throwable th);
}
