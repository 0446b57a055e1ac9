/*
 * Enum of two traversal outcomes; getEntries returns a list built once from values().
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;

@ApiExposure @SinceKotlin(version = "1.8")
public enum TraversalAction {
    SKIP_SUBTREE,
    TERMINATE;

    private static final EnumList entries = EnumEntriesFactory.create(values());

    @NotNull public static EnumList<TraversalAction> getEntries() {
        return entries;
    }
}
