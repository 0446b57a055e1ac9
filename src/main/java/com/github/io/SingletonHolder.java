/*
 * Exposes one instance created when the class loads; the private constructor blocks any other.
 */
package com.github.io;

import kotlin.SinceKotlin;

@SinceKotlin(version = "1.3")
public final class SingletonHolder {
    @NotNullField
    public static final SingletonHolder INSTANCE = new SingletonHolder();

    private SingletonHolder() {
    }
}
