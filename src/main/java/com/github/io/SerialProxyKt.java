/*
 * Two inline-only helpers for serialization checks. One always throws InvalidObjectException,
 * stating that deserialization goes through a proxy. The other runs an action and turns any
 * Throwable into an InvalidObjectException.
 */
package com.github.io;

import kotlin.internal.InlineOnly;
import kotlin.jvm.internal.Intrinsics;

import java.io.InvalidObjectException;

public final class SerialProxyKt {
    @InlineOnly
    private static final Void denyDeserialization() throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    // Runs the action and reports any failure as an InvalidObjectException caused by it.
    @InlineOnly
    private static final void runSafely(ValueProvider2<UnitValue> action) throws InvalidObjectException {
        Intrinsics.checkNotNullParameter(action, "action");
        try {
            action.invoke();
        } catch (Throwable e) {
            // The original Throwable becomes the cause, so its stack trace stays reachable; its
            // message, possibly null, is copied.
            InvalidObjectException invalidObjectException = new InvalidObjectException(e.getMessage());
            invalidObjectException.initCause(e);
            Intrinsics.checkNotNullExpressionValue(invalidObjectException, "initCause(...)");
            throw invalidObjectException;
        }
    }
}
