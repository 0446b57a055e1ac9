/*
 * Set arithmetic helpers that add or remove elements, mostly by building a new LinkedHashSet, so
 * results keep the receiver's iteration order with newly added elements after it. Plus operations
 * presize the result through MapSizing.mapCapacity from an estimate of the final size. Minus
 * operations copy the receiver and drop matches, and bulk adding and removing is delegated to
 * MutableCollectionOps. Each method first checks its non-null parameters with Intrinsics, which
 * throws on null.
 */
package com.github.io;

import kotlin.internal.InlineOnly;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

@SourceDebugInfo("SMAP\n_Sets.kt\nKotlin\n*S Kotlin\n*F\n+ 1 _Sets.kt\nkotlin/collections/SetsKt___SetsKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,140:1\n865#2,2:141\n855#2,2:143\n1#3:145\n*S KotlinDebug\n*F\n+ 1 _Sets.kt\nkotlin/collections/SetsKt___SetsKt\n*L\n29#1:141,2\n53#1:143,2\n*E\n")
class SetOperations extends SetFactories {

    public SetOperations() {}

    /**
     * Copies the receiver, then removes every element found in the array. Array entries absent
     * from the set have no effect.
     */
    @NotNull
    public static final <T> Set<T> minusArray(@NotNull Set<? extends T> set, @NotNull T[] elements) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        LinkedHashSet linkedHashSet = new LinkedHashSet<T>(set);
        MutableCollectionOps.removeAllArray(linkedHashSet, elements);
        return linkedHashSet;
    }

    /**
     * Private inline form that only delegates to plusElement.
     */
    @InlineOnly
    private static final <T> Set<T> plusElementInline(Set<? extends T> set, T t) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        return plusElement(set, t);
    }

    /**
     * A sequence's length is unknown up front, so capacity is estimated as twice the receiver's
     * size; for example, 5 elements give an estimate of 10.
     */
    @NotNull
    public static final <T> Set<T> plusSequence(@NotNull Set<? extends T> set, @NotNull ItemIterable<? extends T> elements) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        LinkedHashSet linkedHashSet = new LinkedHashSet<T>(MapSizing.mapCapacity(set.size() * 2));
        linkedHashSet.addAll(set);
        MutableCollectionOps.addAllSequence(linkedHashSet, elements);
        return linkedHashSet;
    }

    @InlineOnly
    private static final <T> Set<T> minusElementInline(Set<? extends T> set, T t) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        return minusElement(set, t);
    }

    /**
     * The estimate is size plus one. If t is already present, the copy has the same elements as
     * the receiver.
     */
    @NotNull
    public static final <T> Set<T> plusElement(@NotNull Set<? extends T> set, T t) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        LinkedHashSet linkedHashSet = new LinkedHashSet<T>(MapSizing.mapCapacity(set.size() + 1));
        linkedHashSet.addAll(set);
        linkedHashSet.add(t);
        return linkedHashSet;
    }

    /**
     * The estimate is receiver size plus array length, for example 3 + 4 = 7. Duplicates only make
     * the final set smaller than that.
     */
    @NotNull
    public static final <T> Set<T> plusArrayWithCapacity(@NotNull Set<? extends T> set, @NotNull T[] elements) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        LinkedHashSet linkedHashSet = new LinkedHashSet<T>(MapSizing.mapCapacity(set.size() + elements.length));
        linkedHashSet.addAll(set);
        MutableCollectionOps.addAllArray(linkedHashSet, elements);
        return linkedHashSet;
    }

    /**
     * Copies the receiver and removes every element the sequence yields.
     */
    @NotNull
    public static final <T> Set<T> minusSequence(@NotNull Set<? extends T> set, @NotNull ItemIterable<? extends T> elements) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        LinkedHashSet linkedHashSet = new LinkedHashSet<T>(set);
        MutableCollectionOps.removeAllSequence(linkedHashSet, elements);
        return linkedHashSet;
    }

    @NotNull
    public static <T> Set<T> plusIterable(@NotNull Set<? extends T> set, @NotNull Iterable<? extends T> elements) {
        int i;
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        // When countOrNull returns a count, it is added to the receiver size: a set of 4 plus a
        // list of 3 gives 7. Otherwise the estimate doubles the set size, giving 8.
        Number countOrNull = IterableSizes.countOrNull(elements);
        if (countOrNull != null) {
            i = countOrNull.intValue() + set.size();
        } else {
            i = set.size() * 2;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet<T>(MapSizing.mapCapacity(i));
        linkedHashSet.addAll(set);
        MutableCollectionOps.addAllIterable(linkedHashSet, elements);
        return linkedHashSet;
    }

    /**
     * There are three paths. An empty argument returns IterableConversions.toSet of the receiver.
     * A Set argument is used for contains checks while copying in receiver order. Any other
     * collection is removed from a full copy with removeAll.
     */
    @NotNull
    public static final <T> Set<T> minusIterable(@NotNull Set<? extends T> set, @NotNull Iterable<? extends T> elements) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        Collection collection = MutableCollectionOps.asCollection(elements);
        if (collection.isEmpty()) {
            return IterableConversions.toSet(set);
        }
        if (collection instanceof Set) {
            LinkedHashSet linkedHashSet = new LinkedHashSet<T>();
            for (T t : set) {
                if (!((Set) collection).contains(t)) {
                    linkedHashSet.add(t);
                }
            }
            return linkedHashSet;
        }
        LinkedHashSet linkedHashSet2 = new LinkedHashSet<T>(set);
        linkedHashSet2.removeAll(collection);
        return linkedHashSet2;
    }

    @NotNull
    public static final <T> Set<T> minusElement(@NotNull Set<? extends T> set, T t) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        LinkedHashSet linkedHashSet = new LinkedHashSet<T>(MapSizing.mapCapacity(set.size()));
        // only the first matching element is left out
        boolean removed = false;
        for (T t2 : set) {
            // Intrinsics.areEqual treats two nulls as equal, so a null t removes a null element.
            if (removed || !Intrinsics.areEqual(t2, t)) {
                linkedHashSet.add(t2);
            } else {
                removed = true;
            }
        }
        return linkedHashSet;
    }
}
