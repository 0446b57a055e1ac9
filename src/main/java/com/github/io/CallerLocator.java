/*
 * Finds a frame in the current call stack: each method creates a fresh exception and has
 * StackTraceUtils search its trace using a marker class's simple name, and the two methods differ
 * only in that marker.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;

public final class CallerLocator {
    @NotNull
    public final StackTraceElement getFirstFrame() {
        Exception exception = new Exception();
        return StackTraceUtils.findCallerFrame(exception, CallSiteMarker.class.getSimpleName());
    }

    @NotNull
    public final StackTraceElement getSecondFrame() {
        Exception exception = new Exception();
        return StackTraceUtils.findCallerFrame(exception, ReservedHolder7.class.getSimpleName());
    }
}
