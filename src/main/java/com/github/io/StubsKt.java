package com.github.io;

/**
 * Holds only a private stub, so nothing outside this class can call it.
 */
public final class StubsKt {
    // Always throws.
    @C41
    @eh0
    @io1(version = "1.9")
    private static final <T extends Enum<T>> EnumList<T> notImplemented() {
        throw new IntrinsicStubException(null, 1, null);
    }
}
