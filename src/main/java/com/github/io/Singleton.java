/*
 * Holds one eagerly created shared instance; the private constructor prevents any others.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;

public final class Singleton {
    @NotNull
    public static final Singleton INSTANCE = new Singleton();

    private Singleton() {
        }
}
