/*
 * Runs a callback only when no debugger is attached or being waited for, and otherwise runs an
 * error callback instead.
 */
package com.github.io;

import kotlin.Unit;
import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import android.os.Debug;

public final class DebugGuard {
    public static final void runUnlessDebugged(@NotNull ValueProvider2<Unit> error, @NotNull ValueProvider2<Unit> function) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(function, "function");
        if(!Debug.isDebuggerConnected() && !Debug.waitingForDebugger()) {
            function.invoke();
        } else {
            error.invoke();
        }
    }

    /**
     * If bit 0 of defaultCall is set, error is replaced with a callback that does nothing and
     * returns Unit.INSTANCE. The last argument is never read.
     */
    public static void runUnlessDebugged$default(ValueProvider2 error, ValueProvider2 function, int defaultCall, Object ignored) {
        if((defaultCall & 1) != 0) {
            error = (() -> {
                return defaultAction();
            });
        }

        runUnlessDebugged(error, function);
    }

    private static final Unit defaultAction() {
        return Unit.INSTANCE;
    }
}
