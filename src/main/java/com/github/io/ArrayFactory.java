package com.github.io;

import java.lang.reflect.Array;

public final class ArrayFactory {
    public static final <T> T[] emptyArray(Class<T> type) {
        // The array's runtime component type is the given type, so it can be assigned to T[].
        return (T[]) Array.newInstance(type, 0);
    }
}
