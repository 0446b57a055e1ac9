/*
 * Lists three kinds of version and caches them once, in declaration order, in a static list that
 * getEntries returns.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;

@SinceKotlin(version = "1.2")
public enum VersionKind {
    LANGUAGE_VERSION,
    COMPILER_VERSION,
    API_VERSION;

    private static final EnumList<VersionKind> allVersions;

    static {
        EnumList list = EnumLists.fromArray(values());
        allVersions = list;
    }

    @NotNull
    public static EnumList<VersionKind> getEntries() {
        return allVersions;
    }
}
