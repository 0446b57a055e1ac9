/*
 * Compare-and-exchange helpers for the java.util.concurrent atomic types, each returning the value
 * it found instead of the boolean that compareAndSet gives. Every method runs the same loop. It
 * reads the current value and returns it at once if it differs from expected. Otherwise it tries
 * compareAndSet and returns expected on success. A failed compareAndSet means another thread
 * changed the value between the read and the swap, so the loop reads again. A caller learns
 * whether the swap happened by comparing the result with expected: equal means the new value was
 * written.
 */
package com.github.io;

import kotlin.ExperimentalUnsignedTypes;
import org.jetbrains.annotations.NotNull;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class AtomicsKt {

    @ExperimentalUnsignedTypes
    @SinceKotlin(version = "2.1")
    public static final int compareAndExchangeInt(@NotNull AtomicInteger atomicInteger, int expected, int newValue) {
        // A null receiver fails here with an exception before any read.
        Intrinsics.checkNotNullParameter(atomicInteger, "<this>");
        while (true) {
            int current = atomicInteger.get();
            // Example: value 7, expected 5 returns 7 and writes nothing; value 5, expected 5, new
            // 9 returns 5 and the value becomes 9, unless another thread changes it first.
            if (expected != current) {
                return current;
            }
            // If compareAndSet fails although the read just matched, the value changed in between;
            // retrying rather than returning keeps the result a value that was actually present.
            if (atomicInteger.compareAndSet(expected, newValue)) {
                return expected;
            }
        }
    }

    @ExperimentalUnsignedTypes
    @SinceKotlin(version = "2.1")
    public static final int compareAndExchangeIntArray(@NotNull AtomicIntegerArray atomicIntegerArray, int index, int expected, int newValue) {
        int compareAndExchange;
        Intrinsics.checkNotNullParameter(atomicIntegerArray, "<this>");
        do {
            // The index goes straight to the array, so an out-of-range index throws here, and the
            // same index is used for the swap.
            int current = atomicIntegerArray.get(index);
            compareAndExchange = current;
            if (expected != current) {
                return compareAndExchange;
            }
        } while (!atomicIntegerArray.compareAndSet(index, expected, newValue));
        return expected;
    }

    @ExperimentalUnsignedTypes
    @SinceKotlin(version = "2.1")
    public static final long compareAndExchangeLong(@NotNull AtomicLong atomicLong, long expected, long newValue) {
        Intrinsics.checkNotNullParameter(atomicLong, "<this>");
        while (true) {
            long current = atomicLong.get();
            if (expected != current) {
                return current;
            }
            if (atomicLong.compareAndSet(expected, newValue)) {
                return expected;
            }
        }
    }

    @ExperimentalUnsignedTypes
    @SinceKotlin(version = "2.1")
    public static final long compareAndExchangeLongArray(@NotNull AtomicLongArray atomicLongArray, int index, long expected, long newValue) {
        long compareAndExchange;
        Intrinsics.checkNotNullParameter(atomicLongArray, "<this>");
        do {
            // As with the int array, the same index is read and swapped, and an out-of-range index
            // throws on the read.
            long current = atomicLongArray.get(index);
            compareAndExchange = current;
            if (expected != current) {
                return compareAndExchange;
            }
        } while (!atomicLongArray.compareAndSet(index, expected, newValue));
        return expected;
    }

    @ExperimentalUnsignedTypes
    @SinceKotlin(version = "2.1")
    public static final <T> T compareAndExchangeRef(@NotNull AtomicReference<T> atomicReference, T expected, T newValue) {
        T compareAndExchange;
        Intrinsics.checkNotNullParameter(atomicReference, "<this>");
        do {
            T current = atomicReference.get();
            compareAndExchange = current;
            // References are compared by identity, matching AtomicReference.compareAndSet; an
            // equal but distinct object counts as a mismatch and is returned without a swap.
            if (expected != current) {
                return compareAndExchange;
            }
        } while (!atomicReference.compareAndSet(expected, newValue));
        return expected;
    }

    @ExperimentalUnsignedTypes
    @SinceKotlin(version = "2.1")
    public static final <T> T compareAndExchangeRefArray(@NotNull AtomicReferenceArray<T> atomicReferenceArray, int index, T expected, T newValue) {
        T compareAndExchange;
        Intrinsics.checkNotNullParameter(atomicReferenceArray, "<this>");
        do {
            T current = atomicReferenceArray.get(index);
            compareAndExchange = current;
            // Identity comparison here too, the same test that AtomicReferenceArray.compareAndSet
            // applies.
            if (expected != current) {
                return compareAndExchange;
            }
        } while (!atomicReferenceArray.compareAndSet(index, expected, newValue));
        return expected;
    }

    @ExperimentalUnsignedTypes
    @SinceKotlin(version = "2.1")
    public static final boolean compareAndExchangeBoolean(@NotNull AtomicBoolean atomicBoolean, boolean expected, boolean newValue) {
        Intrinsics.checkNotNullParameter(atomicBoolean, "<this>");
        while (true) {
            boolean current = atomicBoolean.get();
            // For booleans a mismatch means current is the opposite of expected, so the result is
            // then !expected.
            if (expected != current) {
                return current;
            }
            if (atomicBoolean.compareAndSet(expected, newValue)) {
                return expected;
            }
        }
    }
}
