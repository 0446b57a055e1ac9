/*
 * Holds two guard checks for flow code: one rejects a wrapped-around index, the other rethrows an
 * abort that belongs to another collector.
 */
package com.github.io;

import kotlinx.coroutines.flow.internal.AbortFlowException;

public final class FlowUtilsKt {
    @InternalApi
    public static final int checkIndexOverflow(int i) {
        // A negative value means an int counter passed Integer.MAX_VALUE; for example, MAX_VALUE +
        // 1 becomes MIN_VALUE.
        if (i < 0) {
            throw new ArithmeticException("Index overflow has happened");
        }
        return i;
    }

    public static final void checkFlowOwner(@NonNullArg AbortFlowException abortFlowException, @NonNullArg FlowCollectorBase<?> flowCollector) {
        if (abortFlowException.c != flowCollector) {
            throw abortFlowException;
        }
    }
}
