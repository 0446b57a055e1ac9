package com.github.io;

import kotlin.jvm.functions.Function1;

/**
 * Forwards cancellation to the given handler. The cause can be null.
 */
final class CancellationListener extends JobBoundScope {

    @NotNullAnnotation
    private final Function1<Throwable, UnitValue> handler;

    public CancellationListener(@NotNullAnnotation Function1<? super Throwable, UnitValue> handler) {
        // The unchecked cast holds because the handler is only ever invoked with a Throwable or
        // null.
        this.handler = (Function1<Throwable, UnitValue>) handler;
    }

    @Override
    public void onCancelled(@NullableAnnotation Throwable cause) {
        this.handler.invoke(cause);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-null argument that is not a Throwable throws ClassCastException.
        onCancelled((Throwable) obj);
        return UnitValue.INSTANCE;
    }
}
