package com.github.io;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

/**
 * Subclasses supply the function that converts throwables of a given class.
 */
public abstract class ExceptionMapper {

    /**
     * Returns the function that maps throwables of the given class.
     */
    @NotNull
    public abstract Function1<Throwable, Throwable> mapperFor(@NotNull Class<? extends Throwable> exception);
}
