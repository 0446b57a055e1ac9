/*
 * Lists three coroutine states and exposes them through a list built once from values().
 */
package com.github.io;

import kotlin.PublishedApi;
import kotlin.SinceKotlin;
import org.jetbrains.annotations.NotNull;

@PublishedApi
@SinceKotlin(
        version = "1.3"
)
public enum CoroutineState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    /**
     * Built when the class is initialized, so getEntries returns the same list instance on every
     * call instead of a fresh array.
     */
    private static final EnumList<CoroutineState> ALL_STATES = EnumEntriesFactory.createEntries(values());

    @NotNull
    public static EnumList<CoroutineState> getEntries() {
        return ALL_STATES;
    }
}
