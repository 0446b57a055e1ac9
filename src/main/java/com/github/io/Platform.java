/*
 * Holds the JVM line separator, read once from the line.separator system property when the class
 * loads.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

final class Platform {
    @NotNull
    public static final Platform INSTANCE = new Platform();
    @NotNull
    @FieldOnlyMarker
    public static final String LINE_SEPARATOR;

    private Platform() {
    }

    static {
        // checkNotNull makes class initialisation fail if the property is missing, so a loaded
        // Platform never has a null LINE_SEPARATOR.
        String property = System.getProperty("line.separator");
        Intrinsics.checkNotNull(property);
        LINE_SEPARATOR = property;
    }
}
