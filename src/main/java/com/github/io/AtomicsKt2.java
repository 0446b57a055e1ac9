/*
 * Provides Kotlin-style atomic helpers over the java.util.concurrent atomic classes: three
 * families of compare-and-set retry loops for int, long and reference values, plus identity
 * conversions. Each loop reads the current value, applies the transform, and calls compareAndSet
 * with the value it read; if another thread changed the value in between, the CAS fails and the
 * loop rereads and reapplies the transform. The families differ only in what they return: the new
 * value, the old value, or nothing. The as… and …View methods null-check the receiver and return
 * that same object, so the result shares all state with the input.
 */
package com.github.io;

import kotlin.internal.InlineOnly;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

/**
 * Inherits from AtomicCountersKt and adds no fields; every helper here is static.
 */
class AtomicsKt2 extends AtomicCountersKt {
    public AtomicsKt2() {
    }

    /**
     * Returns the value it stored. Example: starting at 5 with x -> x + 1 it stores and returns 6;
     * if another thread sets 7 before the CAS, the CAS fails and the transform runs again on 7,
     * giving 8. Because of such retries the transform may run several times per call, so it should
     * have no side effects, and it must not return null, since the result is unboxed with
     * intValue.
     */
    @InlineOnly
    @SinceKotlin(version = "2.2")
    @ExperimentalApiMarker
    private static final int updateAndGetInt(AtomicInteger atomicInteger, Function1<? super Integer, Integer> function1) {
        Intrinsics.checkNotNullParameter(atomicInteger, "<this>");
        Intrinsics.checkNotNullParameter(function1, "transform");
        while (true) {
            int i = atomicInteger.get();
            int intValue = function1.invoke(Integer.valueOf(i)).intValue();
            if (atomicInteger.compareAndSet(i, intValue)) {
                return intValue;
            }
        }
    }

    /**
     * Same loop as updateAndGetInt over a 64-bit value; a null from the transform fails when
     * unboxed with longValue.
     */
    @InlineOnly
    @SinceKotlin(version = "2.2")
    @ExperimentalApiMarker
    private static final long updateAndGetLong(AtomicLong atomicLong, Function1<? super Long, Long> function1) {
        Intrinsics.checkNotNullParameter(atomicLong, "<this>");
        Intrinsics.checkNotNullParameter(function1, "transform");
        while (true) {
            long j = atomicLong.get();
            long longValue = function1.invoke(Long.valueOf(j)).longValue();
            if (atomicLong.compareAndSet(j, longValue)) {
                return longValue;
            }
        }
    }

    /**
     * Reference variant returning the stored value; compareAndSet succeeds only while the held
     * reference is the very object read, compared with == rather than equals. Null results are
     * allowed, as nothing is unboxed.
     */
    @InlineOnly
    @SinceKotlin(version = "2.2")
    @ExperimentalApiMarker
    private static final <T> T updateAndGetRef(AtomicReference<T> atomicReference, Function1<? super T, ? extends T> function1) {
        T t;
        T updated;
        Intrinsics.checkNotNullParameter(atomicReference, "<this>");
        Intrinsics.checkNotNullParameter(function1, "transform");
        do {
            t = atomicReference.get();
            updated = function1.invoke(t);
        } while (!atomicReference.compareAndSet(t, updated));
        return updated;
    }

    /**
     * Returns its argument unchanged after the null check, with no wrapper or copy; the …View
     * variants below do exactly the same, so writes through any result are writes to the argument.
     */
    @NotNullMarker
    @SinceKotlin(version = "2.1")
    @ExperimentalApiMarker
    public static final AtomicBoolean asAtomicBoolean(@NotNullMarker AtomicBoolean atomicBoolean) {
        Intrinsics.checkNotNullParameter(atomicBoolean, "<this>");
        return atomicBoolean;
    }

    @NotNullMarker
    @SinceKotlin(version = "2.1")
    @ExperimentalApiMarker
    public static final AtomicInteger asAtomicInt(@NotNullMarker AtomicInteger atomicInteger) {
        Intrinsics.checkNotNullParameter(atomicInteger, "<this>");
        return atomicInteger;
    }

    @NotNullMarker
    @SinceKotlin(version = "2.1")
    @ExperimentalApiMarker
    public static final AtomicLong asAtomicLong(@NotNullMarker AtomicLong atomicLong) {
        Intrinsics.checkNotNullParameter(atomicLong, "<this>");
        return atomicLong;
    }

    @NotNullMarker
    @SinceKotlin(version = "2.1")
    @ExperimentalApiMarker
    public static final <T> AtomicReference<T> asAtomicRef(@NotNullMarker AtomicReference<T> atomicReference) {
        Intrinsics.checkNotNullParameter(atomicReference, "<this>");
        return atomicReference;
    }

    @NotNullMarker
    @SinceKotlin(version = "2.1")
    @ExperimentalApiMarker
    public static final AtomicBoolean asAtomicBooleanView(@NotNullMarker AtomicBoolean atomicBoolean) {
        Intrinsics.checkNotNullParameter(atomicBoolean, "<this>");
        return atomicBoolean;
    }

    @NotNullMarker
    @SinceKotlin(version = "2.1")
    @ExperimentalApiMarker
    public static final AtomicInteger asAtomicIntView(@NotNullMarker AtomicInteger atomicInteger) {
        Intrinsics.checkNotNullParameter(atomicInteger, "<this>");
        return atomicInteger;
    }

    @NotNullMarker
    @SinceKotlin(version = "2.1")
    @ExperimentalApiMarker
    public static final AtomicLong asAtomicLongView(@NotNullMarker AtomicLong atomicLong) {
        Intrinsics.checkNotNullParameter(atomicLong, "<this>");
        return atomicLong;
    }

    @NotNullMarker
    @SinceKotlin(version = "2.1")
    @ExperimentalApiMarker
    public static final <T> AtomicReference<T> asAtomicRefView(@NotNullMarker AtomicReference<T> atomicReference) {
        Intrinsics.checkNotNullParameter(atomicReference, "<this>");
        return atomicReference;
    }

    /**
     * Returns the value read before the successful CAS, not the stored one: starting at 5 with x
     * -> x + 1 it stores 6 and returns 5. The transform sits in the loop condition, so it is
     * called again on every failed attempt.
     */
    @InlineOnly
    @SinceKotlin(version = "2.2")
    @ExperimentalApiMarker
    private static final int getAndUpdateInt(AtomicInteger atomicInteger, Function1<? super Integer, Integer> function1) {
        Intrinsics.checkNotNullParameter(atomicInteger, "<this>");
        Intrinsics.checkNotNullParameter(function1, "transform");
        int i;
        do {
            i = atomicInteger.get();
        } while (!atomicInteger.compareAndSet(i, function1.invoke(Integer.valueOf(i)).intValue()));
        return i;
    }

    /**
     * Long variant of getAndUpdateInt; returns j from the last, successful read.
     */
    @InlineOnly
    @SinceKotlin(version = "2.2")
    @ExperimentalApiMarker
    private static final long getAndUpdateLong(AtomicLong atomicLong, Function1<? super Long, Long> function1) {
        Intrinsics.checkNotNullParameter(atomicLong, "<this>");
        Intrinsics.checkNotNullParameter(function1, "transform");
        long j;
        do {
            j = atomicLong.get();
        } while (!atomicLong.compareAndSet(j, function1.invoke(Long.valueOf(j)).longValue()));
        return j;
    }

    /**
     * Returns the reference that was replaced; the new reference is only observable through the
     * atomic afterwards.
     */
    @InlineOnly
    @SinceKotlin(version = "2.2")
    @ExperimentalApiMarker
    private static final <T> T getAndUpdateRef(AtomicReference<T> atomicReference, Function1<? super T, ? extends T> function1) {
        T t;
        Intrinsics.checkNotNullParameter(atomicReference, "<this>");
        Intrinsics.checkNotNullParameter(function1, "transform");
        do {
            t = atomicReference.get();
        } while (!atomicReference.compareAndSet(t, function1.invoke(t)));
        return t;
    }

    /**
     * Same retry loop as getAndUpdateInt with the result discarded, so a call just leaves the
     * transformed value in the atomic.
     */
    @InlineOnly
    @SinceKotlin(version = "2.2")
    @ExperimentalApiMarker
    private static final void updateInt(AtomicInteger atomicInteger, Function1<? super Integer, Integer> function1) {
        Intrinsics.checkNotNullParameter(atomicInteger, "<this>");
        Intrinsics.checkNotNullParameter(function1, "transform");
        int i;
        do {
            i = atomicInteger.get();
        } while (!atomicInteger.compareAndSet(i, function1.invoke(Integer.valueOf(i)).intValue()));
    }

    @InlineOnly
    @SinceKotlin(version = "2.2")
    @ExperimentalApiMarker
    private static final void updateLong(AtomicLong atomicLong, Function1<? super Long, Long> function1) {
        Intrinsics.checkNotNullParameter(atomicLong, "<this>");
        Intrinsics.checkNotNullParameter(function1, "transform");
        long j;
        do {
            j = atomicLong.get();
        } while (!atomicLong.compareAndSet(j, function1.invoke(Long.valueOf(j)).longValue()));
    }

    /**
     * Reference form of the same discard-result loop; the identity comparison of compareAndSet
     * applies here too.
     */
    @InlineOnly
    @SinceKotlin(version = "2.2")
    @ExperimentalApiMarker
    private static final <T> void updateRef(AtomicReference<T> atomicReference, Function1<? super T, ? extends T> function1) {
        T t;
        Intrinsics.checkNotNullParameter(atomicReference, "<this>");
        Intrinsics.checkNotNullParameter(function1, "transform");
        do {
            t = atomicReference.get();
        } while (!atomicReference.compareAndSet(t, function1.invoke(t)));
    }
}
