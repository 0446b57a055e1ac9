/*
 * Converts collections of unsigned wrapper values into primitive arrays and sums them. Each array
 * method sizes its array from size() and copies each element's stored data in iteration order. The
 * sum methods mask bytes and shorts to their unsigned range before adding. Int and long totals
 * wrap on overflow like Java primitive addition.
 */
package com.github.io;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

class UnsignedCollections {
    public UnsignedCollections() {}

    @ExplicitMarker
    @NotNullMarker
    @SinceKotlin(version = "1.3")
    public static final byte[] toByteArray(@NotNullMarker Collection<UnsignedByte> uByteCollection) {
        // Throws if the collection is null, naming the receiver <this> in the message.
        Intrinsics.checkNotNull(uByteCollection, "<this>");
        // The length comes from size() before iterating, so the collection must not change size
        // during the copy.
        byte[] result = UByteArrayConversions.create(uByteCollection.size());
        int index = 0;

        // index++ fills slots 0, 1, 2 and so on in iteration order; an empty collection gives a
        // zero-length array.
        for (UnsignedByte element : uByteCollection) {
            UByteArrayConversions.set(result, index++, element.getData());
        }

        return result;
    }

    @ExplicitMarker
    @NotNullMarker
    @SinceKotlin(version = "1.3")
    public static final int[] toIntArray(@NotNullMarker Collection<UnsignedInt> uIntCollection) {
        Intrinsics.checkNotNull(uIntCollection, "<this>");
        int[] result = UnsignedIntArray.create(uIntCollection.size());
        int index = 0;

        for (UnsignedInt element : uIntCollection) {
            UnsignedIntArray.set(result, index++, element.getData());
        }

        return result;
    }

    @ExplicitMarker
    @NotNullMarker
    @SinceKotlin(version = "1.3")
    public static final long[] toLongArray(@NotNullMarker Collection<ULongConversions> uLongCollection) {
        Intrinsics.checkNotNull(uLongCollection, "<this>");
        long[] result = UnsignedLongArray.create(uLongCollection.size());
        int index = 0;

        for (ULongConversions element : uLongCollection) {
            UnsignedLongArray.set(result, index++, element.getData());
        }

        return result;
    }

    @ExplicitMarker
    @NotNullMarker
    @SinceKotlin(version = "1.3")
    public static final short[] toShortArray(@NotNullMarker Collection<UnsignedShort> uShortCollection) {
        Intrinsics.checkNotNull(uShortCollection, "<this>");
        short[] result = UnsignedShortArray.create(uShortCollection.size());
        int index = 0;

        for (UnsignedShort element : uShortCollection) {
            UnsignedShortArray.set(result, index++, element.getData());
        }

        return result;
    }

    @SinceKotlin(version = "1.5")
    @JvmMethodName(name = "sumOfUByte")
    public static final int sumOfUByte(@NotNullMarker Iterable<UnsignedByte> $this$sum) {
        Intrinsics.checkNotNull($this$sum, "<this>");
        int sum;
        sum = 0;
        for (UnsignedByte element : $this$sum) {
            // Masking with 255 reads the byte as 0 to 255, so a stored -1 adds 255, not -1. An
            // empty iterable returns 0.
            sum = UnsignedInt.value(sum + UnsignedInt.value(element.getData() & 255));
        }
        return sum;
    }

    @SinceKotlin(version = "1.5")
    @JvmMethodName(name = "sumOfUShort")
    public static final int sumOfUShort(@NotNullMarker Iterable<UnsignedShort> $this$sum) {
        Intrinsics.checkNotNull($this$sum, "<this>");
        int sum;
        sum = 0;
        for (UnsignedShort element : $this$sum) {
            // Masking with 0xFFFF reads the short as 0 to 65535; for example, a stored -2 adds
            // 65534.
            sum = UnsignedInt.value(sum + UnsignedInt.value(element.getData() & '\uffff'));
        }
        return sum;
    }

    @SinceKotlin(version = "1.5")
    @JvmMethodName(name = "sumOfUInt")
    public static final int sumOfUInt(@NotNullMarker Iterable<UnsignedInt> $this$sum) {
        Intrinsics.checkNotNull($this$sum, "<this>");
        int sum;
        sum = 0;
        for (UnsignedInt element : $this$sum) {
            // The raw int bits are added directly, and int addition wraps, matching unsigned
            // addition modulo 2^32.
            sum = UnsignedInt.value(sum + element.getData());
        }
        return sum;
    }

    @SinceKotlin(version = "1.5")
    @JvmMethodName(name = "sumOfULong")
    public static final long sumOfULong(@NotNullMarker Iterable<ULongConversions> $this$sum) {
        Intrinsics.checkNotNull($this$sum, "<this>");
        long sum;
        sum = 0L;
        for (ULongConversions element : $this$sum) {
            // The same holds for long: the 64-bit sum wraps, matching unsigned addition modulo
            // 2^64.
            sum = ULongConversions.value(sum + element.getData());
        }
        return sum;
    }
}
