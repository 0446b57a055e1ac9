/*
 * Wraps a Throwable callback as a cancellation handler. Both invoke and onCancel pass the cause to
 * the wrapped function, and invoke then returns UnitValue.INSTANCE.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

final class InvokeOnCancelHandler extends AbstractEncoder {
    @NotNull
    private final Function1<Throwable, UnitValue> handler;

    public InvokeOnCancelHandler(@NotNull Function1<? super Throwable, UnitValue> handler) {
        this.handler = (Function1) handler;
    }

    @Override
    @NotNull
    public String toString() {
        // Shows the handler's class name and this object's identity in hex.
        return "InvokeOnCancel[" + ObjectIdentity.simpleClassName(this.handler) + '@' + ObjectIdentity.hexAddress(this) + ']';
    }

    @Override
    public Object invoke(Object p1) {
        this.onCancel((Throwable) p1);
        return UnitValue.INSTANCE;
    }

    @Override
    public void onCancel(@Nullable Throwable cause) {
        this.handler.invoke(cause);
    }

}
