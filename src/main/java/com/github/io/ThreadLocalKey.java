/*
 * Key object that identifies a ThreadLocalElement2 entry in a CoroutineContext2 by the ThreadLocal
 * it wraps. Two keys are equal when they wrap the same ThreadLocal, and the hash is that
 * ThreadLocal's hash. So keys created separately for one ThreadLocal find the same entry.
 */
package com.github.io;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@PublishedMarker
public final class ThreadLocalKey implements CoroutineContext2.Key<ThreadLocalElement2<?>> {

    @NonNullMarker
    private final ThreadLocal<?> threadLocal;

    public ThreadLocalKey(@NonNullMarker ThreadLocal<?> threadLocal) {
        this.threadLocal = threadLocal;
    }

    private final ThreadLocal<?> component1() {
        return this.threadLocal;
    }

    /**
     * Bit 0 of i marks the argument as omitted: i = 1 reuses this key's own threadLocal, while i =
     * 0 uses the one passed in; obj is not read.
     */
    public static ThreadLocalKey copy$default(ThreadLocalKey threadLocalKey, ThreadLocal threadLocal, int i, Object obj) {
        if ((i & 1) != 0) {
            threadLocal = threadLocalKey.threadLocal;
        }
        return threadLocalKey.copy(threadLocal);
    }

    @NonNullMarker
    public final ThreadLocalKey copy(@NonNullMarker ThreadLocal<?> threadLocal) {
        return new ThreadLocalKey(threadLocal);
    }

    @Override
    public boolean equals(@NotNull Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadLocalKey)) {
            return false;
        }
        ThreadLocalKey threadLocalKey = (ThreadLocalKey) obj;
        if (!Intrinsics.areEqual(this.threadLocal, threadLocalKey.threadLocal)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.threadLocal.hashCode();
    }

    @Override
    @NonNullMarker
    public String toString() {
        return "ThreadLocalKey(threadLocal=" + this.threadLocal + ')';
    }
}
