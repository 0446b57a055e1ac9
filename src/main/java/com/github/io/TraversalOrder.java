/*
 * Enum with two traversal directions, whose entries list is built once from values() and reused.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;

public enum TraversalOrder {
    TOP_DOWN,
    BOTTOM_UP;

    private static final EnumList entries = EnumEntriesFactory.fromValues(values());

    @NotNull
    public static EnumList<TraversalOrder> getEntries() {
        return entries;
    }
}
