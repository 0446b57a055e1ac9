/*
 * Holds one private static generic method whose body only throws IntrinsicStubException, so it
 * never yields an EnumList.
 */
package com.github.io;

import kotlin.SinceKotlin;

public final class StubsKt {
    // Always throws.
    @C41
    @eh0
    @SinceKotlin(version = "1.9")
    private static final <T extends Enum<T>> EnumList<T> notImplemented() {
        throw new IntrinsicStubException(null, 1, null);
    }
}
