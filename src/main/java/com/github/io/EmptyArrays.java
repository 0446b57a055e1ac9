/*
 * Holds one shared zero-length Hy array for reuse.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;

public final class EmptyArrays {

    @NotNull
    @FieldOnlyMarker
    public static final Hy<JD1>[] emptyArray = new Hy[0];
}
