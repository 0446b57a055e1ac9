/*
 * Immutable link in a chain of stack frames: each instance pairs one StackTraceElement with the
 * frame that called it, and following getCallerFrame until it returns null walks the chain.
 */
package com.github.io;

import kotlin.ExperimentalUnsignedTypes;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ExperimentalUnsignedTypes
public final class StackFrameWrapper implements CallerFrameProvider {
    /**
     * Null marks the outermost frame of the chain.
     */
    @Nullable
    private final CallerFrameProvider callerFrame;
    @NotNull
    @FieldOnlyMarker
    public final StackTraceElement stackTraceElement;

    public StackFrameWrapper(@Nullable CallerFrameProvider callerFrame, @NotNull StackTraceElement stackTraceElement) {
        this.callerFrame = callerFrame;
        this.stackTraceElement = stackTraceElement;
    }

    @Override
    @Nullable
    public CallerFrameProvider getCallerFrame() {
        return this.callerFrame;
    }

    @Override
    @NotNull
    public StackTraceElement getStackTraceElement() {
        return this.stackTraceElement;
    }
}
