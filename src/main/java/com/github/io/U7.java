/*
 * Provides static helpers for java.util.concurrent atomic arrays. Three builders fill an
 * AtomicReferenceArray, AtomicIntegerArray or AtomicLongArray by calling an index function for 0
 * to size - 1, and d makes a reference array of nulls. The remaining helpers add 1 to or subtract
 * 1 from one element, returning either the old or the new value.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;
import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.concurrent.atomic.AtomicLongArray;
import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.jvm.functions.Function1;

@mp1("SMAP\nAtomicArrays.common.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AtomicArrays.common.kt\nkotlin/concurrent/atomics/AtomicArraysKt__AtomicArrays_commonKt\n*L\n1#1,768:1\n666#1:769\n*S KotlinDebug\n*F\n+ 1 AtomicArrays.common.kt\nkotlin/concurrent/atomics/AtomicArraysKt__AtomicArrays_commonKt\n*L\n678#1:769\n*E\n")
class U7 {
    public U7() {}

    /**
     * Calls init once per index in ascending order. Size 0 gives an empty array without calling
     * init, and a negative size throws NegativeArraySizeException.
     */
    @SinceKotlin(version = "2.1")
    @rQ
    @SuppressWarnings("unchecked")
    public static final <T> AtomicReferenceArray<T> a(int size, Function1<? super Integer, ? extends T> init) {
        kj0.p(init, "init");
        kj0.y(0, "T");
        Object[] objects = new Object[size];
        for (int i = 0; i < size; i++) {
            objects[i] = init.invoke(Integer.valueOf(i));
        }
        return new AtomicReferenceArray<>((T[]) objects);
    }

    /**
     * Every one of the n slots starts as null.
     */
    @SinceKotlin(version = "2.2")
    @rQ
    @SuppressWarnings("unchecked")
    public static final <T> AtomicReferenceArray<T> d(int n) {
        kj0.y(0, "T?");
        Object[] objects = new Object[n];
        for (int i = 0; i < n; i++) {
            objects[i] = null;
        }
        return new AtomicReferenceArray<>((T[]) objects);
    }

    /**
     * Subtracts 1 and returns the new value: an element holding 5 becomes 4, and 4 is returned.
     */
    @SinceKotlin(version = "2.1")
    @rQ
    public static final int e(@NotNull AtomicIntegerArray atomics, int index) {
        kj0.p(atomics, "<this>");
        return atomics.addAndGet(index, -1);
    }

    /**
     * The long form of e, returning the value after the decrement.
     */
    @SinceKotlin(version = "2.1")
    @rQ
    public static final long f(@NotNull AtomicLongArray atomics, int index) {
        kj0.p(atomics, "<this>");
        return atomics.addAndGet(index, -1);
    }

    /**
     * Subtracts 1 and returns the old value: an element holding 5 becomes 4, and 5 is returned.
     */
    @SinceKotlin(version = "2.1")
    @rQ
    public static final int g(@NotNull AtomicIntegerArray atomics, int index) {
        kj0.p(atomics, "<this>");
        return atomics.getAndAdd(index, -1);
    }

    /**
     * The long form of g, returning the value before the decrement.
     */
    @SinceKotlin(version = "2.1")
    @rQ
    public static final long h(@NotNull AtomicLongArray atomics, int index) {
        kj0.p(atomics, "<this>");
        return atomics.getAndAdd(index, -1);
    }

    /**
     * Adds 1 and returns the old value: an element holding 5 becomes 6, and 5 is returned.
     */
    @SinceKotlin(version = "2.1")
    @rQ
    public static final int i(@NotNull AtomicIntegerArray atomics, int index) {
        kj0.p(atomics, "<this>");
        return atomics.getAndAdd(index, 1);
    }

    /**
     * The long form of i, returning the value before the increment.
     */
    @SinceKotlin(version = "2.1")
    @rQ
    public static final long j(@NotNull AtomicLongArray atomics, int index) {
        kj0.p(atomics, "<this>");
        return atomics.getAndAdd(index, 1);
    }

    /**
     * Adds 1 and returns the new value: an element holding 5 becomes 6, and 6 is returned.
     */
    @SinceKotlin(version = "2.1")
    @rQ
    public static final int k(@NotNull AtomicIntegerArray atomics, int index) {
        kj0.p(atomics, "<this>");
        return atomics.addAndGet(index, 1);
    }

    /**
     * The long form of k, returning the value after the increment.
     */
    @SinceKotlin(version = "2.1")
    @rQ
    public static final long l(@NotNull AtomicLongArray atomics, int index) {
        kj0.p(atomics, "<this>");
        return atomics.addAndGet(index, 1);
    }

    /**
     * Each init result is unboxed through Number.intValue, so a null result throws
     * NullPointerException.
     */
    @NotNull
    @SinceKotlin(version = "2.1")
    @rQ
    public static final AtomicIntegerArray b(int size, @NotNull Function1<? super Integer, Integer> init) {
        kj0.p(init, "init");
        int[] values = new int[size];
        for (int i = 0; i < size; i++) {
            values[i] = ((Number) init.invoke(Integer.valueOf(i))).intValue();
        }
        return new AtomicIntegerArray(values);
    }

    /**
     * Works like b but unboxes each result with longValue.
     */
    @NotNull
    @SinceKotlin(version = "2.1")
    @rQ
    public static final AtomicLongArray c(int size, @NotNull Function1<? super Integer, Long> init) {
        kj0.p(init, "init");
        long[] values = new long[size];
        for (int i = 0; i < size; i++) {
            values[i] = ((Number) init.invoke(Integer.valueOf(i))).longValue();
        }
        return new AtomicLongArray(values);
    }
}
