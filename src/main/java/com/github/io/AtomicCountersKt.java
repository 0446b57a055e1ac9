/*
 * Kotlin-style extension helpers for AtomicInteger and AtomicLong, each taking the atomic as its
 * receiver parameter. Every method first rejects a null receiver, then performs one atomic add of
 * +1, -1 or a given delta, so each call is a single read-modify-write with no separate get and
 * set. The increment and decrement pairs differ only in whether the value before or after the add
 * is returned, and the assign forms return nothing.
 */
package com.github.io;

import kotlin.SinceKotlin;
import org.jetbrains.annotations.NotNull;

import kotlin.internal.InlineOnly;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Holds only static helpers; the public constructor creates an instance with no state.
 */
class AtomicCountersKt {
    public AtomicCountersKt() {
    }

    @SinceKotlin(version = "2.1")
    @InlineOnly
    public static final int decrementAndGet(@NotNull AtomicInteger atomicInteger) {
        // Fails at once, reporting the parameter as "<this>", when the receiver is null, before
        // any atomic state is touched.
        Intrinsics.checkNotNullParameter(atomicInteger, "<this>");
        // Adding -1 returns the new value; like every add here it wraps on overflow, so MIN_VALUE
        // minus 1 gives MAX_VALUE.
        return atomicInteger.addAndGet(-1);
    }

    @SinceKotlin(version = "2.1")
    @InlineOnly
    public static final long decrementAndGet(@NotNull AtomicLong atomicLong) {
        Intrinsics.checkNotNullParameter(atomicLong, "<this>");
        return atomicLong.addAndGet(-1L);
    }

    @SinceKotlin(version = "2.1")
    @InlineOnly
    public static final int getAndDecrement(@NotNull AtomicInteger atomicInteger) {
        Intrinsics.checkNotNullParameter(atomicInteger, "<this>");
        // Returns the value from before the add, e.g. a counter at 5 returns 5 and is left at 4.
        return atomicInteger.getAndAdd(-1);
    }

    @SinceKotlin(version = "2.1")
    @InlineOnly
    public static final long getAndDecrement(@NotNull AtomicLong atomicLong) {
        Intrinsics.checkNotNullParameter(atomicLong, "<this>");
        return atomicLong.getAndAdd(-1L);
    }

    @SinceKotlin(version = "2.1")
    @InlineOnly
    public static final int getAndIncrement(@NotNull AtomicInteger atomicInteger) {
        Intrinsics.checkNotNullParameter(atomicInteger, "<this>");
        return atomicInteger.getAndAdd(1);
    }

    @SinceKotlin(version = "2.1")
    @InlineOnly
    public static final long getAndIncrement(@NotNull AtomicLong atomicLong) {
        Intrinsics.checkNotNullParameter(atomicLong, "<this>");
        return atomicLong.getAndAdd(1L);
    }

    @SinceKotlin(version = "2.1")
    @InlineOnly
    public static final int incrementAndGet(@NotNull AtomicInteger atomicInteger) {
        Intrinsics.checkNotNullParameter(atomicInteger, "<this>");
        return atomicInteger.addAndGet(1);
    }

    @SinceKotlin(version = "2.1")
    @InlineOnly
    public static final long incrementAndGet(@NotNull AtomicLong atomicLong) {
        Intrinsics.checkNotNullParameter(atomicLong, "<this>");
        return atomicLong.addAndGet(1L);
    }

    @SinceKotlin(version = "2.1")
    @InlineOnly
    public static final void minusAssign(@NotNull AtomicInteger atomicInteger, int i) {
        Intrinsics.checkNotNullParameter(atomicInteger, "<this>");
        // Negating i and then adding keeps the change atomic; for i = Integer.MIN_VALUE the
        // negation is MIN_VALUE itself, which wraps to the same result as subtracting it.
        atomicInteger.addAndGet(-i);
    }

    @SinceKotlin(version = "2.1")
    @InlineOnly
    public static final void minusAssign(@NotNull AtomicLong atomicLong, long j) {
        Intrinsics.checkNotNullParameter(atomicLong, "<this>");
        atomicLong.addAndGet(-j);
    }

    @SinceKotlin(version = "2.1")
    @InlineOnly
    public static final void plusAssign(@NotNull AtomicInteger atomicInteger, int i) {
        Intrinsics.checkNotNullParameter(atomicInteger, "<this>");
        atomicInteger.addAndGet(i);
    }

    @SinceKotlin(version = "2.1")
    @InlineOnly
    public static final void plusAssign(@NotNull AtomicLong atomicLong, long j) {
        Intrinsics.checkNotNullParameter(atomicLong, "<this>");
        atomicLong.addAndGet(j);
    }
}
