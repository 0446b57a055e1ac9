package com.github.io;

public final class EmptyArrays {

    /**
     * One shared zero-length array; being empty, it can be reused freely.
     */
    @QJ0
    @FieldOnlyMarker
    public static final Hy<JD1>[] emptyArray = new Hy[0];
}
