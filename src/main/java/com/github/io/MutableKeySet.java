/*
 * Set view over the keys of a MutableEntryMap. It stores nothing itself: size, lookup, iteration,
 * removal and clear all read or change the backing map directly. Adding is refused, because a key
 * cannot be added without a value. The bulk removals first check that the map is mutable, then
 * delegate to the inherited algorithm.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MutableKeySet<E> extends MutableSetBase<E> implements Set<E>, ExtendedConstantsProvider {

    @NotNull
    private final MutableEntryMap<E, ?> backingMap;

    public MutableKeySet(@NotNull MutableEntryMap<E, ?> backing) {
        super();
        Intrinsics.checkNotNullParameter(backing, "backing");
        this.backingMap = backing;
    }

    @Override
    public boolean add(E element) {
        // Throws whatever the element.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(@NotNull Collection<? extends E> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // The null check comes first, so a null collection fails on the check rather than with
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public int getSize() {
        return this.backingMap.size();
    }

    @Override
    public void clear() {
        // Clearing the view empties the whole backing map, values included.
        this.backingMap.clear();
    }

    @Override
    public boolean contains(Object element) {
        return this.backingMap.containsKey(element);
    }

    @Override
    public boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    @NotNull
    public Iterator<E> iterator() {
        // Removal through this iterator depends on the map's own key iterator.
        return this.backingMap.keysIterator();
    }

    @Override
    public boolean remove(Object element) {
        return this.backingMap.removeKey((E) element);
    }

    @Override
    public boolean removeAll(@NotNull Collection<?> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Checking here makes a read-only backing map fail before the inherited removeAll runs,
        // even when no element would match.
        this.backingMap.checkIsMutable();
        return super.removeAll(elements);
    }

    @Override
    public boolean retainAll(@NotNull Collection<?> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // The same up-front check as removeAll: a read-only map fails even if every element would
        // be retained.
        this.backingMap.checkIsMutable();
        return super.retainAll(elements);
    }
}
