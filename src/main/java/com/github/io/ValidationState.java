/*
 * Three-state validation result. getOptions returns a Kotlin EnumEntries list built once from
 * values() during class initialization.
 */
package com.github.io;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum ValidationState {
    VALID, INVALID, UNKNOWN;

    @NotNull
    public static EnumEntries<ValidationState> getOptions() {
        return cachedOptions;
    }

    private static final EnumEntries<ValidationState> cachedOptions = EnumEntriesKt.enumEntries(values());
}
