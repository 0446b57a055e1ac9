package com.github.io;

public final class ArrayFactory {
    public static final <T> T[] emptyArray() {
        // The array's runtime component type is Object, whatever T is.
        return (T[]) (new Object[0]);
    }
}
