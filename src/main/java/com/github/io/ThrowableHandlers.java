/*
 * Wraps a null check of a Kotlin one-argument callback that takes a Throwable.
 */
package com.github.io;

import kotlin.Unit;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class ThrowableHandlers {

    public static final <T> boolean isNonNull(Function1<? super Throwable, Unit> function) {
        return Objects.nonNull(function);
    }
}
