/*
 * Three modes whose entries are built once from values() and returned as an EnumEntryList by
 * getEntries.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;

public enum SynchronizationMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    private static final EnumEntryList entries = EnumEntriesFactory.of(values());

    @NotNull
    public static EnumEntryList<SynchronizationMode> getEntries() {
        return entries;
    }
}
