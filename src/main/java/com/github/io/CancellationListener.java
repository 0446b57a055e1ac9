/*
 * Adapts a Kotlin function of Throwable into a cancellation callback; both onCancelled and the
 * generic invoke pass the cause on to that function.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

final class CancellationListener extends JobBoundScope {

    @NotNull
    private final Function1<Throwable, UnitValue> handler;

    public CancellationListener(@NotNull Function1<? super Throwable, UnitValue> handler) {
        // The cast holds because a function accepting any supertype of Throwable also accepts a
        // Throwable.
        this.handler = (Function1<Throwable, UnitValue>) handler;
    }

    @Override
    public void onCancelled(@Nullable Throwable cause) {
        this.handler.invoke(cause);
    }

    @Override
    public Object invoke(Object obj) {
        onCancelled((Throwable) obj);
        return UnitValue.INSTANCE;
    }
}
