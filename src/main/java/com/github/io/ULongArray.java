/*
 * Read-only Collection view over a long[] that hands out its elements as ULongConversions values.
 * The instance methods delegate to static *Impl functions that take the raw array, so the same
 * logic also runs on an unwrapped array. All mutating Collection methods throw
 * UnsupportedOperationException. Even so, box wraps the caller's array without copying and setImpl
 * writes into the array, so such writes show through the wrapper.
 */
package com.github.io;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

@TypeMarker3
@ExplicitMarker
@SinceKotlin(version = "1.3")
@DebugSourceMap("SMAP\nULongArray.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ULongArray.kt\nkotlin/ULongArray\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,82:1\n1740#2,3:83\n*S KotlinDebug\n*F\n+ 1 ULongArray.kt\nkotlin/ULongArray\n*L\n58#1:83,3\n*E\n")
public final class ULongArray implements Collection, BaseMarker {
    /**
     * Shared with whoever passed it to box, and never reassigned.
     */
    @NonNullMarker
    private final long[] storage;

    @InternalApi
    private ULongArray(long[] storage) {
        this.storage = storage;
    }

    public static final ULongArray box(long[] storage) {
        return new ULongArray(storage);
    }

    /**
     * Returns a zero-filled raw array, not a wrapper. A negative size throws
     * NegativeArraySizeException.
     */
    @NonNullMarker
    public static long[] ofSize(int size) {
        return create(new long[size]);
    }

    @InternalApi
    @NonNullMarker
    public static long[] create(@NonNullMarker long[] storage) {
        // Only checks for null, throwing through Intrinsics, and returns the same array.
        Intrinsics.checkNotNullParameter(storage, "storage");
        return storage;
    }

    public static boolean containsImpl(long[] jArr, long j) {
        return ArrayLookup.contains(jArr, j);
    }

    public static boolean containsAllImpl(long[] jArr, @NonNullMarker Collection<ULongConversions> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        Iterable iterable = elements;
        // An empty collection counts as fully contained.
        if (((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object element : iterable) {
            // Stops at the first element that is not a ULongConversions or whose unboxed value is
            // absent. For example, storage {1, 2} with elements {2, 3} returns false at 3.
            if (!(element instanceof ULongConversions) || !ArrayLookup.contains(jArr, ((ULongConversions) element).unbox())) {
                return false;
            }
        }
        return true;
    }

    public static boolean equalsImpl(long[] jArr, Object other) {
        // areEqual calls long[].equals, which compares references, so two wrappers are equal only
        // when they share one array. Equal contents alone do not make them equal.
        return (other instanceof ULongArray) && Intrinsics.areEqual(jArr, ((ULongArray) other).getStorage());
    }

    public static final boolean equalsArrays(long[] jArr, long[] jArr2) {
        return Intrinsics.areEqual(jArr, jArr2);
    }

    public static final long getImpl(long[] jArr, int i) {
        // An index outside 0 to length-1 throws ArrayIndexOutOfBoundsException before fromRaw is
        // reached.
        return ULongConversions.fromRaw(jArr[i]);
    }

    public static int sizeImpl(long[] jArr) {
        return jArr.length;
    }

    @InternalApi
    public static void storageAnnotations() {
    }

    public static int hashCodeImpl(long[] jArr) {
        return Arrays.hashCode(jArr);
    }

    public static boolean isEmptyImpl(long[] jArr) {
        return jArr.length == 0;
    }

    @NonNullMarker
    public static Iterator<ULongConversions> iteratorImpl(long[] jArr) {
        return new ULongArrayIterator(jArr);
    }

    public static final void setImpl(long[] jArr, int i, long j) {
        jArr[i] = j;
    }

    public static String toStringImpl(long[] jArr) {
        // For example, storage {1, 2} gives "ULongArray(storage=[1, 2])".
        return "ULongArray(storage=" + Arrays.toString(jArr) + ")";
    }

    public boolean addValue(long j) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean add(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof ULongConversions)) {
            return false;
        }
        // Any object that is not a ULongConversions, including null, is reported as absent.
        return containsValue(((ULongConversions) obj).unbox());
    }

    @Override
    public boolean containsAll(@NonNullMarker Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return containsAllImpl(this.storage, elements);
    }

    @Override
    public boolean equals(Object obj) {
        return equalsImpl(this.storage, obj);
    }

    public boolean containsValue(long j) {
        return containsImpl(this.storage, j);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.storage);
    }

    @Override
    public boolean isEmpty() {
        return isEmptyImpl(this.storage);
    }

    @Override
    @NonNullMarker
    public Iterator<ULongConversions> iterator() {
        return iteratorImpl(this.storage);
    }

    public int getSize() {
        return sizeImpl(this.storage);
    }

    @Override
    public boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public int size() {
        // Equals the backing array's length.
        return getSize();
    }

    @Override
    public Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public String toString() {
        return toStringImpl(this.storage);
    }

    public final long[] getStorage() {
        return this.storage;
    }

    @Override
    public Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return CollectionToArray.toArray(this, array);
    }

    /**
     * Makes a single forward pass. The index only grows and is never reset.
     */
    private static final class ULongArrayIterator implements Iterator, BaseMarker {
        private int index;
        @NonNullMarker
        private final long[] array;

        public ULongArrayIterator(@NonNullMarker long[] array) {
            Intrinsics.checkNotNullParameter(array, "array");
            this.array = array;
        }

        public long nextValue() {
            int i = this.index;
            long[] jArr = this.array;
            // The bounds check comes before the index advances, so a failed call leaves the
            // iterator unchanged. The message is the offending index, for example "3" for a
            // three-element array.
            if (i >= jArr.length) {
                throw new NoSuchElementException(String.valueOf(this.index));
            }
            this.index = i + 1;
            return ULongConversions.fromRaw(jArr[i]);
        }

        @Override
        public boolean hasNext() {
            return this.index < this.array.length;
        }

        @Override
        public Object next() {
            // Boxes the value that nextValue returns, so the checks and the advance happen only
            // there.
            return ULongConversions.box(nextValue());
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
